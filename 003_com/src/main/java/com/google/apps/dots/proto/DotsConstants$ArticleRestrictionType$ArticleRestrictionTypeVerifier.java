/*
 * Tells whether a number names an ArticleRestrictionType constant: forNumber is asked and a null
 * answer means out of range, so 0 through 3 pass and any other number, such as 4, fails.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsConstants$ArticleRestrictionType$ArticleRestrictionTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$ArticleRestrictionType$ArticleRestrictionTypeVerifier();

  private DotsConstants$ArticleRestrictionType$ArticleRestrictionTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsConstants$ArticleRestrictionType.forNumber(number) != null;
  }
}
