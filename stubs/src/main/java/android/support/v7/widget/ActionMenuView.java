// Stand-in for the support library's ActionMenuView: the platform's ActionMenuView.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ActionMenuView extends android.widget.ActionMenuView {
  public ActionMenuView(Context context) {
    super(context);
  }

  public ActionMenuView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
