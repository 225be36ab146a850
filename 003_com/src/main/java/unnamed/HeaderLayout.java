package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame a list header's card is laid out in (the contextual header item extends it). */
public class HeaderLayout extends FrameLayout {
  public HeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
