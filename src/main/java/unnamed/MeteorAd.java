package unnamed;

import android.app.Activity;

import org.json.JSONObject;

import java.util.Map;

/**
 * A loaded meteor ad: its material, its statistics, and its show listener, which show() leaves
 * in AdServiceRegistry under the ad's id for the ad page (the page host is the ad pages' part).
 */
public class MeteorAd implements AdExtraInfoProvider {
    private final String adId;
    private final JSONObject material;
    private String statisticsId;
    private Map<String, Object> statistics;
    protected Object showListener;

    MeteorAd(String adId, JSONObject material) {
        this.adId = adId;
        this.material = material;
    }

    void keepStatistics(String statisticsId, Map<String, Object> statistics) {
        this.statisticsId = statisticsId;
        this.statistics = statistics;
    }

    public void show(Activity activity) {
        AdServiceRegistry.getInstance().register(adId, showListener);
    }

    @Override
    public JSONObject getExtraInfo() {
        return material;
    }
}
