/*
 * A meteor full-screen video ad. setShowListener stores its listener as the showListener that
 * MeteorAd.show bridges to the page.
 */
package unnamed;

import org.json.JSONObject;

import java.util.Map;

public class FullScreenVideoAd extends MeteorAd {
    FullScreenVideoAd(JSONObject material) {
        super(material);
    }

    public void setStatistics(String statisticsId, Map<String, Object> statistics) {
    }

    public void setShowListener(FullVideoShowListener listener) {
        showListener = listener;
    }
}
