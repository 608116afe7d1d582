/*
 * finish overwrites all three fields on each call, so the state reflects only the latest call.
 * BiddingParticipant calls it with false and null once its own ad has been taken.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * How a bidding participant's own load ended.
 */
public class LoadState {
    private boolean finished;
    private boolean success;
    private AdLoader adLoader;

    public void finish(boolean success, AdLoader adLoader) {
        this.finished = true;
        this.success = success;
        this.adLoader = adLoader;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isSuccess() {
        return success;
    }

    public AdLoader getAdLoader() {
        return adLoader;
    }
}
