package com.google.apps.dots.android.newsstand.reading.identifiers;

/**
 * A PageIdentifier that indicates a particular Article.
 */
public abstract class ArticleIdentifier extends PageIdentifier {
}
