// Stand-in for the support library's MenuPopup: the shown popup of a MenuPopupHelper (here the
// platform PopupMenu's).
package android.support.v7.view.menu;

public class MenuPopup {
  private final android.widget.PopupMenu platform;
  private boolean showing;

  MenuPopup(android.widget.PopupMenu platform) {
    this.platform = platform;
  }

  /** The platform popup was dismissed (its listener is the PopupMenu's, which tells this one). */
  void onDismissed() {
    showing = false;
  }

  public void show() {
    platform.show();
    showing = true;
  }

  public void dismiss() {
    platform.dismiss();
    showing = false;
  }

  public boolean isShowing() {
    return showing;
  }
}
