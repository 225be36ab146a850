/*
 * Predicate that matches a view whose R.id.ve_tag tag is set; FlatClusterManager$1 uses it to find
 * the nearest VE-tracked ancestor.
 */
package com.google.apps.dots.android.modules.analytics.ve;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.util.Predicate;

public final /* synthetic */ class FlatClusterManager$$ExternalSyntheticLambda0 implements Predicate {
  @Override
  public final boolean apply(Object obj) {
    return ((View) obj).getTag(R.id.ve_tag) != null;
  }
}
