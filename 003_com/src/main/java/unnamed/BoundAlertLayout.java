package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.widget.BindingFrameLayout;

/** An alert's layout that its bound row fills (the alert views add only their keys). */
public class BoundAlertLayout extends BindingFrameLayout {
  public BoundAlertLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
