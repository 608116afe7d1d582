/*
 * A meteor interstitial ad. setInteractionCallback stores the callback as the showListener that
 * MeteorAd.show registers for its page.
 */
package unnamed;

import org.json.JSONObject;

import java.util.Map;

public class InteractionAd extends MeteorAd {
    InteractionAd(JSONObject material) {
        super(material);
    }

    public void bindStatistics(String statisticsId, Map<String, Object> statistics) {
    }

    public void setInteractionCallback(InteractionAdCallback callback) {
        showListener = callback;
    }
}
