// Carrier of the nested names of the CoordinatorLayout stand-in. Part of the program names these
// types in the flattened form (CoordinatorLayout$Behavior), part in the nested form
// (CoordinatorLayout.Behavior); each nested type here extends its flattened one. (LayoutParams is a
// real nested class of CoordinatorLayout: a carried name would clash with ViewGroup.LayoutParams.)
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface CoordinatorLayoutNames {
  /** The nested name of CoordinatorLayout$Behavior. */
  abstract class Behavior<V extends View> extends CoordinatorLayout$Behavior<V> {
    public Behavior() {}

    public Behavior(Context context, AttributeSet attrs) {
      super(context, attrs);
    }
  }

  /** The nested name of CoordinatorLayout$AttachedBehavior. */
  interface AttachedBehavior extends CoordinatorLayout$AttachedBehavior {}
}
