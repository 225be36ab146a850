/*
 * Immutable response holding one int status code, whose printed names come from
 * DataSourceResponseStatus.
 */
package com.google.android.libraries.social.populous.core;

final class AutoValue_RefreshDataCallback_RefreshDataResponse extends RefreshDataCallback$RefreshDataResponse {

  private final int status$ar$edu$c987380a_0;

  public AutoValue_RefreshDataCallback_RefreshDataResponse(int status) {
    this.status$ar$edu$c987380a_0 = status;
  }

  @Override
  public final int getStatus$ar$edu() {
    return status$ar$edu$c987380a_0;
  }

  @Override
  public final String toString() {
    // The extra 28 covers the 27-character prefix plus the closing brace; an unlisted code prints
    // as status=null.
    String valueOf = String.valueOf(DataSourceResponseStatus.toStringGenerated3600c25f0e6c921e(status$ar$edu$c987380a_0));
    return new StringBuilder(valueOf.length() + 28).append("RefreshDataResponse{status=").append(valueOf).append("}").toString();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RefreshDataCallback$RefreshDataResponse) {
      RefreshDataCallback$RefreshDataResponse that = (RefreshDataCallback$RefreshDataResponse) o;
      // Compares against any RefreshDataResponse through its getter, not only this class.
      return this.status$ar$edu$c987380a_0 == that.getStatus$ar$edu();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int status = status$ar$edu$c987380a_0;
    // Throws a NullPointerException when the status is 0; otherwise status 2, for example, hashes
    // to 2 ^ 1000003 = 1000001.
    DataSourceResponseStatus.hashCodeGenerated3600c25f0e6c921e$ar$ds(status);
    return status ^ 1000003;
  }

}
