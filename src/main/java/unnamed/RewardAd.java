/*
 * A reward ad built from its JSON material; setRewardListener stores the listener in the
 * showListener field inherited from MeteorAd.
 */
package unnamed;

import org.json.JSONObject;

import java.util.Map;

public class RewardAd extends MeteorAd {
    RewardAd(JSONObject material) {
        super(material);
    }

    public void init(String statisticsId, Map<String, Object> statistics) {
    }

    public void setRewardListener(RewardAdListener listener) {
        showListener = listener;
    }
}
