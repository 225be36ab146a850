package com.google.apps.dots.android.newsstand.card.actions;

import dagger.internal.Factory;

/** Makes a new BaseActionBuilderImpl on each get(); the class takes nothing to build. */
public final class BaseActionBuilderImpl_Factory implements Factory<BaseActionBuilderImpl> {
  @Override
  public BaseActionBuilderImpl get() {
    return new BaseActionBuilderImpl();
  }
}
