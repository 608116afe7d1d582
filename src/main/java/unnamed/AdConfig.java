package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * One level (chain) of a position: its name, level, compare mode and loaders; and the global
 * config's scene rules.
 */
public class AdConfig {
    final String positionId;
    final String name;
    final int level;
    final boolean batchMode;
    /**
     * Kept as given, not copied. The pool chain passes an empty list.
     */
    final List<AdLoader> loaders;

    public AdConfig(String positionId, String name, int level, boolean batchMode, List<AdLoader> loaders) {
        this.positionId = positionId;
        this.name = name;
        this.level = level;
        this.batchMode = batchMode;
        this.loaders = loaders;
    }

    public String getName() {
        return name;
    }

    /**
     * The JSON shape of the global config, parsed by Gson, so field names must match the JSON
     * keys.
     */
    public static class Data {
        public List<SceneRule> sceneRules;
    }

    public static class SceneRule {
        public String sceneId;
        public List<Integer> adTypes;
        public boolean preCheckEnabled;
    }
}
