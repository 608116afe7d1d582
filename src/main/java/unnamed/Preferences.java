/*
 * Wraps the default MMKV instance in typed getters and setters, so callers share one key-value
 * store through string keys. Each call looks up defaultMMKV again, so MMKV has to be initialised
 * before the first call.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value store, kept by MMKV (initialised in YourApplication.attachBaseContext).
 */
public final class Preferences {
    private Preferences() {
    }

    /**
     * A missing key and a stored 0 both read as 0, so a caller cannot tell them apart.
     */
    public static long getLong(String key) {
        return MMKV.defaultMMKV().decodeLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    public static void save(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}
