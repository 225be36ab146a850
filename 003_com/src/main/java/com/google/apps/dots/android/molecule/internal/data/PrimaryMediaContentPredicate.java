/*
 * Guava Predicate that selects body content whose id is exactly "PRIMARY_IMAGE" or
 * "PRIMARY_VIDEO". Because equals is called on the literals, a null id returns false instead of
 * throwing.
 */
package com.google.apps.dots.android.molecule.internal.data;

import com.google.apps.dots.proto.DotsPostRendering$BodyContent;
import com.google.common.base.Predicate;

public final class PrimaryMediaContentPredicate implements Predicate {
  @Override
  public final boolean apply(Object content) {
    DotsPostRendering$BodyContent bodyContent = (DotsPostRendering$BodyContent) content;
    return "PRIMARY_IMAGE".equals(bodyContent.id_) || "PRIMARY_VIDEO".equals(bodyContent.id_);
  }
}
