package com.google.apps.dots.android.modules.navigation.impl;

import android.content.Context;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;

/** Makes the builder of the intent that opens an article; the app side implements it. */
public interface ArticleReadingIntentBuilderBridge {
  ArticleReadingIntentBuilderShim getArticleReadingIntentBuilder(
      Context context, Edition readingEdition, ArticleIdentifier articleIdentifier);
}
