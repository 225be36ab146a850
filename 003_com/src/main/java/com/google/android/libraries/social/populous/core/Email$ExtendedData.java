package com.google.android.libraries.social.populous.core;

import android.os.Parcelable;

import com.google.peoplestack.flexorgs.InternalExternalState;

/** Extended data for an email. */
public abstract class Email$ExtendedData implements Parcelable {
  /**
   * Implementations supply these values; this class adds no defaulting.
   */
  public abstract InternalExternalState getInternalExternalState();

  /** Whether the email's SMTP server supports TLS. */
  public abstract boolean getDoesSmtpServerSupportTls();

  /** Represents data about this email and whether it might be used maliciously against a user. */
  public abstract Email$EmailSecurityData getEmailSecurityData();
}
