package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * Hands the replaced loader's and the backup's position to the loader that is shown.
 */
public final class AdLoaderMerger {
    private AdLoaderMerger() {
    }

    public static void merge(AdLoader chosen, AdLoader replaced, AdLoader backup) {
        // Nothing moves when no loader was replaced or when the chosen one is the replaced one.
        if (chosen != replaced && replaced != null) {
            chosen.setAdHandler(replaced.getAdHandler());
        }
    }
}
