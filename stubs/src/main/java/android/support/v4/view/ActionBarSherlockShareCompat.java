// Stand-in for ActionBarSherlock's ActionBarSherlockShareCompat: makes a menu item share what the
// IntentBuilder describes, by giving it the builder's chooser intent.
package android.support.v4.view;

import android.app.Activity;
import android.support.v4.app.ShareCompat;
import com.actionbarsherlock.view.MenuItem;

public final class ActionBarSherlockShareCompat {
  private ActionBarSherlockShareCompat() {}

  public static void configureMenuItem(
      MenuItem item, ShareCompat.IntentBuilder shareIntent, Activity activity) {
    item.setIntent(shareIntent.createChooserIntent());
  }
}
