// Stand-in for the support library's NestedScrollView: androidx's stand-in under the older name,
// with a scroll listener that gets this class.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
  /** Told when the view scrolls. */
  public interface OnScrollChangeListener {
    void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
  }

  public NestedScrollView(Context context) {
    super(context);
  }

  public NestedScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setOnScrollChangeListener(OnScrollChangeListener listener) {
    super.setOnScrollChangeListener(
        listener == null
            ? null
            : (androidx.core.widget.NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                    listener.onScrollChange(this, scrollX, scrollY, oldScrollX, oldScrollY));
  }
}
