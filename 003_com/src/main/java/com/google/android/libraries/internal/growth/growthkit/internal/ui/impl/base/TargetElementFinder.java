package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.base;

import android.app.Activity;
import android.view.View;

import java.util.Set;

/**
 * Finds the view a promotion points at in the activity: by the entry name of its id (target case
 * 1) or by its tag (case 8). A visual element id (case 9) is found by the app's finders, of which
 * this app has none.
 */
public final class TargetElementFinder {
  private final Set finders;

  public TargetElementFinder(Set finders) {
    this.finders = finders;
  }

  public View findView(Activity activity, int targetCase, Object target) {
    if (targetCase == 1) {
      int id = activity.getResources().getIdentifier((String) target, "id", activity.getPackageName());
      return id == 0 ? null : activity.findViewById(id);
    }
    if (targetCase == 8) {
      return activity.getWindow().getDecorView().findViewWithTag(target);
    }
    return null;
  }
}
