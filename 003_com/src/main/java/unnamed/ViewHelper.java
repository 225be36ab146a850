package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.apps.magazines.R;

/**
 * What a screen hands the views inside it: the decoration of their nested lists. A screen sets
 * it as a tag (R.id.ViewHelper_helper) on one of the views' ancestors.
 */
public class ViewHelper {
  public Object decoration;

  public Object getDecoration() {
    return decoration;
  }

  /** The helper of the nearest ancestor (or the view itself) that has one, or null. */
  public static ViewHelper find(View view) {
    View current = view;
    while (current != null) {
      Object tag = current.getTag(R.id.ViewHelper_helper);
      if (tag instanceof ViewHelper) {
        return (ViewHelper) tag;
      }
      ViewParent parent = current.getParent();
      current = parent instanceof View ? (View) parent : null;
    }
    return null;
  }
}
