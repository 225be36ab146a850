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

public final class Data$Config extends GeneratedMessageLite<Data$Config, Data$Config$Builder> implements MessageLiteOrBuilder {
    public static final Data$Config DEFAULT_INSTANCE;
    private static volatile Parser<Data$Config> PARSER;
    public Data$ActionBarConfig actionBarConfig_;
    public int actionBarElevationResId_;
    public int actionBarSubtitleResId_;
    public int addRecipientTextResId_;
    public boolean allowUnmatchedEntry_;
    public boolean autocompleteDropdownWrapContent_;
    public int bitField0_;
    public int bitField1_;
    public int bitField2_;
    public boolean chipsBarFocused_;
    public int clientId_;
    public int closeButtonAccessibilityTextResId_;
    public int closeButtonResId_;
    public Data$ColorConfig colorConfig_;
    public boolean deviceContactsGmailFiltering_;
    public boolean displayEmails_;
    public boolean displayInAppTargets_;
    public boolean displayPhoneNumbers_;
    public boolean enableContactNameControls_;
    public int entryPoint_;
    public Data$ExperimentFlagsConfig experimentFlagsConfig_;
    public int faceRowAvatarSizeResId_;
    public int faceRowItemWidthResId_;
    public int faceRowNoContactsAvatarSizeResId_;
    public int faceRowNoContactsTextSizeResId_;
    public int faceRowSidePaddingResId_;
    public int faceRowTextSizeResId_;
    public boolean gaiaLookups_;
    public boolean headlessFragment_;
    public boolean headlessShareableAppsFragment_;
    public boolean hideInAppNotificationIconBackground_;
    public boolean hideMessageBar_;
    public int hintTextResId_;
    public int inAppNotificationTargetIconResId_;
    public int invalidContactMethodTextResId_;
    public boolean maximized_;
    public int messageCharacterLimit_;
    public int numRowsWhenMinimized_;
    public int numShareableAppsPerRow_;
    public int numSuggestionsWhenMinimized_;
    public int numTopSuggestions_;
    public SelectedSendTargetGroups previouslyInvitedPeople_;
    public int proceedEventType_;
    public int seeNamesTextResId_;
    public SelectedSendTargets selectedPeople_;
    public boolean sendButtonInActionBar_;
    public int sendButtonResId_;
    public boolean showDeviceContacts_;
    public boolean showFeedbackButton_;
    public boolean showSharingAsUnderApps_;
    // The string the picker's "sharing as" label uses instead of its own. No copy of this message
    // numbers the field, so it is outside the schema: 0 (unset), and the label keeps its own string.
    public int sharingAsTextResId_;
    public boolean showSmsSnackbar_;
    public boolean singleSelectionEnabled_;
    public boolean singleSelectionToggleEnabled_;
    public int unmatchedEntryErrorTextResId_;
    public String accountObfuscatedGaiaId_ = "";
    public String accountName_ = "";
    public String clientAppName_ = "";
    public String sendButtonText_ = "";
    public Internal$ProtobufList<ByteString> intentHandler_ = (Internal$ProtobufList<ByteString>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        Data$Config config = new Data$Config();
        DEFAULT_INSTANCE = config;
        GeneratedMessageLite.registerDefaultInstance(Data$Config.class, config);
    }

    private Data$Config() {
    }

    public final SelectedSendTargetGroups getPreviouslyInvitedPeople() {
        SelectedSendTargetGroups people = previouslyInvitedPeople_;
        return people == null ? SelectedSendTargetGroups.DEFAULT_INSTANCE : people;
    }

    public final SelectedSendTargets getSelectedPeople() {
        SelectedSendTargets people = selectedPeople_;
        return people == null ? SelectedSendTargets.DEFAULT_INSTANCE : people;
    }

    public final Data$ExperimentFlagsConfig getExperimentFlagsConfig() {
        Data$ExperimentFlagsConfig flags = experimentFlagsConfig_;
        return flags == null ? Data$ExperimentFlagsConfig.DEFAULT_INSTANCE : flags;
    }

    public final String getAccountObfuscatedGaiaId() {
        return accountObfuscatedGaiaId_;
    }

    public final String getAccountName() {
        return accountName_;
    }

    public final Data$Config$ProceedEventType getProceedEventType() {
        Data$Config$ProceedEventType type = Data$Config$ProceedEventType.forNumber(proceedEventType_);
        return type == null ? Data$Config$ProceedEventType.UNKNOWN : type;
    }

    public final int getNumTopSuggestions() {
        return numTopSuggestions_;
    }

    public final int getNumShareableAppsPerRow() {
        return numShareableAppsPerRow_;
    }

