package unnamed;

/**
 * What a shown meteor ad view or interstitial page tells its adapter.
 */
public interface InteractionListener extends AdPageListener {
}
