package unnamed;

/**
 * A load request to the meteor ad network: the network's code id.
 */
public class AdLoadRequest {
    private final String adId;

    public AdLoadRequest(String adId) {
        // The code id is kept as given; null is not checked here.
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }
}
