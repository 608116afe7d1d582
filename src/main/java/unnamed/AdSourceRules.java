package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 主要职责：
 * - 提供场景支持判定（isSceneEnabled）、请求入口（requestAd）。
 * - 异步刷新记录（refreshAsync）、查询与更新记录（hasRecord/updateRecord）。
 */
public class AdSourceRules {
    public static String sourceType = ""; public static String userId = "";
    private static volatile long lastRefreshTime = 0L;
    private static final AtomicBoolean refreshing = new AtomicBoolean();
    public static final String LOG_TAG = StringDecoder.decode("");


    /** 场景与广告类型是否在配置中被支持 */
    public static boolean isSceneEnabled(String scene, int adType, boolean isPre) {

        if (TextUtils.isEmpty(scene) || adType <= 0) return false;
        AdConfig.Data cfg = AdConfigManager.getInstance().config;
        List<AdConfig.SceneRule> list = cfg != null ? cfg.sceneRules : null;
        if (list == null || list.size() <= 0) {
            return false;
        }
        for (AdConfig.SceneRule sr : list) {
            // 校验场景id对应的广告类型

            if (scene.equals(sr.sceneId)) {

                List<Integer> ast = sr.adTypes;
                if (ast != null && ast.contains(adType)) {
                    // 不需要前置判断时直接放过
                    if (!isPre) {
                        return true;
                    }
                    // 需要前置判断时，开关开启则放行
                    if (sr.preCheckEnabled) {
                        return true;
                    }

                    // 需要前置判断时，开关关闭则拦截
                    return false;

                }
            }
        }

        return false;
    }

    /** 查询是否存在记录 */
    public static boolean hasRecord(String sourceType ,String ad_code) {

        return AdRecordStore.getInstance().contains(sourceType, ad_code);
    }

    /** 记录缓存，并在过期时刷新 */
    public static void updateRecord(String source, String ad_code, String adType) {
        AdRecordStore.getInstance().add(source, ad_code, adType);
        refreshIfExpired();
    }

    /** 静默请求入口 */
    public static void requestAd(Context context, String scene, String ad_code, String sourceType, int adType ,boolean isPre) {


       if(!isSceneEnabled( scene,  adType ,isPre) ) {

           if(!TextUtils.isEmpty(ad_code)){
               StringBuilder debugString = new StringBuilder();
               debugString.append(StringDecoder.decode(""))
                       .append(scene)
                       .append(StringDecoder.decode(""))
                       .append(adType)
                       .append(StringDecoder.decode(""))
                       .append(isPre ? StringDecoder.decode("") : StringDecoder.decode(""))
                       .append(StringDecoder.decode(""));
           }


            return;
        }
        if (TextUtils.isEmpty(ad_code)) {
            return;
        }

            StringBuilder debugString = new StringBuilder();
            debugString.append(StringDecoder.decode(""))
                    .append(sourceType)
                    .append(StringDecoder.decode(""))
                    .append(ad_code);

            // 并发控制：同一时间只处理一次
            if (refreshing.compareAndSet(false, true)) {

                // 构造四个加载池中匹配的待加载列表：changer、csj、gdt、hs
                ArrayMap<String, AdLoader> candidates = new ArrayMap<>();

                // 渠道1：changer
                {
                    StringDecoder.decode("");
                    collectMatchingLoaders(AdLoaderPool.changer().getLoaderSets(), scene, ad_code, sourceType, candidates, StringDecoder.decode(""));
                }
                // 渠道2：csj
                {
                    StringDecoder.decode("");
                    collectMatchingLoaders(AdLoaderPool.csj().getLoaderSets(), scene, ad_code, sourceType, candidates, StringDecoder.decode(""));
                }
                // 渠道3：gdt
                {
                    StringDecoder.decode("");
                    collectMatchingLoaders(AdLoaderPool.gdt().getLoaderSets(), scene, ad_code, sourceType, candidates, StringDecoder.decode(""));
                }
                // 渠道4：hs
                {
                    StringDecoder.decode("");
                    collectMatchingLoaders(AdLoaderPool.hs().getLoaderSets(), scene, ad_code, sourceType, candidates, StringDecoder.decode(""));
                }

                // 对所有可用的 loader 发起加载
                showFirstUsable(context, candidates);
                // 释放并发锁
                refreshing.set(false);
                StringDecoder.decode("");

            } else {
                StringDecoder.decode("");
            }

    }

    /** 异步刷新记录缓存 */
    public static void refreshAsync() {
        StringDecoder.decode("");
        ThreadUtils.runInBackground(() -> {
            lastRefreshTime = TimeUtils.now();
            logCachedCount();
            AdRecordStore.getInstance().refresh();
        });
    }

    private static void refreshIfExpired() {
        if (!TimeUtils.isSameDay(lastRefreshTime, TimeUtils.now())) {
            StringDecoder.decode("");
            refreshAsync();
        }
    }

    private static void logCachedCount() {
        int count = AdRecordStore.getInstance().count();
        StringBuilder debugString = new StringBuilder();
        debugString.append(StringDecoder.decode(""))
                .append(count)
                .append(StringDecoder.decode(""));
    }

