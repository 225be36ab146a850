/*
 * Iterates the backing list of an UnmodifiableLazyStringList forward, casting each element to
 * String, and throws UnsupportedOperationException from remove so the list cannot be changed
 * through it.
 */
package com.google.protobuf;

import java.util.Iterator;

/** Read-only iterator of an UnmodifiableLazyStringList. */
final class UnmodifiableLazyStringList$2 implements Iterator<String> {
    private final Iterator<?> iter;

    UnmodifiableLazyStringList$2(UnmodifiableLazyStringList outer) {
        this.iter = outer.list.iterator();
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
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
