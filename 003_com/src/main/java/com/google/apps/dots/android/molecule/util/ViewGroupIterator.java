/*
 * Iterates over a ViewGroup's direct children in index order, skipping those the optional
 * predicate rejects. With no predicate, every child is returned. hasNext only looks ahead, while
 * next moves the cursor. remove deletes the child at the cursor and steps back, so the following
 * child is not skipped.
 */
package com.google.apps.dots.android.molecule.util;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.util.Predicate;

import java.util.Iterator;

public final class ViewGroupIterator<T extends View> implements Iterator {
  /**
   * Index of the child last returned, or -1 before the first next call.
   */
  private int position = -1;
  private final Predicate<View> predicate;
  private final ViewGroup viewGroup;

  public ViewGroupIterator(final ViewGroup viewGroup) {
    this.viewGroup = viewGroup;
    this.predicate = null;
  }

  public ViewGroupIterator(final ViewGroup viewGroup, final Predicate<View> predicate) {
    this.viewGroup = viewGroup;
    this.predicate = predicate;
  }

  public ViewGroupIterator(final ViewGroup viewGroup, final Class clazz) {
    this(viewGroup, new Predicate<View>() {

      @Override
      public boolean apply(View element) {
        // Accepts the given class and its subclasses.
        return clazz.isAssignableFrom(element.getClass());
      }
    });

  }

  @Override
  public boolean hasNext() {
    // Scans from a copy of the cursor, so checking does not consume children.
    int pos = position + 1;
    while (pos < viewGroup.getChildCount() &&
        predicate != null &&
        !predicate.apply(viewGroup.getChildAt(pos))) {
      pos++;
    };
    return (pos < viewGroup.getChildCount());
  }

  @Override
  public Object next() {
    // Advances to the next child accepted by the predicate, or past the end.
    ++position;
    while (position < viewGroup.getChildCount()
        && predicate != null
        && !predicate.apply(viewGroup.getChildAt(position))) {
      position++;
    }
    // Past the end this returns null, and the cursor stays beyond the last child.
    return (position < viewGroup.getChildCount()) ? viewGroup.getChildAt(position) : null;
  }

  @Override
  public void remove() {
    if (position >= 0 && position < viewGroup.getChildCount()) {
      viewGroup.removeViewAt(position);
      // After removal, later children shift down one index. Stepping back makes the next call land
      // on the child that followed the removed one.
      position--;
    }
  }
}
