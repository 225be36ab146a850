package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** Walks a view's hierarchy. */
public final class ViewHierarchy {
  private ViewHierarchy() {}

  /** The view's descendants, depth first (the view itself is not one). */
  public static Iterable<View> descendants(View view) {
    List<View> result = new ArrayList<>();
    addDescendants(view, result);
    return result;
  }

  private static void addDescendants(View view, List<View> result) {
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View child = group.getChildAt(i);
        result.add(child);
        addDescendants(child, result);
      }
    }
  }
}
