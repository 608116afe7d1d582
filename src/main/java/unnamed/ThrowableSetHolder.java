/*
 * Keeps a countdown and a lazily built set of throwables for a subclass, and updates both through
 * a helper strategy chosen once when the class loads. The static block tries to build field
 * updaters for the two volatile fields, and if that throws it falls back to lock-based updates and
 * logs the failure. countDown returns the count after the decrement under either strategy.
 * getOrCreateSeenExceptions has the subclass fill a new concurrent set, publishes it by
 * compare-and-set, and returns whichever set ended up stored, so every caller shares the first set
 * stored.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.Sets;
import com.google.j2objc.annotations.ReflectionSupport;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;
import java.util.logging.Logger;

@GwtCompatible(emulated = true)
@ReflectionSupport(value = ReflectionSupport.Level.FULL)
public abstract class ThrowableSetHolder {

    private static final Logger logger = Logger.getLogger(ThrowableSetHolder.class.getName());

    /**
     * Assigned once in the static block; countDown and getOrCreateSeenExceptions route their
     * updates through it.
     */
    private static final Helper helper;

    // The field updaters below look these fields up by name.
    private volatile Set<Throwable> seenExceptions = null;
    /**
     * Starts at the constructor's count and is lowered by countDown or decrementRemainingCount.
     */
    private volatile int remaining;

    public static final class SynchronizedHelper extends Helper {

        private SynchronizedHelper() {
            super();
        }

        @Override
        public void compareAndSetSeenExceptions(ThrowableSetHolder node, Set<Throwable> expect, Set<Throwable> update) {
            // Locks on the holder and compares by reference, so the swap happens only when the
            // stored set is exactly expect; on a mismatch the field is left unchanged with no
            // signal.
            synchronized (node) {
                if (ThrowableSetHolder.getSeenExceptions(node) == expect) {
                    ThrowableSetHolder.setSeenExceptions(node, update);
                }
            }
        }

        @Override
        public int decrementRemaining(ThrowableSetHolder node) {
            synchronized (node) {
                // decrementRemainingCount returns the value before the decrement, so the field is
                // reread to match decrementAndGet; a count of 2 yields 1, then 0.
                ThrowableSetHolder.decrementRemainingCount(node);
                return ThrowableSetHolder.getRemaining(node);
            }
        }
    }

    public static final class AtomicHelper extends Helper {
        public AtomicHelper(AtomicReferenceFieldUpdater seenExceptionsUpdater, AtomicIntegerFieldUpdater remainingUpdater) {
            super();
            this.seenExceptionsUpdater = seenExceptionsUpdater;
            this.remainingUpdater = remainingUpdater;
        }

        public final AtomicReferenceFieldUpdater<ThrowableSetHolder, Set<Throwable>> seenExceptionsUpdater;
        public final AtomicIntegerFieldUpdater<ThrowableSetHolder> remainingUpdater;

        // 覆写了抽象类的抽象方法
        @Override
        public void compareAndSetSeenExceptions(ThrowableSetHolder node, Set<Throwable> expect, Set<Throwable> update) {
            // The boolean result is discarded; callers reread the field to learn which set was
            // stored.
            seenExceptionsUpdater.compareAndSet(node, expect, update);
        }

        @Override
        public int decrementRemaining(ThrowableSetHolder node) {
            return remainingUpdater.decrementAndGet(node);
        }
    }

    static {
        Helper tempHelper = null;
        Throwable thrown = null;

        try {
            tempHelper = new AtomicHelper(
                AtomicReferenceFieldUpdater.newUpdater(
                    ThrowableSetHolder.class,
                    Set.class,
                    "seenExceptions"
                ),
                AtomicIntegerFieldUpdater.newUpdater(
                    ThrowableSetHolder.class,
                    "remaining"
                )
            );
        } catch (Throwable t) {
            // Any failure building either updater, such as a missing or non-volatile field,
            // selects the lock-based helper so the class still loads.
            tempHelper = new SynchronizedHelper();
            thrown = t;
        }

        helper = tempHelper;

        if (thrown != null) {
            logger.log(Level.SEVERE, "SafeAtomicHelper is broken!", thrown);
        }
    }

    public ThrowableSetHolder(int count) {
        remaining = count;
    }

    public static Set getSeenExceptions(ThrowableSetHolder holder) {
        return holder.seenExceptions;
    }

    public static Set setSeenExceptions(ThrowableSetHolder holder, Set seenExceptions) {
        return holder.seenExceptions = seenExceptions;
    }

    public static int getRemaining(ThrowableSetHolder holder) {
        return holder.remaining;
    }

    public static int decrementRemainingCount(ThrowableSetHolder holder) {
        // Post-decrement, so the result is the old count, not the new one.
        return holder.remaining--;
    }

    public final int countDown() {
        return helper.decrementRemaining(this);
    }

    public final Set<Throwable> getOrCreateSeenExceptions() {
        Set<Throwable> seenExceptionsLocal = seenExceptions;

        if (seenExceptionsLocal == null) {
            // The set is filled before it is published, so a set stored in the field is already
            // populated; racing threads may each build one, but only the first stored set is kept.
            seenExceptionsLocal = Sets.newConcurrentHashSet();

            populateSeenExceptions(seenExceptionsLocal);

            helper.compareAndSetSeenExceptions(this, null, seenExceptionsLocal);

            // Another thread may have stored its set first; use whatever is stored now.
            seenExceptionsLocal = seenExceptions;
        }

        return seenExceptionsLocal;
    }

    public abstract void populateSeenExceptions(Set<Throwable> seen);

    public abstract static class Helper {
        /**
         * The private constructor means only classes nested in ThrowableSetHolder can extend
         * Helper.
         */
        private Helper() {
        }

        public abstract void compareAndSetSeenExceptions(ThrowableSetHolder node, Set<Throwable> expect, Set<Throwable> update);

        public abstract int decrementRemaining(ThrowableSetHolder node);
    }
}
