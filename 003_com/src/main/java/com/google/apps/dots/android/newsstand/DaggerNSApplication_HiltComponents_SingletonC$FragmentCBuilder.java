/*
 * Collects the fragment for a fragment component and builds that component under a fixed singleton
 * and activity component. Call order matters: fragment must be called with a non-null fragment
 * before build, or build fails.
 */
package com.google.apps.dots.android.newsstand;

import android.support.v4.app.Fragment;

import dagger.hilt.android.components.FragmentRetainedComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class DaggerNSApplication_HiltComponents_SingletonC$FragmentCBuilder
    implements FragmentComponentBuilder {

  /**
   * Set by fragment and checked by build; it stays null until fragment is called.
   */
  public Fragment fragment;

  public FragmentRetainedComponent fragmentRetainedComponent;

  public final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  public final DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  public DaggerNSApplication_HiltComponents_SingletonC$FragmentCBuilder(
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public final DaggerNSApplication_HiltComponents_SingletonC$FragmentCBuilder fragment(
      Fragment fragment) {
    // Calling getClass throws NullPointerException for a null fragment, so null is rejected before
    // it is stored.
    fragment.getClass();
    this.fragment = fragment;
    return this;
  }

  /** The fragment must have been given; the component is made under this builder's activity. */
  @Override
  public final DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl build() {
    // Throws IllegalStateException if fragment was never called.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new DaggerNSApplication_HiltComponents_SingletonC$FragmentCImpl(singletonCImpl, activityCImpl);
  }
}
