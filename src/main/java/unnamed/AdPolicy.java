package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * The show rules of a loaded ad, from its position item.
 */
public final class AdPolicy {
    private AdPolicy() {
    }

    /** A higher-eCPM pooled ad may be shown in this one's place. */
    public static boolean allowReplace(AdLoader loader) {
        // Both rules read flags the loader already carries; nothing is computed here.
        return loader.isReplaceAllowed();
    }

    /** This ad must not be shown itself: only a better one in its place. */
    public static boolean isExclusive(AdLoader loader) {
        return loader.isExclusive();
    }
}
