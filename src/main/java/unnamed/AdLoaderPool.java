package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loaded ads kept for later, by cache key (the ad type), best first. One pool per ad network
 * family; the meteor source uses the changer pool.
 */
public final class AdLoaderPool {
    private static final AdLoaderPool CHANGER = new AdLoaderPool();
    private static final AdLoaderPool CSJ = new AdLoaderPool();
    private static final AdLoaderPool GDT = new AdLoaderPool();
    private static final AdLoaderPool HS = new AdLoaderPool();

    /**
     * The TreeSets inside are not thread-safe, so add and findLoader both synchronize on the pool.
     */
    private final Map<String, SortedSet<LoaderChecker>> sets = new ConcurrentHashMap<>();

    public static AdLoaderPool changer() {
        return CHANGER;
    }

    public static AdLoaderPool csj() {
        return CSJ;
    }

    public static AdLoaderPool gdt() {
        return GDT;
    }

    public static AdLoaderPool hs() {
        return HS;
    }

    public Collection<? extends SortedSet<LoaderChecker>> getLoaderSets() {
        return sets.values();
    }

    public synchronized void add(String key, AdLoader loader) {
        SortedSet<LoaderChecker> set = sets.get(key);
        if (set == null) {
            set = new TreeSet<>();
            sets.put(key, set);
        }
        // The set is ordered by LoaderChecker's comparison, best first. A checker that compares
        // equal to one already in the set is not added.
        set.add(new LoaderChecker(loader));
    }

    /** The best unexpired ad under the key, taken out unless peek; expired ones are dropped. */
    public synchronized AdLoader findLoader(String key, Object extra, boolean strict, boolean peek) {
        // A null or unknown key gives null.
        SortedSet<LoaderChecker> set = key == null ? null : sets.get(key);
        if (set == null) {
            return null;
        }
        // Walks best first and removes expired entries as it meets them, so a peek also prunes.
        for (Iterator<LoaderChecker> it = set.iterator(); it.hasNext(); ) {
            LoaderChecker checker = it.next();
            if (LoaderChecker.isExpired(checker.loader)) {
                it.remove();
                continue;
            }
            // Taking removes the ad and marks it as from cache. A peek leaves it in place and
            // unmarked.
            if (!peek) {
                it.remove();
                checker.loader.setFromCache(true);
            }
            return checker.loader;
        }
        return null;
    }
}
