package unnamed;

/**
 * A meteor ad's material.
 */
public class AdItem {
    String imageUrl;
    int interactionType;
    String buttonText;
    String appName;
    String appSummary;
    String appIcon;

    public int getInteractionType() {
        return interactionType;
    }
}
