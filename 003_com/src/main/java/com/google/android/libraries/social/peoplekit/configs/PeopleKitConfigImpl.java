/*
 * Holds an immutable set of account, client, analytics and display settings that can be written to
 * a Parcel and rebuilt from one. The builder constructor takes the account name, client id, entry
 * point, visual element path, in-app label, icon res id and default MIME type from the builder and
 * fixes every other field. writeToParcel and the Parcel constructor handle the same fields in one
 * shared order, and CREATOR connects the Parcel constructor to Android's unparceling. The
 * interface getters return fields unchanged.
 */
package com.google.android.libraries.social.peoplekit.configs;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.libraries.social.peoplekit.common.analytics.PeopleKitVisualElementPath;
import com.google.android.libraries.social.sendkit.proto.ClientId;
import com.google.android.libraries.social.sendkit.proto.EntryPoint;

public final class PeopleKitConfigImpl implements PeopleKitConfig {
  public final String accountName;
  public final String accountType;
  public final int clientId$ar$edu;
  public final EntryPoint entryPoint;
  public final PeopleKitVisualElementPath visualElementPath;
  public final String accountOid;
  private final String inAppLabel;
  public final int iconResId;
  public final boolean sendButtonInActionBar;
  public final boolean hideSendButton;
  private final boolean filterToGmailAccounts;
  public final boolean doGaiaLookups;
  public final boolean showContactNameControls;
  public final boolean showDeviceContacts;
  private final boolean displayInAppTargets;
  public final boolean displayPhoneNumbers;
  public final boolean useMultiSelectionChips;
  public final boolean personSelection;
  private final boolean groupSelection;
  public final boolean allowManualEntry;
  public final boolean allowSelfSelection;
  public final boolean showInAppIcons;
  private final boolean hideInitialTopSuggestions;
  public final boolean allowHideSuggestion;
  public final boolean enableOutOfDomain;
  public final boolean reuseDataLayerSession;
  public final boolean enableInvite;
  public final String defaultMimeType;

  public PeopleKitConfigImpl(PeopleKitConfigImpl$Builder builder) {
    this.accountName = builder.accountName;
    this.accountType = null;
    this.clientId$ar$edu = builder.clientId$ar$edu;
    this.entryPoint = builder.entryPoint;
    PeopleKitVisualElementPath peopleKitVisualElementPath = builder.visualElementPath;
    // A missing builder path is replaced by an empty one, so builder-made configs never return a
    // null path.
    this.visualElementPath = peopleKitVisualElementPath == null ? new PeopleKitVisualElementPath() : peopleKitVisualElementPath;
    // accountType and accountOid are always null here, whatever the builder holds. As a result,
    // writeToParcel writes a 0 oid flag for builder-made configs.
    this.accountOid = null;
    this.inAppLabel = builder.inAppLabel;
    this.iconResId = builder.iconResId;
    // From here on, values are fixed regardless of the builder. The builder's
    // sendButtonInActionBar, filterToGmailAccounts, doGaiaLookups, showContactNameControls,
    // displayInAppTargets, displayPhoneNumbers and useMultiSelectionChips do not reach the result.
    this.sendButtonInActionBar = false;
    this.hideSendButton = false;
    this.filterToGmailAccounts = false;
    this.doGaiaLookups = false;
    this.showContactNameControls = false;
    this.showDeviceContacts = true;
    this.displayInAppTargets = true;
    this.displayPhoneNumbers = true;
    this.useMultiSelectionChips = true;
    this.personSelection = false;
    this.groupSelection = false;
    this.allowManualEntry = true;
    this.allowSelfSelection = true;
    this.showInAppIcons = true;
    this.hideInitialTopSuggestions = false;
    this.allowHideSuggestion = false;
    this.enableOutOfDomain = false;
    this.reuseDataLayerSession = false;
    this.enableInvite = false;
    String mimeType = builder.defaultMimeType;
    if (mimeType == null) {
      this.defaultMimeType = "";
    } else {
      this.defaultMimeType = mimeType;
    }
  }

