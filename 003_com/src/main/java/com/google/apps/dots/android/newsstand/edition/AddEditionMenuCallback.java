/*
 * Reacts to an asynchronous edition-summary result by showing the held menu item when a summary
 * arrived and hiding it otherwise.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;

import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.model.EditionSummary;

/**
 * Shows the "Add edition" menu item only when an edition summary is available.
 */
final class AddEditionMenuCallback extends NullingCallback<EditionSummary> {
  final MenuItem addEditionMenuItem;

  @Override
  public void onSuccess(EditionSummary editionSummary) {
    // A null summary hides the item rather than failing.
    addEditionMenuItem.setVisible(editionSummary != null);
    // Applied on every success, even when the item is hidden.
    MenuItemCompat.setShowAsAction(addEditionMenuItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
  }

  AddEditionMenuCallback(MenuItem addEditionMenuItem) {
    this.addEditionMenuItem = addEditionMenuItem;
  }
}