    private static void collectMatchingLoaders(Collection<? extends SortedSet<LoaderChecker>> channelSets,
                                               String scene,
                                               String ad_code,
                                               String sourceType,
                                               ArrayMap<String, AdLoader> out,
                                               String channelName) {
        if (channelSets == null || channelSets.isEmpty()) {
            StringBuilder debugString = new StringBuilder();
            debugString.append(StringDecoder.decode(""))
                    .append(channelName)
                    .append(StringDecoder.decode(""));
            return;
        }
        boolean hasMatch = false;
        for (SortedSet<LoaderChecker> set : channelSets) {
            if (set == null) continue;
            for (LoaderChecker checker : set) {
                if (checker == null) continue;
                AdLoader loader = checker.loader;
                if (loader == null) continue;
                String slotIdStr = loader.getSlotId();
                String sceneId = loader.getStatisticsAdBean().getSceneId();
                boolean matchSource = scene.equals(loader.getSource().getSourceType());
                boolean matchSlot = sourceType.equals(slotIdStr);
                boolean matchScene = ad_code.equals(sceneId);
                if (matchSource && matchSlot && matchScene) {
                    String key = TextUtils.isEmpty(loader.getVirtualPositionId()) ? loader.getPositionId() : loader.getVirtualPositionId();
                    StringBuilder debugString = new StringBuilder();
                    debugString.append(StringDecoder.decode(""))
                            .append(channelName)
                            .append(StringDecoder.decode(""))
                            .append(key)
                            .append(StringDecoder.decode(""))
                            .append(loader.getSlotId())
                            .append(StringDecoder.decode(""))
                            .append(sceneId);
                    loader.setSilentRequest(true);
                    loader.setRequestType(8);
                    out.put(key, loader);

                    hasMatch = true;
                }
            }
        }
        if (!hasMatch) {
            StringBuilder debugString = new StringBuilder();
            debugString.append(StringDecoder.decode(""))
                    .append(channelName)
                    .append(StringDecoder.decode(""))
                    .append(ad_code)
                    .append(StringDecoder.decode(""));
        }
    }

    private static void showFirstUsable(Context context, ArrayMap<String, AdLoader> candidates) {
        if (candidates == null || candidates.isEmpty()) return;
        boolean shown = false;
        for (String k : candidates.keySet()) {
            AdLoader l = candidates.get(k);
            if (l == null) continue;
            if (isLoaderUsable(l)) {
                shown = true;
                showLoader(context, l);
            }
        }
        if (!shown) {
            StringDecoder.decode("");
        }
    }

    private static boolean isLoaderUsable(AdLoader loader) {
        if (loader == null) return false;
        if (loader.getAdHandler() == null) return false;
        XYAdHandler handler = loader.getAdHandler();
        if (handler.isDestroyed()) {
            StringBuilder debugString = new StringBuilder();
            debugString.append(StringDecoder.decode(""))
                    .append(loader.getPositionId())
                    .append(StringDecoder.decode(""))
                    .append(loader.getSlotId())
                    .append(StringDecoder.decode(""));

            return false;
        }
        if (handler.isShown()) {
            StringBuilder debugString = new StringBuilder();
            debugString.append(StringDecoder.decode(""))
                    .append(loader.getPositionId())
                    .append(StringDecoder.decode(""))
                    .append(loader.getSlotId())
                    .append(StringDecoder.decode(""));

            return false;
        }
        if (handler.isLoading()) {
            StringBuilder debugString = new StringBuilder();
            debugString.append(StringDecoder.decode(""))
                    .append(loader.getPositionId())
                    .append(StringDecoder.decode(""))
                    .append(loader.getSlotId())
                    .append(StringDecoder.decode(""));

            return false;
        }

        boolean existChanger = AdLoaderPool.changer().findLoader(handler.getCacheKey(), null, false, true) != null;
        if (existChanger) {
            StringBuilder debugString = new StringBuilder();
            debugString.append(StringDecoder.decode(""))
                    .append(loader.getPositionId())
                    .append(StringDecoder.decode(""))
                    .append(loader.getSlotId())
                    .append(StringDecoder.decode(""));

            return false;
        }
        boolean existCsj = AdLoaderPool.csj().findLoader(handler.getCacheKey(), null, false, true) != null;
        if (existCsj) {
            StringBuilder debugString = new StringBuilder();
            debugString.append(StringDecoder.decode(""))
                    .append(loader.getPositionId())
                    .append(StringDecoder.decode(""))
                    .append(loader.getSlotId())
                    .append(StringDecoder.decode(""));

            return false;
        }
        boolean existGdt = AdLoaderPool.gdt().findLoader(handler.getCacheKey(), null, false, true) != null;
        if (existGdt) {
            StringBuilder debugString = new StringBuilder();
            debugString.append(StringDecoder.decode(""))
                    .append(loader.getPositionId())
                    .append(StringDecoder.decode(""))
                    .append(loader.getSlotId())
                    .append(StringDecoder.decode(""));

            return false;
        }
        boolean existHs = AdLoaderPool.hs().findLoader(handler.getCacheKey(), null, false, true) != null;
        if (existHs) {
            StringBuilder debugString = new StringBuilder();
            debugString.append(StringDecoder.decode(""))
                    .append(loader.getPositionId())
                    .append(StringDecoder.decode(""))
                    .append(loader.getSlotId())
                    .append(StringDecoder.decode(""));

            return false;
        }
        return true;
    }

    private static void showLoader(Context context, AdLoader loader) {
        if (context == null || loader == null) return;
        StringBuilder debugString = new StringBuilder();
        debugString.append(StringDecoder.decode(""))
                .append(loader.getPositionId())
                .append(StringDecoder.decode(""));
        XYAdRequest request = new XYAdRequest(loader.getPositionId());
        XYAdHandler handler = new XYAdHandler(context, request);
        handler.load();
    }

}
