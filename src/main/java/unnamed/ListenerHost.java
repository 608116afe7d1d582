package unnamed;

/** Whoever a listener reports for (VoidResultListener takes it and keeps nothing of it). */
public interface ListenerHost {
}
