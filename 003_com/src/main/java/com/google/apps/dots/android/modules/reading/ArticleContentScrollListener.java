/*
 * Abstract hook with one no-argument method for subclasses to implement.
 */
package com.google.apps.dots.android.modules.reading;

public abstract class ArticleContentScrollListener {
  public abstract void onContentScrolled$ar$ds();
}
