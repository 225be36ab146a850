/*
 * Interface with one no-argument void method for implementers to provide.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

public interface SupportsArticleDrawerUi {
    void showsArticleDrawerUi$ar$ds();
}
