package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

/** Represents status of the certificate. */
public abstract class Email$Certificate$CertificateStatus
    implements Comparable<Email$Certificate$CertificateStatus>, Parcelable {

  static {
    create$ar$edu$67c5d750_0(0.0, 1);
  }

  public static Email$Certificate$CertificateStatus create$ar$edu$67c5d750_0(
      double notAfterSec, int statusCode) {
    return new AutoValue_Email_Certificate_CertificateStatus(notAfterSec, statusCode);
  }

  /** Timestamp of when the certificate expires, in seconds since the Unix epoch. */
  public abstract double getNotAfterSec();

  /** The status of the certificate. */
  public abstract int getStatusCode$ar$edu();

  /** Orders by status code, then by the later expiry first. */
  @Override
  public final int compareTo(Email$Certificate$CertificateStatus other) {
    if (getStatusCode$ar$edu() != other.getStatusCode$ar$edu()) {
      // Different codes sort ascending by code; subtracting 1 from both leaves that order
      // unchanged.
      return Integer.compare(getStatusCode$ar$edu() - 1, other.getStatusCode$ar$edu() - 1);
    }

    // Arguments are swapped, so for equal codes the later expiry comes first: 200 sorts before
    // 100.
    return Double.compare(other.getNotAfterSec(), getNotAfterSec());
  }
}
