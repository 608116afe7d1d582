package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * A pool entry: a loaded ad kept for later, ordered best (highest eCPM) first.
 */
public class LoaderChecker implements Comparable<LoaderChecker> {
    public final AdLoader loader;

    public LoaderChecker(AdLoader loader) {
        this.loader = loader;
    }

    public static boolean isExpired(AdLoader loader) {
        return loader.isExpired();
    }

    @Override
    public int compareTo(LoaderChecker other) {
        // Higher eCPM sorts first: 5.0 comes before 3.0.
        int byEcpm = Double.compare(other.loader.getEcpm(), loader.getEcpm());
        // Equal eCPMs are ordered by identity hash, so distinct entries rarely compare as equal
        // and a sorted set keeps both.
        return byEcpm != 0 ? byEcpm : Integer.compare(System.identityHashCode(loader), System.identityHashCode(other.loader));
    }
}
