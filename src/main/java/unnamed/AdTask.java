/*
 * Wraps one ad item and reads its position values from the item's raw JSON on each call, so each
 * getter reflects the JSON as it is at that moment. Missing keys give zero for numbers and null
 * for strings.
 */
package unnamed;

/**
 * A click's landing task on a meteor ad: the ad and its position's values.
 */
public class AdTask {
    private final AdItem adData;

    public AdTask(AdItem adData) {
        this.adData = adData;
    }

    public AdItem getAdData() {
        return adData;
    }

    public void setActionType(int actionType) {
    }

    public int getClickLocation() {
        // optInt returns 0 when the key is missing or not a number, so 0 cannot be told apart from
        // an absent value.
        return adData.raw.optInt("clickLocation");
    }

    public int getAdPosType() {
        return adData.raw.optInt("adPosType");
    }

    public int getAdLagFeed() {
        return adData.raw.optInt("adLagFeed");
    }

    public int getLandType() {
        return adData.raw.optInt("landType");
    }

    public int getRenderingStyle() {
        return adData.raw.optInt("renderingStyle");
    }

    public String getAdPosId() {
        // Passing null as the fallback makes an absent key give null rather than an empty string.
        return adData.raw.optString("adPosId", null);
    }

    public String getVAdPosId() {
        return adData.raw.optString("vAdPosId", null);
    }

    public String getBidRequestId() {
        return adData.raw.optString("bidRequestId", null);
    }

    public String getPlacementId() {
        return adData.raw.optString("placementId", null);
    }

    public String getAdPosTypeName() {
        return adData.raw.optString("adPosTypeName", null);
    }

    public double getAdEcpmNumber() {
        return adData.raw.optDouble("adEcpmNumber", 0);
    }

    public double getLossEcpmReal() {
        return adData.raw.optDouble("lossEcpmReal", 0);
    }

    public long getTotalPlay() {
        return adData.raw.optLong("totalPlay");
    }

    public long getVideoDuration() {
        return adData.raw.optLong("videoDuration");
    }

    public long getAdLagTime() {
        return adData.raw.optLong("adLagTime");
    }
}
