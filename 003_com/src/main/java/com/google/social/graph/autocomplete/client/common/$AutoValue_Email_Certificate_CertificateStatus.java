/*
 * Holds a certificate's expiry as seconds in a double, together with a required status code, as an
 * immutable value. The constructor rejects a null status code. Equality and hash box the seconds
 * and compare the pair.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.common.base.Objects;

/** Immutable value holding the properties of a {@link Email.Certificate.CertificateStatus}. */
abstract class $AutoValue_Email_Certificate_CertificateStatus extends Email.Certificate.CertificateStatus {
  private final double notAfterSec;
  private final Email.Certificate.CertificateStatus.StatusCode statusCode;

  $AutoValue_Email_Certificate_CertificateStatus(
      double notAfterSec,
      Email.Certificate.CertificateStatus.StatusCode statusCode) {
    // The expiry is stored before the status code is checked. A null code still aborts
    // construction, so no partly built instance escapes.
    this.notAfterSec = notAfterSec;
    if (statusCode == null) {
      throw new NullPointerException("Null statusCode");
    }
    this.statusCode = statusCode;
  }

  @Override
  public double getNotAfterSec() {
    return notAfterSec;
  }

  @Override
  public Email.Certificate.CertificateStatus.StatusCode getStatusCode() {
    return statusCode;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Email.Certificate.CertificateStatus) {
      Email.Certificate.CertificateStatus other = (Email.Certificate.CertificateStatus) obj;
      // Objects.equal boxes the seconds into Double, whose equals compares bit patterns. NaN
      // therefore equals NaN, and 0.0 differs from -0.0.
      return Objects.equal(notAfterSec, other.getNotAfterSec())
          && Objects.equal(statusCode, other.getStatusCode());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the boxed seconds and the status code together, consistent with equals.
    return Objects.hashCode(notAfterSec, statusCode);
  }

  @Override
  public String toString() {
    return "Email_Certificate_CertificateStatus{"
        + "notAfterSec=" + notAfterSec + ", "
        + "statusCode=" + statusCode
        + "}";
  }
}
