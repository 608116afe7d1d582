package unnamed;

/**
 * The statistics of one loaded ad.
 */
public class StatisticsAdBean {
    private final String statisticsId;
    private final String sceneId;
    private int status;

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

    public void setStatus(int status) {
        this.status = status;
    }
}
