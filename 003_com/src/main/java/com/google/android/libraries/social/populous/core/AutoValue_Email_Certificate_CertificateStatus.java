/*
 * Immutable certificate status made of a notAfterSec double and a status code. It is compared by
 * value with any Email$Certificate$CertificateStatus and sent through Parcels as the double
 * followed by the int.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable certificate status. */
public final class AutoValue_Email_Certificate_CertificateStatus extends Email$Certificate$CertificateStatus {
  private final double notAfterSec;
  private final int statusCode;

  AutoValue_Email_Certificate_CertificateStatus(double notAfterSec, int statusCode) {
    this.notAfterSec = notAfterSec;
    this.statusCode = statusCode;
  }

  @Override
  public double getNotAfterSec() {
    return notAfterSec;
  }

  @Override
  public int getStatusCode$ar$edu() {
    return statusCode;
  }

  @Override
  public boolean equals(Object o) {
    // The double is compared exactly with ==, so values such as 1.0 and 1.0000001 differ.
    return o instanceof Email$Certificate$CertificateStatus
        && ((Email$Certificate$CertificateStatus) o).getNotAfterSec() == notAfterSec
        && ((Email$Certificate$CertificateStatus) o).getStatusCode$ar$edu() == statusCode;
  }

  @Override
  public int hashCode() {
    // Combines the fields as 31 times the double's hash plus the code. For example, notAfterSec
    // 0.0 hashes to 0, so a code of 5 gives a hash of 5.
    return Double.hashCode(notAfterSec) * 31 + statusCode;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // createFromParcel reads the double and then the int, so these two writes must stay in this
    // order.
    out.writeDouble(notAfterSec);
    out.writeInt(statusCode);
  }

  public static final Parcelable.Creator<AutoValue_Email_Certificate_CertificateStatus> CREATOR =
      new Parcelable.Creator<AutoValue_Email_Certificate_CertificateStatus>() {
        @Override
        public AutoValue_Email_Certificate_CertificateStatus createFromParcel(Parcel in) {
          return new AutoValue_Email_Certificate_CertificateStatus(in.readDouble(), in.readInt());
        }

        @Override
        public AutoValue_Email_Certificate_CertificateStatus[] newArray(int size) {
          return new AutoValue_Email_Certificate_CertificateStatus[size];
        }
      };
}
