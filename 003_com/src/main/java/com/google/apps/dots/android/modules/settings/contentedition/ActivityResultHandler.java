package com.google.apps.dots.android.modules.settings.contentedition;

import android.content.Intent;
import com.google.apps.dots.proto.DotsContentLocale$ClientContentLocale;
import com.google.common.util.concurrent.FutureCallback;
import java.util.List;

/**
 * Applies the full search page's pick (request 205) once the settings screen's editions have
 * loaded: the picked edition takes the place being replaced in the selected editions, or joins
 * them after the others when none is (one already selected stays where it is), and the place is
 * cleared. The pick is read from the extras the page's other result handler reads.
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
    Integer index = activity.replacedIndex;
    activity.replacedIndex = null;
    if (pickedId == null) {
      return;
    }
    DotsContentLocale$ClientContentLocale edition =
        ContentEditionHelper.getContentEditionById(pickedId, activity.availableContentEditions);
    BaseContentEditionAdapter selected =
        (BaseContentEditionAdapter) activity.selectedContentEditionsListView.getAdapter();
    List editions = selected.getContentEditions();
    if (editions.contains(edition)) {
      return;
    }
    if (index == null || index >= editions.size()) {
      selected.addContentEdition(edition);
    } else {
      editions.set(index, edition);
    }
    activity.updateSelectedContentEditions();
  }

  @Override
  public void onFailure(Throwable t) {
    // The editions did not load; the pick is dropped with the place being replaced.
    activity.replacedIndex = null;
  }
}
