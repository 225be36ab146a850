/*
 * Holds a configuration record as nullable fields and converts it to and from the protocol buffer
 * wire format. mergeFrom reads tags until the input ends and stores each recognised field.
 * computeSerializedSize adds up the encoded size of every non-null field, and writeTo emits the
 * same fields in ascending field-number order, followed by whatever data the superclass kept. A
 * null field means "not present": it is neither written nor counted, so writeTo and
 * computeSerializedSize must test the same fields with the same field numbers. Nano sub-messages
 * are merged in place, while lite sub-messages are parsed through a parser and replace the old
 * value.
 */
package com.google.android.libraries.social.sendkit.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.android.libraries.social.sendkit.proto.Data;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

import com.google.android.libraries.social.sendkit.proto.Data$ActionBarConfig;
import com.google.android.libraries.social.sendkit.proto.Data$ColorConfig;
import com.google.android.libraries.social.sendkit.proto.Data$Config;
import com.google.android.libraries.social.sendkit.proto.Data$Config$ProceedEventType;
/**
 * Every field starts null, except intentHandler, which starts as the shared empty array. An
 * instance with nothing set therefore serializes to just the data held by the superclass.
 */
public final class Config extends ExtendableMessageNano<Config> {
  /**
   * Field 1, read from tag 8 (1 × 8 + wire type 0) and written with writeInt32. It is private, so
   * only code inside this class can set it.
   */
  private Integer accountId = null;
  public String accountObfuscatedGaiaId = null;
  public String accountName = null;
  /**
   * Lite message, field 7. Parsing assigns a freshly parsed message, so a later occurrence
   * replaces this value instead of merging into it.
   */
  public Data$ActionBarConfig actionBarConfig;
  public Data$ColorConfig colorConfig;
  public Integer numTopSuggestions = null;
  public Integer numShareableAppsPerRow = null;
  public Integer inAppNotificationTargetIconResId = null;
  public Integer clientId = null;
  /**
   * Nano message, field 12. A repeated occurrence on the wire merges into the existing instance
   * instead of replacing it.
   */
  public SelectedSendTargets selectedPeople = null;
  public String clientAppName = null;
  public Integer numSuggestionsWhenMinimized = null;
  public SelectedSendTargetGroups previouslyInvitedPeople = null;
  public Boolean headlessFragment = null;
  public Boolean maximized = null;
  public Boolean hideMessageBar = null;
  public Boolean showFeedbackButton = null;
  private Integer selectionLimit = null;
  public Boolean displayPhoneNumbers = null;
  public Boolean displayEmails = null;
  public Integer numRowsWhenMinimized = null;
  private Boolean showPhoneContactsBeforeTopN = null;
  public Boolean hideInAppNotificationIconBackground = null;
  private Boolean e164Formatting = null;
  public Integer hintTextResId = null;
  public ExperimentFlagsConfig experimentFlagsConfig = null;
  public Boolean singleSelectionEnabled = null;
  /**
   * Field 37, the only 64-bit number here. It is read with readRawVarint64 and written with
   * writeInt64, so values beyond the int range survive a round trip.
   */
  private Long autocompleteSessionId = null;
  public Integer sendButtonResId = null;
  public Integer closeButtonResId = null;
  public Integer seeNamesTextResId = null;
  public Boolean gaiaLookups = null;
  public Boolean enableContactNameControls = null;
  public Boolean chipsBarFocused = null;
  public Integer addRecipientTextResId = null;
  public Boolean showSmsSnackbar = null;
  public Integer closeButtonAccessibilityTextResId = null;
  public Boolean sendButtonInActionBar = null;
  public Integer faceRowTextSizeResId = null;
  public Integer faceRowAvatarSizeResId = null;
  public Integer faceRowNoContactsTextSizeResId = null;
  public Integer faceRowNoContactsAvatarSizeResId = null;
  public Boolean headlessShareableAppsFragment = null;
  public Boolean singleSelectionToggleEnabled = null;
  private Integer faceRowItemHeightResId = null;
  public Integer faceRowItemWidthResId = null;
  public Boolean googleMaterial = null;
  public Integer messageCharacterLimit = null;
  private Boolean groupsEnabled = null;
  private Integer sendingAsBarResId = null;
  public Boolean showDeviceContacts = null;
  public Boolean allowUnmatchedEntry = null;
  public Integer invalidContactMethodTextResId = null;
  public String sendButtonText = null;
  public Integer unmatchedEntryErrorTextResId = null;
  /**
   * Repeated bytes, field 26. It starts as the shared empty array rather than null, parsing
   * appends to it, and writeTo skips null elements.
   */
  public byte[] [] intentHandler = WireFormatNano.EMPTY_BYTES_ARRAY;
  /**
   * Enum, field 49. Parsing only accepts wire values 0 to 2 for it.
   */
  public Data$Config$ProceedEventType proceedEventType;
  /**
   * Enum, field 29. Parsing only accepts wire values 1 to 3 for it.
   */
  private Data$Config.ProactivelyRequestPermission proactivelyRequestPermission;
  public Boolean deviceContactsGmailFiltering = null;
  public Integer actionBarSubtitleResId = null;
  private Data.NearbyConfig nearbyConfig;

