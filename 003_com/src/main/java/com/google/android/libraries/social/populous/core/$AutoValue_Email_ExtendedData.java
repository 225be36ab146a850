/*
 * Holds an email's extended data: whether the SMTP server supports TLS, the nested security data
 * and an internal/external state. The class gives value equality, hashing and a string form over
 * these three fields.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.peoplestack.flexorgs.InternalExternalState;

/** Fields, accessors and value equality of {@link Email$ExtendedData}. */
public abstract class $AutoValue_Email_ExtendedData extends Email$ExtendedData {
  public final boolean doesSmtpServerSupportTls;
  public final Email$EmailSecurityData emailSecurityData;
  public final InternalExternalState internalExternalState;

  /**
   * Stores the arguments without null checks, so the two object fields may be null.
   */
  $AutoValue_Email_ExtendedData(boolean doesSmtpServerSupportTls, Email$EmailSecurityData emailSecurityData, InternalExternalState internalExternalState) {
    this.doesSmtpServerSupportTls = doesSmtpServerSupportTls;
    this.emailSecurityData = emailSecurityData;
    this.internalExternalState = internalExternalState;
  }

  @Override
  public InternalExternalState getInternalExternalState() {
    return internalExternalState;
  }

  @Override
  public boolean getDoesSmtpServerSupportTls() {
    return doesSmtpServerSupportTls;
  }

  @Override
  public Email$EmailSecurityData getEmailSecurityData() {
    return emailSecurityData;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof $AutoValue_Email_ExtendedData)) {
      return false;
    }
    $AutoValue_Email_ExtendedData that = ($AutoValue_Email_ExtendedData) o;
    // Compares the TLS flag with == and both objects with Objects.equals, so null security data on
    // both sides matches; only subclasses of this class can match at all.
    return this.doesSmtpServerSupportTls == that.doesSmtpServerSupportTls && java.util.Objects.equals(this.emailSecurityData, that.emailSecurityData) && java.util.Objects.equals(this.internalExternalState, that.internalExternalState);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals; the nested security data contributes its own hashCode,
    // so equal nested values give the same outer hash.
    return java.util.Objects.hash(doesSmtpServerSupportTls, emailSecurityData, internalExternalState);
  }

  @Override
  public String toString() {
    return "ExtendedData{doesSmtpServerSupportTls=" + doesSmtpServerSupportTls + ", emailSecurityData=" + emailSecurityData + ", internalExternalState=" + internalExternalState + "}";
  }
}
