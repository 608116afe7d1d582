package unnamed;

import com.annimon.stream.function.DoubleBinaryOperator;
import com.annimon.stream.iterator.PrimitiveExtIterator;
import com.annimon.stream.iterator.PrimitiveIterator;

public class ReducingDoubleIterator extends PrimitiveExtIterator.OfDouble {

    private final PrimitiveIterator.OfDouble iterator;

    private final DoubleBinaryOperator combiner;

    public ReducingDoubleIterator(PrimitiveIterator.OfDouble iterator, DoubleBinaryOperator combiner) {
        this.iterator = iterator;
        this.combiner = combiner;
    }

    @Override
    protected void nextIteration() {
        if (hasNext = iterator.hasNext()) {
            double e = iterator.nextDouble();
            // The first element seeds the result; later ones are folded in with the combiner.
            if (isInit) {
                next = combiner.applyAsDouble(next, e);
            } else {
                next = e;
            }
        }
    }
}
