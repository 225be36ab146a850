package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

/** Represents the certificate for an email field. */
public abstract class Email$Certificate implements Comparable, Parcelable {

  /** Identifier for the configuration used to compute the certificate's status. */
  public abstract String getConfigurationName();

  /** Certificate status for above certificate. */
  public abstract Email$Certificate$CertificateStatus getStatus();

  /** Metadata applicable to a specific field. */
  public abstract PersonFieldMetadata getMetadata();

  @Override
  public final int compareTo(Object obj) {
    Email$Certificate other = (Email$Certificate) obj;
    // Primary certificates sort before non-primary ones.
    if (getMetadata().isPrimary != other.getMetadata().isPrimary) {
      return getMetadata().isPrimary ? -1 : 1;
    }

    // Next comes status order: code, then later expiry first.
    if (getStatus().compareTo(other.getStatus()) != 0) {
      return getStatus().compareTo(other.getStatus());
    }

    // Configuration name breaks the last tie, lexicographically; a null name throws.
    return getConfigurationName().compareTo(other.getConfigurationName());
  }
}
