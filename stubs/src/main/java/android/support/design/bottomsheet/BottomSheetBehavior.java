// Stand-in for the design library's bottomsheet.BottomSheetBehavior: the design.widget stand-in
// under the newer package.
package android.support.design.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class BottomSheetBehavior<V extends View>
    extends android.support.design.widget.BottomSheetBehavior<V> {
  public BottomSheetBehavior() {}

  public BottomSheetBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The BottomSheetBehavior of a CoordinatorLayout child. */
  @SuppressWarnings("unchecked")
  public static <V extends View> BottomSheetBehavior<V> from(V view) {
    ViewGroup.LayoutParams params = view.getLayoutParams();
    // Outside a CoordinatorLayout this throws the missing-behavior message, whereas the library
    // reports that the view is not a child of CoordinatorLayout.
    Object behavior =
        params instanceof androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
            ? ((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) params).getBehavior()
            : null;
    if (!(behavior instanceof BottomSheetBehavior)) {
      throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
    }
    return (BottomSheetBehavior<V>) behavior;
  }
}
