package unnamed;

import android.support.v4.app.Fragment;
import android.view.Menu;

/** Sets up a fragment's options menu items. */
public interface MenuController {
  void initMenu(Fragment fragment, Menu menu);
}
