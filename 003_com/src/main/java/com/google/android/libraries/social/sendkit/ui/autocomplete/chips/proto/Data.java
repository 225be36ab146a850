package com.google.android.libraries.social.sendkit.ui.autocomplete.chips.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Data {

  public static final class AutocompleteColorConfig
      extends GeneratedMessageLite<AutocompleteColorConfig, AutocompleteColorConfig.Builder>
      implements MessageLiteOrBuilder {
    public static final AutocompleteColorConfig DEFAULT_INSTANCE;
    private static volatile Parser<AutocompleteColorConfig> PARSER;
    public int bitField0_;
    public int selectedColorResId_;
    public int mainBackgroundColorResId_;
    public int dropdownBackgroundColorResId_;
    public int chipBackgroundColorResId_;
    public int chipTextColorResId_;
    public int primaryTextColorResId_;
    public int secondaryTextColorResId_;
    public int secondaryDividerColorResId_;
    public int avatarBorderColorResId_;
    public int selectedPrimaryTextColorResId_;
    public int selectedSecondaryTextColorResId_;
    public int inputHintTextColorResId_;
    public int inAppIconBackgroundColorResId_;
    public int primaryDividerColorResId_;

    private AutocompleteColorConfig() {
    }

    public final boolean hasSelectedColorResId() {
      return (bitField0_ & 1) != 0;
    }

    public final int getSelectedColorResId() {
      return selectedColorResId_;
    }

    public final int getMainBackgroundColorResId() {
      return mainBackgroundColorResId_;
    }

    public final int getDropdownBackgroundColorResId() {
      return dropdownBackgroundColorResId_;
    }

    public final int getChipBackgroundColorResId() {
      return chipBackgroundColorResId_;
    }

    public final int getChipTextColorResId() {
      return chipTextColorResId_;
    }

    public final int getPrimaryTextColorResId() {
      return primaryTextColorResId_;
    }

    public final int getSecondaryTextColorResId() {
      return secondaryTextColorResId_;
    }

    public final int getSecondaryDividerColorResId() {
      return secondaryDividerColorResId_;
    }

    public final int getAvatarBorderColorResId() {
      return avatarBorderColorResId_;
    }

    public final int getSelectedPrimaryTextColorResId() {
      return selectedPrimaryTextColorResId_;
    }

    public final int getSelectedSecondaryTextColorResId() {
      return selectedSecondaryTextColorResId_;
    }

    public final int getInputHintTextColorResId() {
      return inputHintTextColorResId_;
    }

    public final int getInAppIconBackgroundColorResId() {
      return inAppIconBackgroundColorResId_;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    // Generated-message operations, selected by a 1-based index.
    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
        int method,
        Object arg0) {
      switch (method - 1) {
        case 0: {
          return (byte) 1;
        }
        case 1: {
          return null;
        }
        case 2: {
            Object[] objects = new Object[] {
              "bitField0_",
              "selectedColorResId_",
              "mainBackgroundColorResId_",
              "chipBackgroundColorResId_",
              "primaryTextColorResId_",
              "secondaryTextColorResId_",
              "primaryDividerColorResId_",
              "secondaryDividerColorResId_",
              "avatarBorderColorResId_",
              "chipTextColorResId_",
              "dropdownBackgroundColorResId_",
              "selectedPrimaryTextColorResId_",
              "selectedSecondaryTextColorResId_",
              "inputHintTextColorResId_",
              "inAppIconBackgroundColorResId_",
            };
            String info =
                "\u0001\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0004\u0000"
                    + "\u0002\u0004\u0001\u0003\u0004\u0003\u0004\u0004\u0005\u0005\u0004\u0006"
                    + "\u0006\u0004\u0007\u0007\u0004\b\b\u0004\t\t\u0004\u0004\n\u0004\u0002\u000b"
                    + "\u0004\n\f\u0004\u000b\r\u0004\f\u000e\u0004\r";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new AutocompleteColorConfig();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser<AutocompleteColorConfig> parser = PARSER;
          if (parser == null) {
            synchronized (AutocompleteColorConfig.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AutocompleteColorConfig, Builder> implements
        MessageLiteOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }

      public final Builder setAvatarBorderColorResId(int value) {
        copyOnWrite();
        instance.bitField0_ |= 0x200;
        instance.avatarBorderColorResId_ = value;
        return this;
      }

      public final Builder setChipBackgroundColorResId(int value) {
        copyOnWrite();
        instance.bitField0_ |= 8;
        instance.chipBackgroundColorResId_ = value;
        return this;
      }

      public final Builder setChipTextColorResId(int value) {
        copyOnWrite();
        instance.bitField0_ |= 0x10;
        instance.chipTextColorResId_ = value;
        return this;
      }

      public final Builder setDropdownBackgroundColorResId(int value) {
        copyOnWrite();
        instance.bitField0_ |= 4;
        instance.dropdownBackgroundColorResId_ = value;
        return this;
      }

      public final Builder setInAppIconBackgroundColorResId(int value) {
        copyOnWrite();
        instance.bitField0_ |= 0x2000;
        instance.inAppIconBackgroundColorResId_ = value;
        return this;
      }

      public final Builder setInputHintTextColorResId(int value) {
        copyOnWrite();
        instance.bitField0_ |= 0x1000;
        instance.inputHintTextColorResId_ = value;
        return this;
      }

      public final Builder setMainBackgroundColorResId(int value) {
        copyOnWrite();
        instance.bitField0_ |= 2;
        instance.mainBackgroundColorResId_ = value;
        return this;
      }

      public final Builder setPrimaryDividerColorResId(int value) {
        copyOnWrite();
        instance.bitField0_ |= 0x80;
        instance.primaryDividerColorResId_ = value;
        return this;
      }

      public final Builder setPrimaryTextColorResId(int value) {
        copyOnWrite();
        instance.bitField0_ |= 0x20;
        instance.primaryTextColorResId_ = value;
        return this;
      }

      public final Builder setSecondaryDividerColorResId(int value) {
        copyOnWrite();
        instance.bitField0_ |= 0x100;
        instance.secondaryDividerColorResId_ = value;
        return this;
      }

      public final Builder setSecondaryTextColorResId(int value) {
        copyOnWrite();
        instance.bitField0_ |= 0x40;
        instance.secondaryTextColorResId_ = value;
        return this;
      }

      public final Builder setSelectedColorResId(int value) {
        copyOnWrite();
        instance.bitField0_ |= 1;
        instance.selectedColorResId_ = value;
        return this;
      }

      public final Builder setSelectedPrimaryTextColorResId(int value) {
        copyOnWrite();
        instance.bitField0_ |= 0x400;
        instance.selectedPrimaryTextColorResId_ = value;
        return this;
      }

      public final Builder setSelectedSecondaryTextColorResId(int value) {
        copyOnWrite();
        instance.bitField0_ |= 0x800;
        instance.selectedSecondaryTextColorResId_ = value;
        return this;
      }
    }

    static {
      AutocompleteColorConfig defaultInstance = new AutocompleteColorConfig();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          AutocompleteColorConfig.class, defaultInstance);
    }
  }

  public static final class AutocompleteConfig
      extends GeneratedMessageLite<AutocompleteConfig, AutocompleteConfig.Builder>
      implements MessageLiteOrBuilder {
    public static final AutocompleteConfig DEFAULT_INSTANCE;
    private static volatile Parser<AutocompleteConfig> PARSER;
    public int bitField0_;
    public boolean displayPhoneNumbers_;
    public boolean displayEmails_;
    public boolean allowUnmatchedEntry_;
    public int invalidContactMethodTextResId_;
    public int unmatchedEntryErrorTextResId_;
    public boolean enableContactNameControls_;
    public int addRecipientTextResId_;
    public AutocompleteColorConfig colorConfig_;
    public int selectedColor_;
    public int hintTextResId_;
    public String clientAppName_;
    public boolean hideInAppNotificationIconBackground_;
    public boolean gaiaLookups_;
    public boolean correctPhoneNumbers_;
    public boolean dropdownWrapContent_;

    private AutocompleteConfig() {
      clientAppName_ = "";
    }

    public final boolean getDisplayPhoneNumbers() {
      return displayPhoneNumbers_;
    }

    public final boolean getDisplayEmails() {
      return displayEmails_;
    }

    public final boolean getHideInAppNotificationIconBackground() {
      return hideInAppNotificationIconBackground_;
    }

    public final boolean hasHintTextResId() {
      return (bitField0_ & 0x40) != 0;
    }

    public final int getHintTextResId() {
      return hintTextResId_;
    }

    public final boolean getAllowUnmatchedEntry() {
      return allowUnmatchedEntry_;
    }

    public final int getInvalidContactMethodTextResId() {
      return invalidContactMethodTextResId_;
    }

    public final String getClientAppName() {
      return clientAppName_;
    }

    public final int getUnmatchedEntryErrorTextResId() {
      return unmatchedEntryErrorTextResId_;
    }

    public final boolean getEnableContactNameControls() {
      return enableContactNameControls_;
    }

    public final int getAddRecipientTextResId() {
      return addRecipientTextResId_;
    }

    public final AutocompleteColorConfig getColorConfig() {
      return colorConfig_ == null ? AutocompleteColorConfig.DEFAULT_INSTANCE : colorConfig_;
    }

    public final boolean getGaiaLookups() {
      return gaiaLookups_;
    }

    public final boolean getCorrectPhoneNumbers() {
      return correctPhoneNumbers_;
    }

    public final boolean getDropdownWrapContent() {
      return dropdownWrapContent_;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          AutocompleteConfig, Builder> implements
        MessageLiteOrBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }

      public final Builder setAddRecipientTextResId(int value) {
        copyOnWrite();
        instance.bitField0_ |= 0x10000;
        instance.addRecipientTextResId_ = value;
        return this;
      }

      public final Builder setAllowUnmatchedEntry(boolean value) {
        copyOnWrite();
        instance.bitField0_ |= 0x200;
        instance.allowUnmatchedEntry_ = value;
        return this;
      }

      public final Builder setClientAppName(String value) {
        copyOnWrite();
        if (value == null) {
          throw new NullPointerException();
        }
        instance.bitField0_ |= 0x800;
        instance.clientAppName_ = value;
        return this;
      }

      public final Builder setColorConfig(AutocompleteColorConfig.Builder builderForValue) {
        copyOnWrite();
        instance.colorConfig_ = builderForValue.build();
        instance.bitField0_ |= 0x20000;
        return this;
      }

      public final Builder setCorrectPhoneNumbers(boolean value) {
        copyOnWrite();
        instance.bitField0_ |= 0x100000;
        instance.correctPhoneNumbers_ = value;
        return this;
      }

      public final Builder setDisplayEmails(boolean value) {
        copyOnWrite();
        instance.bitField0_ |= 8;
        instance.displayEmails_ = value;
        return this;
      }

      public final Builder setDisplayPhoneNumbers(boolean value) {
        copyOnWrite();
        instance.bitField0_ |= 4;
        instance.displayPhoneNumbers_ = value;
        return this;
      }

      public final Builder setDropdownWrapContent(boolean value) {
        copyOnWrite();
        instance.bitField0_ |= 0x400000;
        instance.dropdownWrapContent_ = value;
        return this;
      }

      public final Builder setEnableContactNameControls(boolean value) {
        copyOnWrite();
        instance.bitField0_ |= 0x8000;
        instance.enableContactNameControls_ = value;
        return this;
      }

      public final Builder setGaiaLookups(boolean value) {
        copyOnWrite();
        instance.bitField0_ |= 0x40000;
        instance.gaiaLookups_ = value;
        return this;
      }

      public final Builder setHideInAppNotificationIconBackground(boolean value) {
        copyOnWrite();
        instance.bitField0_ |= 0x10;
        instance.hideInAppNotificationIconBackground_ = value;
        return this;
      }

      public final Builder setHintTextResId(int value) {
        copyOnWrite();
        instance.bitField0_ |= 0x40;
        instance.hintTextResId_ = value;
        return this;
      }

      public final Builder setInvalidContactMethodTextResId(int value) {
        copyOnWrite();
        instance.bitField0_ |= 0x400;
        instance.invalidContactMethodTextResId_ = value;
        return this;
      }

      @Deprecated
      public final Builder setSelectedColor(int selectedColor_) {
        copyOnWrite();
        instance.bitField0_ |= 1;
        instance.selectedColor_ = selectedColor_;
        return this;
      }

      public final Builder setUnmatchedEntryErrorTextResId(int value) {
        copyOnWrite();
        instance.bitField0_ |= 0x1000;
        instance.unmatchedEntryErrorTextResId_ = value;
        return this;
      }

      @Deprecated
      public final boolean hasSelectedColor() {
        return (instance.bitField0_ & 1) != 0;
      }

      @Deprecated
      public final int getSelectedColor() {
        return instance.selectedColor_;
      }
    }

    // Generated-message operations, selected by a 1-based index.
    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(
        int method,
        Object arg0) {
      switch (method - 1) {
        case 0: {
          return (byte) 1;
        }
        case 1: {
          return null;
        }
        case 2: {
            Object[] objects = new Object[] {
              "bitField0_",
              "selectedColor_",
              "displayPhoneNumbers_",
              "hideInAppNotificationIconBackground_",
              "hintTextResId_",
              "allowUnmatchedEntry_",
              "invalidContactMethodTextResId_",
              "clientAppName_",
              "unmatchedEntryErrorTextResId_",
              "enableContactNameControls_",
              "addRecipientTextResId_",
              "colorConfig_",
              "gaiaLookups_",
              "correctPhoneNumbers_",
              "displayEmails_",
              "dropdownWrapContent_",
            };
            String info =
                "\u0001\u000f\u0000\u0001\u0001\u0017\u000f\u0000\u0000\u0000\u0001\u0004\u0000"
                    + "\u0003\u0007\u0002\u0004\u0007\u0004\u0006\u0004\u0006\t\u0007\t\n\u0004"
                    + "\n\u000b\b\u000b\f\u0004\f\u000f\u0007\u000f\u0010\u0004\u0010\u0011\t\u0011"
                    + "\u0012\u0007\u0012\u0014\u0007\u0014\u0015\u0007\u0003\u0017\u0007\u0016";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case 3: {
          return new AutocompleteConfig();
        }
        case 4: {
          return new Builder();
        }
        case 5: {
          return DEFAULT_INSTANCE;
        }
        case 6: {
          Parser<AutocompleteConfig> parser = PARSER;
          if (parser == null) {
            synchronized (AutocompleteConfig.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    static {
      AutocompleteConfig defaultInstance = new AutocompleteConfig();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(
          AutocompleteConfig.class, defaultInstance);
    }
  }
}
