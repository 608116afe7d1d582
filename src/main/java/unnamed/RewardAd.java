package unnamed;

import org.json.JSONObject;

import java.util.Map;

public class RewardAd extends MeteorAd {
    RewardAd(String adId, JSONObject material) {
        super(adId, material);
    }

    public void init(String statisticsId, Map<String, Object> statistics) {
    }

    public void setRewardListener(RewardAdListener listener) {
        showListener = listener;
    }
}
