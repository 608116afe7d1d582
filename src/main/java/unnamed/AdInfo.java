/*
 * Parses a meteor ad's JSON into an AdItem and reads its fields; every getter returns null, 0 or
 * false for a null item.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Reads a meteor ad's material.
 */
public final class AdInfo {
    private AdInfo() {
    }

    /**
     * strict is not read; raw keeps the whole JSON so that later getters can read keys that parse
     * does not copy.
     */
    public static AdItem parse(JSONObject json, boolean strict) {
        AdItem item = new AdItem();
        item.raw = json;
        item.imageUrl = json.optString("imageUrl");
        item.interactionType = json.optInt("interactionType");
        item.buttonText = json.optString("buttonText");
        // Without appInfo, the app fields stay null.
        JSONObject app = json.optJSONObject("appInfo");
        if (app != null) {
            item.appName = app.optString("name");
            item.appSummary = app.optString("summary");
            item.appIcon = app.optString("icon");
        }
        return item;
    }

    public static boolean isVideo(AdItem item) {
        // An ad counts as video when "videoUrl" is non-empty.
        return item != null && item.raw.optString("videoUrl").length() > 0;
    }

    public static boolean isImage(AdItem item) {
        // Checks video first, so an ad with both a video and an image counts as video only.
        return item != null && !isVideo(item) && item.imageUrl != null && item.imageUrl.length() > 0;
    }

    public static boolean hasCardAnim(AdItem item) {
        return item != null && item.raw.optBoolean("cardAnim");
    }

    /**
     * Read from raw, because parse does not copy scoreCount.
     */
    public static int getScoreCount(AdItem item) {
        JSONObject app = item == null ? null : item.raw.optJSONObject("appInfo");
        return app == null ? 0 : app.optInt("scoreCount");
    }

    public static String getImageUrl(AdItem item) {
        return item == null ? null : item.imageUrl;
    }

    public static String getButtonText(AdItem item) {
        return item == null ? null : item.buttonText;
    }

    public static String getAppName(AdItem item) {
        return item == null ? null : item.appName;
    }

    public static String getSummary(AdItem item) {
        return item == null ? null : item.appSummary;
    }

    public static String getIconUrl(AdItem item) {
        return item == null ? null : item.appIcon;
    }
}
