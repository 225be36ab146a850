package unnamed;

import android.view.ViewGroup;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingViewGroupHelper;

/** Hands a bound row on to the views under a view group (a child added after the row was bound). */
public final class BoundViews {
  private BoundViews() {
  }

  /** Gives the row to every bound view under parent (not parent itself, which holds it already). */
  public static void propagate(ViewGroup parent, Data data) {
    for (int i = 0; i < parent.getChildCount(); i++) {
      BindingViewGroupHelper.sendDataToChildrenWhoWantIt(parent.getChildAt(i), data);
    }
  }
}
