/*
 * Takes the saved-state holder through a chained setter and, once it is set, builds an
 * activity-retained component from the singleton component.
 */
package com.google.apps.dots.android.newsstand;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Builds the activity-retained component for the singleton component that made this builder. The
 * saved-state holder must be given before build().
 */
public final class DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder
    implements ActivityRetainedComponentBuilder {
  public final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  /**
   * Null until savedStateHandleHolder() is called.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder
      savedStateHandleHolder(SavedStateHandleHolder holder) {
    // Throws NullPointerException for a null holder, so the field stays null only when the setter
    // is never called.
    holder.getClass();
    this.savedStateHandleHolder = holder;
    return this;
  }

  @Override
  public final ActivityRetainedComponent build() {
    // Throws if no holder was set; only the singleton component is passed to the new component.
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new DaggerNSApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl);
  }
}
