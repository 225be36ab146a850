package com.google.apps.dots.android.modules.cluster;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.util.WidgetUtil;

/**
 * Opens an edition from a clicked view (ListWithHeroGroupDelegate's cluster header): the edition
 * intent builder for the view's activity, with the edition and its 360-story flag, as the older
 * newsstand ListWithHeroGroupDelegate's header listener and ReadEditionNowOperation start it.
 */
public final class ReadingClickHandler {
  private final View view;
  private final Edition edition;
  private final boolean isStory360;

  public ReadingClickHandler(View view, Edition edition, boolean isStory360) {
    this.view = view;
    this.edition = edition;
    this.isStory360 = isStory360;
  }

  /** Navigates to the edition only (nothing else is done with the click). */
  public final void navigateOnly(ReadingParams params) {
    Activity activity = WidgetUtil.getActivityFromView(view);
    EditionIntentBuilder builder =
        NSInject.get(EditionIntentBuilderFactory.class).newInstance(activity);
    builder.setEdition(edition).setIsStory360(isStory360).start();
  }
}
