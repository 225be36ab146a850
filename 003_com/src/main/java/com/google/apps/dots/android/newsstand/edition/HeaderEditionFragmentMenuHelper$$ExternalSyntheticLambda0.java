/*
 * Predicate singleton that accepts a view only when it is a Toolbar, so callers can filter views
 * by type.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

public final class HeaderEditionFragmentMenuHelper$$ExternalSyntheticLambda0
    implements Predicate {
  /**
   * Holds no state, so one shared instance serves every caller, and the private constructor stops
   * further instances.
   */
  public static final HeaderEditionFragmentMenuHelper$$ExternalSyntheticLambda0
      INSTANCE = new HeaderEditionFragmentMenuHelper$$ExternalSyntheticLambda0();

  private HeaderEditionFragmentMenuHelper$$ExternalSyntheticLambda0() {}

  @Override
  public final boolean apply(Object obj) {
    View descendant = (View) obj;
    // The cast runs first, so a non-View argument throws ClassCastException instead of giving
    // false, while null passes the cast and is rejected.
    return Predicates.instanceOf(Toolbar.class).apply(descendant);
  }
}
