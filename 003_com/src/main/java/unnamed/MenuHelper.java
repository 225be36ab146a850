package unnamed;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.Edition;

/**
 * An edition screen's options menu: preparing and handling its items. What the items do is shown
 * nowhere, so nothing is changed and no item counts as handled.
 */
public final class MenuHelper {
  private MenuHelper() {
  }

  public static boolean handleMenuItem(MenuItem item, Edition edition, View currentView,
      AsyncToken token) {
    return false;
  }

  public static void prepareMenu(Menu menu, Edition edition) {
  }
}
