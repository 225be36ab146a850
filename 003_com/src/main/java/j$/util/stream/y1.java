/*
 * Base for a spliterator that never splits and keeps its remaining count negated in a;
 * characteristics is a fixed mask and getComparator always throws.
 */
package j$.util.stream;

import j$.util.Spliterator;

import java.util.Comparator;

public abstract class y1 implements Spliterator {
    public int a;

    @Override // j$.util.Spliterator
    public final long estimateSize() {
        // Example: a = -4 gives 3, and a = -1 gives 0.
        return (-this.a) - 1;
    }

    @Override // j$.util.Spliterator
    public final int characteristics() {
        return 17488;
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
        throw new IllegalStateException();
    }

    @Override // j$.util.Spliterator
    public final Spliterator trySplit() {
        // null keeps every element in this spliterator.
        return null;
    }
}
