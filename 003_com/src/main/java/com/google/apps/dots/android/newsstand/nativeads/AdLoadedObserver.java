/*
 * Package-private holder for the NativeAdCardFilter given at construction; the field never changes
 * afterward.
 */
package com.google.apps.dots.android.newsstand.nativeads;

final class AdLoadedObserver {
    final NativeAdCardFilter filter;

    public AdLoadedObserver(NativeAdCardFilter nativeAdCardFilter) {
        this.filter = nativeAdCardFilter;
    }
}
