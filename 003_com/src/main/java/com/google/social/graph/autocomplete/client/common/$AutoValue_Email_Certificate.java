/*
 * Describes one certificate attached to an email: person-field metadata, a certificate status and
 * a configuration name, as an immutable value. None of the three is checked for null, and equality
 * and hash handle null in each position.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.common.base.Objects;

/** Immutable value holding the properties of a {@link Email.Certificate}. */
abstract class $AutoValue_Email_Certificate extends Email.Certificate {
  private final PersonFieldMetadata metadata;
  private final Email.Certificate.CertificateStatus status;
  private final String configurationName;

  $AutoValue_Email_Certificate(
      PersonFieldMetadata metadata,
      Email.Certificate.CertificateStatus status,
      String configurationName) {
    // Stores all three values as given, null included.
    this.metadata = metadata;
    this.status = status;
    this.configurationName = configurationName;
  }

  @Override
  public PersonFieldMetadata getMetadata() {
    return metadata;
  }

  @Override
  public Email.Certificate.CertificateStatus getStatus() {
    return status;
  }

  @Override
  public String getConfigurationName() {
    return configurationName;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Email.Certificate) {
      Email.Certificate other = (Email.Certificate) obj;
      // Accepts any Email.Certificate implementation and compares it through its getters. Two
      // certificates with all properties null are equal.
      return Objects.equal(metadata, other.getMetadata())
          && Objects.equal(status, other.getStatus())
          && Objects.equal(configurationName, other.getConfigurationName());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is derived from the same three values in the same order as equals, which keeps the
    // two consistent.
    return Objects.hashCode(metadata, status, configurationName);
  }

  @Override
  public String toString() {
    // The printed label uses an underscore between the enclosing and nested type names.
    return "Email_Certificate{"
        + "metadata=" + metadata + ", "
        + "status=" + status + ", "
        + "configurationName=" + configurationName
        + "}";
  }
}
