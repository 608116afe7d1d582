package unnamed;

import unnamed.Iterators.DoubleIterator;

import java.util.Iterator;

public class FilteringDoubleIterator<T> extends DoubleIterator {

    private final Iterator<? extends T> source;
    private final ValueMapper<? super T> mapper;

    public FilteringDoubleIterator(Iterator<? extends T> iterator, ValueMapper<? super T> mapper) {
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
