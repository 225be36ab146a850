// Stand-in for the support library's MenuPopupHelper: shows a popup menu and says whether item
// icons are shown (on the platform PopupMenu).
package android.support.v7.view.menu;

public class MenuPopupHelper {
  private final android.widget.PopupMenu platform;
  private MenuPopup popup;

  public MenuPopupHelper(android.widget.PopupMenu platform) {
    this.platform = platform;
  }

  public MenuPopup getPopup() {
    if (popup == null) {
      popup = new MenuPopup(platform);
    }
    return popup;
  }

  public void setForceShowIcon(boolean forceShowIcon) {
    platform.setForceShowIcon(forceShowIcon);
  }

  public void setGravity(int gravity) {
    platform.setGravity(gravity);
  }

  public void show() {
    getPopup().show();
  }

  public void dismiss() {
    if (popup != null) {
      popup.dismiss();
    }
  }

  /** Called when the popup has been dismissed. */
  public void onDismiss() {
    if (popup != null) {
      popup.onDismissed();
    }
  }

  public boolean isShowing() {
    return popup != null && popup.isShowing();
  }
}
