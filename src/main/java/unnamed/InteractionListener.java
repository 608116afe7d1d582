package unnamed;

import android.os.Bundle;

/**
 * What a shown meteor ad view tells its adapter.
 */
public interface InteractionListener {
    void onAdShowed();

    void onAdError(int code, String message);

    void onVideoComplete();

    void onAdClicked();

    void onAdClosed();

    void onEvent(int eventType, Bundle extra);
}
