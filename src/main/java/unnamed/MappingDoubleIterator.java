package unnamed;

import com.annimon.stream.function.ToDoubleFunction;
import com.annimon.stream.iterator.PrimitiveIterator;

import java.util.Iterator;

/**
 * Maps each source element as it is read. hasNext never advances the source; only nextDouble
 * consumes an element.
 */
public class MappingDoubleIterator<T> extends PrimitiveIterator.OfDouble {

    private final Iterator<? extends T> source;
    private final ToDoubleFunction<? super T> mapper;

    public MappingDoubleIterator(Iterator<? extends T> iterator, ToDoubleFunction<? super T> mapper) {
        this.source = iterator;
        this.mapper = mapper;
    }

    @Override
    public double nextDouble() {
        return this.mapper.applyAsDouble(this.source.next());
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.source.hasNext();
    }
}
