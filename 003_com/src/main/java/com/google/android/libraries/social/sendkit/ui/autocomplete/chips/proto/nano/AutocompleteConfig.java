/*
 * A mutable protobuf nano message for sendkit autocomplete settings, with 23 optional fields that
 * are either boxed scalars, one string or one nested lite message. mergeFrom reads wire tags one
 * by one and fills the matching field. writeTo writes the set fields in ascending field-number
 * order, followed by any unknown fields the base class kept while parsing. computeSerializedSize
 * adds up exactly the bytes writeTo will emit, so the two methods must skip and include the same
 * fields. Each field uses null to mean "not present", so an unset field is never put on the wire.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete.chips.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.android.libraries.social.sendkit.ui.autocomplete.chips.proto.Data;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

import com.google.protobuf.GeneratedMessageLite$Builder;
/**
 * Every field starts as null and stays null until parsed or assigned, so callers must null-check
 * before unboxing. The declaration order here is not the wire order; for example displayEmails is
 * declared fourth but is field 21.
 */
public final class AutocompleteConfig extends ExtendableMessageNano<AutocompleteConfig> {
    /**
     * Field 17, a nested lite message rather than a nano one. When it shows up more than once in
     * the input, the copies are merged rather than replaced.
     */
    public Data.AutocompleteColorConfig colorConfig;
    public Integer selectedColor = null;
    private Integer selectionLimit = null;
    public Boolean displayPhoneNumbers = null;
    public Boolean displayEmails = null;
    public Boolean hideInAppNotificationIconBackground = null;
    private Boolean e164Formatting = null;
    public Integer hintTextResId = null;
    private Boolean showSearchIcon = null;
    private Boolean showSearchIconAndText = null;
    public Boolean allowUnmatchedEntry = null;
    public Integer invalidContactMethodTextResId = null;
    /**
     * Field 11, the only string field. It is read as a length-delimited UTF-8 value and written
     * back with writeString.
     */
    public String clientAppName = null;
    public Integer unmatchedEntryErrorTextResId = null;
    private Boolean searchIconAndContactsText = null;
    private Boolean searchIconAndSearchText = null;
    public Boolean enableContactNameControls = null;
    public Integer addRecipientTextResId = null;
    public Boolean gaiaLookups = null;
    private Boolean webpAvatarLoading = null;
    public Boolean correctPhoneNumbers = null;
    private Boolean googleMaterial = null;
    public Boolean dropdownWrapContent = null;

