package unnamed;

public interface SplashAdLoadListener {
    void onLoaded(AdSlot2 slot);

    void onFail(int code, String msg);
}