    public final int getInAppNotificationTargetIconResId() {
        return inAppNotificationTargetIconResId_;
    }

    public final boolean hasActionBarConfig() {
        return (bitField0_ & 128) != 0;
    }

    public final Data$ActionBarConfig getActionBarConfig() {
        Data$ActionBarConfig actionBarConfig = actionBarConfig_;
        return actionBarConfig == null ? Data$ActionBarConfig.DEFAULT_INSTANCE : actionBarConfig;
    }

    public final int getClientId() {
        return clientId_;
    }

    public final boolean hasSelectedPeople() {
        return (bitField0_ & 512) != 0;
    }

    public final String getClientAppName() {
        return clientAppName_;
    }

    public final int getEntryPoint() {
        return entryPoint_;
    }

    public final int getNumSuggestionsWhenMinimized() {
        return numSuggestionsWhenMinimized_;
    }

    public final boolean hasPreviouslyInvitedPeople() {
        return (bitField0_ & 8192) != 0;
    }

    public final boolean getHeadlessFragment() {
        return headlessFragment_;
    }

    public final boolean getMaximized() {
        return maximized_;
    }

    public final boolean getHideMessageBar() {
        return hideMessageBar_;
    }

    public final boolean getShowFeedbackButton() {
        return showFeedbackButton_;
    }

    public final String getSendButtonText() {
        return sendButtonText_;
    }

    public final boolean hasDisplayPhoneNumbers() {
        return (bitField0_ & 1048576) != 0;
    }

    public final boolean getDisplayPhoneNumbers() {
        return displayPhoneNumbers_;
    }

    public final boolean hasDisplayEmails() {
        return (bitField0_ & 2097152) != 0;
    }

    public final boolean getDisplayEmails() {
        return displayEmails_;
    }

    public final boolean getDisplayInAppTargets() {
        return displayInAppTargets_;
    }

    public final int getNumRowsWhenMinimized() {
        return numRowsWhenMinimized_;
    }

    public final int getMessageCharacterLimit() {
        return messageCharacterLimit_;
    }

    public final List<ByteString> getIntentHandlerList() {
        return intentHandler_;
    }

    public final int getIntentHandlerCount() {
        return intentHandler_.size();
    }

    public final int getSeeNamesTextResId() {
        return seeNamesTextResId_;
    }

    public final boolean hasHideInAppNotificationIconBackground() {
        return (bitField0_ & 536870912) != 0;
    }

    public final boolean getHideInAppNotificationIconBackground() {
        return hideInAppNotificationIconBackground_;
    }

    public final boolean hasHintTextResId() {
        return (bitField1_ & 1) != 0;
    }

    public final int getHintTextResId() {
        return hintTextResId_;
    }

    public final boolean getSingleSelectionEnabled() {
        return singleSelectionEnabled_;
    }

    public final int getSendButtonResId() {
        return sendButtonResId_;
    }

    public final boolean getShowSharingAsUnderApps() {
        return showSharingAsUnderApps_;
    }

    public final boolean getShowDeviceContacts() {
        return showDeviceContacts_;
    }

    public final int getCloseButtonResId() {
        return closeButtonResId_;
    }

    public final int getCloseButtonAccessibilityTextResId() {
        return closeButtonAccessibilityTextResId_;
    }

    public final boolean hasAllowUnmatchedEntry() {
        return (bitField1_ & 1024) != 0;
    }

    public final boolean getAllowUnmatchedEntry() {
        return allowUnmatchedEntry_;
    }

    public final boolean hasInvalidContactMethodTextResId() {
        return (bitField1_ & 2048) != 0;
    }

    public final int getInvalidContactMethodTextResId() {
        return invalidContactMethodTextResId_;
    }

    public final boolean hasUnmatchedEntryErrorTextResId() {
        return (bitField1_ & 4096) != 0;
    }

    public final int getUnmatchedEntryErrorTextResId() {
        return unmatchedEntryErrorTextResId_;
    }

    public final boolean hasGaiaLookups() {
        return (bitField1_ & 8192) != 0;
    }

    public final boolean getGaiaLookups() {
        return gaiaLookups_;
    }

    public final boolean hasEnableContactNameControls() {
        return (bitField1_ & 16384) != 0;
    }

    public final boolean getEnableContactNameControls() {
        return enableContactNameControls_;
    }

    public final Data$ColorConfig getColorConfig() {
        Data$ColorConfig colorConfig = colorConfig_;
        return colorConfig == null ? Data$ColorConfig.DEFAULT_INSTANCE : colorConfig;
    }

