package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the landing actions of meteor ad clicks to the event sink.
 */
public final class AdReporter {
    private AdReporter() {
    }

    /** An action taken (deep link opened, install started). */
    public static void reportAction(int action, String event, String source, String scene, String packageName,
                                    AdTask task, long time, int type) {
        // If building the JSON fails, nothing is tracked for this action.
        try {
            Analytics.getInstance().track(event, new JSONObject().put("action", action).put("package", packageName)
                    .put("type", type).put("source", source).put("scene", scene).put("time", time));
        } catch (JSONException ignored) {
        }
    }

    /** An action left to finish later (install while the app is in the background, download after a deep link). */
    public static void reportPending(int action, String packageName, AdTask task, int type) {
        try {
            // Pending actions go under ProgressThresholds.EVENT_TYPE with pending set to true.
            // They carry no source, scene or time.
            Analytics.getInstance().track(ProgressThresholds.EVENT_TYPE, new JSONObject().put("action", action)
                    .put("package", packageName).put("type", type).put("pending", true));
        } catch (JSONException ignored) {
        }
    }
}
