/*
 * Takes the activity through the chained activity() setter, then build() makes the activity
 * component from that activity and the singleton component.
 */
package com.google.apps.dots.android.newsstand;

import android.app.Activity;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds an activity's component under its activity-retained component. The activity must be
 * given before build().
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$ActivityCBuilder
    implements ActivityComponentBuilder {
  public final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  public final DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
  /**
   * Null until activity() is called, and build() requires it to be set.
   */
  public Activity activity;

  public DaggerNSApplication_HiltComponents_SingletonC$ActivityCBuilder(
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final DaggerNSApplication_HiltComponents_SingletonC$ActivityCBuilder activity(
      Activity activity) {
    // getClass() here serves only to throw NullPointerException at once for a null activity,
    // before the field is set.
    activity.getClass();
    this.activity = activity;
    return this;
  }

  @Override
  public final DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl build() {
    // Throws if activity() was never called; the new component is given only the singleton
    // component and the activity.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activity);
  }
}
