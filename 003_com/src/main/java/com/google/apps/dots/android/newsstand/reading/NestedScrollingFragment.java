/*
 * Lets a fragment report whether its scrolling content is at the top.
 */
package com.google.apps.dots.android.newsstand.reading;

public interface NestedScrollingFragment {
    boolean isScrolledToTop();
}
