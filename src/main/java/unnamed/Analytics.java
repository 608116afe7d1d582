package unnamed;

import org.json.JSONObject;

/**
 * The app's one event sink: sends each event to the event server.
 */
public final class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void track(String event, JSONObject params) {
        // The params object is handed to EventServer with the event name, unchanged.
        EventServer.send(event, params);
    }

    /**
     * How a loaded ad ended (1: loaded, not shown); nothing reads it.
     */
    public static void recordStatus(StatisticsAdBean bean, int status) {
    }
}
