package com.google.apps.dots.android.newsstand.translation;

import android.view.Menu;
import android.view.MenuItem;
import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.ObjectId;

/**
 * The translate item of an article's options menu: offered while the post is shown in its own
 * language, hidden once the post id names a translation.
 */
public class TranslateMenuHelper {
  private final NSFragment fragment;

  public TranslateMenuHelper(NSFragment fragment) {
    this.fragment = fragment;
  }

  public void onPrepareOptionsMenu(Menu menu, EditionSummary editionSummary, String postId) {
    MenuItem item = menu.findItem(R.id.menu_translate);
    if (item != null) {
      item.setVisible(fragment.isAdded() && ObjectId.getTranslationLanguage(postId) == null);
    }
  }
}
