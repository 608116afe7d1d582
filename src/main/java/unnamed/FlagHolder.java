package unnamed;

public interface FlagHolder<T> extends ActionCallback<T> {
    boolean isActive();
}