  @Override
  public final boolean allowHideSuggestion() {
    return this.allowHideSuggestion;
  }

  @Override
  public final int describeContents() {
    // 0 declares that the parceled data holds no file descriptors or other special objects.
    return 0;
  }

  @Override
  public final boolean displayInAppTargets() {
    return this.displayInAppTargets;
  }

  @Override
  public final boolean displayPhoneNumbers() {
    return this.displayPhoneNumbers;
  }

  @Override
  public final boolean enableOutOfDomain() {
    return this.enableOutOfDomain;
  }

  @Override
  public final boolean filterToGmailAccounts() {
    return this.filterToGmailAccounts;
  }

  @Override
  public final String getAccountName() {
    return this.accountName;
  }

  @Override
  public final String getAccountType() {
    return this.accountType;
  }

  @Override
  public final int getClientId$ar$edu() {
    return this.clientId$ar$edu;
  }

  @Override
  public final EntryPoint getEntryPoint() {
    return this.entryPoint;
  }

  @Override
  public final String getInAppLabel() {
    return this.inAppLabel;
  }

  @Override
  public final PeopleKitVisualElementPath getVisualElementPath() {
    return this.visualElementPath;
  }

  @Override
  public final boolean isGroupSelection() {
    return this.groupSelection;
  }

  @Override
  public final boolean isPersonSelection() {
    return this.personSelection;
  }

  @Override
  public final boolean reuseDataLayerSession() {
    return this.reuseDataLayerSession;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Fields are written in the exact order the Parcel constructor reads them. Adding, removing or
    // moving a field on only one side shifts every later read.
    dest.writeString(this.accountName);
    dest.writeString(this.accountType);
    // A client id of 0 is unset and cannot be written.
    if (this.clientId$ar$edu == 0) {
      // throw null raises a NullPointerException, so a builder-made config whose clientId$ar$edu
      // was never assigned fails to parcel here.
      throw null;
    }
    // Stored one lower than the field, so client id 3 is written as 2. The Parcel constructor
    // passes that stored number to ClientId.forNumber$ar$edu$814991a4_0.
    dest.writeInt(this.clientId$ar$edu - 1);
    // Written as the enum's numeric value and turned back into a constant with
    // EntryPoint.forNumber on read.
    dest.writeInt(this.entryPoint.value);
    dest.writeParcelable(this.visualElementPath, 0);
    // A presence flag comes before the oid. A null or empty oid writes just 0 and no string, so an
    // empty string "" is read back as null.
    int hasExternalAccountOid = !TextUtils.isEmpty(this.accountOid) ? 1 : 0;
    dest.writeInt(hasExternalAccountOid);
    if (hasExternalAccountOid != 0) {
      dest.writeString(this.accountOid);
    }
    dest.writeString(this.inAppLabel);
    dest.writeInt(this.iconResId);
    // Each boolean is written as the int 1 or 0, nineteen in all, and read back with != 0.
    dest.writeInt(this.sendButtonInActionBar ? 1 : 0);
    dest.writeInt(this.hideSendButton ? 1 : 0);
    dest.writeInt(this.filterToGmailAccounts ? 1 : 0);
    dest.writeInt(this.doGaiaLookups ? 1 : 0);
    dest.writeInt(this.showContactNameControls ? 1 : 0);
    dest.writeInt(this.showDeviceContacts ? 1 : 0);
    dest.writeInt(this.displayInAppTargets ? 1 : 0);
    dest.writeInt(this.displayPhoneNumbers ? 1 : 0);
    dest.writeInt(this.useMultiSelectionChips ? 1 : 0);
    dest.writeInt(this.personSelection ? 1 : 0);
    dest.writeInt(this.groupSelection ? 1 : 0);
    dest.writeInt(this.allowManualEntry ? 1 : 0);
    dest.writeInt(this.allowSelfSelection ? 1 : 0);
    dest.writeInt(this.showInAppIcons ? 1 : 0);
    dest.writeInt(this.hideInitialTopSuggestions ? 1 : 0);
    dest.writeInt(this.allowHideSuggestion ? 1 : 0);
    dest.writeInt(this.enableOutOfDomain ? 1 : 0);
    dest.writeInt(this.reuseDataLayerSession ? 1 : 0);
    dest.writeInt(this.enableInvite ? 1 : 0);
    // Written last and read last, and never null for builder-made configs.
    dest.writeString(this.defaultMimeType);
  }

