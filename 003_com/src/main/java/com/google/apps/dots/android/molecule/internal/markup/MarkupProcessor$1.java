/*
 * Predicate for MarkupProcessor.getLast that accepts a StyleMarker whose style type equals the one
 * captured at construction; any other non-null object fails the cast.
 */
package com.google.apps.dots.android.molecule.internal.markup;

import com.google.android.libraries.bind.util.Predicate;

final class MarkupProcessor$1 implements Predicate {
  final int styleType;

  public MarkupProcessor$1(int styleType2) {
    this.styleType = styleType2;
  }

  @Override
  public final boolean apply(Object obj) {
    int markerStyleType = ((MarkupProcessor$StyleMarker) obj).styleType;
    return this.styleType == markerStyleType;
  }
}