    public final boolean getChipsBarFocused() {
        return chipsBarFocused_;
    }

    public final boolean hasAddRecipientTextResId() {
        return (bitField1_ & 262144) != 0;
    }

    public final int getAddRecipientTextResId() {
        return addRecipientTextResId_;
    }

    public final boolean getShowSmsSnackbar() {
        return showSmsSnackbar_;
    }

    public final boolean getSendButtonInActionBar() {
        return sendButtonInActionBar_;
    }

    public final boolean getDeviceContactsGmailFiltering() {
        return deviceContactsGmailFiltering_;
    }

    public final int getActionBarSubtitleResId() {
        return actionBarSubtitleResId_;
    }

    public final boolean getHeadlessShareableAppsFragment() {
        return headlessShareableAppsFragment_;
    }

    public final boolean getSingleSelectionToggleEnabled() {
        return singleSelectionToggleEnabled_;
    }

    public final boolean getAutocompleteDropdownWrapContent() {
        return autocompleteDropdownWrapContent_;
    }

    public final int getActionBarElevationResId() {
        return actionBarElevationResId_;
    }

    public static Data$Config$Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Data$Config parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        Data$Config config = DEFAULT_INSTANCE;
        return GeneratedMessageLite.checkMessageInitialized(GeneratedMessageLite.parsePartialFrom(config, bytes, 0, bytes.length, extensionRegistry));
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodId, Object argument) {
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u00018\0\u0003\u0003H8\0\u0001\0\u0003\u0004\u0005\u0005\u0004\u0006\u0007\t\u0007\b\b\u0001\n\b\u0002\u000b\u0004\b\f\t\t\r\b\n\u000e\u0004\f\u000f\t\r\u0010\u0007\u000e\u0011\u0004\u0004\u0012\u0007\u000f\u0013\u0007\u0010\u0014\u0007\u0011\u0016\b\u0013\u0017\u0007\u0014\u0018\u0004\u0018\u0019\u0004\u0019\u001a\u001c\u001b\u0004\u001a\u001e\u0007\u001d\"\u0004 #\t!$\u0007\"&\u0004$(\u0007')\u0004(*\u0007*+\u0004+,\t/.\u0004,/\u0007-0\u0007.1\f\u00032\u000713\u000424\u000735\u0004)6\u000747\u000758\u000469\u00047:\u00048;\u00049<\u0004:=\u0007>>\u0007?@\u0004<A\u0007\u0015C\u0007&D\u0007\u0016E\u0004\u000bF\u0004=G\u0007@H\u0004A", new Object[]{"bitField0_", "bitField1_", "bitField2_", "numShareableAppsPerRow_", "inAppNotificationTargetIconResId_", "actionBarConfig_", "accountObfuscatedGaiaId_", "accountName_", "clientId_", "selectedPeople_", "clientAppName_", "numSuggestionsWhenMinimized_", "previouslyInvitedPeople_", "headlessFragment_", "numTopSuggestions_", "maximized_", "hideMessageBar_", "showFeedbackButton_", "sendButtonText_", "displayPhoneNumbers_", "numRowsWhenMinimized_", "messageCharacterLimit_", "intentHandler_", "seeNamesTextResId_", "hideInAppNotificationIconBackground_", "hintTextResId_", "experimentFlagsConfig_", "singleSelectionEnabled_", "sendButtonResId_", "showDeviceContacts_", "closeButtonResId_", "allowUnmatchedEntry_", "invalidContactMethodTextResId_", "colorConfig_", "unmatchedEntryErrorTextResId_", "gaiaLookups_", "enableContactNameControls_", "proceedEventType_", Data$Config$ProceedEventType.internalGetVerifier(), "chipsBarFocused_", "addRecipientTextResId_", "showSmsSnackbar_", "closeButtonAccessibilityTextResId_", "sendButtonInActionBar_", "deviceContactsGmailFiltering_", "actionBarSubtitleResId_", "faceRowTextSizeResId_", "faceRowAvatarSizeResId_", "faceRowNoContactsTextSizeResId_", "faceRowNoContactsAvatarSizeResId_", "headlessShareableAppsFragment_", "singleSelectionToggleEnabled_", "faceRowItemWidthResId_", "displayEmails_", "showSharingAsUnderApps_", "displayInAppTargets_", "entryPoint_", "faceRowSidePaddingResId_", "autocompleteDropdownWrapContent_", "actionBarElevationResId_"});
            case 3:
                return new Data$Config();
            case 4:
                return new Data$Config$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Data$Config> parser = PARSER;
                if (parser == null) {
                    synchronized (Data$Config.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
