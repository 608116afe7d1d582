/*
 * An ad's material: AdInfo.parse fills the copied fields, and the other getters read the raw JSON
 * on demand. The inner Video and Desc read the same raw object as the item. A missing key gives
 * null from the getters that return boxed or nullable values.
 */
package unnamed;

import org.json.JSONObject;

/**
 * A meteor ad's material.
 */
public class AdItem {
    String imageUrl;
    int interactionType;
    String buttonText;
    String appName;
    String appSummary;
    String appIcon;
    /**
     * An empty default, so that getters on an unparsed item return defaults instead of throwing.
     */
    JSONObject raw = new JSONObject();

    public int getInteractionType() {
        return interactionType;
    }

    public int getAdStyle() {
        return raw.optInt("adStyle");
    }

    public AdTaskInfo getTaskInfo() {
        JSONObject info = raw.optJSONObject("appInfo");
        // Builds a new wrapper on each call.
        return info == null ? null : new AdTaskInfo(info);
    }

    public Video getVideo() {
        // Non-null only when AdInfo.isVideo is true for this item.
        return AdInfo.isVideo(this) ? new Video() : null;
    }

    public AppInfo getAppInfo() {
        JSONObject info = raw.optJSONObject("appInfo");
        return info == null ? null : new AppInfo(info);
    }

    public Desc getDesc() {
        // has() is true even when the description is an empty string.
        return raw.has("description") ? new Desc() : null;
    }

    /**
     * An inner class, so it reads the item's current raw JSON.
     */
    public class Video {
        public String getUrl() {
            return raw.optString("videoUrl");
        }
    }

    public class Desc {
        public String getText() {
            return raw.optString("description");
        }
    }

    public static class AppInfo {
        private final JSONObject json;

        AppInfo(JSONObject json) {
            this.json = json;
        }

        public String getIcon() {
            return json.optString("icon");
        }

        public String getName() {
            return json.optString("name");
        }

        public String getScore() {
            return json.optString("score");
        }
    }

    public String getDspVersion() {
        // The null fallback lets a missing key be told apart from an empty string.
        return raw.optString("dspVersion", null);
    }

    public String getSspVersion() {
        return raw.optString("sspVersion", null);
    }

    public String getAdPlanId() {
        return raw.optString("adPlanId", null);
    }

    public String getAdPlanName() {
        return raw.optString("adPlanName", null);
    }

    public String getAdIdeasId() {
        return raw.optString("adIdeasId", null);
    }

    public String getAdIdeasName() {
        return raw.optString("adIdeasName", null);
    }

    public String getAppId() {
        return raw.optString("appId", null);
    }

    public String getMaterialType() {
        return raw.optString("materialType", null);
    }

    public String getPredictInfo() {
        return raw.optString("predictInfo", null);
    }

    public String getStrategyName() {
        return raw.optString("strategyName", null);
    }

    public Integer getRenderStyle() {
        // Boxed, so that a missing key (null) differs from 0; a value that is present but not
        // numeric gives optInt's fallback of 0.
        return raw.has("renderStyle") ? raw.optInt("renderStyle") : null;
    }

    public Integer getBlackTech() {
        return raw.has("blackTech") ? raw.optInt("blackTech") : null;
    }

    public Integer getTemplateType() {
        return raw.has("templateType") ? raw.optInt("templateType") : null;
    }

    public Integer getIsPredict() {
        return raw.has("isPredict") ? raw.optInt("isPredict") : null;
    }

    public Float getPredictScore() {
        // The double is narrowed to float.
        return raw.has("predictScore") ? (float) raw.optDouble("predictScore") : null;
    }

    public Long getMarkNum() {
        return raw.has("markNum") ? raw.optLong("markNum") : null;
    }

    public Long getAbGroupId() {
        return raw.has("abGroupId") ? raw.optLong("abGroupId") : null;
    }

    public Double getEcpmOffer() {
        // Boxed, so that a missing ecpmOffer gives null rather than 0.0.
        return raw.has("ecpmOffer") ? raw.optDouble("ecpmOffer") : null;
    }

    public AdMaterial getVideoMaterial() {
        return material("videoMaterial");
    }

    public AdMaterial getTextMaterial() {
        return material("textMaterial");
    }

    public AdMaterial getPicMaterial() {
        return material("picMaterial");
    }

    /**
     * Null when the key is missing or its value is not a JSON object.
     */
    private AdMaterial material(String key) {
        JSONObject json = raw.optJSONObject(key);
        return json == null ? null : new AdMaterial(json);
    }
}
