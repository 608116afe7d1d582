package unnamed;

import org.json.JSONObject;

/**
 * What a click on a meteor ad leads to: the app to download or open, and how.
 */
public class AdTaskInfo {
    private final JSONObject json;

    AdTaskInfo(JSONObject json) {
        this.json = json;
    }

    public String getDownloadUrl() {
        // Text fields give null when absent, except the mini program path.
        return json.optString("downloadUrl", null);
    }

    public String getPackageName() {
        return json.optString("packageName", null);
    }

    /** The deep link that IntentLauncher tries. */
    String getDeepLink() {
        return json.optString("deepLink", null);
    }

    /** The WeChat mini program that a click opens instead, if any: its user name and page path. */
    String getMiniProgramName() {
        // Null when the click opens no mini program.
        return json.optString("miniProgram", null);
    }

    String getMiniProgramPath() {
        // A missing path gives an empty string here, not null as the other text getters do.
        return json.optString("miniProgramPath");
    }

    public int getActionType() {
        // Numeric fields give 0 when absent.
        return json.optInt("actionType");
    }

    public String getAdAppId() {
        return json.optString("adAppId", null);
    }

    public String getAdAppName() {
        return json.optString("adAppName", null);
    }

    public String getPromotionStyle() {
        return json.optString("promotionStyle", null);
    }

    public int getDlType() {
        return json.optInt("dlType");
    }
}
