package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Lets a scrolling text view inside a scrolling list take its own drags: while a gesture lasts,
 * the parents are asked not to intercept it; the touch itself is left to the view.
 */
public class ScrollTouchListener implements View.OnTouchListener {
  @Override
  public boolean onTouch(View view, MotionEvent event) {
    ViewParent parent = view.getParent();
    if (parent != null) {
      int action = event.getActionMasked();
      parent.requestDisallowInterceptTouchEvent(
          action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
    }
    return false;
  }
}
