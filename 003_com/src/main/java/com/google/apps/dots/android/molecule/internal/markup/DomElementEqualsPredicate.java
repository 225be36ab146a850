/*
 * Matches objects equal to one DOM element fixed at construction: apply casts its argument and
 * compares it with the held element's equals.
 */
package com.google.apps.dots.android.molecule.internal.markup;

import com.google.android.libraries.bind.util.Predicate;
import com.google.apps.dots.proto.DotsPostRendering$DOMElement;

/**
 * A {@link Predicate} that matches DOM elements equal to the given one.
 */
public final class DomElementEqualsPredicate implements Predicate {
  final DotsPostRendering$DOMElement domElement;

  @Override
  public final boolean apply(Object obj) {
    // An argument that is not a DOM element throws ClassCastException here rather than returning
    // false.
    DotsPostRendering$DOMElement domElement = (DotsPostRendering$DOMElement) obj;
    return this.domElement.equals(domElement);
  }

  public DomElementEqualsPredicate(DotsPostRendering$DOMElement domElement) {
    this.domElement = domElement;
  }
}
