/*
 * Holds a single flag saying whether the SMTP server supports TLS, as an immutable value.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.common.base.Objects;

/** Immutable value holding the properties of a {@link Email.ExtendedData}. */
abstract class $AutoValue_Email_ExtendedData extends Email.ExtendedData {
  private final boolean doesSmtpServerSupportTls;

  $AutoValue_Email_ExtendedData(
      boolean doesSmtpServerSupportTls) {
    this.doesSmtpServerSupportTls = doesSmtpServerSupportTls;
  }

  @Override
  public boolean getDoesSmtpServerSupportTls() {
    return doesSmtpServerSupportTls;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Email.ExtendedData) {
      Email.ExtendedData other = (Email.ExtendedData) obj;
      // Objects.equal boxes both booleans and compares them, which gives the same result as ==.
      return Objects.equal(doesSmtpServerSupportTls, other.getDoesSmtpServerSupportTls());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A single value goes through Arrays.hashCode, giving 31 + 1231 = 1262 for true and 31 + 1237
    // = 1268 for false.
    return Objects.hashCode(doesSmtpServerSupportTls);
  }

  @Override
  public String toString() {
    return "Email_ExtendedData{"
        + "doesSmtpServerSupportTls=" + doesSmtpServerSupportTls
        + "}";
  }
}
