package unnamed;

/**
 * A callback that receives one item on each visit call.
 */
public interface LoaderVisitor<T> {
    void visit(T item);
}
