/*
 * Declares what a loaded native ad offers its host: getters for its creative material, its price
 * as eCPM and its extra info, and calls that attach it to the host's views or to an activity and
 * carry it through pause, resume and destroy. Being an interface, it sets no order for these
 * calls.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * A loaded native ad: its material, its view, and what the host does with it.
 */
public interface NativeAd {
    int getLogoResId();

    Class<?> getAdClass();

    void setLocation(double latitude, double longitude);

    void bindData(NativeAdData adData);

    void pause();

    void resume();

    String getDescriptionInternal();

    List<String> getImageUrls();

    View getAdView();

    void registerViewForInteraction(ViewGroup container, List<View> interactionView, List<View> imageViews, List<View> iconViews, NativeAdData adData);

    int getAppCommentNum();

    String getAppName();

    String getAppScore();

    String getSource();

    String getButtonText();

    String getTitle();

    String getIconUrl();

    String getDescription();

    double getEcpm();

    JSONObject getExtraInfo();

    int getInteractionType();

    Map<String, Object> getMediaExtraInfo();

    void destroy();

    void show(Activity activity);
}
