/*
 * Bounded array queue where a null slot means empty: offer fills the slot at the producer index
 * and poll clears the slot at the consumer index, each publishing its index after the slot write.
 * Neither side uses compare-and-set, so each assumes a single calling thread.
 */
package spsc.queue;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue<E> extends BaseArrayQueue<E> {
    final AtomicLong producerIndex = new AtomicLong();
    final AtomicLong consumerIndex = new AtomicLong();
    final int lookAheadStep;
    private static final Integer MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    long producerLookAhead;

    public SpscArrayQueue(int capacity) {
        super(capacity);
        // Based on the requested capacity: 10 gives step 2 over a 16-slot buffer; below 4 the step
        // is 0 and offer checks its own slot every time.
        this.lookAheadStep = Math.min(capacity / 4, MAX_LOOKAHEAD_STEP);
    }

    private long loadConsumerIndex() {
        return this.consumerIndex.get();
    }

    private long loadProducerIndex() {
        return this.producerIndex.get();
    }

    private void storeConsumerIndex(long index) {
        this.consumerIndex.lazySet(index);
    }

    private void storeProducerIndex(long index) {
        this.producerIndex.lazySet(index);
    }

    public boolean isEmpty() {
        return this.loadProducerIndex() == this.loadConsumerIndex();
    }

    public boolean offer(E element) {
        if (element == null) {
            throw new NullPointerException("Null is not a valid element");
        } else {
            AtomicReferenceArray<E> buffer = this.buffer;
            int mask = this.mask;
            long index = this.producerIndex.get();
            int offset = this.calcWrappedIndex(index, mask);
            long lookAhead = this.producerLookAhead;
            // An empty slot lookAheadStep ahead means the slots before it are free, as the
            // consumer clears in order, so checks are skipped until the index reaches it;
            // otherwise the current slot alone decides fullness.
            if (index >= lookAhead) {
                long lookAheadIndex = index + (long) this.lookAheadStep;
                if (this.lvElement(buffer, this.calcWrappedIndex(lookAheadIndex, mask)) == null) {
                    this.producerLookAhead = lookAheadIndex;
                } else if (this.lvElement(buffer, offset) != null) {
                    return false;
                }
            }

            this.soElement(buffer, offset, element);
            this.storeProducerIndex(index + 1L);
            return true;
        }
    }

    public E peek() {
        return this.elementAt(this.calcElementIndex(this.consumerIndex.get()));
    }

    public E poll() {
        long index = this.consumerIndex.get();
        int offset = this.calcElementIndex(index);
        AtomicReferenceArray<E> buffer = this.buffer;
        E element = this.lvElement(buffer, offset);
        if (element == null) {
            return null;
        } else {
            // Clearing the slot before advancing the index lets the producer's null check see it
            // free.
            this.soElement(buffer, offset, null);
            this.storeConsumerIndex(index + 1L);
            return element;
        }
    }

    public int size() {
        long before = this.loadConsumerIndex();

        // Re-read until the consumer index is stable around the producer read
        while (true) {
            long producer = this.loadProducerIndex();
            long after = this.loadConsumerIndex();
            // A moved consumer index makes the producer read inconsistent, so it retries; e.g.
            // producer 7 and consumer 4 give 3.
            if (before == after) {
                return (int) (producer - after);
            }

            before = after;
        }
    }
}
