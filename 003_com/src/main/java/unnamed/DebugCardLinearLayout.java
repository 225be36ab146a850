package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row of a debug card (a vertical list of its texts and buttons). */
public class DebugCardLinearLayout extends LinearLayout {
  public DebugCardLinearLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
