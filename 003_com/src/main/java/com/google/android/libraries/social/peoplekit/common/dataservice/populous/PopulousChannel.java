/*
 * Holds one selectable contact method (an email, a phone, an in-app target or a group) together
 * with its names, photo, match info and flags, and passes it between components as a Parcelable.
 * Instances come either from the builder constructor or from the parcel constructor, and the
 * parcel constructor must read fields in exactly the order writeToParcel writes them. The display
 * strings and the Loggable channel source are computed lazily and cached in mutable fields, so the
 * first call fills them and setName clears the cached name. Equality and hashing both go through
 * DataUtil's selection helpers.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice.populous;

import android.content.Context;
import android.icumessageformat.impl.ICUData;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.libraries.social.peoplekit.PeopleKitPerson;
import com.google.android.libraries.social.peoplekit.common.dataservice.AutocompleteMatchInfo;
import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;
import com.google.android.libraries.social.peoplekit.common.dataservice.ContactMethodFormatter;
import com.google.android.libraries.social.peoplekit.common.dataservice.DataUtil;
import com.google.android.libraries.social.peoplekit.common.dataservice.PeopleKitExternalEntityKey;
import com.google.android.libraries.social.populous.Group;
import com.google.android.libraries.social.populous.core.$AutoValue_Email$Builder;
import com.google.android.libraries.social.populous.core.$AutoValue_InAppNotificationTarget$Builder;
import com.google.android.libraries.social.populous.core.$AutoValue_Phone$Builder;
import com.google.android.libraries.social.populous.core.ContactMethodField$ContactMethodType;
import com.google.android.libraries.social.populous.core.Email;
import com.google.android.libraries.social.populous.core.Email$Builder;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget$Builder;
import com.google.android.libraries.social.populous.core.Loggable;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata$Builder;
import com.google.android.libraries.social.populous.core.Phone;
import com.google.android.libraries.social.populous.core.Phone$Builder;
import com.google.android.libraries.social.populous.core.Provenance;
import com.google.android.libraries.social.sendkit.proto.DataSource;
import com.google.android.libraries.social.sendkit.proto.OrgState;
import com.google.android.libraries.social.sendkit.proto.SendTarget;

import java.util.ArrayList;
import java.util.List;

public final class PopulousChannel implements Channel {
    public static final Parcelable.Creator<PopulousChannel> CREATOR = new PopulousChannelCreator();
    /**
     * Chooses the provenance added in getChannelSource: 1 is user-entered, 4 is device (also
     * flagged as an A–Z list), 5 is prepopulated, and 6 and 7 are smart address expansion and
     * replacement. Other values add no provenance.
     */
    private final int category;
    /**
     * Lazy cache for getDisplayableContactMethodValue. For in-app targets the builder seeds it
     * with the in-app label, and it is written to the parcel.
     */
    private String displayableContactMethodValue;
    public final String contactMethodValue;
    /**
     * The codes used in this class are 1 email, 2 phone, 3, 4 and 5 in-app targets of Gaia, phone
     * and email kind, and 6 group. The parcel constructor rejects any other value.
     */
    public final int contactMethodType;
    private final AutocompleteMatchInfo contactMethodMatchInfo;
    /**
     * Lazy cache for getDisplayableName, cleared by setName so that a new name is picked up.
     */
    private String displayableName;
    public String name;
    public String givenName;
    private final AutocompleteMatchInfo nameMatchInfo;
    private boolean hasHideableName;
    private boolean hasProfileName;
    /**
     * Starts false when built from the builder. Only setIsNameHidden$ar$ds changes it, and only to
     * true.
     */
    private boolean isNameHidden;
    public String monogram;
    public String photoUrl;
    public String obfuscatedGaiaId;
    public final String indexCharacters;
    private final boolean isStarred;
    private final boolean isTlsPlaceHolder;
    private final boolean isHiddenSuggestion;
    /**
     * A raw List of PeopleKitExternalEntityKey, written and read as a typed list.
     */
    private final List hideSuggestionEntityKeys;
    private final boolean hasServerProvenance;
    public final String deviceContactId;
    public final String deviceContactLookupKey;
    private final String originatingFieldValue;
    private final int originatingFieldType;
    public final PopulousPerson person;
    private final PopulousGroup group;
    /**
     * Taken from the builder, or built on demand by getChannelSource. It can still be null when
     * the channel is written to a parcel.
     */
    private Loggable channelSource;
    /**
     * Stored in the $ar$edu form and written to the parcel as the value minus one, with zero kept
     * as zero.
     */
    private int emailDataSource$ar$edu;
    private int emailOrgState$ar$edu;

    /**
     * Reads fields in the same order writeToParcel writes them. Adding, removing or reordering a
     * field on one side without the other misaligns every later read. Each boolean is compared
     * with 1, so a written 0 reads back as false.
     */
    public PopulousChannel(Parcel parcel) {
        this.category = parcel.readInt();
        this.displayableContactMethodValue = parcel.readString();
        this.contactMethodValue = parcel.readString();
        this.contactMethodType = parcel.readInt();
        this.contactMethodMatchInfo = (AutocompleteMatchInfo) parcel.readParcelable(AutocompleteMatchInfo.class.getClassLoader());
        this.displayableName = parcel.readString();
        this.name = parcel.readString();
        this.givenName = parcel.readString();
        this.nameMatchInfo = (AutocompleteMatchInfo) parcel.readParcelable(AutocompleteMatchInfo.class.getClassLoader());
        this.hasHideableName = parcel.readInt() == 1;
        this.hasProfileName = parcel.readInt() == 1;
        this.isNameHidden = parcel.readInt() == 1;
        this.monogram = parcel.readString();
        this.photoUrl = parcel.readString();
        this.obfuscatedGaiaId = parcel.readString();
        this.indexCharacters = parcel.readString();
        this.isStarred = parcel.readInt() == 1;
        this.isTlsPlaceHolder = parcel.readInt() == 1;
        this.isHiddenSuggestion = parcel.readInt() == 1;
        this.hideSuggestionEntityKeys = new ArrayList();
        parcel.readTypedList(this.hideSuggestionEntityKeys, PeopleKitExternalEntityKey.CREATOR);
        this.hasServerProvenance = parcel.readInt() == 1;
        this.deviceContactId = parcel.readString();
        this.deviceContactLookupKey = parcel.readString();
        this.originatingFieldValue = parcel.readString();
        this.originatingFieldType = parcel.readInt();
        this.person = (PopulousPerson) parcel.readParcelable(PopulousPerson.class.getClassLoader());
        this.group = (PopulousGroup) parcel.readParcelable(PopulousGroup.class.getClassLoader());
        // The class loader for the channel source is chosen by the contact method type read
        // earlier, so the type must stay ahead of the source in the stream. Type 6 reads a Group.
        int i = contactMethodType;
        switch (i) {
            case 1:
                this.channelSource = (Loggable) parcel.readParcelable(Email.class.getClassLoader());
                break;
            case 2:
                this.channelSource = (Loggable) parcel.readParcelable(Phone.class.getClassLoader());
                break;
            case 3:
            case 4:
            case 5:
                this.channelSource = (Loggable) parcel.readParcelable(InAppNotificationTarget.class.getClassLoader());
                break;
            case 6:
                this.channelSource = (Loggable) parcel.readParcelable(Group.class.getClassLoader());
                break;
            default:
                // An unknown type fails here, after most fields have been consumed, instead of
                // producing a channel with no source.
                throw new IllegalArgumentException(ICUData.ICUData$ar$MethodOutlining$dc56d17a_6(i, "Cannot create ContactMethodField of unknown type: "));
        }
        // These read the minus-one values written at the end of writeToParcel and pass them
        // through the proto number lookups.
        this.emailDataSource$ar$edu = DataSource.forNumber$ar$edu$2525da55_0(parcel.readInt());
        this.emailOrgState$ar$edu = OrgState.forNumber$ar$edu$c7f03144_0(parcel.readInt());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Channel) {
            return DataUtil.selectionEquals(this, (Channel) obj);
        }
        return false;
    }

    /**
     * Builds the Loggable for this channel once and caches it in channelSource, returning a
     * builder-supplied source unchanged. Metadata gets its provenance from category, then the
     * contact method type picks the builder: 1 Email, 2 Phone, and 3, 4 or 5
     * InAppNotificationTarget with IN_APP_GAIA, IN_APP_PHONE or IN_APP_EMAIL. Type 6, or any other
     * type, builds nothing and returns null, so the build is tried again on each call.
     */
    final Loggable getChannelSource() {
        if (this.channelSource == null) {
            PersonFieldMetadata$Builder builder = PersonFieldMetadata.builder();
            switch (this.category) {
                // Example: category 4 with type 2 gives a Phone whose metadata has DEVICE
                // provenance and isAzList set.
                case 1:
                    builder.addProvenance$ar$ds(Provenance.USER_ENTERED);
                    break;
                case 4:
                    builder.addProvenance$ar$ds(Provenance.DEVICE);
                    builder.isAzList = true;
                    break;
                case 5:
                    builder.addProvenance$ar$ds(Provenance.PREPOPULATED);
                    break;
                case 6:
                    builder.addProvenance$ar$ds(Provenance.SMART_ADDRESS_EXPANSION);
                    break;
                case 7:
                    builder.addProvenance$ar$ds(Provenance.SMART_ADDRESS_REPLACEMENT);
                    break;
            }
            // The metadata is built once and attached to whichever field builder runs below.
            PersonFieldMetadata metadata = builder.build();
            switch (this.contactMethodType) {
                case 1:
                    Email$Builder emailBuilder = Email.builder();
                    emailBuilder.setValue$ar$ds$338dbae1_0(this.contactMethodValue);
                    (($AutoValue_Email$Builder) emailBuilder).metadata = metadata;
                    this.channelSource = emailBuilder.build();
                    break;
                case 2:
                    Phone$Builder phoneBuilder = Phone.builder();
                    phoneBuilder.setValue$ar$ds$88165cc5_0(this.contactMethodValue);
                    (($AutoValue_Phone$Builder) phoneBuilder).metadata = metadata;
                    this.channelSource = phoneBuilder.build();
                    break;
                case 3:
                    InAppNotificationTarget$Builder gaiaTargetBuilder = InAppNotificationTarget.builder();
                    gaiaTargetBuilder.setType$ar$ds$e21b877a_0(ContactMethodField$ContactMethodType.IN_APP_GAIA);
                    gaiaTargetBuilder.setValue$ar$ds$41e38e91_0(this.contactMethodValue);
                    (($AutoValue_InAppNotificationTarget$Builder) gaiaTargetBuilder).metadata = metadata;
                    this.channelSource = gaiaTargetBuilder.build();
                    break;
                case 4:
                    InAppNotificationTarget$Builder phoneTargetBuilder = InAppNotificationTarget.builder();
                    phoneTargetBuilder.setType$ar$ds$e21b877a_0(ContactMethodField$ContactMethodType.IN_APP_PHONE);
                    phoneTargetBuilder.setValue$ar$ds$41e38e91_0(this.contactMethodValue);
                    (($AutoValue_InAppNotificationTarget$Builder) phoneTargetBuilder).metadata = metadata;
                    this.channelSource = phoneTargetBuilder.build();
                    break;
                case 5:
                    InAppNotificationTarget$Builder emailTargetBuilder = InAppNotificationTarget.builder();
                    emailTargetBuilder.setType$ar$ds$e21b877a_0(ContactMethodField$ContactMethodType.IN_APP_EMAIL);
                    emailTargetBuilder.setValue$ar$ds$41e38e91_0(this.contactMethodValue);
                    (($AutoValue_InAppNotificationTarget$Builder) emailTargetBuilder).metadata = metadata;
                    this.channelSource = emailTargetBuilder.build();
                    break;
            }
        }
        return this.channelSource;
    }

    @Override
    public final String getDisplayableContactMethodValue(Context context) {
        // TextUtils.isEmpty treats both null and the empty string as unset, so an empty cached
        // value is recomputed on every call.
        if (TextUtils.isEmpty(this.displayableContactMethodValue)) {
            int i = this.contactMethodType;
            // A group has no contact method to show, so null is returned and nothing is cached.
            if (i != 6) {
                // Phone-like types 2 and 4 are formatted for display with the context. Email and
                // the other in-app types show the raw value.
                this.displayableContactMethodValue = (i == 2 || i == 4) ? ContactMethodFormatter.toPhoneDisplayFormat(this.contactMethodValue, context) : this.contactMethodValue;
            } else {
                return null;
            }
        }
        return this.displayableContactMethodValue;
    }

    @Override
    public final String getDisplayableName(Context context) {
        // Falls back from the name to a value derived from the contact method and caches the
        // result. A group with no name yields null.
        if (TextUtils.isEmpty(this.displayableName)) {
            if (!TextUtils.isEmpty(this.name)) {
                this.displayableName = this.name;
            } else {
                int i = this.contactMethodType;
                if (i == 6) {
                    return null;
                }
                // Gaia targets take their label from the originating field. It is formatted as a
                // phone number when originatingFieldType is 2 and used as is otherwise.
                if (i == 3) {
                    if (this.originatingFieldType == 2) {
                        this.displayableName = ContactMethodFormatter.toPhoneDisplayFormat(this.originatingFieldValue, context);
                    } else {
                        this.displayableName = this.originatingFieldValue;
                    }
                } else if (i == 4) {
                    // In-app phone targets format the raw number rather than the cached
                    // displayable value, which for in-app targets may hold the builder's in-app
                    // label.
                    this.displayableName = ContactMethodFormatter.toPhoneDisplayFormat(this.contactMethodValue, context);
                } else if (i != 5) {
                    // Types 1 and 2 reuse the displayable contact method value, so a phone with no
                    // name shows its formatted number.
                    this.displayableName = getDisplayableContactMethodValue(context);
                } else {
                    // In-app email targets use the raw value for the same reason: the cached
                    // displayable value may be the in-app label.
                    this.displayableName = this.contactMethodValue;
                }
            }
        }
        return this.displayableName;
    }

    @Override
    public final SendTarget getSendTarget(Context context) {
        // The conversion to the proto send target is done entirely by DataUtil from this channel.
        return DataUtil.createSendTarget(this, context);
    }

    @Override
    public final int hashCode() {
        return DataUtil.selectionHashCode(this);
    }

    @Override
    public final String toString() {
        // Debug text that joins the raw values, so unset fields appear as "null".
        return this.contactMethodValue + " <" + this.contactMethodType + "> " + this.name + " " + this.givenName + " " + this.monogram + " " + this.photoUrl + " " + this.obfuscatedGaiaId + " <" + this.originatingFieldValue + "> " + this.originatingFieldType;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This mirrors the parcel constructor, and the order here defines the wire layout.
        // Booleans go out through writeByte while the reader uses readInt; Parcel stores a byte as
        // a full int, so the two line up.
        parcel.writeInt(this.category);
        parcel.writeString(this.displayableContactMethodValue);
        parcel.writeString(this.contactMethodValue);
        parcel.writeInt(this.contactMethodType);
        parcel.writeParcelable(this.contactMethodMatchInfo, i);
        parcel.writeString(this.displayableName);
        parcel.writeString(this.name);
        parcel.writeString(this.givenName);
        parcel.writeParcelable(this.nameMatchInfo, i);
        parcel.writeByte(this.hasHideableName ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.hasProfileName ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isNameHidden ? (byte) 1 : (byte) 0);
        parcel.writeString(this.monogram);
        parcel.writeString(this.photoUrl);
        parcel.writeString(this.obfuscatedGaiaId);
        parcel.writeString(this.indexCharacters);
        parcel.writeByte(this.isStarred ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isTlsPlaceHolder ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.isHiddenSuggestion ? 1 : 0);
        parcel.writeTypedList(this.hideSuggestionEntityKeys);
        parcel.writeInt(this.hasServerProvenance ? 1 : 0);
        parcel.writeString(this.deviceContactId);
        parcel.writeString(this.deviceContactLookupKey);
        parcel.writeString(this.originatingFieldValue);
        parcel.writeInt(this.originatingFieldType);
        parcel.writeParcelable(this.person, i);
        parcel.writeParcelable(this.group, i);
        // channelSource is written as is, not through getChannelSource, so a source that was never
        // built goes out as null and reads back as null.
        parcel.writeParcelable((Parcelable) this.channelSource, i);
        int i2 = this.emailDataSource$ar$edu;
        // Example: a stored data source of 3 is written as 2, and zero is written as 0.
        if (i2 == 0) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(i2 - 1);
        }
        int i3 = this.emailOrgState$ar$edu;
        if (i3 == 0) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(i3 - 1);
        }
    }

    /**
     * Copies the builder fields one for one. displayableName starts null and isNameHidden starts
     * false, so both get their values only from later calls.
     */
    public PopulousChannel(PopulousChannel$Builder builder) {
        this.category = builder.category;
        this.contactMethodValue = builder.contactMethodValue;
        this.contactMethodType = builder.contactMethodType;
        this.contactMethodMatchInfo = builder.contactMethodMatchInfo;
        this.name = builder.name;
        this.givenName = builder.givenName;
        this.nameMatchInfo = builder.nameMatchInfo;
        this.hasHideableName = builder.hasHideableName;
        this.hasProfileName = builder.hasProfileName;
        this.monogram = builder.monogram;
        this.photoUrl = builder.photoUrl;
        this.obfuscatedGaiaId = builder.obfuscatedGaiaId;
        this.indexCharacters = builder.indexCharacters;
        this.isStarred = builder.isStarred;
        this.isTlsPlaceHolder = builder.isTlsPlaceHolder;
        this.isHiddenSuggestion = builder.isHiddenSuggestion;
        this.emailDataSource$ar$edu = builder.emailDataSource$ar$edu;
        this.emailOrgState$ar$edu = builder.emailOrgState$ar$edu;
        this.hideSuggestionEntityKeys = builder.hideSuggestionEntityKeys;
        this.hasServerProvenance = builder.hasServerProvenance;
        this.deviceContactId = builder.deviceContactId;
        this.deviceContactLookupKey = builder.deviceContactLookupKey;
        this.originatingFieldValue = builder.originatingFieldValue;
        this.originatingFieldType = builder.originatingFieldType;
        this.channelSource = builder.channelSource;
        this.person = builder.person;
        this.group = builder.group;
        // Only in-app targets (types 3, 4 and 5) seed the displayable contact method value with
        // the builder's in-app label. For other types it stays null and is derived on first
        // display.
        if (isInAppNotificationTarget()) {
            this.displayableContactMethodValue = builder.inAppLabel;
        }
    }

    public static PopulousChannel$Builder newBuilder() {
        return new PopulousChannel$Builder();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int getCategory() {
        return this.category;
    }

    @Override
    public final AutocompleteMatchInfo getContactMethodMatchInfo() {
        return this.contactMethodMatchInfo;
    }

    @Override
    public final int getContactMethodType() {
        return this.contactMethodType;
    }

    @Override
    public final String getContactMethodValue() {
        return this.contactMethodValue;
    }

    @Override
    public final String getDeviceContactID() {
        return this.deviceContactId;
    }

    @Override
    public final String getDeviceContactLookupKey() {
        return this.deviceContactLookupKey;
    }

    @Override
    public final int getEmailDataSource$ar$edu() {
        return this.emailDataSource$ar$edu;
    }

    @Override
    public final int getEmailOrgState$ar$edu() {
        return this.emailOrgState$ar$edu;
    }

    @Override
    public final String getGivenName() {
        return this.givenName;
    }

    @Override
    public final String getIndexCharacters() {
        return this.indexCharacters;
    }

    @Override
    public final String getMonogram() {
        return this.monogram;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final AutocompleteMatchInfo getNameMatchInfo() {
        return this.nameMatchInfo;
    }

    @Override
    public final String getObfuscatedGaiaId() {
        return this.obfuscatedGaiaId;
    }

    @Override
    public final int getOriginatingFieldType() {
        return this.originatingFieldType;
    }

    @Override
    public final String getOriginatingFieldValue() {
        return this.originatingFieldValue;
    }

    @Override
    public final PeopleKitPerson getPerson() {
        return this.person;
    }

    @Override
    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    @Override
    public final boolean hasHideableName() {
        return this.hasHideableName;
    }

    @Override
    public final boolean hasProfileName() {
        return this.hasProfileName;
    }

    @Override
    public final boolean hasServerProvenance() {
        return this.hasServerProvenance;
    }

    @Override
    public final boolean isHiddenSuggestion() {
        return this.isHiddenSuggestion;
    }

    @Override
    public final boolean isInAppNotificationTarget() {
        int i = this.contactMethodType;
        // These three types also share the InAppNotificationTarget class loader when read from a
        // parcel.
        return i == 5 || i == 3 || i == 4;
    }

    @Override
    public final boolean isNameHidden() {
        return this.isNameHidden;
    }

    @Override
    public final boolean isStarred() {
        return this.isStarred;
    }

    @Override
    public final boolean isTlsPlaceHolder() {
        return this.isTlsPlaceHolder;
    }

    @Override
    public final void setEmailDataSource$ar$edu(int sourceType) {
        // Expects the $ar$edu form, not the raw proto number, because writeToParcel subtracts one
        // before writing.
        this.emailDataSource$ar$edu = sourceType;
    }

    @Override
    public final void setEmailOrgState$ar$edu(int orgState) {
        // Same $ar$edu form as the data source, and written to the parcel minus one in the same
        // way.
        this.emailOrgState$ar$edu = orgState;
    }

    @Override
    public final void setGivenName(String value) {
        this.givenName = value;
    }

    @Override
    public final void setIsNameHidden$ar$ds() {
        // One-way: no method in this class clears the hidden flag.
        this.isNameHidden = true;
    }

    @Override
    public final void setMonogram(String monogram) {
        this.monogram = monogram;
    }

    @Override
    public final void setName(String value, boolean hasHideableName, boolean hasProfileName) {
        this.name = value;
        this.hasHideableName = hasHideableName;
        this.hasProfileName = hasProfileName;
        // Clearing displayableName makes the next getDisplayableName call recompute from the new
        // value. The cached contact method value is left as it is.
        this.displayableName = null;
    }

    @Override
    public final void setObfuscatedGaiaId(String gaiaId) {
        this.obfuscatedGaiaId = gaiaId;
    }

    @Override
    public final void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
