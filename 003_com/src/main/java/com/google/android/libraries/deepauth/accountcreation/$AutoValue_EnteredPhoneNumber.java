/*
 * Holds an entered phone number as an immutable value. There are two ways to create one. The
 * constructor throws NullPointerException at the first missing required field. The Builder's
 * autoBuild gathers the names of all missing fields into one IllegalStateException before it calls
 * the constructor.
 */
package com.google.android.libraries.deepauth.accountcreation;

/** The entered phone number's values and builder. */
abstract class $AutoValue_EnteredPhoneNumber extends EnteredPhoneNumber {
  private final WhitePagesConsent whitePagesConsent;
  private final String countryCode;
  private final String nationalNumber;
  private final String preformattedE164PhoneNumber;

  $AutoValue_EnteredPhoneNumber(
      WhitePagesConsent whitePagesConsent,
      String countryCode,
      String nationalNumber,
      String preformattedE164PhoneNumber) {
    // The checks run field by field, so only the first null found is reported.
    if (whitePagesConsent == null) {
      throw new NullPointerException("Null whitePagesConsent");
    }
    this.whitePagesConsent = whitePagesConsent;
    if (countryCode == null) {
      throw new NullPointerException("Null countryCode");
    }
    this.countryCode = countryCode;
    if (nationalNumber == null) {
      throw new NullPointerException("Null nationalNumber");
    }
    this.nationalNumber = nationalNumber;
    // The preformatted number may be null; it is the only field with no check.
    this.preformattedE164PhoneNumber = preformattedE164PhoneNumber;
  }

  @Override
  public WhitePagesConsent getWhitePagesConsent() {
    return whitePagesConsent;
  }

  @Override
  public String getCountryCode() {
    return countryCode;
  }

  @Override
  public String getNationalNumber() {
    return nationalNumber;
  }

  /**
   * Package-private, unlike the other getters, so only this package reads the preformatted form.
   */
  @Override
  String getPreformattedE164PhoneNumber() {
    return preformattedE164PhoneNumber;
  }

  @Override
  public String toString() {
    return "EnteredPhoneNumber{whitePagesConsent=" + whitePagesConsent + ", countryCode="
        + countryCode + ", nationalNumber=" + nationalNumber + ", preformattedE164PhoneNumber="
        + preformattedE164PhoneNumber + "}";
  }

  static final class Builder extends EnteredPhoneNumber.Builder {
    private WhitePagesConsent whitePagesConsent;
    private String countryCode;
    private String nationalNumber;
    private String preformattedE164PhoneNumber;

    Builder() {}

    @Override
    public EnteredPhoneNumber.Builder setWhitePagesConsent(WhitePagesConsent whitePagesConsent) {
      this.whitePagesConsent = whitePagesConsent;
      return this;
    }

    @Override
    public EnteredPhoneNumber.Builder setCountryCode(String countryCode) {
      this.countryCode = countryCode;
      return this;
    }

    @Override
    public EnteredPhoneNumber.Builder setNationalNumber(String nationalNumber) {
      this.nationalNumber = nationalNumber;
      return this;
    }

    /**
     * Example: with only countryCode set, missing becomes " whitePagesConsent nationalNumber", and
     * the message reads "Missing required properties: whitePagesConsent nationalNumber".
     */
    @Override
    EnteredPhoneNumber autoBuild() {
      String missing = "";
      if (whitePagesConsent == null) {
        missing += " whitePagesConsent";
      }
      if (countryCode == null) {
        missing += " countryCode";
      }
      if (nationalNumber == null) {
        missing += " nationalNumber";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The constructor checks the same three fields again, so both creation paths refuse a null
      // there.
      return new AutoValue_EnteredPhoneNumber(
          whitePagesConsent, countryCode, nationalNumber, preformattedE164PhoneNumber);
    }
  }
}
