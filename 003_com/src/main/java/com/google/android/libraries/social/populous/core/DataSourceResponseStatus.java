/*
 * Helpers for the int status codes carried by refresh responses: one maps a code to its name, the
 * other checks that a code is set.
 */
package com.google.android.libraries.social.populous.core;

public final class DataSourceResponseStatus {
  /**
   * Codes 1 through 22 map to names, so 7 gives FAILED_NETWORK; anything else, including 0 or a
   * negative value, returns the four-letter string "null" rather than a null reference.
   */
  public static String toStringGenerated3600c25f0e6c921e(int value) {
    switch (value) {
      case 1:
        return "NONE";
      case 2:
        return "SUCCESS";
      case 3:
        return "FAILED_UNKNOWN";
      case 4:
        return "FAILED_ACCOUNT_NOT_LOGGED_IN";
      case 5:
        return "FAILED_CORRUPT_CACHE";
      case 6:
        return "FAILED_DATA_FRESH";
      case 7:
        return "FAILED_NETWORK";
      case 8:
        return "FAILED_PEOPLE_API_RESPONSE_EMPTY";
      case 9:
        return "FAILED_PEOPLE_API_INVALID_ARGUMENT";
      case 10:
        return "FAILED_GMSCORE_CONNECTION_ERROR";
      case 11:
        return "FAILED_GMSCORE_EMPTY_QUERY";
      case 12:
        return "FAILED_TIMEOUT";
      case 13:
        return "FAILED_CANCELED";
      case 14:
        return "FAILED_INTERRUPTED";
      case 15:
        return "FAILED_EXPERIMENTS_CHANGED";
      case 16:
        return "FAILED_NOT_IMPLEMENTED";
      case 17:
        return "FAILED_TO_READ_FILE";
      case 18:
        return "SKIPPED";
      case 19:
        return "FAILED_HTTP_SERVER_ERROR";
      case 20:
        return "FAILED_REMOTE";
      case 21:
        return "FAILED_UNKNOWN_CUSTOM_PROVIDER";
      case 22:
        return "FAILED_MISSING_SCHEDULED_EXECUTOR";
      default:
        return "null";
    }
  }

  // Rejects the unset value 0.
  public static void hashCodeGenerated3600c25f0e6c921e$ar$ds(int value) {
    // Throwing null raises a NullPointerException; every nonzero value returns normally, including
    // codes that have no name.
    if (value == 0) {
      throw null;
    }
  }
}
