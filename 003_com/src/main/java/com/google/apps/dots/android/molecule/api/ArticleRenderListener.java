package com.google.apps.dots.android.molecule.api;

/**
 * Listen to render related events that happen in the ArticleView.
 */
public interface ArticleRenderListener {
}
