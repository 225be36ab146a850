/*
 * Represents a send target built from a single contact method string, which build classifies as
 * email, phone number or neither, as a Channel that can be parceled. Builder.build classifies the
 * string, derives a monogram and fills default email enum values, and then the constructor copies
 * the builder's fields. Many Channel queries return fixed empty, null, zero or false answers,
 * while name, monogram, photo, given name and id can also be changed later through setters.
 * Display text is computed lazily and cached, and equality and hashing are delegated to DataUtil
 * so instances compare with other Channel types.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;

import com.google.android.libraries.social.peoplekit.PeopleKitPerson;
import com.google.android.libraries.social.sendkit.proto.DataSource;
import com.google.android.libraries.social.sendkit.proto.OrgState;
import com.google.android.libraries.social.sendkit.proto.SendTarget;

public final class ManualChannel implements Channel {
  private String name;
  /**
   * Cache of the display form of contactMethodValue; it stays empty until
   * getDisplayableContactMethodValue fills it, and once set it is carried through a parcel.
   */
  private String displayableContactMethodValue;
  public final String contactMethodValue;
  public final int contactMethodType;
  private String monogram;
  private String photoUrl;
  private String givenName;
  private String obfuscatedGaiaId;
  private int emailOrgState;
  private int emailDataSource;

  /**
   * This channel holds no device contact, index or autocomplete match data, so these overrides
   * return constant empty strings, null, 0 or false instead of stored fields.
   */
  @Override
  public int getCategory() {
    return 1;
  }

  @Override
  public String getIndexCharacters() {
    return "";
  }

  @Override
  public String getDeviceContactLookupKey() {
    return "";
  }

  @Override
  public String getDeviceContactID() {
    return "";
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public AutocompleteMatchInfo getNameMatchInfo() {
    return null;
  }

  @Override
  public int getContactMethodType() {
    return contactMethodType;
  }

  @Override
  public String getContactMethodValue() {
    return contactMethodValue;
  }

  @Override
  public AutocompleteMatchInfo getContactMethodMatchInfo() {
    return null;
  }

  @Override
  public String getOriginatingFieldValue() {
    return null;
  }

  @Override
  public int getOriginatingFieldType() {
    return 0;
  }

  @Override
  public boolean isInAppNotificationTarget() {
    return false;
  }

  @Override
  public boolean isStarred() {
    return false;
  }

  @Override
  public boolean isTlsPlaceHolder() {
    return false;
  }

  @Override
  public PeopleKitPerson getPerson() {
    return null;
  }

  @Override
  public boolean hasHideableName() {
    return false;
  }

  @Override
  public boolean hasProfileName() {
    return false;
  }

  @Override
  public boolean isHiddenSuggestion() {
    return false;
  }

  @Override
  public String getDisplayableContactMethodValue(Context context) {
    // The value is computed once and cached: a phone value (type 2) is formatted for display with
    // the given context, and anything else is shown as stored. Later calls return the cached
    // string even if they pass a different context.
    if (TextUtils.isEmpty(this.displayableContactMethodValue)) {
      String str;
      // Type 2 is a phone number.
      if (this.contactMethodType == 2) {
        str =
            ContactMethodFormatter.toPhoneDisplayFormat(this.contactMethodValue, context);
      } else {
        str = this.contactMethodValue;
      }
      this.displayableContactMethodValue = str;
    }
    return this.displayableContactMethodValue;
  }

  @Override
  public int getEmailDataSource$ar$edu() {
    return this.emailDataSource;
  }

  @Override
  public void setEmailDataSource$ar$edu(int i) {
    this.emailDataSource = i;
  }

  @Override
  public int getEmailOrgState$ar$edu() {
    return this.emailOrgState;
  }

  @Override
  public void setEmailOrgState$ar$edu(int i) {
    this.emailOrgState = i;
  }

  /**
   * Copies only the builder's name, contact method, type, monogram and email enum values; photo
   * URL, given name and id start null and are set later through their setters.
   */
  public ManualChannel(Builder builder) {
    this.name = builder.name;
    this.contactMethodValue = builder.contactMethodValue;
    this.contactMethodType = builder.contactMethodType;
    this.monogram = builder.monogram;
    this.emailDataSource = builder.emailDataSource;
    this.emailOrgState = builder.emailOrgState;
  }

  @Override
  public final void setName(String str, boolean z, boolean z2) {
    this.name = str;
  }

  @Override
  public final void setMonogram(String str) {
    this.monogram = str;
  }

  @Override
  public void setGivenName(String str) {
    this.givenName = str;
  }

  @Override
  public final void setPhotoUrl(String str) {
    this.photoUrl = str;
  }

  @Override
  public final void setObfuscatedGaiaId(String str) {
    this.obfuscatedGaiaId = str;
  }

  @Override
  public final void setIsNameHidden$ar$ds() {
  }

  @Override
  public boolean isNameHidden() {
    return false;
  }

  @Override
  public String getMonogram() {
    return this.monogram;
  }

  @Override
  public String getGivenName() {
    return this.givenName;
  }

  @Override
  public String getPhotoUrl() {
    return this.photoUrl;
  }

  @Override
  public String getObfuscatedGaiaId() {
    return this.obfuscatedGaiaId;
  }

  @Override
  public boolean hasServerProvenance() {
    return false;
  }

  @Override
  public String getDisplayableName(Context context) {
    // Prefers a non-empty name and otherwise falls back to the formatted contact method, so a
    // nameless phone entry shows its display-formatted number.
    if (!TextUtils.isEmpty(this.name)) {
      return this.name;
    }
    return getDisplayableContactMethodValue(context);
  }

  @Override
  public SendTarget getSendTarget(Context context) {
    return DataUtil.createSendTarget(this, context);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    // Equality against any Channel implementation, not only ManualChannel, follows
    // DataUtil.selectionEquals, and hashCode uses the matching DataUtil helper so that equal
    // channels hash alike.
    if (obj instanceof Channel) {
      return DataUtil.selectionEquals(this, (Channel) obj);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return DataUtil.selectionHashCode(this);
  }

  @Override
  public String toString() {
    if (!TextUtils.isEmpty(this.name)) {
      return name + " <" + contactMethodType + ">";
    }
    return contactMethodValue + " <" + contactMethodType + ">";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Field order here must match the reading order in the Parcel constructor; the display cache
    // is written too, so it survives the round trip.
    parcel.writeString(name);
    parcel.writeString(displayableContactMethodValue);
    parcel.writeString(contactMethodValue);
    parcel.writeInt(contactMethodType);
    parcel.writeString(monogram);
    parcel.writeString(photoUrl);
    parcel.writeString(obfuscatedGaiaId);
    // Enum values are stored 1-based; 0 means unset and is not allowed here.
    if (emailDataSource == 0) {
      // throw null raises a NullPointerException, so a channel whose email enums were never set
      // cannot be parceled; Builder.build avoids this by defaulting both to 1.
      throw null;
    }
    // A stored value of 1 is written as 0, turning the 1-based field into a 0-based number that
    // the Parcel constructor hands to the DataSource and OrgState forNumber lookups.
    parcel.writeInt(emailDataSource - 1);
    if (emailOrgState == 0) {
      throw null;
    }
    parcel.writeInt(emailOrgState - 1);
  }

  /**
   * Reads fields in exactly the order writeToParcel wrote them; the last two ints go through the
   * DataSource and OrgState lookups instead of being stored raw.
   */
  public ManualChannel(Parcel parcel) {
    name = parcel.readString();
    displayableContactMethodValue = parcel.readString();
    contactMethodValue = parcel.readString();
    contactMethodType = parcel.readInt();
    monogram = parcel.readString();
    photoUrl = parcel.readString();
    obfuscatedGaiaId = parcel.readString();
    emailDataSource = DataSource.forNumber$ar$edu$2525da55_0(parcel.readInt());
    emailOrgState = OrgState.forNumber$ar$edu$c7f03144_0(parcel.readInt());
  }

  /**
   * Parcelable requires this so that ManualChannel instances and arrays can be recreated from a
   * Parcel.
   */
  public static final Parcelable.Creator<ManualChannel> CREATOR =
      new Parcelable.Creator<ManualChannel>() {
        @Override
        public ManualChannel createFromParcel(Parcel parcel) {
          return new ManualChannel(parcel);
        }

        @Override
        public ManualChannel[] newArray(int size) {
          return new ManualChannel[size];
        }
      };

  public static Builder newBuilder() {
    Builder builder = new Builder();
    return builder;
  }

  /**
   * Callers set name and contactMethodValue directly. build fills type and monogram, and the email
   * enums may be preset within the package, with 0 meaning unset.
   */
  public static final class Builder {
    public String name;
    public String contactMethodValue;
    int contactMethodType;
    String monogram;
    int emailOrgState;
    int emailDataSource;

    public Builder() {
    }

    /**
     * Classifies contactMethodValue, derives the monogram from it and defaults unset email enums,
     * then constructs the channel. The builder's own fields are changed in place, so the builder
     * keeps the derived values afterwards.
     */
    public final ManualChannel build(Context context) {
      String str = this.contactMethodValue;
      // Throws NullPointerException when contactMethodValue is null, before any classification.
      str.getClass();
      // Type 1 is an email address, 2 a phone number, 0 neither.
      if (ContactMethodFormatter.isValidEmail(str)) {
        this.contactMethodType = 1;
      } else {
        // The value is not an email, so it is tried as an E.164 phone number using the device
        // country code; PhoneNumberUtils returns null when it cannot format it, and that leaves
        // type 0.
        String countryCode = ContactMethodFormatter.getCountryCode(context);
        String formatNumberToE164 =
            PhoneNumberUtils.formatNumberToE164(this.contactMethodValue, countryCode);
        this.contactMethodType =
            formatNumberToE164 == null ? 0
                : 2;
      }
      this.monogram = DataUtil.getMonogram(this.contactMethodValue);
      // Zero means unset; both email enums default to 1 so that writeToParcel can store them
      // later.
      if (this.emailOrgState == 0) {
        this.emailOrgState = 1;
      }
      if (this.emailDataSource == 0) {
        this.emailDataSource = 1;
      }
      return new ManualChannel(this);
    }
  }
}
