// Stand-in for the support library's PopupMenu.OnMenuItemClickListener under its flattened name
// (PopupMenuNames.OnMenuItemClickListener is the nested name).
package android.support.v7.widget;

import android.view.MenuItem;

public interface PopupMenu$OnMenuItemClickListener {
  boolean onMenuItemClick(MenuItem item);
}
