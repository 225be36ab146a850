package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** The drawer container's touch listener: leaves every touch to the views. */
public final class DrawerTouchListener implements View.OnTouchListener {
  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return false;
  }
}
