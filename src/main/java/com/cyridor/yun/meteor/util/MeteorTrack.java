package com.cyridor.yun.meteor.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.cyridor.yun.common.base.services.IModuleSceneAdService;

import org.json.JSONObject;

import unnamed.AdAppUtils;
import unnamed.AdMaterial;
import unnamed.AdItem;
import unnamed.AdTask;
import unnamed.AdTaskInfo;
import unnamed.Analytics;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

public class MeteorTrack {
    
    public interface EventNames {
        String EVENT_AD_LOSS = StringDecoder.decode("");
        String EVENT_RENDER_STYLE = StringDecoder.decode("");
        String EVENT_PLAY_PROGRESS = StringDecoder.decode("");
        String EVENT_PLAY_END = StringDecoder.decode("");
        String EVENT_PLAY_ERROR = StringDecoder.decode("");
        String EVENT_PLAY_FINISH = StringDecoder.decode("");
        String EVENT_PLAY_REPLAY = StringDecoder.decode("");
        String EVENT_PLAY_STOP = StringDecoder.decode("");
        String EVENT_PLAY_REWARD = StringDecoder.decode("");
        String EVENT_PLAY_ENDED = StringDecoder.decode("");
        String EVENT_AD_CLOSE = StringDecoder.decode("");
        String EVENT_PLAY_PAUSE = StringDecoder.decode("");
    }

    public interface Properties  {

        String VIDEO_ID = StringDecoder.decode("");

        String VIDEO_NAME = StringDecoder.decode("");

        String TEXT_ID = StringDecoder.decode("");

        String TEXT_NAME = StringDecoder.decode("");

        String AD_APP_ID = StringDecoder.decode("");

        String AD_APP_NAME = StringDecoder.decode("");

        String DSP_VERSION = StringDecoder.decode("");

        String SSP_VERSION = StringDecoder.decode("");

        String SSP_SDK_VERSION = StringDecoder.decode("");

        String PRD_ID = StringDecoder.decode("");

        String BID_REQUEST_ID = StringDecoder.decode("");

        String SDK_VERSION = StringDecoder.decode("");

        String SDK_VERSION_NAME = StringDecoder.decode("");

        String SDK_VERSION_CODE = StringDecoder.decode("");

        String APP_VERSION_NAME = StringDecoder.decode("");

        String APP_ID = StringDecoder.decode("");

        String APP_NAME = StringDecoder.decode("");

        String RENDER_STYLE = StringDecoder.decode("");

        String BLACK_TECH = StringDecoder.decode("");

        String MATERIAL_ID = StringDecoder.decode("");

        String MATERIAL_NAME = StringDecoder.decode("");

        String MATERIAL_TYPE = StringDecoder.decode("");

        String PROMOTION_STYLE = StringDecoder.decode("");

        String AD_PLAN_ID = StringDecoder.decode("");

        String AD_PLAN_NAME = StringDecoder.decode("");

        String AD_IDEAS_ID = StringDecoder.decode("");

        String AD_IDEAS_NAME = StringDecoder.decode("");

        String AD_POS_TYPE = StringDecoder.decode("");

        String AD_POS_TYPE_NAME = StringDecoder.decode("");

        String PLACEMENT_ID = StringDecoder.decode("");

        String AD_ECPM_OFFER = StringDecoder.decode("");

        String APP_PACKAGE_NAME = StringDecoder.decode("");

        String AD_LAG_TIME = StringDecoder.decode("");

        String AD_LAG_FEED = StringDecoder.decode("");

        String TAKE = StringDecoder.decode("");

        String TOTAL_PLAY = StringDecoder.decode("");

        String PLAY_100_FEED = StringDecoder.decode("");

        String PLAY_75_FEED = StringDecoder.decode("");

        String PLAY_50_FEED = StringDecoder.decode("");

        String PLAY_25_FEED = StringDecoder.decode("");

        String PLAY_5S_FEED = StringDecoder.decode("");

        String PLAY_3S_FEED = StringDecoder.decode("");

        String CLICK_TYPE = StringDecoder.decode("");

        String LAND_TYPE = StringDecoder.decode("");

        String AD_ECPM_NUMBER = StringDecoder.decode("");

        String TEMPLATE_TYPE = StringDecoder.decode("");

        String PIC_ID = StringDecoder.decode("");

        String PIC_NAME = StringDecoder.decode("");

        String PREDICE_SCORE = StringDecoder.decode("");

        String MARK_NUM = StringDecoder.decode("");

        String STRATEGY_NAME = StringDecoder.decode("");

