package com.cyridor.yun.major.adcore.ad.data;

import java.util.List;

/**
 * A position's config from the config server: its levels (groups) of ad items.
 */
public class PositionConfigBean {
    public boolean closed;
    public boolean batchMode;
    /**
     * Levels of ads, each with its items.
     */
    public List<Group> groups;

    public static class Group {
        public String name;
        public int level;
        public List<PositionConfigItem> items;
    }

    /**
     * One ad of a level: its source, the network's code id and the rules it is shown by.
     */
    public static class PositionConfigItem {
        public String sourceType;
        public String positionId;
        public String virtualPositionId;
        public int adType;
        public double ecpm;
        public int weight;
        public int loadMode;
        /**
         * Read through AdLoader.isBidding().
         */
        public boolean bidding;
        public boolean allowReplace;
        public boolean exclusive;
        /**
         * 0 or less means a loaded ad never expires (see AdLoader.isExpired).
         */
        public long expireMs;

        public int getAdType() {
            return adType;
        }
    }
}
