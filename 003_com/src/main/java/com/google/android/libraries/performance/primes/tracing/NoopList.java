/*
 * A list that is always empty yet accepts additions. add reports success but stores nothing, so
 * size stays zero and get returns null for any index. The remaining overrides hand off to the
 * library's default implementations, which see that empty state.
 */
package com.google.android.libraries.performance.primes.tracing;

import j$.util.Collection;
import j$.util.Collection$$CC;
import j$.util.List;
import j$.util.List$$CC;
import j$.util.Spliterator;
import j$.util.function.Predicate;
import j$.util.function.UnaryOperator;
import j$.util.stream.Stream;

import java.util.AbstractList;
import java.util.Comparator;

final class NoopList<E> extends AbstractList<E> implements List<E>, Collection<E> {
    /**
     * Holds no elements and no state, so one instance can be shared by every caller.
     */
    public static final NoopList NOOP_LIST = new NoopList();

    public NoopList() {
    }

    @Override
    public final boolean add(E e) {
        // Returns true without storing, so callers see a successful add while the list stays
        // empty.
        return true;
    }

    @Override
    public final E get(int index) {
        // No index check is made; since size is 0, iteration never reaches this method.
        return null;
    }

    public final Stream parallelStream_2() {
        return Collection$$CC.parallelStream$$dflt$$(this);
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        return Collection$$CC.removeIf$$dflt$$(this, predicate);
    }

    @Override
    public final void replaceAll(UnaryOperator operator) {
        List$$CC.replaceAll$$dflt$$(this, operator);
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final void sort(Comparator comparator) {
        List$$CC.sort$$dflt$$(this, comparator);
    }

    @Override
    public final Spliterator spliterator_2() {
        return List$$CC.spliterator$$dflt$$(this);
    }

    @Override
    public final Stream stream_2() {
        return Collection$$CC.stream$$dflt$$(this);
    }
}
