package com.ishumei.smantifraud;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the ishumei device-id SDK (not served; it ships a native library): create makes a
 * stable id, kept in a preferences file, and hands it to the registered server-id callback on the
 * main thread, as the server's answer would come.
 * {@link #failNextServerId} makes the next delivery an error, as the server's would be.
 */
public final class SmAntiFraud {
    private static String deviceId = "";
    private static IServerSmidCallback callback;
    private static boolean created;
    private static int failCode;

    private SmAntiFraud() {
    }

    public interface IServerSmidCallback {
        void onSuccess(String id);

        void onError(int code);
    }

    public static class SmOption {
        public void setNotCollect(Set<String> notCollect) {
        }

        public void setOrganization(String organization) {
        }

        public void setAppId(String appId) {
        }

        public void setPublicKey(String publicKey) {
        }
    }

    public static void failNextServerId(int code) {
        failCode = code;
    }

    public static synchronized boolean create(Context context, SmOption option) {
        SharedPreferences prefs = context.getSharedPreferences("smantifraud", Context.MODE_PRIVATE);
        deviceId = prefs.getString("id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString("id", deviceId).apply();
        }
        created = true;
        new Handler(Looper.getMainLooper()).post(SmAntiFraud::deliver);
        return true;
    }

    public static synchronized String getDeviceId() {
        return deviceId;
    }

    public static synchronized void registerServerIdCallback(IServerSmidCallback cb) {
        callback = cb;
        if (created) {
            new Handler(Looper.getMainLooper()).post(SmAntiFraud::deliver);
        }
    }

    private static synchronized void deliver() {
        IServerSmidCallback cb = callback;
        if (cb == null) {
            return;
        }
        callback = null;
        if (failCode != 0) {
            int code = failCode;
            failCode = 0;
            cb.onError(code);
        } else {
            cb.onSuccess(deviceId);
        }
    }
}
