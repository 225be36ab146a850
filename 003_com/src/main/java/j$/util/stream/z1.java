/*
 * Joins two spliterators so that a's elements come before b's; c stays true while a is still part
 * of this spliterator. Once a is exhausted by tryAdvance or handed out by trySplit, every method
 * consults only b. d records whether the two starting size estimates overflowed when added, which
 * trims the reported characteristics.
 */
package j$.util.stream;

import j$.util.Spliterator;

import java.util.Comparator;
import java.util.function.Consumer;

public final class z1 implements Spliterator {
    public final Spliterator a;
    public boolean c;
    public final Spliterator b;
    public final boolean d;

    public z1(Spliterator spliterator, Spliterator spliterator2) {
        this.a = spliterator;
        this.b = spliterator2;
        this.c = true;
        long estimateSize = spliterator.estimateSize();
        // The combined size overflows when the sum turns negative
        this.d = spliterator2.estimateSize() + estimateSize < 0;
    }

    @Override // j$.util.Spliterator
    public final long estimateSize() {
        long j;
        if (this.c) {
            // Example: 5 + 7 gives 12, but Long.MAX_VALUE + 1 wraps negative and is clamped to
            // Long.MAX_VALUE.
            long estimateSize = this.a.estimateSize() + this.b.estimateSize();
            j = estimateSize >= 0 ? estimateSize : Long.MAX_VALUE;
        } else {
            j = this.b.estimateSize();
        }
        return j;
    }

    @Override // j$.util.Spliterator
    public final int characteristics() {
        if (this.c) {
            // Only bits set in both parts survive; mask 5 is always cleared, plus 16448 when d is
            // set.
            return this.a.characteristics() & this.b.characteristics() & ~((this.d ? 16448 : 0) | 5);
        }
        return this.b.characteristics();
    }

    @Override // j$.util.Spliterator
    public final long getExactSizeIfKnown() {
        return j$.desugar.sun.nio.fs.g.k(this);
    }

    @Override // j$.util.Spliterator
    public final boolean hasCharacteristics(int i) {
        return j$.desugar.sun.nio.fs.g.m(this, i);
    }

    @Override // j$.util.Spliterator
    public final Comparator getComparator() {
        if (this.c) {
            throw new IllegalStateException();
        }
        return this.b.getComparator();
    }

    @Override // j$.util.Spliterator
    public final Spliterator trySplit() {
        // The first call returns all of a and leaves this holding b alone; later calls split b.
        Spliterator trySplit = this.c ? this.a : this.b.trySplit();
        this.c = false;
        return trySplit;
    }

    @Override // j$.util.Spliterator
    public final boolean tryAdvance(Consumer consumer) {
        boolean tryAdvance;
        if (this.c) {
            boolean tryAdvance2 = this.a.tryAdvance(consumer);
            if (!tryAdvance2) {
                // a is empty, so switch to b for good and try it at once, so one call still yields
                // an element when b has one.
                this.c = false;
                tryAdvance = this.b.tryAdvance(consumer);
            } else {
                return tryAdvance2;
            }
        } else {
            tryAdvance = this.b.tryAdvance(consumer);
        }
        return tryAdvance;
    }

    @Override // j$.util.Spliterator
    public final void forEachRemaining(Consumer consumer) {
        if (this.c) {
            this.a.forEachRemaining(consumer);
        }
        this.b.forEachRemaining(consumer);
    }
}
