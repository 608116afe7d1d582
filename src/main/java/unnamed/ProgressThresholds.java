package unnamed;

/**
 * A meteor video's stall thresholds; the landing actions of a click and the event that reports them.
 */
public final class ProgressThresholds {
    /** Stall detection: the window of play progress looked at, the lag that counts a stall, the lag that ends the video (ms). */
    public static final long blockCheckDuration = 5000L;
    /**
     * Both lags fall inside the 5000 ms window: 1000 ms of lag counts a stall, 4000 ms ends the
     * video.
     */
    public static final long blockThreshold = 1000L;
    public static final long blockTimeout = 4000L;
    /**
     * Codes 1 to 3: code 3 joins the deep link of 2 with the download of 1.
     */
    public static final int ACTION_DOWNLOAD = 1;
    public static final int ACTION_DEEP_LINK = 2;
    public static final int ACTION_DEEP_LINK_WITH_DOWNLOAD = 3;
    public static final String EVENT_TYPE = "ad_landing";
    public static final String EVENT_SOURCE = "meteor";
    public static final String EVENT_SCENE = "click";

    private ProgressThresholds() {
    }
}
