package com.google.apps.dots.android.molecule.api;

/**
 * Declares no fields or methods of its own.
 */
public class ArticleLoader {
}
