package com.google.apps.dots.android.newsstand.card.actions;

/** The one shared BaseActionBuilderImpl_Factory the singleton component binds. */
public final class BaseActionBuilderImpl_Factory$InstanceHolder {
  public static final BaseActionBuilderImpl_Factory INSTANCE = new BaseActionBuilderImpl_Factory();
}
