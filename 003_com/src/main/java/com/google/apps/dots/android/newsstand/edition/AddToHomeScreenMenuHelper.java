/*
 * Handles the "Add to Home Screen" menu item by showing it only for editions that support it and,
 * on selection, waiting on an edition future before asking HomeScreenIconHelper to add a shortcut
 * or report the error. onOptionsItemSelectedReadingScreen wraps an edition that is already known
 * into a completed future and reuses onOptionsItemSelectedInternal, so both entry points share one
 * callback path.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.newsstand.icon.HomeScreenIconHelper;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.share.ShareUrisUtilShim;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.newsstand.share.ShareUrisUtil;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Helper for all things "Add to Home Screen".
 */
public final class AddToHomeScreenMenuHelper {

  /**
   * Returns true only when the add-to-home-screen item was handled. A missing clicked view or
   * activity returns false, and so does any other item id.
   */
  public static boolean onOptionsItemSelectedInternal(MenuItem item,
      ListenableFuture<? extends Edition> editionFuture, View clickedView, AsyncToken token) {
    switch (item.getItemId()) {
      case R.id.menu_add_to_home_screen:
        if (clickedView == null) {
          return false;
        }

        // Taken once at selection time and captured by both callbacks, so the success and error
        // paths use the same user token.
        AsyncToken accountToken = NSAsyncScope.userToken();
        final Activity activity = WidgetUtil.getActivityFromView(clickedView);
        if (activity == null) {
          return false;
        }
        // The shortcut work runs only when editionFuture completes, so the item is reported as
        // handled before the shortcut is made.
        Async.addCallback$ar$ds$fbb7fcaf_0(editionFuture, new FutureCallback() {
          @Override
          public final void onFailure(Throwable throwable) {
            // The current account is read when the future completes, not when the item was
            // selected.
            Account account = ((Preferences) NSInject.get(Preferences.class)).global().getCurrentAccount();
            HomeScreenIconHelper.create$ar$ds$3fb098d4_0(
              activity,
              account).onAddShortcutError(throwable, accountToken);
          }

          @Override
          public final void onSuccess(Object edition) {
            Account account = ((Preferences) NSInject.get(Preferences.class)).global().getCurrentAccount();
            // The resolved edition is cast to CollectionEdition, so the future must yield one.
            HomeScreenIconHelper.create$ar$ds$3fb098d4_0(activity, account)
              .addToHomeScreen((CollectionEdition) edition, accountToken, token, null);
          }
        });
        // True means the callback is registered. A later failure goes to onAddShortcutError and
        // does not change this return value.
        return true;

      default:
        return false;
    }
  }

  /** Handles selection of the 'Add to Home Screen' menu item. */
  public static boolean onOptionsItemSelectedReadingScreen(MenuItem item, Edition currentEdition, View clickedView, AsyncToken token) {
    // Without an edition, don't do anything.
    if (currentEdition == null) {
      return false;
    }
    // Futures.immediateFuture gives a future that is already complete, so the internal path needs
    // no separate synchronous branch.
    return onOptionsItemSelectedInternal(item, Futures.immediateFuture(currentEdition), clickedView, token);
  }

  /** Prepares the 'Add to Home Screen' menu item. */
  public static void onPrepareOptionsMenu(Menu menu, Edition edition) {
    MenuItem menuItem = menu.findItem(R.id.menu_add_to_home_screen);
    if (menuItem != null) {
      // A null edition or one without home-screen support hides the item. A menu without the item
      // is left alone.
      menuItem.setVisible(edition != null && edition.supportsAddToHomeScreen());
    }
  }

}
