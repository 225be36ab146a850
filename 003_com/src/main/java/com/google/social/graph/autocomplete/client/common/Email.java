package com.google.social.graph.autocomplete.client.common;

import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.common.collect.ImmutableList;
import javax.annotation.Nullable;

/** An email address of a person, with its metadata, extended data and certificates. */
public abstract class Email extends ContactMethodField {

  /** The extended data of an email. */
  public abstract static class ExtendedData {
    ExtendedData() {}

    public abstract boolean getDoesSmtpServerSupportTls();
  }

  /** A certificate of an email, with its metadata, status and configuration name. */
  public abstract static class Certificate {
    Certificate() {}

    @Nullable
    public abstract PersonFieldMetadata getMetadata();

    @Nullable
    public abstract CertificateStatus getStatus();

    @Nullable
    public abstract String getConfigurationName();

    /** When a certificate expires and how it stands. */
    public abstract static class CertificateStatus {

      /** Never expiring (0) with the first status code. */
      public static final CertificateStatus DEFAULT = create(0, StatusCode.values()[0]);

      CertificateStatus() {}

      /** Timestamp of when the certificate expires, in seconds since the Unix epoch. */
      public abstract double getNotAfterSec();

      public abstract StatusCode getStatusCode();

      public static CertificateStatus create(double notAfterSec, StatusCode statusCode) {
        return new AutoValue_Email_Certificate_CertificateStatus(notAfterSec, statusCode);
      }

      /**
       * The status of a certificate; its ordinal is the People API's number. No file names the
       * codes, so all of them read as the unknown status.
       */
      public enum StatusCode {
        UNKNOWN
      }
    }
  }

  private String key;

  Email() {}

  @Nullable
  public abstract CharSequence getValue();

  @Nullable
  public abstract PersonFieldMetadata getMetadata();

  @Nullable
  public abstract Email.ExtendedData getExtendedData();

  @Nullable
  public abstract ImmutableList<Email.Certificate> getCertificates();

  @Override
  public final ContactMethodType getType() {
    return ContactMethodType.EMAIL;
  }

  @Override
  public final String getKey() {
    if (key == null) {
      key = createKey(InternalFieldType.EMAIL, getValue().toString());
    }
    return key;
  }

  public static Builder builder() {
    return new $AutoValue_Email.Builder();
  }

  /** Builds the parcelable AutoValue_Email. */
  public abstract static class Builder {
    Builder() {}

    public abstract Builder setValue(CharSequence value);

    public abstract Builder setMetadata(PersonFieldMetadata metadata);

    public abstract Builder setExtendedData(Email.ExtendedData extendedData);

    public abstract Builder setCertificates(ImmutableList<Email.Certificate> certificates);

    public abstract Email build();
  }
}
