package unnamed;

/**
 * The build's channel: which store the app ships through, and whether it is a debug build.
 */
public final class ChannelInfo {
    /**
     * Constants, so every build of this source reports the official channel and a non-debug build.
     */
    private static final String CHANNEL = "official";
    private static final boolean DEBUG = false;
    private static final boolean ENABLED = true;

    private ChannelInfo() {
    }

    public static String getChannel() {
        return CHANNEL;
    }

    public static boolean isDebug() {
        return DEBUG;
    }

    public static boolean isEnabled() {
        return ENABLED;
    }
}
