package com.google.social.graph.autocomplete.client.common;

import com.google.common.base.Objects;

/** A failed response of one data source, passed to the callback with the results. */
public final class CallbackError {
  private final DataSource source;
  private final DataSourceResponseStatus status;

  private CallbackError(DataSource source, DataSourceResponseStatus status) {
    this.source = source;
    this.status = status;
  }

  /** An error for a failed status, or null when the status is NONE, SUCCESS or SKIPPED. */
  public static CallbackError createIfError(DataSource source, DataSourceResponseStatus status) {
    if (status == DataSourceResponseStatus.NONE
        || status == DataSourceResponseStatus.SUCCESS
        || status == DataSourceResponseStatus.SKIPPED) {
      return null;
    }
    return new CallbackError(source, status);
  }

  public DataSource getSource() {
    return source;
  }

  public DataSourceResponseStatus getStatus() {
    return status;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof CallbackError
        && ((CallbackError) obj).source == source
        && ((CallbackError) obj).status == status;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(source, status);
  }

  @Override
  public String toString() {
    return "CallbackError{source=" + source + ", status=" + status + "}";
  }
}
