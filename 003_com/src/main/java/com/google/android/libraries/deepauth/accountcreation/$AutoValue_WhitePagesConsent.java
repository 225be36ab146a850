/*
 * Holds the session data, consent bundles and consent text as a value in which any field may be
 * null. equals compares each field by value, with null equal to null. hashCode mixes the three
 * hashes in a fixed order, so equal values give equal hashes.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.os.Bundle;

import com.google.protobuf.ByteString;

import java.util.List;

/** Fields, accessors and value equality of {@link WhitePagesConsent}. */
abstract class $AutoValue_WhitePagesConsent extends WhitePagesConsent {
  private final ByteString sessionData;
  private final List<Bundle> consents;
  private final CharSequence consentText;

  $AutoValue_WhitePagesConsent(
      ByteString sessionData, List<Bundle> consents, CharSequence consentText) {
    this.sessionData = sessionData;
    this.consents = consents;
    this.consentText = consentText;
  }

  @Override
  public ByteString getSessionData() {
    return sessionData;
  }

  @Override
  public List<Bundle> getConsents() {
    return consents;
  }

  @Override
  public CharSequence getConsentText() {
    return consentText;
  }

  @Override
  public String toString() {
    return "WhitePagesConsent{sessionData=" + sessionData + ", consents=" + consents
        + ", consentText=" + consentText + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any WhitePagesConsent through its getters, not only against instances of
    // this class.
    if (!(o instanceof WhitePagesConsent)) {
      return false;
    }
    WhitePagesConsent that = (WhitePagesConsent) o;
    return (sessionData == null ? that.getSessionData() == null : sessionData.equals(that.getSessionData()))
        && (consents == null ? that.getConsents() == null : consents.equals(that.getConsents()))
        && (consentText == null ? that.getConsentText() == null : consentText.equals(that.getConsentText()));
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, or 0 when the field
    // is null. The order is session data, then consents, then text. Int overflow wraps silently
    // and is part of the mix.
    int h = 1;
    h *= 1000003;
    h ^= (sessionData == null) ? 0 : sessionData.hashCode();
    h *= 1000003;
    h ^= (consents == null) ? 0 : consents.hashCode();
    h *= 1000003;
    h ^= (consentText == null) ? 0 : consentText.hashCode();
    return h;
  }
}
