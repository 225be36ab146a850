/*
 * Read-only view over a LazyStringList: reads, size, raw elements and iteration go to the wrapped
 * list, adding a ByteString throws UnsupportedOperationException, and other mutators keep
 * AbstractList's throwing defaults. The view holds a reference rather than a copy, so changes to
 * the wrapped list show through.
 */
package com.google.protobuf;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableLazyStringList extends AbstractList implements LazyStringList, RandomAccess {
    public final LazyStringList list;

    public UnmodifiableLazyStringList(LazyStringList lazyStringList) {
        this.list = lazyStringList;
    }

    @Override
    public final void add(ByteString byteString) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(int i) {
        // Requires the wrapped list to be a LazyStringArrayList, since it is cast before reading.
        return ((LazyStringArrayList) this.list).get(i);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override // com.google.protobuf.LazyStringList
    public final LazyStringList getUnmodifiableView() {
        // The view is already read-only, so it returns itself.
        return this;
    }

    @Override // com.google.protobuf.LazyStringList
    public final List getUnderlyingElements() {
        return this.list.getUnderlyingElements();
    }

    @Override
    public final Iterator<String> iterator() {
        return new UnmodifiableLazyStringList$2(this);
    }

    @Override
    public final ListIterator<String> listIterator(int i) {
        return new UnmodifiableLazyStringList$1(this, i);
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.getRaw(i);
    }
}
