package unnamed;

import android.support.v4.app.Fragment;
import android.view.MenuItem;

/**
 * Click listener of a Garamond catalog's menu items; keeps the catalog menu helper and the
 * fragment. No file shows an item it handles, so none is consumed.
 */
public final class CatalogMenuListener implements MenuItem.OnMenuItemClickListener {
  public final CatalogMenuHelper helper;
  public final Fragment fragment;

  public CatalogMenuListener(CatalogMenuHelper helper, Fragment fragment) {
    this.helper = helper;
    this.fragment = fragment;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return false;
  }
}
