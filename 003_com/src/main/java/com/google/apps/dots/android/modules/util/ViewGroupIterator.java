/*
 * Walks a view group's children in index order, yielding only those the predicate accepts.
 * Children are read live from the group on every call, so changes made elsewhere shift what is
 * visited. position holds the index last returned, starting at -1.
 */
package com.google.apps.dots.android.modules.util;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.util.Predicate;

import java.util.Iterator;

public final class ViewGroupIterator implements Iterator<View> {
  private final ViewGroup viewGroup;
  private final Predicate predicate;
  private int position = -1;

  public ViewGroupIterator(ViewGroup viewGroup, Predicate<View> predicate) {
    this.viewGroup = viewGroup;
    this.predicate = predicate;
  }

  /** Iterates over all of the children. */
  public ViewGroupIterator(ViewGroup viewGroup) {
    this(viewGroup, child -> true);
  }

  /** Iterates over the children that are instances of the given class. */
  public ViewGroupIterator(ViewGroup viewGroup, Class<?> childClass) {
    this(viewGroup, childClass::isInstance);
  }

  @Override
  public boolean hasNext() {
    // Scans ahead from a local copy and leaves position untouched, so repeated calls are harmless.
    int p = position + 1;
    while (p < viewGroup.getChildCount() && !predicate.apply(viewGroup.getChildAt(p))) {
      p++;
    }
    return p < viewGroup.getChildCount();
  }

  @Override
  public View next() {
    // Past the last accepted child this returns null instead of throwing NoSuchElementException.
    position++;
    while (position < viewGroup.getChildCount() &&
           !predicate.apply(viewGroup.getChildAt(position))) {
      position++;
    }
    return position < viewGroup.getChildCount() ? viewGroup.getChildAt(position) : null;
  }

  @Override
  public void remove() {
    // Before any next call, or after next ran off the end, nothing is removed.
    if (position >= 0 && position < viewGroup.getChildCount()) {
      viewGroup.removeViewAt(position);
      // The following child has shifted into the removed slot.
      position--;
    }
  }
}
