/*
 * Interface through which a Hilt component injects an ArcView.
 */
package com.google.apps.dots.android.newsstand.widget.meter;

public interface ArcView_GeneratedInjector {
  void injectArcView(ArcView arcView);
}
