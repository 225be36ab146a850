// Stand-in for the support library's ViewDragHelper: androidx's stand-in under the older name.
package android.support.v4.widget;

import android.view.ViewGroup;

public class ViewDragHelper extends androidx.customview.widget.ViewDragHelper {
  private ViewDragHelper(ViewGroup forParent, Callback cb) {
    super(forParent.getContext(), forParent, cb);
  }

  public static ViewDragHelper create(ViewGroup forParent, Callback cb) {
    return new ViewDragHelper(forParent, cb);
  }

  /** A helper whose touch slop is divided by {@code sensitivity}. */
  public static ViewDragHelper create(ViewGroup forParent, float sensitivity, Callback cb) {
    ViewDragHelper helper = new ViewDragHelper(forParent, cb);
    helper.scaleTouchSlop(sensitivity);
    return helper;
  }
}
