/*
 * Base for array-backed queues whose capacity is rounded up to a power of two so indexes wrap with
 * a bitmask; elements are read with volatile gets and written with ordered lazySet stores.
 */
package spsc.queue;

import java.util.AbstractQueue;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import rx.internal.util.unsafe.Pow2;

abstract class BaseArrayQueue<E> extends AbstractQueue<E> {
    protected final int mask;
    protected final AtomicReferenceArray<E> buffer;

    public BaseArrayQueue(int capacity) {
        // E.g. capacity 10 becomes 16, mask 15, and index 17 maps to slot 1.
        int actualCapacity = Pow2.roundToPowerOfTwo(capacity);
        this.mask = actualCapacity - 1;
        this.buffer = new AtomicReferenceArray<>(actualCapacity);
    }

    protected final int calcElementIndex(long index) {
        return (int) index & this.mask;
    }

    protected final int calcWrappedIndex(long index, int mask) {
        return (int) index & mask;
    }

    protected final E elementAt(int offset) {
        return this.lvElement(this.buffer, offset);
    }

    public void clear() {
        do {
            // Stops only once poll returns null and the queue reports empty.
            if (this.poll() == null && this.isEmpty()) {
                return;
            }
        } while (true);
    }

    protected final E lvElement(AtomicReferenceArray<E> array, int offset) {
        return array.get(offset);
    }

    public Iterator<E> iterator() {
        throw new UnsupportedOperationException();
    }

    protected final void soElement(AtomicReferenceArray<E> array, int offset, E value) {
        array.lazySet(offset, value);
    }
}
