package com.google.apps.dots.android.modules.settings.contentedition;

import android.content.Intent;
import com.google.common.util.concurrent.FutureCallback;
import unnamed.Edition;

/**
 * Applies the full search page's pick (request 205) once the settings screen's editions have
 * loaded: the picked edition takes the place being replaced (the primary one when none is), and
 * the place is cleared. The pick is read from the extras the page's other result handler reads.
 */
final class ActivityResultHandler implements FutureCallback<Object> {
  private final ContentEditionSettingsActivity activity;
  private final Intent data;

  ActivityResultHandler(ContentEditionSettingsActivity activity, Intent data) {
    this.activity = activity;
    this.data = data;
  }

  @Override
  public void onSuccess(Object loaded) {
    String pickedId = data.getStringExtra("ContentEditionSearchActivity_picked_content_edition_id");
    if (pickedId == null) {
      activity.replacedIndex = null;
      return;
    }
    Edition edition = new Edition();
    edition.id = pickedId;
    edition.displayName =
        data.getStringExtra("ContentEditionSearchActivity_picked_content_edition_label");
    edition.languageTag =
        data.getStringExtra("ContentEditionSearchActivity_picked_content_edition_locale_tag");
    Integer index = activity.replacedIndex;
    activity.replacedIndex = null;
    if (index == null || index == 0 || index >= activity.editionStore.editions.size()) {
      activity.replaceEdition(edition);
    } else {
      activity.editionStore.editions.set(index, edition);
      activity.refreshSelection();
    }
  }

  @Override
  public void onFailure(Throwable t) {
    // The editions did not load; the pick is dropped with the place being replaced.
    activity.replacedIndex = null;
  }
}
