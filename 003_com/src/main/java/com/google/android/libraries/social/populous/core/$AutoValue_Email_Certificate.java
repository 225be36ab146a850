/*
 * Holds an email certificate's metadata, status and configuration name, with value equality,
 * hashing and a string form over the three fields.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Fields, accessors and value equality of {@link Email$Certificate}. */
public abstract class $AutoValue_Email_Certificate extends Email$Certificate {
  public final PersonFieldMetadata metadata;
  public final Email$Certificate$CertificateStatus status;
  public final String configurationName;

  /**
   * Stores the arguments without null checks, so any of the three may be null; equals and hashCode
   * handle that through Objects.
   */
  $AutoValue_Email_Certificate(PersonFieldMetadata metadata, Email$Certificate$CertificateStatus status, String configurationName) {
    this.metadata = metadata;
    this.status = status;
    this.configurationName = configurationName;
  }

  @Override
  public String getConfigurationName() {
    return configurationName;
  }

  @Override
  public Email$Certificate$CertificateStatus getStatus() {
    return status;
  }

  @Override
  public PersonFieldMetadata getMetadata() {
    return metadata;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof $AutoValue_Email_Certificate)) {
      return false;
    }
    $AutoValue_Email_Certificate that = ($AutoValue_Email_Certificate) o;
    // Two nulls in the same field count as equal, and only subclasses of this class can match.
    return java.util.Objects.equals(this.metadata, that.metadata) && java.util.Objects.equals(this.status, that.status) && java.util.Objects.equals(this.configurationName, that.configurationName);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(metadata, status, configurationName);
  }

  @Override
  public String toString() {
    // The string form is labelled Certificate, without the enclosing Email name.
    return "Certificate{metadata=" + metadata + ", status=" + status + ", configurationName=" + configurationName + "}";
  }
}
