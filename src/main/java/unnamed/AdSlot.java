package unnamed;

/**
 * A bidding slot: its participants load, the best loaded ad goes to the one that is ready.
 */
public interface AdSlot {
    String getSlotName();

    void setSlotName(String slotName);

    void requestLoad(AdSource loader);

    void loadPreferred(AdSource loader);

    <T> void dispatchLogged(int type, T arg, LoaderVisitor<T> visitor);

    <T> void dispatch(int type, T arg, LoaderVisitor<T> visitor);

    void removeLoader(AdSource loader);

    void addLoader(AdSource loader);

    void clearLoaders();
}
