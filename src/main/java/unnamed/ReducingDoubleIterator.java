package unnamed;

public class ReducingDoubleIterator extends LookaheadIterator.OfDouble {

    private final NumberIterators.DoubleIterator iterator;

    private final DoubleCombiner combiner;

    public ReducingDoubleIterator(NumberIterators.DoubleIterator iterator, DoubleCombiner combiner) {
        this.iterator = iterator;
        this.combiner = combiner;
    }

    @Override
    public void computeNext() {
        if (hasNextValue = iterator.hasNext()) {
            double e = iterator.nextDouble();
            // The first element seeds the result; later ones are folded in with the combiner.
            if (initialized) {
                nextValue = combiner.combine(nextValue, e);
            } else {
                nextValue = e;
            }
        }
    }
}
