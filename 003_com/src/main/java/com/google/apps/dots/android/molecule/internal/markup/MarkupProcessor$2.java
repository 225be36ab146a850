/*
 * Predicate that accepts an object equal to the captured DOM element, using that element's equals;
 * a non-null argument that is not a DOMElement throws ClassCastException at the cast.
 */
package com.google.apps.dots.android.molecule.internal.markup;

import com.google.android.libraries.bind.util.Predicate;
import com.google.apps.dots.proto.DotsPostRendering$DOMElement;

public final class MarkupProcessor$2 implements Predicate {
  final DotsPostRendering$DOMElement domElement;

  public MarkupProcessor$2(DotsPostRendering$DOMElement element) {
    this.domElement = element;
  }

  @Override
  public final boolean apply(Object obj) {
    return this.domElement.equals((DotsPostRendering$DOMElement) obj);
  }
}
