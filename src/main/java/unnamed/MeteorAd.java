package unnamed;

import android.app.Activity;

import com.cyridor.yun.meteor.page.MeteorAdActivity;

import org.json.JSONObject;

/**
 * A loaded meteor ad: its material and its show listener; show() leaves a bridge to that listener
 * in AdServiceRegistry under the ad's JSON, which the page reads as the ad, its id and the
 * listener's key, and starts the ad's page.
 */
public class MeteorAd implements AdExtraInfoProvider {
    private final JSONObject material;
    protected Object showListener;

    MeteorAd(JSONObject material) {
        this.material = material;
    }

    public void show(Activity activity) {
        String adJson = material.toString();
        // The bridge is registered before the page starts, so the page finds it under the same
        // JSON string. It gets showListener as it is now, not any listener set later.
        AdServiceRegistry.getInstance().register(adJson, new AdPageBridge(showListener));
        // RewardAd is tested first. Any other subclass, or a plain MeteorAd, opens the
        // interstitial page.
        int page = this instanceof RewardAd ? MeteorAdActivity.PAGE_REWARD
                : this instanceof FullScreenVideoAd ? MeteorAdActivity.PAGE_FULL_VIDEO : MeteorAdActivity.PAGE_INTERSTITIAL;
        activity.startActivity(MeteorAdActivity.intent(activity, page, adJson));
    }

    @Override
    public JSONObject getExtraInfo() {
        return material;
    }
}
