package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** A window insets listener that leaves the insets as they come. */
public class InsetsListener implements View.OnApplyWindowInsetsListener {
  @Override
  public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
    return view.onApplyWindowInsets(insets);
  }
}
