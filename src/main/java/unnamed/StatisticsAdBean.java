/*
 * Holds the statistics id and scene id of one loaded ad. Both are set once in the constructor and
 * are only read after that.
 */
package unnamed;

/**
 * The statistics of one loaded ad.
 */
public class StatisticsAdBean {
    private final String statisticsId;
    private final String sceneId;

    public StatisticsAdBean(String statisticsId, String sceneId) {
        this.statisticsId = statisticsId;
        this.sceneId = sceneId;
    }

    public String getStatisticsId() {
        return statisticsId;
    }

    public String getSceneId() {
        return sceneId;
    }
}
