package com.google.android.libraries.social.populous.core;

/** A failed data source of a callback, with the status it failed with. */
public final class CallbackError {
  /** The data source, as a number (see the metric data sources). */
  public final int source$ar$edu;
  /** The {@link DataSourceResponseStatus} number. */
  public final int status$ar$edu;

  private CallbackError(int source, int status) {
    this.source$ar$edu = source;
    this.status$ar$edu = status;
  }

  /** An error for a failed status, or null when the status is NONE, SUCCESS or SKIPPED. */
  public static CallbackError createIfError$ar$edu(int source, int status) {
    if (status == 0 || status == 1 || status == 2 || status == 18) {
      return null;
    }
    return new CallbackError(source, status);
  }

  public static CallbackError createIfError(int source, int status) {
    return createIfError$ar$edu(source, status);
  }

  public int getSource$ar$edu() {
    return source$ar$edu;
  }

  public int getStatus$ar$edu() {
    return status$ar$edu;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof CallbackError
        && ((CallbackError) obj).source$ar$edu == source$ar$edu
        && ((CallbackError) obj).status$ar$edu == status$ar$edu;
  }

  @Override
  public int hashCode() {
    return source$ar$edu * 31 + status$ar$edu;
  }

  @Override
  public String toString() {
    return "CallbackError{source=" + source$ar$edu + ", status="
        + DataSourceResponseStatus.toStringGenerated3600c25f0e6c921e(status$ar$edu) + "}";
  }
}