  /**
   * Reads fields back in writeToParcel's order. Unlike the builder constructor, it restores every
   * field from the data, including accountType, accountOid and the flags the builder path fixes.
   */
  public PeopleKitConfigImpl(Parcel parcel) {
    String readAccountName = parcel.readString();
    this.accountName = readAccountName;
    String readAccountType = parcel.readString();
    this.accountType = readAccountType;
    // Receives the one-lower number that writeToParcel stored.
    int readClientId = ClientId.forNumber$ar$edu$814991a4_0(parcel.readInt());
    this.clientId$ar$edu = readClientId;
    this.entryPoint = EntryPoint.forNumber(parcel.readInt());
    // Uses PeopleKitVisualElementPath's class loader so the nested Parcelable's class can be found
    // when it is recreated.
    this.visualElementPath = (PeopleKitVisualElementPath) parcel.readParcelable(PeopleKitVisualElementPath.class.getClassLoader());
    // A 0 flag means no string follows, which leaves accountOid null.
    this.accountOid = parcel.readInt() != 0 ? parcel.readString() : null;
    String readInAppLabel = parcel.readString();
    this.inAppLabel = readInAppLabel;
    int readIconResId = parcel.readInt();
    this.iconResId = readIconResId;
    this.sendButtonInActionBar = parcel.readInt() != 0;
    this.hideSendButton = parcel.readInt() != 0;
    this.filterToGmailAccounts = parcel.readInt() != 0;
    this.doGaiaLookups = parcel.readInt() != 0;
    this.showContactNameControls = parcel.readInt() != 0;
    this.showDeviceContacts = parcel.readInt() != 0;
    this.displayInAppTargets = parcel.readInt() != 0;
    this.displayPhoneNumbers = parcel.readInt() != 0;
    this.useMultiSelectionChips = parcel.readInt() != 0;
    this.personSelection = parcel.readInt() != 0;
    this.groupSelection = parcel.readInt() != 0;
    this.allowManualEntry = parcel.readInt() != 0;
    this.allowSelfSelection = parcel.readInt() != 0;
    this.showInAppIcons = parcel.readInt() != 0;
    this.hideInitialTopSuggestions = parcel.readInt() != 0;
    this.allowHideSuggestion = parcel.readInt() != 0;
    this.enableOutOfDomain = parcel.readInt() != 0;
    this.reuseDataLayerSession = parcel.readInt() != 0;
    this.enableInvite = parcel.readInt() != 0;
    String readDefaultMimeType = parcel.readString();
    this.defaultMimeType = readDefaultMimeType;
  }

  /**
   * Returns a fresh builder holding its field defaults. Callers set fields on it and then call
   * build.
   */
  public static PeopleKitConfigImpl$Builder newBuilder() {
    return new PeopleKitConfigImpl$Builder();
  }

  /**
   * Android looks up this public static CREATOR field to rebuild instances from a Parcel, and
   * createFromParcel delegates to the Parcel constructor.
   */
  public static final Parcelable.Creator<PeopleKitConfigImpl> CREATOR = new Parcelable.Creator<PeopleKitConfigImpl>() {
    @Override
    public final PeopleKitConfigImpl createFromParcel(Parcel parcel) {
      return new PeopleKitConfigImpl(parcel);
    }

    @Override
    public final PeopleKitConfigImpl[] newArray(int size) {
      // Returns an array of the requested size with every slot null.
      return new PeopleKitConfigImpl[size];
    }
  };
}
