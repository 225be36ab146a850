/*
 * Takes the view through a chained setter and builds a view component from the singleton and
 * activity components once the view is set.
 */
package com.google.apps.dots.android.newsstand;

import android.view.View;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/** Builds a view's component under its activity's component. The view must be given before build(). */
public final class DaggerNSApplication_HiltComponents_SingletonC$ViewCBuilder
    implements ViewComponentBuilder {
  public final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  public final DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
  /**
   * Null until view() is called.
   */
  public View view;

  public DaggerNSApplication_HiltComponents_SingletonC$ViewCBuilder(
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public final DaggerNSApplication_HiltComponents_SingletonC$ViewCBuilder view(View view) {
    // Throws NullPointerException at once for a null view.
    view.getClass();
    this.view = view;
    return this;
  }

  @Override
  public final DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl build() {
    // Fails if view() was never called; the new component is given the two stored components, not
    // the view.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new DaggerNSApplication_HiltComponents_SingletonC$ViewCImpl(singletonCImpl, activityCImpl);
  }
}
