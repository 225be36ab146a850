// Stand-in for the support library's PopupMenu: the platform's PopupMenu (an anchored popup of the
// menu's items), held by a MenuPopupHelper as the support library holds its popup.
package android.support.v7.widget;

import android.content.Context;
import android.support.v7.view.menu.MenuPopupHelper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public class PopupMenu implements PopupMenuNames {
  private final android.widget.PopupMenu platform;
  /** The helper showing the popup (the program reads this field by reflection). */
  private final MenuPopupHelper mPopup;
  private OnDismissListener onDismissListener;

  public PopupMenu(Context context, View anchor) {
    this(context, anchor, Gravity.NO_GRAVITY);
  }

  public PopupMenu(Context context, View anchor, int gravity) {
    // The default style comes from the platform's popupMenuStyle attribute, where the support
    // library reads the AppCompat attribute of that name.
    this(context, anchor, gravity, android.R.attr.popupMenuStyle, 0);
  }

  public PopupMenu(Context context, View anchor, int gravity, int popupStyleAttr, int popupStyleRes) {
    platform = new android.widget.PopupMenu(context, anchor, gravity, popupStyleAttr, popupStyleRes);
    mPopup = new MenuPopupHelper(platform);
    platform.setOnDismissListener(
        menu -> {
          mPopup.onDismiss();
          if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
          }
        });
  }

  public Menu getMenu() {
    return platform.getMenu();
  }

  public MenuInflater getMenuInflater() {
    return platform.getMenuInflater();
  }

  public void inflate(int menuRes) {
    platform.inflate(menuRes);
  }

  public void setGravity(int gravity) {
    platform.setGravity(gravity);
  }

  public int getGravity() {
    return platform.getGravity();
  }

  public void show() {
    mPopup.show();
  }

  public void dismiss() {
    mPopup.dismiss();
  }

  public void setOnMenuItemClickListener(PopupMenu$OnMenuItemClickListener listener) {
    platform.setOnMenuItemClickListener(listener == null ? null : listener::onMenuItemClick);
  }

  public void setOnDismissListener(OnDismissListener listener) {
    onDismissListener = listener;
  }

  public View.OnTouchListener getDragToOpenListener() {
    return platform.getDragToOpenListener();
  }
}
