package unnamed;

/**
 * The device id the server gave, when it was given, and how long to wait for it.
 */
public final class Clock {
    private static final String KEY_SERVER_ID = "device_server_id";
    private static final String KEY_UPDATE_TIME = "device_server_id_time";

    private Clock() {
    }

    public static String getServerId() {
        // Empty string until a server id has been saved.
        return Preferences.getString(KEY_SERVER_ID, "");
    }

    public static void saveServerId(String id) {
        Preferences.save(KEY_SERVER_ID, id);
        // Stamped with wall-clock milliseconds at the moment of saving.
        Preferences.putLong(KEY_UPDATE_TIME, System.currentTimeMillis());
    }

    public static long getLastUpdateTime() {
        return Preferences.getLong(KEY_UPDATE_TIME);
    }

    public static long getTimeout() {
        // A fixed wait of 3 seconds.
        return 3000L;
    }
}
