/*
 * Declares the dependency-graph entry point that injects a MagazineWebView.
 */
package com.google.apps.dots.android.newsstand.widget;

public interface MagazineWebView_GeneratedInjector {
    void injectMagazineWebView(MagazineWebView magazineWebView);
}
