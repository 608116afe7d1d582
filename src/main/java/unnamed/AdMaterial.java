package unnamed;

import org.json.JSONObject;

/**
 * One material (video, text or picture) of a meteor ad.
 */
public class AdMaterial {
    private final JSONObject json;

    AdMaterial(JSONObject json) {
        this.json = json;
    }

    public String getId() {
        // Absent fields give null, not an empty string.
        return json.optString("id", null);
    }

    public String getName() {
        return json.optString("name", null);
    }
}
