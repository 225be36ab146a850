// Stand-in for Play services' ConnectionResult: how connecting to a Play services API ended. This
// machine has no Play services, so the stand-in clients end with SERVICE_MISSING.
package com.google.android.gms.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionResult implements Parcelable {
  public static final int SUCCESS = 0;
  public static final int SERVICE_MISSING = 1;
  public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(SUCCESS);

  public static final Parcelable.Creator<ConnectionResult> CREATOR =
      new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel parcel) {
          int code = parcel.readInt();
          PendingIntent intent = PendingIntent.readPendingIntentOrNullFromParcel(parcel);
          return new ConnectionResult(code, intent, parcel.readString());
        }

        @Override
        public ConnectionResult[] newArray(int size) {
          return new ConnectionResult[size];
        }
      };

  public final int statusCode;
  public final PendingIntent mPendingIntent;
  public final String message;

  public ConnectionResult(int statusCode) {
    this(statusCode, null, null);
  }

  public ConnectionResult(int statusCode, PendingIntent pendingIntent) {
    this(statusCode, pendingIntent, null);
  }

  public ConnectionResult(int statusCode, PendingIntent pendingIntent, String message) {
    this.statusCode = statusCode;
    this.mPendingIntent = pendingIntent;
    this.message = message;
  }

  public int getErrorCode() {
    return statusCode;
  }

  public boolean isSuccess() {
    return statusCode == SUCCESS;
  }

  public boolean hasResolution() {
    return statusCode != SUCCESS && mPendingIntent != null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // This stub writes a plain int, pending intent and string, while the library's
    // ConnectionResult writes a field-numbered safe-parcel layout, so the two parcels are not
    // interchangeable.
    parcel.writeInt(statusCode);
    PendingIntent.writePendingIntentOrNullToParcel(mPendingIntent, parcel);
    parcel.writeString(message);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ConnectionResult
        && ((ConnectionResult) o).statusCode == statusCode
        && java.util.Objects.equals(((ConnectionResult) o).mPendingIntent, mPendingIntent)
        && java.util.Objects.equals(((ConnectionResult) o).message, message);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(statusCode, mPendingIntent, message);
  }

  @Override
  public String toString() {
    // Only SUCCESS and SERVICE_MISSING get names in this stub; the library's ConnectionResult also
    // names its other status codes, where this prints UNKNOWN_ERROR_CODE(n).
    return "ConnectionResult{statusCode=" + (statusCode == SUCCESS ? "SUCCESS" : statusCode == SERVICE_MISSING ? "SERVICE_MISSING" : "UNKNOWN_ERROR_CODE(" + statusCode + ")")
        + ", resolution=" + mPendingIntent + ", message=" + message + "}";
  }
}
