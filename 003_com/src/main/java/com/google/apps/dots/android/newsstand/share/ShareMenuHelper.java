/*
 * Shows or hides the share item of an options menu for either a fragment or an activity, and
 * starts a share when the item is tapped. Callers hand in share parameters with setShareParams,
 * which invalidates the owning menu so the prepare step runs again. onPrepareOptionsMenuForEdition
 * then shows the item only when both parameters and an edition exist, and sets a click listener
 * that builds and starts a share intent.
 */
package com.google.apps.dots.android.newsstand.share;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.share.ShareIntentBuilder;
import com.google.apps.dots.android.modules.share.ShareParams;

/**
 * Helper for handling share menu operations for a fragment, or for an activity that holds the
 * menu itself.
 */
public final class ShareMenuHelper {
  /**
   * Exactly one of fragment and activity is non-null, depending on which constructor was used;
   * every method branches on fragment being null.
   */
  public final NSFragment fragment;
  private final Activity activity;
  /**
   * Read when the item is clicked rather than when the listener is made, so a later setShareParams
   * changes what an existing listener shares.
   */
  public ShareParams shareParams;

  public ShareMenuHelper(NSFragment fragment) {
    this.fragment = fragment;
    this.activity = null;
  }

  public ShareMenuHelper(Activity activity) {
    this.fragment = null;
    this.activity = activity;
  }

  public void setShareParams(ShareParams shareParams) {
    // Compares references, so the menu is invalidated only on a real change; passing null hides
    // the item on the next prepare.
    if (this.shareParams != shareParams) {
      this.shareParams = shareParams;
      if (fragment != null) {
        fragment.invalidateOptionsMenu();
      } else {
        activity.invalidateOptionsMenu();
      }
    }
  }

  public void onPrepareOptionsMenuForEdition(
      Menu menu,
      Edition edition,
      boolean alwaysShowIcon) {
    MenuItem shareItem = menu.findItem(R.id.menu_share);
    // Menus without the share item are left untouched.
    if (shareItem == null) {
      return;
    }
    boolean visible = shareParams != null && edition != null;
    shareItem.setVisible(visible);
    if (visible) {
      shareItem.setShowAsAction(alwaysShowIcon ?
          MenuItem.SHOW_AS_ACTION_ALWAYS :
          MenuItem.SHOW_AS_ACTION_NEVER);
      shareItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
        @Override
        public boolean onMenuItemClick(MenuItem item) {
          ShareIntentBuilder builder = new ShareIntentBuilder(
              fragment != null ? fragment.getActivity() : activity, shareParams);
          builder.start();
          return true;
        }
      });
    }
  }
}
