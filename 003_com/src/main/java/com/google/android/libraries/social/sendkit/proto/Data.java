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

public final class Data {

    public static final class ActionBarConfig extends GeneratedMessageLite<ActionBarConfig, ActionBarConfig.Builder> implements MessageLiteOrBuilder {
        public static final ActionBarConfig DEFAULT_INSTANCE;
        private static volatile Parser<ActionBarConfig> PARSER;
        public int bitField0_;
        public int titleTextResId_;

        public static final class Builder extends GeneratedMessageLite.Builder<ActionBarConfig, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(ActionBarConfig.DEFAULT_INSTANCE);
            }

            public final Builder setTitleTextResId(int resId) {
                copyOnWrite();
                ActionBarConfig actionBarConfig = (ActionBarConfig) this.instance;
                actionBarConfig.bitField0_ |= 16;
                actionBarConfig.titleTextResId_ = resId;
                return this;
            }
        }

        static {
            ActionBarConfig actionBarConfig = new ActionBarConfig();
            DEFAULT_INSTANCE = actionBarConfig;
            GeneratedMessageLite.registerDefaultInstance(ActionBarConfig.class, actionBarConfig);
        }

        private ActionBarConfig() {
        }

        public final int getTitleTextResId() {
            return titleTextResId_;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodId, Object argument) {
            switch (methodId - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0005\u0005\u0001\0\0\0\u0005\u0004\u0004", new Object[]{"bitField0_", "titleTextResId_"});
                case 3:
                    return new ActionBarConfig();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<ActionBarConfig> parser = PARSER;
                    if (parser == null) {
                        synchronized (ActionBarConfig.class) {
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

    public static final class ColorConfig extends GeneratedMessageLite<ColorConfig, ColorConfig.Builder> implements MessageLiteOrBuilder {
        public static final ColorConfig DEFAULT_INSTANCE;
        private static volatile Parser<ColorConfig> PARSER;
        public int actionBarColorResId_;
        public int actionBarSecondaryColorResId_;
        public int avatarBorderColorResId_;
        public int bitField0_;
        public int chipBackgroundColorResId_;
        public int chipTextColorResId_;
        public int chipsBarBackgroundColorResId_;
        public int closeButtonTintColorResId_;
        public int inAppIconBackgroundColorResId_;
        public int inputHintTextColorResId_;
        public int listBackgroundColorResId_;
        public int mainBackgroundColorResId_;
        public int moreButtonIconColorResId_;
        public int overflowIconColorResId_;
        public int primaryDividerColorResId_;
        public int primaryTextColorResId_;
        public int secondaryDividerColorResId_;
        public int secondaryTextColorResId_;
        public int sectionHeaderColorResId_;
        public int selectedAvatarColorResId_;
        public int selectedPrimaryTextColorResId_;
        public int selectedSecondaryTextColorResId_;
        public int statusBarColorResId_;
        public boolean whiteTextInStatusBar_;

        public static final class Builder extends GeneratedMessageLite.Builder<ColorConfig, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(ColorConfig.DEFAULT_INSTANCE);
            }

            public final Builder setActionBarColorResId(int resId) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 1;
                colorConfig.actionBarColorResId_ = resId;
                return this;
            }

            public final Builder setActionBarSecondaryColorResId(int resId) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 2;
                colorConfig.actionBarSecondaryColorResId_ = resId;
                return this;
            }

            public final Builder setAvatarBorderColorResId(int resId) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 131072;
                colorConfig.avatarBorderColorResId_ = resId;
                return this;
            }

            public final Builder setChipBackgroundColorResId(int resId) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 8192;
                colorConfig.chipBackgroundColorResId_ = resId;
                return this;
            }

            public final Builder setChipTextColorResId(int resId) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 16384;
                colorConfig.chipTextColorResId_ = resId;
                return this;
            }

            public final Builder setChipsBarBackgroundColorResId(int resId) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 4096;
                colorConfig.chipsBarBackgroundColorResId_ = resId;
                return this;
            }

            public final Builder setCloseButtonTintColorResId(int resId) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 2097152;
                colorConfig.closeButtonTintColorResId_ = resId;
                return this;
            }

            public final Builder setInAppIconBackgroundColorResId(int resId) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 4194304;
                colorConfig.inAppIconBackgroundColorResId_ = resId;
                return this;
            }

            public final Builder setInputHintTextColorResId(int resId) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 524288;
                colorConfig.inputHintTextColorResId_ = resId;
                return this;
            }

            public final Builder setListBackgroundColorResId(int resId) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 64;
                colorConfig.listBackgroundColorResId_ = resId;
                return this;
            }

            public final Builder setMainBackgroundColorResId(int resId) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 32;
                colorConfig.mainBackgroundColorResId_ = resId;
                return this;
            }

            public final Builder setMoreButtonIconColorResId(int resId) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 262144;
                colorConfig.moreButtonIconColorResId_ = resId;
                return this;
            }

            public final Builder setOverflowIconColorResId(int resId) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 8388608;
                colorConfig.overflowIconColorResId_ = resId;
                return this;
            }

            public final Builder setPrimaryDividerColorResId(int resId) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 32768;
                colorConfig.primaryDividerColorResId_ = resId;
                return this;
            }

            public final Builder setPrimaryTextColorResId(int resId) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 128;
                colorConfig.primaryTextColorResId_ = resId;
                return this;
            }

            public final Builder setSecondaryDividerColorResId(int resId) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 65536;
                colorConfig.secondaryDividerColorResId_ = resId;
                return this;
            }

            public final Builder setSecondaryTextColorResId(int resId) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 512;
                colorConfig.secondaryTextColorResId_ = resId;
                return this;
            }

            public final Builder setSectionHeaderColorResId(int resId) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 2048;
                colorConfig.sectionHeaderColorResId_ = resId;
                return this;
            }

            public final Builder setSelectedAvatarColorResId(int resId) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 16;
                colorConfig.selectedAvatarColorResId_ = resId;
                return this;
            }

            public final Builder setSelectedPrimaryTextColorResId(int resId) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 256;
                colorConfig.selectedPrimaryTextColorResId_ = resId;
                return this;
            }

            public final Builder setSelectedSecondaryTextColorResId(int resId) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 1024;
                colorConfig.selectedSecondaryTextColorResId_ = resId;
                return this;
            }

            public final Builder setStatusBarColorResId(int resId) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 4;
                colorConfig.statusBarColorResId_ = resId;
                return this;
            }

            public final Builder setWhiteTextInStatusBar(boolean value) {
                copyOnWrite();
                ColorConfig colorConfig = (ColorConfig) this.instance;
                colorConfig.bitField0_ |= 8;
                colorConfig.whiteTextInStatusBar_ = value;
                return this;
            }
        }

        static {
            ColorConfig colorConfig = new ColorConfig();
            DEFAULT_INSTANCE = colorConfig;
            GeneratedMessageLite.registerDefaultInstance(ColorConfig.class, colorConfig);
        }

        private ColorConfig() {
        }

        public final int getActionBarColorResId() {
            return actionBarColorResId_;
        }

        public final int getActionBarSecondaryColorResId() {
            return actionBarSecondaryColorResId_;
        }

        public final int getStatusBarColorResId() {
            return statusBarColorResId_;
        }

        public final boolean getWhiteTextInStatusBar() {
            return whiteTextInStatusBar_;
        }

        public final boolean hasSelectedAvatarColorResId() {
            return (bitField0_ & 16) != 0;
        }

        public final int getSelectedAvatarColorResId() {
            return selectedAvatarColorResId_;
        }

        public final int getMainBackgroundColorResId() {
            return mainBackgroundColorResId_;
        }

        public final boolean hasListBackgroundColorResId() {
            return (bitField0_ & 64) != 0;
        }

        public final int getListBackgroundColorResId() {
            return listBackgroundColorResId_;
        }

        public final boolean hasPrimaryTextColorResId() {
            return (bitField0_ & 128) != 0;
        }

        public final int getPrimaryTextColorResId() {
            return primaryTextColorResId_;
        }

        public final boolean hasSelectedPrimaryTextColorResId() {
            return (bitField0_ & 256) != 0;
        }

        public final int getSelectedPrimaryTextColorResId() {
            return selectedPrimaryTextColorResId_;
        }

        public final boolean hasSecondaryTextColorResId() {
            return (bitField0_ & 512) != 0;
        }

        public final int getSecondaryTextColorResId() {
            return secondaryTextColorResId_;
        }

        public final boolean hasSelectedSecondaryTextColorResId() {
            return (bitField0_ & 1024) != 0;
        }

        public final int getSelectedSecondaryTextColorResId() {
            return selectedSecondaryTextColorResId_;
        }

        public final int getSectionHeaderColorResId() {
            return sectionHeaderColorResId_;
        }

        public final boolean hasChipsBarBackgroundColorResId() {
            return (bitField0_ & 4096) != 0;
        }

        public final int getChipsBarBackgroundColorResId() {
            return chipsBarBackgroundColorResId_;
        }

        public final boolean hasChipBackgroundColorResId() {
            return (bitField0_ & 8192) != 0;
        }

        public final int getChipBackgroundColorResId() {
            return chipBackgroundColorResId_;
        }

        public final boolean hasChipTextColorResId() {
            return (bitField0_ & 16384) != 0;
        }

        public final int getChipTextColorResId() {
            return chipTextColorResId_;
        }

        public final boolean hasPrimaryDividerColorResId() {
            return (bitField0_ & 32768) != 0;
        }

        public final int getPrimaryDividerColorResId() {
            return primaryDividerColorResId_;
        }

        public final boolean hasSecondaryDividerColorResId() {
            return (bitField0_ & 65536) != 0;
        }

        public final int getSecondaryDividerColorResId() {
            return secondaryDividerColorResId_;
        }

        public final boolean hasAvatarBorderColorResId() {
            return (bitField0_ & 131072) != 0;
        }

        public final int getAvatarBorderColorResId() {
            return avatarBorderColorResId_;
        }

        public final int getMoreButtonIconColorResId() {
            return moreButtonIconColorResId_;
        }

        public final boolean hasInputHintTextColorResId() {
            return (bitField0_ & 524288) != 0;
        }

        public final int getInputHintTextColorResId() {
            return inputHintTextColorResId_;
        }

        public final int getCloseButtonTintColorResId() {
            return closeButtonTintColorResId_;
        }

        public final boolean hasInAppIconBackgroundColorResId() {
            return (bitField0_ & 4194304) != 0;
        }

        public final int getInAppIconBackgroundColorResId() {
            return inAppIconBackgroundColorResId_;
        }

        public final int getOverflowIconColorResId() {
            return overflowIconColorResId_;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodId, Object argument) {
            switch (methodId - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0017\0\u0001\u0001\u0018\u0017\0\0\0\u0001\u0004\0\u0002\u0004\u0001\u0003\u0004\u0002\u0004\u0004\u0004\u0005\u0004\u0005\u0006\u0004\u0006\u0007\u0004\u0007\b\u0004\b\t\u0004\t\n\u0004\n\u000b\u0004\u000b\f\u0004\f\r\u0004\r\u000e\u0004\u000e\u000f\u0004\u000f\u0010\u0004\u0010\u0011\u0004\u0011\u0012\u0004\u0013\u0014\u0004\u0015\u0015\u0007\u0003\u0016\u0004\u0012\u0017\u0004\u0016\u0018\u0004\u0017", new Object[]{"bitField0_", "actionBarColorResId_", "actionBarSecondaryColorResId_", "statusBarColorResId_", "selectedAvatarColorResId_", "mainBackgroundColorResId_", "listBackgroundColorResId_", "primaryTextColorResId_", "selectedPrimaryTextColorResId_", "secondaryTextColorResId_", "selectedSecondaryTextColorResId_", "sectionHeaderColorResId_", "chipsBarBackgroundColorResId_", "chipBackgroundColorResId_", "chipTextColorResId_", "primaryDividerColorResId_", "secondaryDividerColorResId_", "avatarBorderColorResId_", "inputHintTextColorResId_", "closeButtonTintColorResId_", "whiteTextInStatusBar_", "moreButtonIconColorResId_", "inAppIconBackgroundColorResId_", "overflowIconColorResId_"});
                case 3:
                    return new ColorConfig();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<ColorConfig> parser = PARSER;
                    if (parser == null) {
                        synchronized (ColorConfig.class) {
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

    public static final class Config extends GeneratedMessageLite<Config, Config.Builder> implements MessageLiteOrBuilder {
        public static final Config DEFAULT_INSTANCE;
        private static volatile Parser<Config> PARSER;
        public ActionBarConfig actionBarConfig_;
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
        public ColorConfig colorConfig_;
        public boolean deviceContactsGmailFiltering_;
        public boolean displayEmails_;
        public boolean displayInAppTargets_;
        public boolean displayPhoneNumbers_;
        public boolean enableContactNameControls_;
        public int entryPoint_;
        public ExperimentFlagsConfig experimentFlagsConfig_;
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
        public boolean showSmsSnackbar_;
        public boolean singleSelectionEnabled_;
        public boolean singleSelectionToggleEnabled_;
        public int unmatchedEntryErrorTextResId_;
        public String accountObfuscatedGaiaId_ = "";
        public String accountName_ = "";
        public String clientAppName_ = "";
        public String sendButtonText_ = "";
        public Internal$ProtobufList<ByteString> intentHandler_ = (Internal$ProtobufList<ByteString>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

        public static final class Builder extends GeneratedMessageLite.Builder<Config, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(Config.DEFAULT_INSTANCE);
            }

            public final Builder addIntentHandler(ByteString byteString) {
                copyOnWrite();
                Config config = (Config) this.instance;
                if (byteString == null) {
                    throw new NullPointerException();
                }
                if (!config.intentHandler_.isModifiable()) {
                    config.intentHandler_ = GeneratedMessageLite.mutableCopy(config.intentHandler_);
                }
                config.intentHandler_.add(byteString);
                return this;
            }

            public final Builder setAccountName(String value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                if (value == null) {
                    throw new NullPointerException();
                }
                config.bitField0_ |= 4;
                config.accountName_ = value;
                return this;
            }

            public final Builder setAccountObfuscatedGaiaId(String value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                if (value == null) {
                    throw new NullPointerException();
                }
                config.bitField0_ |= 2;
                config.accountObfuscatedGaiaId_ = value;
                return this;
            }

            public final Builder setActionBarConfig(ActionBarConfig.Builder builder) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.actionBarConfig_ = (ActionBarConfig) (GeneratedMessageLite) ((MessageLite$Builder) builder).build();
                config.bitField0_ |= 128;
                return this;
            }

            public final Builder setActionBarElevationResId(int resId) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField2_ |= 2;
                config.actionBarElevationResId_ = resId;
                return this;
            }

            public final Builder setActionBarSubtitleResId(int resId) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 4194304;
                config.actionBarSubtitleResId_ = resId;
                return this;
            }

            public final Builder setAddRecipientTextResId(int resId) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 262144;
                config.addRecipientTextResId_ = resId;
                return this;
            }

            public final Builder setAllowUnmatchedEntry(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 1024;
                config.allowUnmatchedEntry_ = value;
                return this;
            }

            public final Builder setAutocompleteDropdownWrapContent(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField2_ |= 1;
                config.autocompleteDropdownWrapContent_ = value;
                return this;
            }

            public final Builder setChipsBarFocused(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 131072;
                config.chipsBarFocused_ = value;
                return this;
            }

            public final Builder setClientAppName(String value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                if (value == null) {
                    throw new NullPointerException();
                }
                config.bitField0_ |= 1024;
                config.clientAppName_ = value;
                return this;
            }

            public final Builder setClientId(int value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 256;
                config.clientId_ = value;
                return this;
            }

            public final Builder setCloseButtonAccessibilityTextResId(int resId) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 512;
                config.closeButtonAccessibilityTextResId_ = resId;
                return this;
            }

            public final Builder setCloseButtonResId(int resId) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 256;
                config.closeButtonResId_ = resId;
                return this;
            }

            public final Builder setColorConfig(ColorConfig colorConfig) {
                copyOnWrite();
                Config config = (Config) this.instance;
                if (colorConfig == null) {
                    throw new NullPointerException();
                }
                config.colorConfig_ = colorConfig;
                config.bitField1_ |= 32768;
                return this;
            }

            public final Builder setDeviceContactsGmailFiltering(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 2097152;
                config.deviceContactsGmailFiltering_ = value;
                return this;
            }

            public final Builder setDisplayEmails(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 2097152;
                config.displayEmails_ = value;
                return this;
            }

            public final Builder setDisplayInAppTargets(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 4194304;
                config.displayInAppTargets_ = value;
                return this;
            }

            public final Builder setDisplayPhoneNumbers(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 1048576;
                config.displayPhoneNumbers_ = value;
                return this;
            }

            public final Builder setEnableContactNameControls(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 16384;
                config.enableContactNameControls_ = value;
                return this;
            }

            public final Builder setEntryPoint(int value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 2048;
                config.entryPoint_ = value;
                return this;
            }

            public final Builder setExperimentFlagsConfig(ExperimentFlagsConfig.Builder builder) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.experimentFlagsConfig_ = (ExperimentFlagsConfig) (GeneratedMessageLite) ((MessageLite$Builder) builder).build();
                config.bitField1_ |= 2;
                return this;
            }

            public final Builder setFaceRowAvatarSizeResId(int resId) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 16777216;
                config.faceRowAvatarSizeResId_ = resId;
                return this;
            }

            public final Builder setFaceRowItemWidthResId(int resId) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 268435456;
                config.faceRowItemWidthResId_ = resId;
                return this;
            }

            public final Builder setFaceRowNoContactsAvatarSizeResId(int resId) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 67108864;
                config.faceRowNoContactsAvatarSizeResId_ = resId;
                return this;
            }

            public final Builder setFaceRowNoContactsTextSizeResId(int resId) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 33554432;
                config.faceRowNoContactsTextSizeResId_ = resId;
                return this;
            }

            public final Builder setFaceRowSidePaddingResId(int resId) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 536870912;
                config.faceRowSidePaddingResId_ = resId;
                return this;
            }

            public final Builder setFaceRowTextSizeResId(int resId) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 8388608;
                config.faceRowTextSizeResId_ = resId;
                return this;
            }

            public final Builder setGaiaLookups(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 8192;
                config.gaiaLookups_ = value;
                return this;
            }

            public final Builder setHeadlessFragment(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 16384;
                config.headlessFragment_ = value;
                return this;
            }

            public final Builder setHeadlessShareableAppsFragment(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 1073741824;
                config.headlessShareableAppsFragment_ = value;
                return this;
            }

            public final Builder setHideInAppNotificationIconBackground(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 536870912;
                config.hideInAppNotificationIconBackground_ = value;
                return this;
            }

            public final Builder setHideMessageBar(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 65536;
                config.hideMessageBar_ = value;
                return this;
            }

            public final Builder setHintTextResId(int resId) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 1;
                config.hintTextResId_ = resId;
                return this;
            }

            public final Builder setInAppNotificationTargetIconResId(int resId) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 64;
                config.inAppNotificationTargetIconResId_ = resId;
                return this;
            }

            public final Builder setInvalidContactMethodTextResId(int resId) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 2048;
                config.invalidContactMethodTextResId_ = resId;
                return this;
            }

            public final Builder setMaximized(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 32768;
                config.maximized_ = value;
                return this;
            }

            public final Builder setMessageCharacterLimit(int value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 33554432;
                config.messageCharacterLimit_ = value;
                return this;
            }

            public final Builder setNumRowsWhenMinimized(int value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 16777216;
                config.numRowsWhenMinimized_ = value;
                return this;
            }

            public final Builder setNumShareableAppsPerRow(int value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 32;
                config.numShareableAppsPerRow_ = value;
                return this;
            }

            public final Builder setNumSuggestionsWhenMinimized(int value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 4096;
                config.numSuggestionsWhenMinimized_ = value;
                return this;
            }

            public final Builder setNumTopSuggestions(int value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 16;
                config.numTopSuggestions_ = value;
                return this;
            }

            public final Builder setPreviouslyInvitedPeople(SelectedSendTargetGroups selectedSendTargetGroups) {
                copyOnWrite();
                Config config = (Config) this.instance;
                if (selectedSendTargetGroups == null) {
                    throw new NullPointerException();
                }
                config.previouslyInvitedPeople_ = selectedSendTargetGroups;
                config.bitField0_ |= 8192;
                return this;
            }

            public final Builder setProceedEventType(ProceedEventType proceedEventType) {
                copyOnWrite();
                Config config = (Config) this.instance;
                if (proceedEventType == null) {
                    throw new NullPointerException();
                }
                config.bitField0_ |= 8;
                config.proceedEventType_ = proceedEventType.value;
                return this;
            }

            public final Builder setSeeNamesTextResId(int resId) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 67108864;
                config.seeNamesTextResId_ = resId;
                return this;
            }

            public final Builder setSelectedPeople(SelectedSendTargets selectedSendTargets) {
                copyOnWrite();
                Config config = (Config) this.instance;
                if (selectedSendTargets == null) {
                    throw new NullPointerException();
                }
                config.selectedPeople_ = selectedSendTargets;
                config.bitField0_ |= 512;
                return this;
            }

            public final Builder setSendButtonInActionBar(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 1048576;
                config.sendButtonInActionBar_ = value;
                return this;
            }

            public final Builder setSendButtonResId(int resId) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 16;
                config.sendButtonResId_ = resId;
                return this;
            }

            public final Builder setSendButtonText(String value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                if (value == null) {
                    throw new NullPointerException();
                }
                config.bitField0_ |= 524288;
                config.sendButtonText_ = value;
                return this;
            }

            public final Builder setShowDeviceContacts(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 128;
                config.showDeviceContacts_ = value;
                return this;
            }

            public final Builder setShowFeedbackButton(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField0_ |= 131072;
                config.showFeedbackButton_ = value;
                return this;
            }

            public final Builder setShowSharingAsUnderApps(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 64;
                config.showSharingAsUnderApps_ = value;
                return this;
            }

            public final Builder setShowSmsSnackbar(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 524288;
                config.showSmsSnackbar_ = value;
                return this;
            }

            public final Builder setSingleSelectionEnabled(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 4;
                config.singleSelectionEnabled_ = value;
                return this;
            }

            public final Builder setSingleSelectionToggleEnabled(boolean value) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 0x80000000;
                config.singleSelectionToggleEnabled_ = value;
                return this;
            }

            public final Builder setUnmatchedEntryErrorTextResId(int resId) {
                copyOnWrite();
                Config config = (Config) this.instance;
                config.bitField1_ |= 4096;
                config.unmatchedEntryErrorTextResId_ = resId;
                return this;
            }
        }

        public enum ProceedEventType implements Internal$EnumLite {
            UNKNOWN(0),
            SEND(1),
            SAVE(2);
            
            public final int value;

            ProceedEventType(int value) {
                this.value = value;
            }

            public static ProceedEventType forNumber(int number) {
                if (number == 0) {
                    return UNKNOWN;
                }
                if (number == 1) {
                    return SEND;
                }
                if (number != 2) {
                    return null;
                }
                return SAVE;
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return Data$Config$ProceedEventType$ProceedEventTypeVerifier.INSTANCE;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Override // java.lang.Object
            public final String toString() {
                return "<" + ProceedEventType.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + '>';
            }
        }

        static {
            Config config = new Config();
            DEFAULT_INSTANCE = config;
            GeneratedMessageLite.registerDefaultInstance(Config.class, config);
        }

        private Config() {
        }

        public final SelectedSendTargetGroups getPreviouslyInvitedPeople() {
            SelectedSendTargetGroups people = previouslyInvitedPeople_;
            return people == null ? SelectedSendTargetGroups.DEFAULT_INSTANCE : people;
        }

        public final SelectedSendTargets getSelectedPeople() {
            SelectedSendTargets people = selectedPeople_;
            return people == null ? SelectedSendTargets.DEFAULT_INSTANCE : people;
        }

        public final ExperimentFlagsConfig getExperimentFlagsConfig() {
            ExperimentFlagsConfig flags = experimentFlagsConfig_;
            return flags == null ? ExperimentFlagsConfig.DEFAULT_INSTANCE : flags;
        }

        public final String getAccountObfuscatedGaiaId() {
            return accountObfuscatedGaiaId_;
        }

        public final String getAccountName() {
            return accountName_;
        }

        public final ProceedEventType getProceedEventType() {
            ProceedEventType type = ProceedEventType.forNumber(proceedEventType_);
            return type == null ? ProceedEventType.UNKNOWN : type;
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

        public final ActionBarConfig getActionBarConfig() {
            ActionBarConfig actionBarConfig = actionBarConfig_;
            return actionBarConfig == null ? ActionBarConfig.DEFAULT_INSTANCE : actionBarConfig;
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

        public final ColorConfig getColorConfig() {
            ColorConfig colorConfig = colorConfig_;
            return colorConfig == null ? ColorConfig.DEFAULT_INSTANCE : colorConfig;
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

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Config parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            Config config = DEFAULT_INSTANCE;
            return (Config) GeneratedMessageLite.checkMessageInitialized(GeneratedMessageLite.parsePartialFrom(config, bytes, 0, bytes.length, extensionRegistry));
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodId, Object argument) {
            switch (methodId - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u00018\0\u0003\u0003H8\0\u0001\0\u0003\u0004\u0005\u0005\u0004\u0006\u0007\t\u0007\b\b\u0001\n\b\u0002\u000b\u0004\b\f\t\t\r\b\n\u000e\u0004\f\u000f\t\r\u0010\u0007\u000e\u0011\u0004\u0004\u0012\u0007\u000f\u0013\u0007\u0010\u0014\u0007\u0011\u0016\b\u0013\u0017\u0007\u0014\u0018\u0004\u0018\u0019\u0004\u0019\u001a\u001c\u001b\u0004\u001a\u001e\u0007\u001d\"\u0004 #\t!$\u0007\"&\u0004$(\u0007')\u0004(*\u0007*+\u0004+,\t/.\u0004,/\u0007-0\u0007.1\f\u00032\u000713\u000424\u000735\u0004)6\u000747\u000758\u000469\u00047:\u00048;\u00049<\u0004:=\u0007>>\u0007?@\u0004<A\u0007\u0015C\u0007&D\u0007\u0016E\u0004\u000bF\u0004=G\u0007@H\u0004A", new Object[]{"bitField0_", "bitField1_", "bitField2_", "numShareableAppsPerRow_", "inAppNotificationTargetIconResId_", "actionBarConfig_", "accountObfuscatedGaiaId_", "accountName_", "clientId_", "selectedPeople_", "clientAppName_", "numSuggestionsWhenMinimized_", "previouslyInvitedPeople_", "headlessFragment_", "numTopSuggestions_", "maximized_", "hideMessageBar_", "showFeedbackButton_", "sendButtonText_", "displayPhoneNumbers_", "numRowsWhenMinimized_", "messageCharacterLimit_", "intentHandler_", "seeNamesTextResId_", "hideInAppNotificationIconBackground_", "hintTextResId_", "experimentFlagsConfig_", "singleSelectionEnabled_", "sendButtonResId_", "showDeviceContacts_", "closeButtonResId_", "allowUnmatchedEntry_", "invalidContactMethodTextResId_", "colorConfig_", "unmatchedEntryErrorTextResId_", "gaiaLookups_", "enableContactNameControls_", "proceedEventType_", ProceedEventType.internalGetVerifier(), "chipsBarFocused_", "addRecipientTextResId_", "showSmsSnackbar_", "closeButtonAccessibilityTextResId_", "sendButtonInActionBar_", "deviceContactsGmailFiltering_", "actionBarSubtitleResId_", "faceRowTextSizeResId_", "faceRowAvatarSizeResId_", "faceRowNoContactsTextSizeResId_", "faceRowNoContactsAvatarSizeResId_", "headlessShareableAppsFragment_", "singleSelectionToggleEnabled_", "faceRowItemWidthResId_", "displayEmails_", "showSharingAsUnderApps_", "displayInAppTargets_", "entryPoint_", "faceRowSidePaddingResId_", "autocompleteDropdownWrapContent_", "actionBarElevationResId_"});
                case 3:
                    return new Config();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<Config> parser = PARSER;
                    if (parser == null) {
                        synchronized (Config.class) {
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

    public static final class ExperimentFlagsConfig extends GeneratedMessageLite<ExperimentFlagsConfig, ExperimentFlagsConfig.Builder> implements MessageLiteOrBuilder {
        public static final ExperimentFlagsConfig DEFAULT_INSTANCE;
        private static volatile Parser<ExperimentFlagsConfig> PARSER;
        public int bitField0_;
        public int bitField1_;
        public boolean correctPhoneNumbers_;
        public boolean horizontalScrolling_;
        public boolean minViewSend_;
        public boolean showShareHintTooltip_;

        public static final class Builder extends GeneratedMessageLite.Builder<ExperimentFlagsConfig, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(ExperimentFlagsConfig.DEFAULT_INSTANCE);
            }

            public final Builder setCorrectPhoneNumbers(boolean value) {
                copyOnWrite();
                ExperimentFlagsConfig experimentFlagsConfig = (ExperimentFlagsConfig) this.instance;
                experimentFlagsConfig.bitField1_ |= 64;
                experimentFlagsConfig.correctPhoneNumbers_ = value;
                return this;
            }

            public final Builder setHorizontalScrolling(boolean value) {
                copyOnWrite();
                ExperimentFlagsConfig experimentFlagsConfig = (ExperimentFlagsConfig) this.instance;
                experimentFlagsConfig.bitField0_ |= 64;
                experimentFlagsConfig.horizontalScrolling_ = value;
                return this;
            }

            public final Builder setMinViewSend(boolean value) {
                copyOnWrite();
                ExperimentFlagsConfig experimentFlagsConfig = (ExperimentFlagsConfig) this.instance;
                experimentFlagsConfig.bitField1_ |= 2;
                experimentFlagsConfig.minViewSend_ = value;
                return this;
            }

            public final Builder setShowShareHintTooltip(boolean value) {
                copyOnWrite();
                ExperimentFlagsConfig experimentFlagsConfig = (ExperimentFlagsConfig) this.instance;
                experimentFlagsConfig.bitField1_ |= 16;
                experimentFlagsConfig.showShareHintTooltip_ = value;
                return this;
            }
        }

        static {
            ExperimentFlagsConfig experimentFlagsConfig = new ExperimentFlagsConfig();
            DEFAULT_INSTANCE = experimentFlagsConfig;
            GeneratedMessageLite.registerDefaultInstance(ExperimentFlagsConfig.class, experimentFlagsConfig);
        }

        private ExperimentFlagsConfig() {
        }

        public final boolean getHorizontalScrolling() {
            return horizontalScrolling_;
        }

        public final boolean getMinViewSend() {
            return minViewSend_;
        }

        public final boolean hasCorrectPhoneNumbers() {
            return (bitField1_ & 64) != 0;
        }

        public final boolean getCorrectPhoneNumbers() {
            return correctPhoneNumbers_;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodId, Object argument) {
            switch (methodId - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0002\u0007'\u0004\0\0\0\u0007\u0007\u0006\"\u0007!%\u0007$'\u0007&", new Object[]{"bitField0_", "bitField1_", "horizontalScrolling_", "minViewSend_", "showShareHintTooltip_", "correctPhoneNumbers_"});
                case 3:
                    return new ExperimentFlagsConfig();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<ExperimentFlagsConfig> parser = PARSER;
                    if (parser == null) {
                        synchronized (ExperimentFlagsConfig.class) {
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
}
