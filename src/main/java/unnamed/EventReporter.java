/*
 * Each report wraps one key/value pair in a JSONObject and tracks it under the event name; for
 * example, reportResult("x", true) sends {"success":true}.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Timing and outcome events, sent to the event sink.
 */
public final class EventReporter {
    private EventReporter() {
    }

    public static void reportDuration(String event, long millis) {
        send(event, "duration", millis);
    }

    public static void reportResult(String event, boolean success) {
        send(event, "success", success);
    }

    /**
     * A JSONException from put is swallowed, which drops that event.
     */
    private static void send(String event, String key, Object value) {
        try {
            Analytics.getInstance().track(event, new JSONObject().put(key, value));
        } catch (JSONException ignored) {
        }
    }
}
