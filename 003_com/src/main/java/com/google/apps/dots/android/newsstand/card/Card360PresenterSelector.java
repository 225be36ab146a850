package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.proto.DotsShared$StoryInfo;

/**
 * Opens a story's 360 view: its curated topic edition in story 360 mode, as the full coverage
 * button does (FullCoverageClickListenerProvider), from the activity of the given context. The
 * source, screen name and shared view are not needed for it.
 */
public final class Card360PresenterSelector {
  private Card360PresenterSelector() {
  }

  public static void start360Card(DotsShared$StoryInfo storyInfo, GroupItemSource source,
      String analyticsScreenName, Context context, View sharedView) {
    Context activityContext = context;
    while (!(activityContext instanceof Activity) && activityContext instanceof ContextWrapper) {
      activityContext = ((ContextWrapper) activityContext).getBaseContext();
    }
    EditionIntentBuilder editionIntentBuilder =
        NSInject.get(EditionIntentBuilderFactory.class).newInstance((Activity) activityContext);
    EditionIntentBuilderImpl editionIntentBuilderImpl = (EditionIntentBuilderImpl) editionIntentBuilder;
    editionIntentBuilderImpl.edition = new CuratedTopicEdition(storyInfo);
    editionIntentBuilderImpl.setIsStory360$ar$ds(true);
    editionIntentBuilder.start();
  }
}
