// Stand-in for androidx's WindowInsetsControllerCompat: the window's platform insets controller
// (system bar appearance, showing and hiding bars).
package androidx.core.view;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
  private final Window window;

  public WindowInsetsControllerCompat(Window window, View view) {
    // The view is dropped; AndroidX uses it to show the keyboard on older platform levels, but
    // every call here goes to window.getInsetsController().
    this.window = window;
  }

  private WindowInsetsController controller() {
    return window.getInsetsController();
  }

  public void setAppearanceLightStatusBars(boolean isLight) {
    int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
    controller().setSystemBarsAppearance(isLight ? flag : 0, flag);
  }

  public boolean isAppearanceLightStatusBars() {
    return (controller().getSystemBarsAppearance()
            & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
  }

  public void setAppearanceLightNavigationBars(boolean isLight) {
    int flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
    controller().setSystemBarsAppearance(isLight ? flag : 0, flag);
  }

  public boolean isAppearanceLightNavigationBars() {
    return (controller().getSystemBarsAppearance()
            & WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS) != 0;
  }

  public void show(int types) {
    controller().show(types);
  }

  public void hide(int types) {
    controller().hide(types);
  }
}
