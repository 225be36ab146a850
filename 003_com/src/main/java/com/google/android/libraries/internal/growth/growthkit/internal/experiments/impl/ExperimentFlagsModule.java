package com.google.android.libraries.internal.growth.growthkit.internal.experiments.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.experiments.ExperimentFlagsOverride;
import com.google.android.libraries.phenotype.client.PhenotypeFlag$Factory;

/** Provides experiment flags. */
public final class ExperimentFlagsModule {

  /** Returns the provided value or an override, if provided. */
  public static Boolean getFlagValue(Boolean providedValue, String flagName) {
    // A key stored with a null value still counts as present, so null is returned instead of the
    // provided value.
    if (ExperimentFlagsOverride.contains(flagName)) {
      // Throws ClassCastException if the override is not a Boolean; the Long and String versions
      // apply the same rule.
      return ExperimentFlagsOverride.get(flagName, Boolean.class);
    } else {
      return providedValue;
    }
  }

  /** Returns the provided value or an override, if provided. */
  public static Long getFlagValue(Long providedValue, String flagName) {
    if (ExperimentFlagsOverride.contains(flagName)) {
      return ExperimentFlagsOverride.get(flagName, Long.class);
    } else {
      return providedValue;
    }
  }

  /** Returns the provided value or an override, if provided. */
  public static String getFlagValue(String providedValue, String flagName) {
    if (ExperimentFlagsOverride.contains(flagName)) {
      return ExperimentFlagsOverride.get(flagName, String.class);
    } else {
      return providedValue;
    }
  }

  /** Reads the flag from the factory (with its default), or an override, if provided. */
  public static Boolean getFlagValue(PhenotypeFlag$Factory flagFactory, String flagName, boolean defaultValue) {
    return getFlagValue(flagFactory.createFlag(flagName, defaultValue).get(), flagName);
  }

  /** Reads the flag from the factory (with its default), or an override, if provided. */
  public static Long getFlagValue(PhenotypeFlag$Factory flagFactory, String flagName, long defaultValue) {
    return getFlagValue(flagFactory.createFlagRestricted(flagName, defaultValue).get(), flagName);
  }

  /** Reads the flag from the factory (with its default), or an override, if provided. */
  public static String getFlagValue(PhenotypeFlag$Factory flagFactory, String flagName, String defaultValue) {
    return getFlagValue(flagFactory.createFlagRestricted(flagName, defaultValue).get(), flagName);
  }
}
