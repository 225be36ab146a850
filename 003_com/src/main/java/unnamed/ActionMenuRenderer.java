package unnamed;

import android.content.Context;
import android.util.AttributeSet;

/** Makes the visual-element helper of an action menu view. */
public class ActionMenuRenderer {
  public VisualElementHelper create(
      Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    return new VisualElementHelper();
  }
}
