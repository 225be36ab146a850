package unnamed;

import android.support.v4.app.Fragment;
import android.view.Menu;

/**
 * The options menu of a Garamond catalog edition shown in a header edition fragment (an instance
 * comes from NSInject). No file shows its items; setting up and preparing change nothing.
 */
public interface CatalogMenuHelper {
  /** Hands the menu the catalog listener; no file shows which items take it. */
  static void setUp(Menu menu, CatalogMenuListener listener) {}

  void prepareMenu(Fragment fragment, Menu menu);
}
