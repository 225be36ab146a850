package com.google.android.libraries.social.populous.suggestions.core;

/** Result type numbers: 1 unspecified, 2 person, 3 group, 4 google group. */
public final class ResultType {

  public static final int GROUP = 3;

  private ResultType() {}

  /** A person or a google group; a group or an unspecified result is not. */
  public static boolean isPersonLike$ar$edu(int resultType) {
    return resultType == 2 || resultType == 4;
  }
}
