// Stand-in for the support library's ListPopupWindow: the platform's ListPopupWindow.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A subclass of the platform popup here, unlike the support library class, which does not extend
 * it.
 */
public class ListPopupWindow extends android.widget.ListPopupWindow {
  public ListPopupWindow(Context context) {
    super(context);
  }

  public ListPopupWindow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ListPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
