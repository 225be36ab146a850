package unnamed;

import android.view.Menu;
import android.view.MenuItem;

/** A menu its view fills item by item. */
public abstract class MenuBuilder implements Menu {
  public MenuItem addItem(int groupId, int itemId, int order, CharSequence title) {
    return add(groupId, itemId, order, title);
  }
}
