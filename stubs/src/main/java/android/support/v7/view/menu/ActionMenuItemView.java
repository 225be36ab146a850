// Stand-in for the support library's ActionMenuItemView: the text-and-icon button of one menu item
// in an action menu.
package android.support.v7.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ActionMenuItemView extends TextView {
  public ActionMenuItemView(Context context) {
    super(context);
  }

  public ActionMenuItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ActionMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
