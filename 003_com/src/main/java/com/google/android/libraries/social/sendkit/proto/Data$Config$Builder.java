/*
 * Fills in the share picker's Data$Config starting from the shared default instance. Every setter
 * calls copyOnWrite, marks its field present by ORing one mask into bitField0_, bitField1_ or
 * bitField2_, and stores the value in the builder's instance. Each setter touches only its own bit
 * and field, so setters can be chained in any order, and calling one again replaces the value
 * while its bit stays set. String, enum and message arguments are checked for null and throw
 * NullPointerException. intentHandler_ is a repeated list that addIntentHandler grows one entry at
 * a time.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

import java.util.List;

public final class Data$Config$Builder extends GeneratedMessageLite.Builder<Data$Config, Data$Config$Builder> implements MessageLiteOrBuilder {
    Data$Config$Builder() {
        super(Data$Config.DEFAULT_INSTANCE);
    }

    public final Data$Config$Builder addIntentHandler(ByteString byteString) {
        // copyOnWrite runs before the null check in every checked setter, so a null argument still
        // leaves the builder on its own copy, but no field is changed.
        copyOnWrite();
        Data$Config config = this.instance;
        if (byteString == null) {
            throw new NullPointerException();
        }
        // A list that reports itself as not modifiable is replaced by
        // GeneratedMessageLite.mutableCopy before the add, so the add never goes into an
        // unmodifiable list. A list that is already modifiable is reused as is.
        if (!config.intentHandler_.isModifiable()) {
            config.intentHandler_ = GeneratedMessageLite.mutableCopy(config.intentHandler_);
        }
        // Each call appends, so the same ByteString added twice appears twice. No method here
        // replaces or clears the list.
        config.intentHandler_.add(byteString);
        return this;
    }

    public final Data$Config$Builder setAccountName(String value) {
        copyOnWrite();
        Data$Config config = this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        // Mask 4 of bitField0_ marks accountName as set. An empty string passes the null check and
        // is stored with its bit set.
        config.bitField0_ |= 4;
        config.accountName_ = value;
        return this;
    }

    public final Data$Config$Builder setAccountObfuscatedGaiaId(String value) {
        copyOnWrite();
        Data$Config config = this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        // Mask 2 of bitField0_ belongs to this field. Because the null check comes before the
        // mark, a rejected null sets no bit.
        config.bitField0_ |= 2;
        config.accountObfuscatedGaiaId_ = value;
        return this;
    }

    public final Data$Config$Builder setActionBarConfig(Data$ActionBarConfig$Builder builder) {
        copyOnWrite();
        Data$Config config = this.instance;
        // The given builder is built at this moment and the resulting message is stored. A null
        // builder throws NullPointerException at the build call, before any field or bit changes.
        config.actionBarConfig_ = (Data$ActionBarConfig) (GeneratedMessageLite) ((MessageLite$Builder) builder).build();
        config.bitField0_ |= 128;
        return this;
    }

    public final Data$Config$Builder setActionBarElevationResId(int resId) {
        copyOnWrite();
        Data$Config config = this.instance;
        // bitField2_ is the third presence mask. In this builder only
        // setAutocompleteDropdownWrapContent (mask 1) and this setter (mask 2) write to it.
        config.bitField2_ |= 2;
        config.actionBarElevationResId_ = resId;
        return this;
    }

    public final Data$Config$Builder setActionBarSubtitleResId(int resId) {
        copyOnWrite();
        Data$Config config = this.instance;
        // Mask 4194304 is 1 << 22 of bitField1_. The resource id is stored unchecked, so a 0 is
        // kept as an explicit value with its bit set.
        config.bitField1_ |= 4194304;
        config.actionBarSubtitleResId_ = resId;
        return this;
    }

    public final Data$Config$Builder setAddRecipientTextResId(int resId) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField1_ |= 262144;
        config.addRecipientTextResId_ = resId;
        return this;
    }

    public final Data$Config$Builder setAllowUnmatchedEntry(boolean value) {
        copyOnWrite();
        Data$Config config = this.instance;
        // Setting false still sets mask 1024, so an explicit false is recorded as present, unlike
        // a field never touched.
        config.bitField1_ |= 1024;
        config.allowUnmatchedEntry_ = value;
        return this;
    }

    public final Data$Config$Builder setAutocompleteDropdownWrapContent(boolean value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField2_ |= 1;
        config.autocompleteDropdownWrapContent_ = value;
        return this;
    }

    public final Data$Config$Builder setChipsBarFocused(boolean value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField1_ |= 131072;
        config.chipsBarFocused_ = value;
        return this;
    }

    public final Data$Config$Builder setClientAppName(String value) {
        copyOnWrite();
        Data$Config config = this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        config.bitField0_ |= 1024;
        config.clientAppName_ = value;
        return this;
    }

    public final Data$Config$Builder setClientId(int value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField0_ |= 256;
        // Any int is stored unchecked. For example, setClientId(99) stores 99 with mask 256 set,
        // even though ClientId.forNumber(99) returns null because ClientId's 46 constants are
        // numbered 0 to 45.
        config.clientId_ = value;
        return this;
    }

    public final Data$Config$Builder setCloseButtonAccessibilityTextResId(int resId) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField1_ |= 512;
        config.closeButtonAccessibilityTextResId_ = resId;
        return this;
    }

    public final Data$Config$Builder setCloseButtonResId(int resId) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField1_ |= 256;
        config.closeButtonResId_ = resId;
        return this;
    }

    public final Data$Config$Builder setColorConfig(Data$ColorConfig colorConfig) {
        copyOnWrite();
        Data$Config config = this.instance;
        if (colorConfig == null) {
            throw new NullPointerException();
        }
        // The given message is kept by reference, and bitField1_ mask 32768 marks it present.
        config.colorConfig_ = colorConfig;
        config.bitField1_ |= 32768;
        return this;
    }

    public final Data$Config$Builder setDeviceContactsGmailFiltering(boolean value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField1_ |= 2097152;
        config.deviceContactsGmailFiltering_ = value;
        return this;
    }

    public final Data$Config$Builder setDisplayEmails(boolean value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField0_ |= 2097152;
        config.displayEmails_ = value;
        return this;
    }

    public final Data$Config$Builder setDisplayInAppTargets(boolean value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField0_ |= 4194304;
        config.displayInAppTargets_ = value;
        return this;
    }

    public final Data$Config$Builder setDisplayPhoneNumbers(boolean value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField0_ |= 1048576;
        config.displayPhoneNumbers_ = value;
        return this;
    }

    public final Data$Config$Builder setEnableContactNameControls(boolean value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField1_ |= 16384;
        config.enableContactNameControls_ = value;
        return this;
    }

    public final Data$Config$Builder setEntryPoint(int value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField0_ |= 2048;
        // As in setClientId, the entry point number is stored without any range check.
        config.entryPoint_ = value;
        return this;
    }

    public final Data$Config$Builder setExperimentFlagsConfig(Data$ExperimentFlagsConfig$Builder builder) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.experimentFlagsConfig_ = (Data$ExperimentFlagsConfig) (GeneratedMessageLite) ((MessageLite$Builder) builder).build();
        // As in setActionBarConfig, the builder is built now and its result stored. This field's
        // mask lives in bitField1_ (2), not in bitField0_.
        config.bitField1_ |= 2;
        return this;
    }

    public final Data$Config$Builder setFaceRowAvatarSizeResId(int resId) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField1_ |= 16777216;
        config.faceRowAvatarSizeResId_ = resId;
        return this;
    }

    public final Data$Config$Builder setFaceRowItemWidthResId(int resId) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField1_ |= 268435456;
        config.faceRowItemWidthResId_ = resId;
        return this;
    }

    public final Data$Config$Builder setFaceRowNoContactsAvatarSizeResId(int resId) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField1_ |= 67108864;
        config.faceRowNoContactsAvatarSizeResId_ = resId;
        return this;
    }

    public final Data$Config$Builder setFaceRowNoContactsTextSizeResId(int resId) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField1_ |= 33554432;
        config.faceRowNoContactsTextSizeResId_ = resId;
        return this;
    }

    public final Data$Config$Builder setFaceRowSidePaddingResId(int resId) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField1_ |= 536870912;
        config.faceRowSidePaddingResId_ = resId;
        return this;
    }

    public final Data$Config$Builder setFaceRowTextSizeResId(int resId) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField1_ |= 8388608;
        config.faceRowTextSizeResId_ = resId;
        return this;
    }

    public final Data$Config$Builder setGaiaLookups(boolean value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField1_ |= 8192;
        config.gaiaLookups_ = value;
        return this;
    }

    public final Data$Config$Builder setHeadlessFragment(boolean value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField0_ |= 16384;
        config.headlessFragment_ = value;
        return this;
    }

    public final Data$Config$Builder setHeadlessShareableAppsFragment(boolean value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField1_ |= 1073741824;
        // headlessShareableAppsFragment uses bitField1_ mask 1 << 30, while setHeadlessFragment
        // uses bitField0_ mask 16384, so the two flags share no state.
        config.headlessShareableAppsFragment_ = value;
        return this;
    }

    public final Data$Config$Builder setHideInAppNotificationIconBackground(boolean value) {
        copyOnWrite();
        Data$Config config = this.instance;
        // 536870912 is 1 << 29, the highest bitField0_ mask this builder writes.
        config.bitField0_ |= 536870912;
        config.hideInAppNotificationIconBackground_ = value;
        return this;
    }

    public final Data$Config$Builder setHideMessageBar(boolean value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField0_ |= 65536;
        config.hideMessageBar_ = value;
        return this;
    }

    public final Data$Config$Builder setHintTextResId(int resId) {
        copyOnWrite();
        Data$Config config = this.instance;
        // hintTextResId uses bitField1_ mask 1, while the setters around it use bitField0_. A
        // field's mask cannot be told from its name, so take it from the field's setter.
        config.bitField1_ |= 1;
        config.hintTextResId_ = resId;
        return this;
    }

    public final Data$Config$Builder setInAppNotificationTargetIconResId(int resId) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField0_ |= 64;
        config.inAppNotificationTargetIconResId_ = resId;
        return this;
    }

    public final Data$Config$Builder setInvalidContactMethodTextResId(int resId) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField1_ |= 2048;
        config.invalidContactMethodTextResId_ = resId;
        return this;
    }

    public final Data$Config$Builder setMaximized(boolean value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField0_ |= 32768;
        config.maximized_ = value;
        return this;
    }

    public final Data$Config$Builder setMessageCharacterLimit(int value) {
        copyOnWrite();
        Data$Config config = this.instance;
        // Any int, including 0 or a negative number, is stored. Mask 33554432 (1 << 25) lets
        // readers tell an explicit 0 from no value.
        config.bitField0_ |= 33554432;
        config.messageCharacterLimit_ = value;
        return this;
    }

    public final Data$Config$Builder setNumRowsWhenMinimized(int value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField0_ |= 16777216;
        // Stored without a range check under bitField0_ mask 1 << 24, so a 0 or negative row count
        // reaches the config unchanged.
        config.numRowsWhenMinimized_ = value;
        return this;
    }

    public final Data$Config$Builder setNumShareableAppsPerRow(int value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField0_ |= 32;
        config.numShareableAppsPerRow_ = value;
        return this;
    }

    public final Data$Config$Builder setNumSuggestionsWhenMinimized(int value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField0_ |= 4096;
        config.numSuggestionsWhenMinimized_ = value;
        return this;
    }

    public final Data$Config$Builder setNumTopSuggestions(int value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField0_ |= 16;
        // Mask 16 of bitField0_. numTopSuggestions and numSuggestionsWhenMinimized (mask 4096) are
        // separate fields that are set independently.
        config.numTopSuggestions_ = value;
        return this;
    }

    public final Data$Config$Builder setPreviouslyInvitedPeople(SelectedSendTargetGroups selectedSendTargetGroups) {
        copyOnWrite();
        Data$Config config = this.instance;
        if (selectedSendTargetGroups == null) {
            throw new NullPointerException();
        }
        // The message itself is stored by reference, not copied, and marked present with
        // bitField0_ mask 8192.
        config.previouslyInvitedPeople_ = selectedSendTargetGroups;
        config.bitField0_ |= 8192;
        return this;
    }

    public final Data$Config$Builder setProceedEventType(Data$Config$ProceedEventType proceedEventType) {
        copyOnWrite();
        Data$Config config = this.instance;
        if (proceedEventType == null) {
            throw new NullPointerException();
        }
        config.bitField0_ |= 8;
        // Only the enum's wire number is kept, so proceedEventType_ holds an int, and reading it
        // back needs a lookup from number to constant.
        config.proceedEventType_ = proceedEventType.value;
        return this;
    }

    public final Data$Config$Builder setSeeNamesTextResId(int resId) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField0_ |= 67108864;
        config.seeNamesTextResId_ = resId;
        return this;
    }

    public final Data$Config$Builder setSelectedPeople(SelectedSendTargets selectedSendTargets) {
        copyOnWrite();
        Data$Config config = this.instance;
        if (selectedSendTargets == null) {
            throw new NullPointerException();
        }
        // As in setPreviouslyInvitedPeople, the given SelectedSendTargets object itself is stored,
        // under bitField0_ mask 512.
        config.selectedPeople_ = selectedSendTargets;
        config.bitField0_ |= 512;
        return this;
    }

    public final Data$Config$Builder setSendButtonInActionBar(boolean value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField1_ |= 1048576;
        config.sendButtonInActionBar_ = value;
        return this;
    }

    public final Data$Config$Builder setSendButtonResId(int resId) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField1_ |= 16;
        config.sendButtonResId_ = resId;
        return this;
    }

    public final Data$Config$Builder setSendButtonText(String value) {
        copyOnWrite();
        Data$Config config = this.instance;
        if (value == null) {
            throw new NullPointerException();
        }
        config.bitField0_ |= 524288;
        config.sendButtonText_ = value;
        return this;
    }

    public final Data$Config$Builder setShowDeviceContacts(boolean value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField1_ |= 128;
        config.showDeviceContacts_ = value;
        return this;
    }

    public final Data$Config$Builder setShowFeedbackButton(boolean value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField0_ |= 131072;
        config.showFeedbackButton_ = value;
        return this;
    }

    public final Data$Config$Builder setShowSharingAsUnderApps(boolean value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField1_ |= 64;
        config.showSharingAsUnderApps_ = value;
        return this;
    }

    public final Data$Config$Builder setShowSmsSnackbar(boolean value) {
        copyOnWrite();
        Data$Config config = this.instance;
        config.bitField1_ |= 524288;
        config.showSmsSnackbar_ = value;
        return this;
    }

    public final Data$Config$Builder setSingleSelectionEnabled(boolean value) {
        copyOnWrite();
        Data$Config config = this.instance;
        // Mask 4 here and mask 0x80000000 in setSingleSelectionToggleEnabled are separate bits, so
        // the two flags are set independently.
        config.bitField1_ |= 4;
        config.singleSelectionEnabled_ = value;
        return this;
    }

    public final Data$Config$Builder setSingleSelectionToggleEnabled(boolean value) {
        copyOnWrite();
        Data$Config config = this.instance;
        // 0x80000000 is the sign bit, so once this setter runs bitField1_ is negative. A presence
        // test must check (bitField1_ & 0x80000000) != 0, because a test for a value above 0 would
        // read the field as absent.
        config.bitField1_ |= 0x80000000;
        config.singleSelectionToggleEnabled_ = value;
        return this;
    }

    public final Data$Config$Builder setUnmatchedEntryErrorTextResId(int resId) {
        copyOnWrite();
        Data$Config config = this.instance;
        // This is bitField1_ mask 4096 (1 << 12). setAllowUnmatchedEntry uses 1024 and
        // setInvalidContactMethodTextResId uses 2048 on the same mask, so all three can be set
        // independently.
        config.bitField1_ |= 4096;
        config.unmatchedEntryErrorTextResId_ = resId;
        return this;
    }
}
