/*
 * Wraps a list iterator over the backing list of an UnmodifiableLazyStringList, passing reads and
 * positions straight through and casting each element to String. Every mutating call throws
 * UnsupportedOperationException, so the list cannot be changed through it.
 */
package com.google.protobuf;

import java.util.ListIterator;

/** Read-only list iterator of an UnmodifiableLazyStringList, starting at a given index. */
final class UnmodifiableLazyStringList$1 implements ListIterator<String> {
    private final ListIterator<?> iter;

    UnmodifiableLazyStringList$1(UnmodifiableLazyStringList outer, int index) {
        // An index outside 0 to size makes listIterator throw IndexOutOfBoundsException; index
        // size starts after the last element.
        this.iter = outer.list.listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return iter.hasNext();
    }

    @Override
    public String next() {
        return (String) iter.next();
    }

    @Override
    public boolean hasPrevious() {
        return iter.hasPrevious();
    }

    @Override
    public String previous() {
        return (String) iter.previous();
    }

    @Override
    public int nextIndex() {
        return iter.nextIndex();
    }

    @Override
    public int previousIndex() {
        return iter.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(String o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(String o) {
        throw new UnsupportedOperationException();
    }
}
