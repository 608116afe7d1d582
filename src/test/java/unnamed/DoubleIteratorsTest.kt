/*
 * Maps strings to doubles and folds them as a running sum: [1.5, 2, 3] gives 1.5, then 1.5+2 =
 * 3.5, then 3.5+3 = 6.5.
 */
package unnamed

import com.annimon.stream.function.DoubleBinaryOperator
import com.annimon.stream.function.ToDoubleFunction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class DoubleIteratorsTest {

    @Test
    fun mappedValuesAreFoldedAsARunningSum() {
        val mapped = MappingDoubleIterator(listOf("1.5", "2", "3").iterator(), ToDoubleFunction { it.toDouble() })
        val sums = ReducingDoubleIterator(mapped, DoubleBinaryOperator { a, b -> a + b })
        assertEquals(listOf(1.5, 3.5, 6.5), generateSequence { if (sums.hasNext()) sums.nextDouble() else null }.toList())
        // The reducing iterator ends when the mapped iterator runs out.
        assertFalse(sums.hasNext())
    }
}
