/*
 * Keeps the NativeAdCardFilter passed to its constructor in a final, package-visible field.
 */
package com.google.apps.dots.android.newsstand.nativeads;

public final class AdChangeObserver {
    final NativeAdCardFilter filter;

    public AdChangeObserver(NativeAdCardFilter nativeAdCardFilter) {
        this.filter = nativeAdCardFilter;
    }
}
