/*
 * Holds two shared constant providers that each always return an empty optional: Guava's absent
 * instance, and the j$.util Optional's empty value.
 */
package com.google.apps.dots.android.newsstand;

import com.google.common.base.Absent;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import j$.util.Optional;

public final class DaggerNSApplication_HiltComponents_SingletonC {
  public static final Provider ABSENT_GUAVA_OPTIONAL_PROVIDER = InstanceFactory.create(Absent.INSTANCE);

  public static final Provider ABSENT_JDK_OPTIONAL_PROVIDER = InstanceFactory.create(Optional.empty());
}
