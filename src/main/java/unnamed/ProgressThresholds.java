package unnamed;

/**
 * The landing actions of a meteor ad click and the event that reports them.
 */
public final class ProgressThresholds {
    public static final int ACTION_DOWNLOAD = 1;
    public static final int ACTION_DEEP_LINK = 2;
    public static final int ACTION_DEEP_LINK_WITH_DOWNLOAD = 3;
    public static final String EVENT_TYPE = "ad_landing";
    public static final String EVENT_SOURCE = "meteor";
    public static final String EVENT_SCENE = "click";

    private ProgressThresholds() {
    }
}