        String PREDICT_INFO = StringDecoder.decode("");

        String DL_TYPE = StringDecoder.decode("");

        String IS_PREDICT = StringDecoder.decode("");

        String AB_GROUP_ID = StringDecoder.decode("");

        String RENDERING_STYLE = StringDecoder.decode("");

        String CLICK_LOCATION = StringDecoder.decode("");

        String LOSS_ECPM_REAL = StringDecoder.decode("");

        String AD_POS_ID = StringDecoder.decode("");

        String V_AD_POS_ID = StringDecoder.decode("");

    }

    private static String getClickType(int clickType) {
        return StringDecoder.decode(clickType == -99 ?
                "" :

                "");
    }

    private static String convertPromotionStyle(String style) {
        return StringDecoder.decode(StringDecoder.decode("").equals(style) ?
                "" :

                "");
    }

    private static long elapsedMillis(long start, @SuppressWarnings("SameParameterValue") long end) {
        return Math.max(end - start, 0L);
    }

    private static EventBuilder createEvent(String name) {
        return new EventBuilder().setEventName(name);
    }

    public static void reportEvent(String event, JSONObject params) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        if(AdAppUtils.isDebugMode()) {
            // debug message is built but not printed
            String TAG = StringDecoder.decode("");
            String message = StringDecoder.decode("") + event
                    + StringDecoder.decode("") + params.toString();
        }
        Analytics.getInstance().track(event, params);
    }


    public static void trackPlayEnd(AdTask task, long startTime, long endTime, int clickType) {
        EventBuilder builder = fillCommonParams(createEvent(EventNames.EVENT_PLAY_END), task);
        fillPlayParams(builder, task);
        if (task != null) {
            builder.putInt(Properties.CLICK_LOCATION, task.getClickLocation());
        }
        builder.putLong(Properties.TAKE, elapsedMillis(startTime, endTime))
				.putString(Properties.CLICK_TYPE, getClickType(clickType))
				.putString(Properties.AD_POS_ID, task != null ? task.getAdPosId() : null)
				.putString(Properties.V_AD_POS_ID, task != null ? task.getVAdPosId() : null)
                .sendWithDevice();
    }

    public static void trackPlayProgress(AdTask task, long startTime, long endTime) {
        fillCommonParams(createEvent(EventNames.EVENT_PLAY_PROGRESS), task)
                .putLong(Properties.TAKE, elapsedMillis(startTime, endTime))
                .send();
    }

    private static EventBuilder fillCommonParams(EventBuilder builder, AdTask task) {
        builder.putString(Properties.SSP_SDK_VERSION, AdAppUtils.getModuleName());
        try {
            IModuleSceneAdService moduleSceneAdService = ServiceLocator.getService(IModuleSceneAdService.class);
            if (moduleSceneAdService != null) {
                builder.putInt(Properties.SDK_VERSION_CODE, moduleSceneAdService.getSDKVersionCode())
                        .putString(Properties.SDK_VERSION_NAME, moduleSceneAdService.getSDKVersionName());
            }
        } catch(Exception e) {
        }
        if (task == null) {
            return builder;
        }
        builder.putString(Properties.BID_REQUEST_ID, task.getBidRequestId())
        .putString(Properties.PLACEMENT_ID, task.getPlacementId())
        .putInt(Properties.AD_POS_TYPE, task.getAdPosType())
                .putString(Properties.AD_POS_TYPE_NAME, task.getAdPosTypeName());
        AdItem adSource = task.getAdData();
        if (null != adSource) {
            builder.putString(Properties.DSP_VERSION, adSource.getDspVersion())
            .putString(Properties.SSP_VERSION, adSource.getSspVersion())
            .putInt(Properties.RENDER_STYLE, adSource.getRenderStyle() != null ? adSource.getRenderStyle() : -1)
            .putInt(Properties.BLACK_TECH, adSource.getBlackTech() != null ? adSource.getBlackTech() : -1)
            .putString(Properties.AD_PLAN_ID, adSource.getAdPlanId())
            .putString(Properties.AD_PLAN_NAME, adSource.getAdPlanName())
            .putString(Properties.AD_IDEAS_ID, adSource.getAdIdeasId())
            .putString(Properties.AD_IDEAS_NAME, adSource.getAdIdeasName())
            .putString(Properties.APP_ID, adSource.getAppId())
            .putString(Properties.TEMPLATE_TYPE,
                    adSource.getTemplateType() != null ? "" + adSource.getTemplateType() : StringDecoder.decode("")
                    )
                    .putString(Properties.MATERIAL_TYPE, adSource.getMaterialType())
                    .putFloat(Properties.PREDICE_SCORE, adSource.getPredictScore() != null ? adSource.getPredictScore() : 0)
                    .putString(Properties.PREDICT_INFO, adSource.getPredictInfo())
                    .putLong(Properties.MARK_NUM, adSource.getMarkNum() != null ? adSource.getMarkNum() : 0)
                    .putString(Properties.STRATEGY_NAME, adSource.getStrategyName())
                    .putBoolean(Properties.IS_PREDICT, adSource.getIsPredict() != null ? adSource.getIsPredict() > 0 : false)
                    .putLong(Properties.AB_GROUP_ID, adSource.getAbGroupId() != null ? adSource.getAbGroupId() : 0)
            ;
            if (adSource.getTaskInfo() != null) {
                AdTaskInfo taskInfo = adSource.getTaskInfo();
                builder.putString(Properties.AD_APP_ID, taskInfo.getAdAppId())
                        .putString(Properties.AD_APP_NAME, taskInfo.getAdAppName())
                        .putString(Properties.PROMOTION_STYLE, convertPromotionStyle(taskInfo.getPromotionStyle()))
                        .putString(Properties.APP_PACKAGE_NAME, taskInfo.getPackageName())
                        .putInt(Properties.DL_TYPE, taskInfo.getDlType())
                ;
            }
            if (adSource.getVideoMaterial() != null) {
                AdMaterial material = adSource.getVideoMaterial();
                builder.putString(Properties.VIDEO_ID, material.getId())
                        .putString(Properties.VIDEO_NAME, material.getName())
                ;
            }
            if (adSource.getTextMaterial() != null) {
                AdMaterial material = adSource.getTextMaterial();
                builder.putString(Properties.TEXT_ID, material.getId())
                        .putString(Properties.TEXT_NAME, material.getName())
                ;
            }
            if (adSource.getPicMaterial() != null) {
                AdMaterial material = adSource.getPicMaterial();
                builder.putString(Properties.PIC_ID, material.getId())
                        .putString(Properties.PIC_NAME, material.getName())
                ;
            }
        }
        return builder;
    }

    public static void trackPlayFinish(AdTask task, long startTime, long endTime, int clickType) {
        EventBuilder builder = fillCommonParams(createEvent(EventNames.EVENT_PLAY_FINISH), task);
        fillPlayParams(builder, task);
        builder.putLong(Properties.TAKE, elapsedMillis(startTime, endTime))
				.putString(Properties.CLICK_TYPE, getClickType(clickType))
                .send();
    }

    public static void trackPlayError(AdTask task, long startTime, long endTime, int clickType) {
        fillCommonParams(createEvent(EventNames.EVENT_PLAY_ERROR), task)
                .putLong(Properties.TAKE, elapsedMillis(startTime, endTime))
				.putString(Properties.CLICK_TYPE, getClickType(clickType))
                .send();
    }

    public static void reportEventWithDevice(
            String event, JSONObject params) {
        if (TextUtils.isEmpty(event)) {
            return;
        }

        try {
            params.put(StringDecoder.decode(""),
                    Build.BRAND);
            Context context = AdAppUtils.getContext();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo
                    (context.getPackageName(), 0);
            params.put(StringDecoder.decode(""),
                    packageInfo.versionName);
            IModuleSceneAdService service =
                    ServiceLocator.getService(IModuleSceneAdService.class);
            params.put(StringDecoder.decode(""),
                    service.getSDKVersionCode());

        } catch (Throwable e) {
        }
        if(AdAppUtils.isDebugMode()) {
            // debug message is built but not printed
            String TAG = StringDecoder.decode("");
            String message = StringDecoder.decode("") + event
                    + StringDecoder.decode("") + params.toString();
        }
        Analytics.getInstance().track(event, params);
    }

    public static void trackAdLoss(AdTask task) {
        EventBuilder builder = fillCommonParams(createEvent(EventNames.EVENT_AD_LOSS), task);
        if (task != null && task.getAdData() != null && task.getAdData().getEcpmOffer() != null) {
            builder.putDouble(Properties.AD_ECPM_OFFER, task.getAdData().getEcpmOffer())
                    .putDouble(Properties.AD_ECPM_NUMBER, task.getAdEcpmNumber())
                    .putDouble(Properties.LOSS_ECPM_REAL, task.getLossEcpmReal())
                    .putString(Properties.AD_POS_ID, task.getAdPosId())
                    .putString(Properties.V_AD_POS_ID, task.getVAdPosId());
        }
        builder.sendWithDevice();
    }

    public static void trackAdClose(AdTask task) {
        fillCommonParams(createEvent(EventNames.EVENT_AD_CLOSE), task).send();
    }

    private static EventBuilder fillPlayParams(EventBuilder builder, AdTask task) {
        if (task == null) {
            return builder;
        }
        long totalPlay = task.getTotalPlay();
        long duration = Math.max(task.getVideoDuration(), 0L);
        double totalPercent = -1.0;
        if (duration > 0L) {
            totalPercent = totalPlay * 100.0 / duration;
        }
        return builder.putInt(Properties.TOTAL_PLAY, totalPlay > 0L ? 1 : 0)
                .putInt(Properties.PLAY_100_FEED, totalPercent >= 100.0 ? 1 : 0)
                .putInt(Properties.PLAY_75_FEED, totalPercent >= 75.0 ? 1 : 0)
                .putInt(Properties.PLAY_50_FEED, totalPercent >= 50.0 ? 1 : 0)
                .putInt(Properties.PLAY_25_FEED, totalPercent >= 25.0 ? 1 : 0)
                .putInt(Properties.PLAY_5S_FEED, totalPlay >= 5000L ? 1 : 0)
                .putInt(Properties.PLAY_3S_FEED, totalPlay >= 3000L ? 1 : 0)
        .putLong(Properties.AD_LAG_TIME, task.getAdLagTime()).putInt(Properties.AD_LAG_FEED, task.getAdLagFeed());
    }

    public static void trackPlayPause(AdTask task, long startTime, long endTime) {
        EventBuilder builder = fillCommonParams(createEvent(EventNames.EVENT_PLAY_PAUSE), task);
        fillPlayParams(builder, task);
        if (task != null) {
            builder.putInt(Properties.LAND_TYPE, task.getLandType());
        }
        builder.putLong(Properties.TAKE, elapsedMillis(startTime, endTime))
                .send();
    }

    public static void trackRenderStyle(AdTask task, long startTime, long endTime) {
        EventBuilder builder = fillCommonParams(createEvent(EventNames.EVENT_RENDER_STYLE), task);
        if (task != null) {
            builder.putInt(Properties.RENDERING_STYLE, task.getRenderingStyle());
        }
        builder.putLong(Properties.TAKE, elapsedMillis(startTime, endTime))
                .send();
    }


    public static void trackPlayStop(AdTask task, long startTime, long endTime, int clickType) {
        fillCommonParams(createEvent(EventNames.EVENT_PLAY_STOP), task)
                .putLong(Properties.TAKE, elapsedMillis(startTime, endTime))
                .putString(Properties.CLICK_TYPE, getClickType(clickType))
                .send();
    }

    public static void trackPlayReplay(AdTask task, long startTime, long endTime, int clickType) {
        fillCommonParams(createEvent(EventNames.EVENT_PLAY_REPLAY), task)
                .putLong(Properties.TAKE, elapsedMillis(startTime, endTime))
                .putString(Properties.CLICK_TYPE, getClickType(clickType))
                .send();
    }
    public static void trackPlayReward(AdTask task, long startTime, long endTime) {
        fillCommonParams(createEvent(EventNames.EVENT_PLAY_REWARD), task)
                .putLong(Properties.TAKE, elapsedMillis(startTime, endTime))
                .send();
    }

    public static void trackPlayEnded(AdTask task, long startTime, long endTime) {
        fillCommonParams(createEvent(EventNames.EVENT_PLAY_ENDED), task)
                .putLong(Properties.TAKE, elapsedMillis(startTime, endTime))
                .send();
    }

    public static class EventBuilder {
        private final JSONObject params = new JSONObject();
        private String eventName;

        private <T> EventBuilder put(String key, T value) {
            try {
                params.put(key, value);
            } catch (Exception ignore) {
            }
            return this;
        }

        public EventBuilder putDouble(String key, double value) {
            return put(key, value);
        }

        public EventBuilder putFloat(String key, float value) {
            return put(key, value);
        }

        public EventBuilder putInt(String key, int value) {
            return put(key, value);
        }

        public EventBuilder putLong(String key, long value) {
            return put(key, value);
        }

        public EventBuilder putString(String key, String value) {
            return put(key, value);
        }

        public EventBuilder putBoolean(String key, boolean value) {
            return put(key, value);
        }

        public EventBuilder setEventName(String name) {
            this.eventName = name;
            return this;
        }

        public void send() {
            reportEvent(eventName, params);
        }

        public void sendWithDevice()
        {
            reportEventWithDevice(eventName, params);
        }
    }
}
