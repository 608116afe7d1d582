package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ishumei.smantifraud.SmAntiFraud;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class DeviceIdManager {
    public static final String TAG = StringDecoder.decode("");
    private static final String ORGANIZATION = StringDecoder.decode("");
    private static final String APP_ID = StringDecoder.decode("");
    private static final String PUBLIC_KEY = StringDecoder.decode("");

    private static final List<ResultCallback> pendingCallbacks = new CopyOnWriteArrayList<>();
    private static final AtomicBoolean requesting = new AtomicBoolean(false);
    private String deviceId;

    private void dispatchResult(long startTime, boolean hasValue) {
        final long elapsedTime = SystemClock.elapsedRealtime() - startTime;

        new StringBuilder().append(StringDecoder.decode(""))
                .append(StringDecoder.decode(hasValue ? "" : ""))
                .append(StringDecoder.decode("")).append(elapsedTime)
                .append(StringDecoder.decode("")).append(deviceId).toString();

        // 通知所有pendingCallbacks
        for (ResultCallback cb : pendingCallbacks) {
            pendingCallbacks.remove(cb);
            cb.onResult(deviceId);
        }

        // 埋点上报的是原始的异步调用的时间
        EventReporter.reportDuration(StringDecoder.decode(""), elapsedTime);

        // 最后清除requesting标志，允许后续检测设备id的调用
        requesting.set(false);
    }


    public interface ResultCallback {
        void onResult(String deviceId);
    }

    /**
     * 保证只意外的情况只会回调一次，避免多次回调的情况出现
     */
    public static class OnceResultCallback implements ResultCallback {
        private final AtomicBoolean delivered = new AtomicBoolean(false);
        private final ResultCallback callback;

        public OnceResultCallback(ResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(String deviceId) {
            if (delivered.compareAndSet(false, true)) {
                String tag = StringDecoder.decode("");
                String deviceIdInfo = StringDecoder.decode("") + deviceId;
                if (callback != null) {
                    callback.onResult(deviceId);
                }
            }
        }
    }


    private void deliverResult(ResultCallback callback, AtomicBoolean delivered, String result, boolean isFallback) {
        if (delivered.get()) {
            return;
        }
        delivered.set(true);
        if (callback != null) {
            callback.onResult(result);
        }

        EventReporter.reportResult(StringDecoder.decode(""), !TextUtils.isEmpty(deviceId));
        new StringBuilder().append(StringDecoder.decode(""))
                .append(StringDecoder.decode(isFallback ? "" : "")).append(deviceId).toString();
    }


    public void initialize(Context context) {
        String creating = StringDecoder.decode("");
        SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
        Set<String> notCollectList = new HashSet<>();
        notCollectList.add(StringDecoder.decode(""));
        option.setNotCollect(notCollectList);
        option.setOrganization(ORGANIZATION);
        option.setAppId(APP_ID);
        option.setPublicKey(PUBLIC_KEY);

        fetchDeviceIdAsync(null);

        boolean created = SmAntiFraud.create(context, option);
        String createResult = StringDecoder.decode("") + created;
        if (created) {
            scheduleDeviceIdFetch();
        }
    }
    public static DeviceIdManager getInstance() {
        return InstanceHolder.get();
    }

    private void scheduleDeviceIdFetch() {
        if (!TextUtils.isEmpty(deviceId)) {
            return;
        }
        ThreadUtils.runInBackground(this::fetchDeviceId);
    }

    private void fetchDeviceId() {
        if (!TextUtils.isEmpty(deviceId)) {
            return;
        }
        long start = SystemClock.elapsedRealtime();
        String value = SmAntiFraud.getDeviceId();
        String costLine = StringDecoder.decode("") + (SystemClock.elapsedRealtime() - start)
                + StringDecoder.decode("") + value;
        deviceId = value;
    }

    private void fetchDeviceIdAsync(final ResultCallback callback) {
        if (!TextUtils.isEmpty(deviceId)) {
            if (callback != null) {
                callback.onResult(deviceId);
            }
            return;
        }

        if (!requesting.compareAndSet(false, true)) {
            if (callback != null) {
                pendingCallbacks.add(callback);
            }
            return;
        }
        if (callback != null) {
            pendingCallbacks.add(callback);
        }

        String startLog = StringDecoder.decode("");
        final long startTime = SystemClock.elapsedRealtime();

        SmAntiFraud.registerServerIdCallback(new SmAntiFraud.IServerSmidCallback() {
            private void applyDeviceId(long start) {
                deviceId = SmAntiFraud.getDeviceId();
                dispatchResult(start, false);
            }
            @Override
            public void onSuccess(String id) {
                String cached = Clock.getServerId();
                if (id.equals(cached)) {
                    String tag = StringDecoder.decode("");
                    String ignore = StringDecoder.decode("") + cached;
                    deviceId = id;
                    dispatchResult(startTime, true);
                    return;
                }
                deviceId = id;
                dispatchResult(startTime, true);
                Clock.saveServerId(id);
                new DeviceIdReporter(AppContextHolder.getContext()).report(id, null, null);
            }

            @Override
            public void onError(int errCode) {
                String tag = StringDecoder.decode("");
                String err = StringDecoder.decode("") + errCode;
                // 出错时退回到本地获取的deviceId
                ThreadUtils.runInBackground(() -> applyDeviceId(startTime));
            }
        });
    }

    public void requestDeviceId(ResultCallback callback) {
        String line = StringDecoder.decode("");
        boolean hasDeviceId = !TextUtils.isEmpty(deviceId);
        long lastUpdate = Clock.getLastUpdateTime();
        // 缓存有效期7天
        final boolean isValidId = System.currentTimeMillis() - lastUpdate < 604800000L;
        if (!isValidId) {
            String expired = StringDecoder.decode("");
            String expiredDetail = StringDecoder.decode("");
        }

        if (hasDeviceId && isValidId) {
            String cacheHit = StringDecoder.decode("") + deviceId;
            EventReporter.reportResult(StringDecoder.decode(""), true);
            if (callback != null) {
                callback.onResult(deviceId);
            }
            return;
        }

        final AtomicBoolean delivered = new AtomicBoolean(false);

        // 请求中，补充监听回调
        if (requesting.get()) {
            String inflight = StringDecoder.decode("");
            OnceResultCallback onceCallback = new OnceResultCallback(callback);
            if (callback != null) {
                pendingCallbacks.add(onceCallback);
            }
            callback = onceCallback;
        } else {
            final ResultCallback requestCallback = callback;
            String request = StringDecoder.decode("");
            fetchDeviceIdAsync(deviceId -> {
                deliverResult(requestCallback, delivered, deviceId, false);
            });
        }

        long timeout = Clock.getTimeout();
        final ResultCallback timeoutCallback = callback;
        ThreadUtils.runDelayed(() -> {
            deliverResult(timeoutCallback, delivered, deviceId, true);
        }, timeout);
    }

    public static final class InstanceHolder {
        private static final DeviceIdManager INSTANCE = new DeviceIdManager();

        private InstanceHolder() {}

        public static DeviceIdManager get() {
            return INSTANCE;
        }
    }

    private DeviceIdManager() {}

}
