package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.navigation.impl.ArticleReadingIntentBuilderBridge;
import com.google.apps.dots.android.modules.navigation.impl.ArticleReadingIntentBuilderShim;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;

/**
 * The app's article reading intent builder, made for the modules that only know the bridge: a new
 * builder for the article in its reading edition on each call.
 */
public final class MainGNewsModule$$ExternalSyntheticLambda5 implements ArticleReadingIntentBuilderBridge {
  @Override
  public final ArticleReadingIntentBuilderShim getArticleReadingIntentBuilder(
      Context context, Edition readingEdition, ArticleIdentifier articleIdentifier) {
    return new ArticleReadingIntentBuilder(context, readingEdition, articleIdentifier);
  }
}
