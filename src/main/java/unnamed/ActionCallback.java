package unnamed;

/** A callback type for actions on a T; FlagHolder adds whether it is active. */
public interface ActionCallback<T> {
}
