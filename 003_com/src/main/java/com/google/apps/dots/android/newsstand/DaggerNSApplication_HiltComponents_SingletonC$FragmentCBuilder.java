package com.google.apps.dots.android.newsstand;

import android.support.v4.app.Fragment;

import dagger.hilt.android.components.FragmentRetainedComponent;

/**
 * Holds the parent components. The fragment and retained component are public fields that stay
 * null until assigned after construction.
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$FragmentCBuilder {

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
}
