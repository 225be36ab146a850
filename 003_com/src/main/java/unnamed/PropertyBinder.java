package unnamed;

import android.view.View;
import android.view.ViewGroup;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.Data;

/** Binds a row onto the bound views under a view (the view itself excluded). */
public final class PropertyBinder {
  private PropertyBinder() {}

  public static void bind(View root, Data row) {
    if (!(root instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) root;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (child instanceof Bound) {
        ((Bound) child).updateBoundData(row);
      }
      bind(child, row);
    }
  }
}
