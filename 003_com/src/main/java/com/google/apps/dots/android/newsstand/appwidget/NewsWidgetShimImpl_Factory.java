package com.google.apps.dots.android.newsstand.appwidget;

import dagger.internal.Factory;

/** Makes a new NewsWidgetShimImpl on each get(); the class takes nothing to build. */
public final class NewsWidgetShimImpl_Factory implements Factory<NewsWidgetShimImpl> {
  @Override
  public NewsWidgetShimImpl get() {
    return new NewsWidgetShimImpl();
  }
}
