/*
 * Callbacks through which a renderer reports layout progress, failure and page changes.
 */
package com.google.apps.dots.android.newsstand.reading;

public interface RenderDelegate {
    void onLayoutChange$ar$ds();

    void onLayoutComplete();

    void onLayoutFailed(Throwable error);

    void onPageChanged$ar$ds();
}
