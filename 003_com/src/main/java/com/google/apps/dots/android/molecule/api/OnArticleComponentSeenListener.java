package com.google.apps.dots.android.molecule.api;

/**
 * Set on an ArticleView to learn which article components (videos, YouTube cards) were seen. The
 * app's implementation carries the editions and post id the seen events are logged with.
 */
public abstract class OnArticleComponentSeenListener {
}
