package unnamed;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.apps.dots.android.modules.model.Edition;

/**
 * The common edition menu items. The tree gives no common items for an edition menu, so there is
 * nothing to prepare and no item is handled here.
 */
public final class MenuActionHelper {
  private MenuActionHelper() {}

  public static void prepareMenu(Menu menu, Edition edition) {
  }

  /** Whether the item was handled (never: the caller handles its own items). */
  public static boolean handleMenuItem(
      MenuItem item, Object editionFuture, View view, ScreenContext screen) {
    return false;
  }
}