    /**
     * Parses until end of input or until the base class refuses a tag. Reading into an object that
     * already holds values only overwrites the fields found in the input, so fields that are
     * absent keep their earlier values. A scalar field that appears twice ends up with the last
     * value read.
     */
    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // Each tag is the field number shifted left by three bits, ORed with the wire type. A
            // return of 0 marks the end of the input.
            int tag = input.readTag();
            if (tag != 0) {
                // Tag 8 is field 1 with wire type 0 (varint), since 1 << 3 = 8. All the Integer
                // and Boolean fields use wire type 0, so their tags are multiples of 8.
                if (tag == 8) {
                    // readRawVarint32 keeps the low 32 bits. A negative int32, which is written as
                    // a 10-byte varint, therefore reads back as the same negative int.
                    this.selectedColor = Integer.valueOf(input.readRawVarint32());
                } else if (tag == 16) {
                    this.selectionLimit = Integer.valueOf(input.readRawVarint32());
                } else if (tag == 24) {
                    this.displayPhoneNumbers = Boolean.valueOf(input.readBool());
                } else if (tag == 32) {
                    this.hideInAppNotificationIconBackground = Boolean.valueOf(input.readBool());
                } else if (tag == 40) {
                    this.e164Formatting = Boolean.valueOf(input.readBool());
                } else if (tag == 48) {
                    this.hintTextResId = Integer.valueOf(input.readRawVarint32());
                } else if (tag == 56) {
                    this.showSearchIcon = Boolean.valueOf(input.readBool());
                } else if (tag == 64) {
                    this.showSearchIconAndText = Boolean.valueOf(input.readBool());
                } else if (tag == 72) {
                    this.allowUnmatchedEntry = Boolean.valueOf(input.readBool());
                } else if (tag == 80) {
                    this.invalidContactMethodTextResId = Integer.valueOf(input.readRawVarint32());
                } else if (tag == 90) {
                    this.clientAppName = input.readString();
                } else if (tag == 96) {
                    this.unmatchedEntryErrorTextResId = Integer.valueOf(input.readRawVarint32());
                } else if (tag == 104) {
                    this.searchIconAndContactsText = Boolean.valueOf(input.readBool());
                } else if (tag == 112) {
                    this.searchIconAndSearchText = Boolean.valueOf(input.readBool());
                } else if (tag == 120) {
                    this.enableContactNameControls = Boolean.valueOf(input.readBool());
                } else if (tag == 128) {
                    this.addRecipientTextResId = Integer.valueOf(input.readRawVarint32());
                } else if (tag == 138) {
                    Data.AutocompleteColorConfig config = input.readMessageLite(Data.AutocompleteColorConfig.parser());
                    GeneratedMessageLite currentConfig = this.colorConfig;
                    // With no earlier value, the freshly parsed message is stored as it is.
                    // Otherwise the earlier and new messages are combined, so a second occurrence
                    // of field 17 adds to the first instead of replacing it.
                    if (currentConfig != null) {
                        // Merge the newly read message on top of the existing one
                        GeneratedMessageLite$Builder builder = (GeneratedMessageLite$Builder) currentConfig.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(GradientType.NEW_BUILDER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0,
                                null);
                        // The new builder is seeded with the current message first and then
                        // overlaid with the newly read one. In the combined result, any field set
                        // in the new message wins, and fields set only in the old message are
                        // kept.
                        builder.mergeFrom(currentConfig);
                        config = (Data.AutocompleteColorConfig) (GeneratedMessageLite) ((MessageLite$Builder) (Data.AutocompleteColorConfig.Builder) ((Data.AutocompleteColorConfig.Builder) (GeneratedMessageLite$Builder) builder)
                                .mergeFrom(config)).build();
                    }
                    // Both paths end here. colorConfig holds either the new message or the merged
                    // build, and never the builder itself.
                    this.colorConfig = config;
                } else if (tag == 144) {
                    this.gaiaLookups = Boolean.valueOf(input.readBool());
                } else if (tag == 152) {
                    this.webpAvatarLoading = Boolean.valueOf(input.readBool());
                } else if (tag == 160) {
                    this.correctPhoneNumbers = Boolean.valueOf(input.readBool());
                } else if (tag == 168) {
                    this.displayEmails = Boolean.valueOf(input.readBool());
                } else if (tag == 176) {
                    this.googleMaterial = Boolean.valueOf(input.readBool());
                } else if (tag == 184) {
                    this.dropdownWrapContent = Boolean.valueOf(input.readBool());
                } else if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // End of input. The object is returned with whatever fields were read.
                return this;
            }
        }
    }

    public AutocompleteConfig() {
        // A cachedSize of -1 marks the serialized size as not yet computed, so the first size
        // query calls computeSerializedSize.
        this.cachedSize = -1;
    }

    /**
     * Emits only non-null fields, in field-number order 1 to 23, whatever order they were parsed
     * in. Booleans are written as single-byte varints and int32 values as varints, with negative
     * values taking 10 bytes.
     */
    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Each field is copied into a local before the null check, and that local is what gets
        // written.
        Integer selectedColor = this.selectedColor;
        if (selectedColor != null) {
            output.writeInt32(1, selectedColor.intValue());
        }
        Integer selectionLimit = this.selectionLimit;
        if (selectionLimit != null) {
            output.writeInt32(2, selectionLimit.intValue());
        }
        Boolean displayPhoneNumbers = this.displayPhoneNumbers;
        if (displayPhoneNumbers != null) {
            output.writeBool(3, displayPhoneNumbers.booleanValue());
        }
        Boolean hideInAppNotificationIconBackground = this.hideInAppNotificationIconBackground;
        if (hideInAppNotificationIconBackground != null) {
            output.writeBool(4, hideInAppNotificationIconBackground.booleanValue());
        }
        Boolean e164Formatting = this.e164Formatting;
        if (e164Formatting != null) {
            output.writeBool(5, e164Formatting.booleanValue());
        }
        Integer hintTextResId = this.hintTextResId;
        if (hintTextResId != null) {
            output.writeInt32(6, hintTextResId.intValue());
        }
        Boolean showSearchIcon = this.showSearchIcon;
        if (showSearchIcon != null) {
            output.writeBool(7, showSearchIcon.booleanValue());
        }
        Boolean showSearchIconAndText = this.showSearchIconAndText;
        if (showSearchIconAndText != null) {
            output.writeBool(8, showSearchIconAndText.booleanValue());
        }
        Boolean allowUnmatchedEntry = this.allowUnmatchedEntry;
        if (allowUnmatchedEntry != null) {
            output.writeBool(9, allowUnmatchedEntry.booleanValue());
        }
        Integer invalidContactMethodTextResId = this.invalidContactMethodTextResId;
        if (invalidContactMethodTextResId != null) {
            output.writeInt32(10, invalidContactMethodTextResId.intValue());
        }
        String clientAppName = this.clientAppName;
        if (clientAppName != null) {
            output.writeString(11, clientAppName);
        }
        Integer unmatchedEntryErrorTextResId = this.unmatchedEntryErrorTextResId;
        if (unmatchedEntryErrorTextResId != null) {
            output.writeInt32(12, unmatchedEntryErrorTextResId.intValue());
        }
        Boolean searchIconAndContactsText = this.searchIconAndContactsText;
        if (searchIconAndContactsText != null) {
            output.writeBool(13, searchIconAndContactsText.booleanValue());
        }
        Boolean searchIconAndSearchText = this.searchIconAndSearchText;
        if (searchIconAndSearchText != null) {
            output.writeBool(14, searchIconAndSearchText.booleanValue());
        }
        Boolean enableContactNameControls = this.enableContactNameControls;
        if (enableContactNameControls != null) {
            output.writeBool(15, enableContactNameControls.booleanValue());
        }
        Integer addRecipientTextResId = this.addRecipientTextResId;
        if (addRecipientTextResId != null) {
            output.writeInt32(16, addRecipientTextResId.intValue());
        }
        Data.AutocompleteColorConfig autocompleteColorConfig = this.colorConfig;
        if (autocompleteColorConfig != null) {
            // Writes tag 17 with wire type 2, then the nested message length, then its bytes.
            output.writeMessageLite(17, autocompleteColorConfig);
        }
        Boolean gaiaLookups = this.gaiaLookups;
        if (gaiaLookups != null) {
            output.writeBool(18, gaiaLookups.booleanValue());
        }
        Boolean webpAvatarLoading = this.webpAvatarLoading;
        if (webpAvatarLoading != null) {
            output.writeBool(19, webpAvatarLoading.booleanValue());
        }
        Boolean correctPhoneNumbers = this.correctPhoneNumbers;
        if (correctPhoneNumbers != null) {
            output.writeBool(20, correctPhoneNumbers.booleanValue());
        }
        Boolean displayEmails = this.displayEmails;
        if (displayEmails != null) {
            output.writeBool(21, displayEmails.booleanValue());
        }
        Boolean googleMaterial = this.googleMaterial;
        if (googleMaterial != null) {
            output.writeBool(22, googleMaterial.booleanValue());
        }
        Boolean dropdownWrapContent = this.dropdownWrapContent;
        if (dropdownWrapContent != null) {
            output.writeBool(23, dropdownWrapContent.booleanValue());
        }
        // Unknown fields kept by mergeFrom are appended after all known fields, so they survive a
        // parse-and-write round trip.
        super.writeTo(output);
    }

    /**
     * Must match writeTo field for field. If a field were counted here but not written, or written
     * but not counted, the cached size would disagree with the bytes written. The base size, which
     * covers unknown fields, is taken first, and each non-null field's size is added to it.
     */
    @Override
    protected final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        Integer selectedColor = this.selectedColor;
        if (selectedColor != null) {
            // computeInt32Size counts the tag plus the varint. For example, field 1 holding 300
            // costs 1 tag byte plus 2 value bytes, or 3 in total, while a negative value costs 1 +
            // 10 = 11.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, selectedColor.intValue());
        }
        Integer selectionLimit = this.selectionLimit;
        if (selectionLimit != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, selectionLimit.intValue());
        }
        Boolean displayPhoneNumbers = this.displayPhoneNumbers;
        if (displayPhoneNumbers != null) {
            // The Boolean's value does not change its size, because a bool always encodes as one
            // byte. Only the tag length varies.
            displayPhoneNumbers.booleanValue();
            // Fields 1 to 15 have one-byte tags, so each of these booleans adds 1 + 1 = 2 bytes.
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(3) + 1;
        }
        Boolean hideInAppNotificationIconBackground = this.hideInAppNotificationIconBackground;
        if (hideInAppNotificationIconBackground != null) {
            hideInAppNotificationIconBackground.booleanValue();
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(4) + 1;
        }
        Boolean e164Formatting = this.e164Formatting;
        if (e164Formatting != null) {
            e164Formatting.booleanValue();
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(5) + 1;
        }
        Integer hintTextResId = this.hintTextResId;
        if (hintTextResId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(6, hintTextResId.intValue());
        }
        Boolean showSearchIcon = this.showSearchIcon;
        if (showSearchIcon != null) {
            showSearchIcon.booleanValue();
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(7) + 1;
        }
        Boolean showSearchIconAndText = this.showSearchIconAndText;
        if (showSearchIconAndText != null) {
            showSearchIconAndText.booleanValue();
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(8) + 1;
        }
        Boolean allowUnmatchedEntry = this.allowUnmatchedEntry;
        if (allowUnmatchedEntry != null) {
            allowUnmatchedEntry.booleanValue();
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(9) + 1;
        }
        Integer invalidContactMethodTextResId = this.invalidContactMethodTextResId;
        if (invalidContactMethodTextResId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(10, invalidContactMethodTextResId.intValue());
        }
        String clientAppName = this.clientAppName;
        if (clientAppName != null) {
            // computeStringSize counts the tag, the length varint and the UTF-8 byte count. An
            // empty string still costs 2 bytes: the tag and a zero length.
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(11, clientAppName);
        }
        Integer unmatchedEntryErrorTextResId = this.unmatchedEntryErrorTextResId;
        if (unmatchedEntryErrorTextResId != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(12, unmatchedEntryErrorTextResId.intValue());
        }
        Boolean searchIconAndContactsText = this.searchIconAndContactsText;
        if (searchIconAndContactsText != null) {
            searchIconAndContactsText.booleanValue();
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(13) + 1;
        }
        Boolean searchIconAndSearchText = this.searchIconAndSearchText;
        if (searchIconAndSearchText != null) {
            searchIconAndSearchText.booleanValue();
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(14) + 1;
        }
        Boolean enableContactNameControls = this.enableContactNameControls;
        if (enableContactNameControls != null) {
            enableContactNameControls.booleanValue();
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(15) + 1;
        }
        Integer addRecipientTextResId = this.addRecipientTextResId;
        if (addRecipientTextResId != null) {
            // Field 16 is the first one whose tag needs two bytes (128 does not fit in seven
            // bits). A small value such as 5 costs 2 + 1 = 3 bytes.
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(16, addRecipientTextResId.intValue());
        }
        Data.AutocompleteColorConfig autocompleteColorConfig = this.colorConfig;
        if (autocompleteColorConfig != null) {
            // The nested message size includes its 2-byte tag, its length prefix and the message's
            // own serialized size.
            computeSerializedSize += CodedOutputStream.computeMessageSize(17, autocompleteColorConfig);
        }
        Boolean gaiaLookups = this.gaiaLookups;
        if (gaiaLookups != null) {
            gaiaLookups.booleanValue();
            // Field 18 has tag 144, which takes two varint bytes, so this boolean adds 2 + 1 = 3
            // bytes. The same holds for fields 19 to 23.
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(18) + 1;
        }
        Boolean webpAvatarLoading = this.webpAvatarLoading;
        if (webpAvatarLoading != null) {
            webpAvatarLoading.booleanValue();
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(19) + 1;
        }
        Boolean correctPhoneNumbers = this.correctPhoneNumbers;
        if (correctPhoneNumbers != null) {
            correctPhoneNumbers.booleanValue();
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(20) + 1;
        }
        Boolean displayEmails = this.displayEmails;
        if (displayEmails != null) {
            displayEmails.booleanValue();
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(21) + 1;
        }
        Boolean googleMaterial = this.googleMaterial;
        if (googleMaterial != null) {
            googleMaterial.booleanValue();
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(22) + 1;
        }
        Boolean dropdownWrapContent = this.dropdownWrapContent;
        // The last field is handled with an early return. If dropdownWrapContent is null the total
        // so far is final; otherwise the result is 3 bytes larger.
        if (dropdownWrapContent == null) {
            return computeSerializedSize;
        }
        dropdownWrapContent.booleanValue();
        return computeSerializedSize + CodedOutputByteBufferNano.computeTagSize(23) + 1;
    }
}
