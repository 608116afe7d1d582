package unnamed;

/**
 * A bidding slot: its participants load, the best loaded ad goes to the one that is ready.
 */
public interface AdSlot {
    String getSlotName();

    void setSlotName(String slotName);

    void requestLoad(SlotParticipant loader);

    void loadPreferred(SlotParticipant loader);

    <T> void dispatchLogged(int type, T arg, LoaderVisitor<T> visitor);

    <T> void dispatch(int type, T arg, LoaderVisitor<T> visitor);

    /**
     * Participants are added and removed one at a time; clearLoaders drops them all.
     */
    void removeLoader(SlotParticipant loader);

    void addLoader(SlotParticipant loader);

    void clearLoaders();
}