  public Config() {
    // -1 marks the serialized size as not yet computed, so the first size query runs
    // computeSerializedSize.
    this.cachedSize = -1;
  }

  /**
   * Merges fields from input into this object until readTag returns 0 at the end of input, or
   * until the superclass refuses a tag. Each case value is a tag: the field number times 8 plus
   * the wire type. So case 8 is field 1 as a varint (type 0), and case 58 is 7 × 8 + 2, field 7
   * length-delimited. Scalars and strings overwrite any earlier value, so the last occurrence
   * wins. Calling this on two buffers in turn merges them.
   */
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          // Tag 0 never occurs inside valid data, so it signals the end of the input and the
          // merged object is returned.
          return this;
        case 8:
          this.accountId = input.readRawVarint32();
          break;
        case 24:
          this.numShareableAppsPerRow = input.readRawVarint32();
          break;
        case 40:
          this.inAppNotificationTargetIconResId = input.readRawVarint32();
          break;
        case 58:
          // The lite message is parsed with a parser obtained from its type's default instance. It
          // is then assigned, replacing any earlier actionBarConfig rather than merging with it.
          this.actionBarConfig = (Data$ActionBarConfig) input.readMessageLite((Parser) Data$ActionBarConfig.DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(GradientType.GET_PARSER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0,
              null));
          break;
        case 66:
          this.accountObfuscatedGaiaId = input.readString();
          break;
        case 82:
          this.accountName = input.readString();
          break;
        case 88:
          this.clientId = input.readRawVarint32();
          break;
        case 98:
          // Creating the instance only when it is null means two field-12 entries merge into one
          // object, and fields set by an earlier entry are kept.
          if (this.selectedPeople == null) {
            this.selectedPeople = new SelectedSendTargets();
          }
          input.readMessage(this.selectedPeople);
          break;
        case 106:
          this.clientAppName = input.readString();
          break;
        case 112:
          this.numSuggestionsWhenMinimized = input.readRawVarint32();
          break;
        case 122:
          if (this.previouslyInvitedPeople == null) {
            this.previouslyInvitedPeople = new SelectedSendTargetGroups();
          }
          input.readMessage(this.previouslyInvitedPeople);
          break;
        case 128:
          // Tag 128 is field 16 (16 × 8 + 0). readBool treats any nonzero varint as true.
          this.headlessFragment = input.readBool();
          break;
        case 136:
          this.numTopSuggestions = input.readRawVarint32();
          break;
        case 144:
          this.maximized = input.readBool();
          break;
        case 152:
          this.hideMessageBar = input.readBool();
          break;
        case 160:
          this.showFeedbackButton = input.readBool();
          break;
        case 168:
          this.selectionLimit = input.readRawVarint32();
          break;
        case 178:
          this.sendButtonText = input.readString();
          break;
        case 184:
          this.displayPhoneNumbers = input.readBool();
          break;
        case 192:
          this.numRowsWhenMinimized = input.readRawVarint32();
          break;
        case 200:
          this.messageCharacterLimit = input.readRawVarint32();
          break;
        case 210:
          // Tag 210 is field 26 (26 × 8 + 2). getRepeatedFieldArrayLength counts this entry plus
          // any entries with the same tag that follow it directly. It leaves the input just after
          // the tag already read, so the elements can then be read in one pass.
          int length = WireFormatNano.getRepeatedFieldArrayLength(input, 210);
          int currentLength = this.intentHandler == null ? 0 : this.intentHandler.length;
          // The array grows by the number of incoming entries and keeps the old ones. With 1
          // element already stored and 3 incoming, newArray has 4 slots and slot 0 is copied over.
          byte[] [] newArray = new byte[currentLength + length] [];
          if (currentLength != 0) {
            System.arraycopy(this.intentHandler, 0, newArray, 0, currentLength);
          }
          // Every element except the last is followed by a repeated tag 210, which readTag
          // consumes here. The tag after the final element is left for the outer loop's readTag,
          // which is why the last read sits outside the loop. Continuing the example, slots 1 and
          // 2 are read inside the loop and slot 3 after it.
          while (currentLength < newArray.length - 1) {
            newArray[currentLength] = input.readBytes();
            input.readTag();
            ++currentLength;
          }
          newArray[currentLength] = input.readBytes();
          this.intentHandler = newArray;
          break;
        case 216:
          this.seeNamesTextResId = input.readRawVarint32();
          break;
        case 224:
          this.showPhoneContactsBeforeTopN = input.readBool();
          break;
        case 232:
          // Tag 232 is field 29. The position is saved before the value is read so that an
          // unrecognised number can be rewound.
          int position = input.getPosition();
          int value = input.readRawVarint32();
          switch (value) {
            case 1:
            case 2:
            case 3:
              this.proactivelyRequestPermission = Data$Config.ProactivelyRequestPermission.forNumber(value);
              break;

            default:
              // An out-of-range value is not dropped. Rewinding to the value lets
              // storeUnknownField keep the tag and value as unknown data, which super.writeTo
              // writes out again. For example, a value of 7 leaves proactivelyRequestPermission
              // unchanged but still round-trips.
              input.rewindToPosition(position);
              this.storeUnknownField(input, tag);
          }
          break;
        case 240:
          this.hideInAppNotificationIconBackground = input.readBool();
          break;
        case 256:
          this.e164Formatting = input.readBool();
          break;
        case 264:
          this.groupsEnabled = input.readBool();
          break;
        case 272:
          this.hintTextResId = input.readRawVarint32();
          break;
        case 282:
          if (this.experimentFlagsConfig == null) {
            this.experimentFlagsConfig = new ExperimentFlagsConfig();
          }
          input.readMessage(this.experimentFlagsConfig);
          break;
        case 288:
          this.singleSelectionEnabled = input.readBool();
          break;
        case 296:
          // Tag 296 is field 37 as a varint. readRawVarint64 keeps all 64 bits before boxing the
          // result into a Long.
          Long l = input.readRawVarint64();
          this.autocompleteSessionId = l;
          break;
        case 304:
          this.sendButtonResId = input.readRawVarint32();
          break;
        case 312:
          this.sendingAsBarResId = input.readRawVarint32();
          break;
        case 320:
          this.showDeviceContacts = input.readBool();
          break;
        case 328:
          this.closeButtonResId = input.readRawVarint32();
          break;
        case 336:
          this.allowUnmatchedEntry = input.readBool();
          break;
        case 344:
          this.invalidContactMethodTextResId = input.readRawVarint32();
          break;
        case 354:
          // Same lite pattern as field 7. colorConfig (field 44, tag 354) is replaced on each
          // occurrence, not merged.
          this.colorConfig = (Data$ColorConfig) input.readMessageLite((Parser) Data$ColorConfig.DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(GradientType.GET_PARSER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0,
              null));
          break;
        case 362:
          // nearbyConfig is field 45, tag 362 (45 × 8 + 2), and is also replaced rather than
          // merged.
          this.nearbyConfig = (Data.NearbyConfig) input.readMessageLite((Parser) Data.NearbyConfig.DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(GradientType.GET_PARSER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0,
              null));
          break;
        case 368:
          this.unmatchedEntryErrorTextResId = input.readRawVarint32();
          break;
        case 376:
          this.gaiaLookups = input.readBool();
          break;
        case 384:
          this.enableContactNameControls = input.readBool();
          break;
        case 392:
          // Tag 392 is field 49. Unlike field 29, wire value 0 is accepted here. Values outside 0
          // to 2 are rewound and kept as unknown data in the same way.
          int position2 = input.getPosition();
          int value2 = input.readRawVarint32();
          switch (value2) {
            case 0:
            case 1:
            case 2:
              this.proceedEventType = Data$Config$ProceedEventType.forNumber(value2);
              break;

            default:
              input.rewindToPosition(position2);
              this.storeUnknownField(input, tag);
          }
          break;
        case 400:
          this.chipsBarFocused = input.readBool();
          break;
        case 408:
          this.addRecipientTextResId = input.readRawVarint32();
          break;
        case 416:
          this.showSmsSnackbar = input.readBool();
          break;
        case 424:
          this.closeButtonAccessibilityTextResId = input.readRawVarint32();
          break;
        case 432:
          this.sendButtonInActionBar = input.readBool();
          break;
        case 440:
          this.deviceContactsGmailFiltering = input.readBool();
          break;
        case 448:
          this.actionBarSubtitleResId = input.readRawVarint32();
          break;
        case 456:
          this.faceRowTextSizeResId = input.readRawVarint32();
          break;
        case 464:
          this.faceRowAvatarSizeResId = input.readRawVarint32();
          break;
        case 472:
          this.faceRowNoContactsTextSizeResId = input.readRawVarint32();
          break;
        case 480:
          this.faceRowNoContactsAvatarSizeResId = input.readRawVarint32();
          break;
        case 488:
          this.headlessShareableAppsFragment = input.readBool();
          break;
        case 496:
          this.singleSelectionToggleEnabled = input.readBool();
          break;
        case 504:
          this.faceRowItemHeightResId = input.readRawVarint32();
          break;
        case 512:
          this.faceRowItemWidthResId = input.readRawVarint32();
          break;
        case 520:
          this.displayEmails = input.readBool();
          break;
        case 528:
          this.googleMaterial = input.readBool();
          break;
        default:
          // Any tag not listed in the switch is passed to storeUnknownField, which keeps it for
          // writeTo. A false result ends the merge early and returns this, holding whatever was
          // read up to that point.
          if (!super.storeUnknownField(input, tag)) return this;
      }
    }
  }

  /**
   * Writes each non-null field with its field number in ascending order, then lets the superclass
   * append the unknown data kept during parsing. MessageNano sizes its output buffer from
   * getSerializedSize, so every branch here needs a matching branch in computeSerializedSize.
   */
  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.accountId != null) {
      // writeInt32 sign-extends negative values, so a negative int here takes a ten-byte varint.
      output.writeInt32(1, this.accountId);
    }
    if (this.numShareableAppsPerRow != null) {
      output.writeInt32(3, this.numShareableAppsPerRow);
    }
    if (this.inAppNotificationTargetIconResId != null) {
      output.writeInt32(5, this.inAppNotificationTargetIconResId);
    }
    if (this.actionBarConfig != null) {
      output.writeMessageLite(7, this.actionBarConfig);
    }
    if (this.accountObfuscatedGaiaId != null) {
      output.writeString(8, this.accountObfuscatedGaiaId);
    }
    if (this.accountName != null) {
      output.writeString(10, this.accountName);
    }
    if (this.clientId != null) {
      output.writeInt32(11, this.clientId);
    }
    if (this.selectedPeople != null) {
      output.writeMessage(12, this.selectedPeople);
    }
    if (this.clientAppName != null) {
      output.writeString(13, this.clientAppName);
    }
    if (this.numSuggestionsWhenMinimized != null) {
      output.writeInt32(14, this.numSuggestionsWhenMinimized);
    }
    if (this.previouslyInvitedPeople != null) {
      output.writeMessage(15, this.previouslyInvitedPeople);
    }
    if (this.headlessFragment != null) {
      output.writeBool(16, this.headlessFragment);
    }
    if (this.numTopSuggestions != null) {
      output.writeInt32(17, this.numTopSuggestions);
    }
    if (this.maximized != null) {
      output.writeBool(18, this.maximized);
    }
    if (this.hideMessageBar != null) {
      output.writeBool(19, this.hideMessageBar);
    }
    if (this.showFeedbackButton != null) {
      output.writeBool(20, this.showFeedbackButton);
    }
    if (this.selectionLimit != null) {
      output.writeInt32(21, this.selectionLimit);
    }
    if (this.sendButtonText != null) {
      output.writeString(22, this.sendButtonText);
    }
    if (this.displayPhoneNumbers != null) {
      output.writeBool(23, this.displayPhoneNumbers);
    }
    if (this.numRowsWhenMinimized != null) {
      output.writeInt32(24, this.numRowsWhenMinimized);
    }
    if (this.messageCharacterLimit != null) {
      output.writeInt32(25, this.messageCharacterLimit);
    }
    // Each non-null element is written as its own field-26 entry with a length prefix. Null
    // entries are skipped, and an empty array writes nothing.
    if (this.intentHandler != null && this.intentHandler.length > 0) {
      for (int i = 0; i < this.intentHandler.length; ++i) {
        byte[] element = this.intentHandler[i];
        if (element != null) {
          output.writeBytes(26, element);
        }
      }
    }
    if (this.seeNamesTextResId != null) {
      output.writeInt32(27, this.seeNamesTextResId);
    }
    if (this.showPhoneContactsBeforeTopN != null) {
      output.writeBool(28, this.showPhoneContactsBeforeTopN);
    }
    if (this.proactivelyRequestPermission != null && this.proactivelyRequestPermission != null) {
      // Enums are written as the number held in their value field, the same number mergeFrom
      // passed to forNumber.
      output.writeInt32(29, this.proactivelyRequestPermission.value);
    }
    if (this.hideInAppNotificationIconBackground != null) {
      output.writeBool(30, this.hideInAppNotificationIconBackground);
    }
    if (this.e164Formatting != null) {
      output.writeBool(32, this.e164Formatting);
    }
    if (this.groupsEnabled != null) {
      output.writeBool(33, this.groupsEnabled);
    }
    if (this.hintTextResId != null) {
      output.writeInt32(34, this.hintTextResId);
    }
    if (this.experimentFlagsConfig != null) {
      output.writeMessage(35, this.experimentFlagsConfig);
    }
    if (this.singleSelectionEnabled != null) {
      output.writeBool(36, this.singleSelectionEnabled);
    }
    if (this.autocompleteSessionId != null) {
      // writeInt64 encodes the Long as a varint of up to ten bytes.
      output.writeInt64(37, this.autocompleteSessionId);
    }
    if (this.sendButtonResId != null) {
      output.writeInt32(38, this.sendButtonResId);
    }
    if (this.sendingAsBarResId != null) {
      output.writeInt32(39, this.sendingAsBarResId);
    }
    if (this.showDeviceContacts != null) {
      output.writeBool(40, this.showDeviceContacts);
    }
    if (this.closeButtonResId != null) {
      output.writeInt32(41, this.closeButtonResId);
    }
    if (this.allowUnmatchedEntry != null) {
      output.writeBool(42, this.allowUnmatchedEntry);
    }
    if (this.invalidContactMethodTextResId != null) {
      output.writeInt32(43, this.invalidContactMethodTextResId);
    }
    if (this.colorConfig != null) {
      // Lite messages go through writeMessageLite, which pairs with
      // CodedOutputStream.computeMessageSize in the size method.
      output.writeMessageLite(44, this.colorConfig);
    }
    if (this.nearbyConfig != null) {
      output.writeMessageLite(45, this.nearbyConfig);
    }
    if (this.unmatchedEntryErrorTextResId != null) {
      output.writeInt32(46, this.unmatchedEntryErrorTextResId);
    }
    if (this.gaiaLookups != null) {
      output.writeBool(47, this.gaiaLookups);
    }
    if (this.enableContactNameControls != null) {
      output.writeBool(48, this.enableContactNameControls);
    }
    if (this.proceedEventType != null && this.proceedEventType != null) {
      // Field 49 writes value 0 too whenever proceedEventType is non-null, because presence is
      // decided by null and not by the number.
      output.writeInt32(49, this.proceedEventType.value);
    }
    if (this.chipsBarFocused != null) {
      output.writeBool(50, this.chipsBarFocused);
    }
    if (this.addRecipientTextResId != null) {
      output.writeInt32(51, this.addRecipientTextResId);
    }
    if (this.showSmsSnackbar != null) {
      output.writeBool(52, this.showSmsSnackbar);
    }
    if (this.closeButtonAccessibilityTextResId != null) {
      output.writeInt32(53, this.closeButtonAccessibilityTextResId);
    }
    if (this.sendButtonInActionBar != null) {
      output.writeBool(54, this.sendButtonInActionBar);
    }
    if (this.deviceContactsGmailFiltering != null) {
      output.writeBool(55, this.deviceContactsGmailFiltering);
    }
    if (this.actionBarSubtitleResId != null) {
      output.writeInt32(56, this.actionBarSubtitleResId);
    }
    if (this.faceRowTextSizeResId != null) {
      output.writeInt32(57, this.faceRowTextSizeResId);
    }
    if (this.faceRowAvatarSizeResId != null) {
      output.writeInt32(58, this.faceRowAvatarSizeResId);
    }
    if (this.faceRowNoContactsTextSizeResId != null) {
      output.writeInt32(59, this.faceRowNoContactsTextSizeResId);
    }
    if (this.faceRowNoContactsAvatarSizeResId != null) {
      output.writeInt32(60, this.faceRowNoContactsAvatarSizeResId);
    }
    if (this.headlessShareableAppsFragment != null) {
      output.writeBool(61, this.headlessShareableAppsFragment);
    }
    if (this.singleSelectionToggleEnabled != null) {
      output.writeBool(62, this.singleSelectionToggleEnabled);
    }
    if (this.faceRowItemHeightResId != null) {
      output.writeInt32(63, this.faceRowItemHeightResId);
    }
    if (this.faceRowItemWidthResId != null) {
      output.writeInt32(64, this.faceRowItemWidthResId);
    }
    if (this.displayEmails != null) {
      output.writeBool(65, this.displayEmails);
    }
    if (this.googleMaterial != null) {
      output.writeBool(66, this.googleMaterial);
    }
    // Unknown data is written last. It holds the fields kept by storeUnknownField during
    // mergeFrom, so unrecognised input survives a read-and-write round trip.
    super.writeTo(output);
  }

  /**
   * Starts from the superclass size, which covers the kept unknown data, and adds the encoded size
   * of each non-null field, mirroring writeTo branch for branch. For an int field the size is the
   * tag bytes plus the varint length of the value, which grows with the value.
   */
  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.accountId != null) {
      // Field 1's tag fits in one byte (1 × 8 = 8), so a value of 5 costs 1 + 1 = 2 bytes.
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.accountId);
    }
    if (this.numShareableAppsPerRow != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, this.numShareableAppsPerRow);
    }
    if (this.inAppNotificationTargetIconResId != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(5, this.inAppNotificationTargetIconResId);
    }
    if (this.actionBarConfig != null) {
      size += CodedOutputStream.computeMessageSize(7, this.actionBarConfig);
    }
    if (this.accountObfuscatedGaiaId != null) {
      size += CodedOutputByteBufferNano.computeStringSize(8, this.accountObfuscatedGaiaId);
    }
    if (this.accountName != null) {
      size += CodedOutputByteBufferNano.computeStringSize(10, this.accountName);
    }
    if (this.clientId != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(11, this.clientId);
    }
    if (this.selectedPeople != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(12, this.selectedPeople);
    }
    if (this.clientAppName != null) {
      size += CodedOutputByteBufferNano.computeStringSize(13, this.clientAppName);
    }
    if (this.numSuggestionsWhenMinimized != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(14, this.numSuggestionsWhenMinimized);
    }
    if (this.previouslyInvitedPeople != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(15, this.previouslyInvitedPeople);
    }
    if (this.headlessFragment != null) {
      this.headlessFragment.booleanValue();
      // The boolean's value does not change the size: a bool always encodes as one byte, so only
      // the tag size varies. Field 16 needs a two-byte tag because 16 × 8 = 128 exceeds 127, so
      // this adds 2 + 1 = 3.
      size += CodedOutputByteBufferNano.computeTagSize(16) + 1;
    }
    if (this.numTopSuggestions != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(17, this.numTopSuggestions);
    }
    if (this.maximized != null) {
      this.maximized.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(18) + 1;
    }
    if (this.hideMessageBar != null) {
      this.hideMessageBar.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(19) + 1;
    }
    if (this.showFeedbackButton != null) {
      this.showFeedbackButton.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(20) + 1;
    }
    if (this.selectionLimit != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(21, this.selectionLimit);
    }
    if (this.sendButtonText != null) {
      size += CodedOutputByteBufferNano.computeStringSize(22, this.sendButtonText);
    }
    if (this.displayPhoneNumbers != null) {
      this.displayPhoneNumbers.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(23) + 1;
    }
    if (this.numRowsWhenMinimized != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(24, this.numRowsWhenMinimized);
    }
    if (this.messageCharacterLimit != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(25, this.messageCharacterLimit);
    }
    // Counts only non-null elements, just as writeTo does. computeBytesSizeNoTag covers the length
    // prefix plus the payload, so a 5-byte element costs 1 + 5 = 6.
    if (this.intentHandler != null && this.intentHandler.length > 0) {
      int dataSize = 0;
      int dataCount = 0;
      for (int i = 0; i < this.intentHandler.length; ++i) {
        byte[] element = this.intentHandler[i];
        if (element != null) {
          dataCount++;
          dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
        }
      }
      size += dataSize;
      // Every element's tag is 210, which needs two varint bytes, hence 2 per counted element. Two
      // 5-byte elements give 2 × 6 + 2 × 2 = 16.
      size += dataCount * 2;
    }
    if (this.seeNamesTextResId != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(27, this.seeNamesTextResId);
    }
    if (this.showPhoneContactsBeforeTopN != null) {
      this.showPhoneContactsBeforeTopN.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(28) + 1;
    }
    if (this.proactivelyRequestPermission != null && this.proactivelyRequestPermission != null) {
      // Sized from the enum's value field, matching what writeTo emits for field 29.
      size += CodedOutputByteBufferNano.computeInt32Size(29, this.proactivelyRequestPermission.value);
    }
    if (this.hideInAppNotificationIconBackground != null) {
      this.hideInAppNotificationIconBackground.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(30) + 1;
    }
    if (this.e164Formatting != null) {
      this.e164Formatting.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(32) + 1;
    }
    if (this.groupsEnabled != null) {
      this.groupsEnabled.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(33) + 1;
    }
    if (this.hintTextResId != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(34, this.hintTextResId);
    }
    if (this.experimentFlagsConfig != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(35, this.experimentFlagsConfig);
    }
    if (this.singleSelectionEnabled != null) {
      this.singleSelectionEnabled.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(36) + 1;
    }
    if (this.autocompleteSessionId != null) {
      // Field 37 has a two-byte tag (37 × 8 = 296), plus the varint length of the 64-bit value.
      size += CodedOutputByteBufferNano.computeInt64Size(37, this.autocompleteSessionId);
    }
    if (this.sendButtonResId != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(38, this.sendButtonResId);
    }
    if (this.sendingAsBarResId != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(39, this.sendingAsBarResId);
    }
    if (this.showDeviceContacts != null) {
      this.showDeviceContacts.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(40) + 1;
    }
    if (this.closeButtonResId != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(41, this.closeButtonResId);
    }
    if (this.allowUnmatchedEntry != null) {
      this.allowUnmatchedEntry.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(42) + 1;
    }
    if (this.invalidContactMethodTextResId != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(43, this.invalidContactMethodTextResId);
    }
    if (this.colorConfig != null) {
      // Lite messages are sized with CodedOutputStream.computeMessageSize, which counts the tag,
      // the length prefix and the message body, matching writeMessageLite.
      size += CodedOutputStream.computeMessageSize(44, this.colorConfig);
    }
    if (this.nearbyConfig != null) {
      size += CodedOutputStream.computeMessageSize(45, this.nearbyConfig);
    }
    if (this.unmatchedEntryErrorTextResId != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(46, this.unmatchedEntryErrorTextResId);
    }
    if (this.gaiaLookups != null) {
      this.gaiaLookups.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(47) + 1;
    }
    if (this.enableContactNameControls != null) {
      this.enableContactNameControls.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(48) + 1;
    }
    if (this.proceedEventType != null && this.proceedEventType != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(49, this.proceedEventType.value);
    }
    if (this.chipsBarFocused != null) {
      this.chipsBarFocused.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(50) + 1;
    }
    if (this.addRecipientTextResId != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(51, this.addRecipientTextResId);
    }
    if (this.showSmsSnackbar != null) {
      this.showSmsSnackbar.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(52) + 1;
    }
    if (this.closeButtonAccessibilityTextResId != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(53, this.closeButtonAccessibilityTextResId);
    }
    if (this.sendButtonInActionBar != null) {
      this.sendButtonInActionBar.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(54) + 1;
    }
    if (this.deviceContactsGmailFiltering != null) {
      this.deviceContactsGmailFiltering.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(55) + 1;
    }
    if (this.actionBarSubtitleResId != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(56, this.actionBarSubtitleResId);
    }
    if (this.faceRowTextSizeResId != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(57, this.faceRowTextSizeResId);
    }
    if (this.faceRowAvatarSizeResId != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(58, this.faceRowAvatarSizeResId);
    }
    if (this.faceRowNoContactsTextSizeResId != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(59, this.faceRowNoContactsTextSizeResId);
    }
    if (this.faceRowNoContactsAvatarSizeResId != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(60, this.faceRowNoContactsAvatarSizeResId);
    }
    if (this.headlessShareableAppsFragment != null) {
      this.headlessShareableAppsFragment.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(61) + 1;
    }
    if (this.singleSelectionToggleEnabled != null) {
      this.singleSelectionToggleEnabled.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(62) + 1;
    }
    if (this.faceRowItemHeightResId != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(63, this.faceRowItemHeightResId);
    }
    if (this.faceRowItemWidthResId != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(64, this.faceRowItemWidthResId);
    }
    if (this.displayEmails != null) {
      this.displayEmails.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(65) + 1;
    }
    if (this.googleMaterial != null) {
      this.googleMaterial.booleanValue();
      // Field 66 is the highest field number. Its tag is 528, which takes two bytes, so this adds
      // 3.
      size += CodedOutputByteBufferNano.computeTagSize(66) + 1;
    }
    // getSerializedSize stores this total in cachedSize, replacing the -1 set by the constructor.
    return size;
  }
}
