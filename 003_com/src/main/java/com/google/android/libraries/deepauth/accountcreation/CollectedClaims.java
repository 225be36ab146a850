package com.google.android.libraries.deepauth.accountcreation;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Contains claims received from authentication interactions. These claims are de-coupled from the
 * current UI implementation and can be passed around from Activity to Activity easily.
 *
 * <p>CollectedClaims is intended to be an immutable value type. Any modifications are made using
 * a {@link Builder}.
 */
public class CollectedClaims implements Parcelable {

  /**
   * A null number, unverified, and no location consent.
   */
  public static final CollectedClaims EMPTY = new Builder().build();

  /**
   * Only 1 decodes as true. Any other byte read back becomes false.
   */
  private static final Byte CLAIM_TRUE = 1;
  private static final Byte CLAIM_FALSE = 0;

  /** The phone number in E.164 format. */
  public final String e164PhoneNumber;
  public final boolean phoneNumberVerified;
  public final boolean coarseLocationConsent;

  CollectedClaims(String e164PhoneNumber, boolean phoneNumberVerified, boolean locationConsent) {
    this.e164PhoneNumber = e164PhoneNumber;
    this.phoneNumberVerified = phoneNumberVerified;
    this.coarseLocationConsent = locationConsent;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof CollectedClaims) {
      CollectedClaims collectedClaims = (CollectedClaims) obj;
      // Compares the same three fields that hashCode hashes, keeping both consistent.
      return Objects.equal(e164PhoneNumber, collectedClaims.e164PhoneNumber)
          && phoneNumberVerified == collectedClaims.phoneNumberVerified
          && coarseLocationConsent == collectedClaims.coarseLocationConsent;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{e164PhoneNumber, phoneNumberVerified, coarseLocationConsent});
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The order must match the Parcel constructor: number, verified flag, location consent.
    out.writeString(e164PhoneNumber);
    out.writeByte(phoneNumberVerified ? CLAIM_TRUE : CLAIM_FALSE);
    out.writeByte(coarseLocationConsent ? CLAIM_TRUE : CLAIM_FALSE);
  }

  public static final Creator<CollectedClaims> CREATOR = new CollectedClaimsCreator();

  protected CollectedClaims(Parcel in) {
    this.e164PhoneNumber = in.readString();
    this.phoneNumberVerified = in.readByte() == CLAIM_TRUE;
    this.coarseLocationConsent = in.readByte() == CLAIM_TRUE;
  }

  /** Builder used for constructing or modifying a CollectedClaims. */
  public static final class Builder {

    public String phoneNumber;
    /**
     * Only setPhoneNumberVerified checks this flag against the number. The copy constructor and
     * setFromClaims assign it directly.
     */
    private boolean phoneNumberVerified = false;

    public boolean coarseLocationConsent = false;

    public Builder() {}

    public Builder(CollectedClaims claims) {
      this.phoneNumber = claims.e164PhoneNumber;
      this.phoneNumberVerified = claims.phoneNumberVerified;
      this.coarseLocationConsent = claims.coarseLocationConsent;
    }

    public CollectedClaims build() {
      return new CollectedClaims(phoneNumber, phoneNumberVerified, coarseLocationConsent);
    }

    /** Sets whether the phone number was verified; a verified claim requires a phone number. */
    public Builder setPhoneNumberVerified(boolean phoneNumberVerified) {
      // Throws IllegalStateException for true while no number is set, so the number must be
      // assigned before marking it verified.
      Preconditions.checkState(phoneNumber != null || !phoneNumberVerified);
      this.phoneNumberVerified = phoneNumberVerified;
      return this;
    }

    /**
     * Takes the phone number and its verified flag from the input claims if the number is
     * non-empty, and adds the input's location consent to the current one.
     */
    public Builder setFromClaims(CollectedClaims claims) {
      if (claims != null) {
        // A null or empty number leaves both the current number and its verified flag unchanged.
        if (!TextUtils.isEmpty(claims.e164PhoneNumber)) {
          this.phoneNumber = claims.e164PhoneNumber;
          this.phoneNumberVerified = claims.phoneNumberVerified;
        }
        // Consent is ORed in, so once true it stays true. For example, current true merged with
        // input false gives true.
        this.coarseLocationConsent = this.coarseLocationConsent || claims.coarseLocationConsent;
      }
      return this;
    }
  }
}
