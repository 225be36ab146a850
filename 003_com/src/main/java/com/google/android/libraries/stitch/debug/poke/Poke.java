/*
 * Static holder for the poke debug feature: its flag, read under the key "debug.poke", and shared
 * class references; the private constructor blocks instances.
 */
package com.google.android.libraries.stitch.debug.poke;

import com.google.android.libraries.stitch.flags.DebugFlag;

import java.util.ArrayList;

public final class Poke {

  public static final DebugFlag ENABLED = new DebugFlag("debug.poke");

  /**
   * Starts null; being volatile, a value written on one thread is seen by readers on others.
   */
  public static volatile Boolean enabled;

  public static Class<?> stethoInitializerClass;

  public static Class<?> pokeActivityClass;

  private static final java.util.Collection<Class<?>> debugActivityClasses = new ArrayList<>();

  private Poke() {}
}
