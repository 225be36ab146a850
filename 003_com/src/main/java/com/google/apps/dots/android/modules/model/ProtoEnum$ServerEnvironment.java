package com.google.apps.dots.android.modules.model;

/**
 * The server the app talks to. prefValue is how the choice is stored in preferences;
 * serverEnvironment$ar$edu is the number of the matching DotsConstants ServerEnvironment plus one
 * (CUSTOM, a base URL the user types, counts as OTHER_ENVIRONMENT).
 */
public enum ProtoEnum$ServerEnvironment {
  UNKNOWN_ENVIRONMENT("unknown", 1),
  PROD("prod", 2),
  DOGFOOD("dogfood", 3),
  INTERNAL("internal", 4),
  DEMO("demo", 5),
  STAGING("staging", 6),
  DEV("dev", 7),
  CUSTOM("custom", 8);

  public final String prefValue;
  public final int serverEnvironment$ar$edu;

  ProtoEnum$ServerEnvironment(String prefValue, int serverEnvironment) {
    this.prefValue = prefValue;
    this.serverEnvironment$ar$edu = serverEnvironment;
  }

  /** The environment stored under this preference value, or null. */
  public static ProtoEnum$ServerEnvironment fromPrefValue(String prefValue) {
    for (ProtoEnum$ServerEnvironment environment : values()) {
      if (environment.prefValue.equals(prefValue)) {
        return environment;
      }
    }
    return null;
  }

  /** The environment of this proto number plus one, or null. */
  public static ProtoEnum$ServerEnvironment fromProto$ar$edu(int serverEnvironment) {
    for (ProtoEnum$ServerEnvironment environment : values()) {
      if (environment.serverEnvironment$ar$edu == serverEnvironment) {
        return environment;
      }
    }
    return null;
  }

  /** Whether the environment serves staging data rather than production data. */
  public static boolean isStagingDataEnvironment(ProtoEnum$ServerEnvironment environment) {
    return environment == STAGING || environment == DEV || environment == CUSTOM;
  }

  /** Whether the environment serves production data: a known one that is not a staging one. */
  public static boolean isProdDataEnvironment(ProtoEnum$ServerEnvironment environment) {
    return environment != null && environment != UNKNOWN_ENVIRONMENT
        && !isStagingDataEnvironment(environment);
  }
}
