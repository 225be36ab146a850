/*
 * Holds a client configuration message and converts it to and from the protobuf wire format.
 * mergeFrom reads tagged fields into this object and records each scalar's presence in bitField0_.
 * computeSerializedSize and writeTo then emit, in the same field order, only the scalars whose bit
 * is set and only the sub-messages that are non-null, so the computed size and the written bytes
 * agree. Unrecognized tags, and field 31 values outside 0 to 2, are kept as unknown field data and
 * written back after all known fields. equals compares presence bits, values, sub-messages and
 * unknown data; hashCode uses values only, which keeps it consistent with equals.
 */
package com.google.apps.dots.proto.nano;

import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

/**
 * The superclasses supply unknownFieldData, cachedSize, storeUnknownField and the final
 * super.writeTo step, and all four are used below to keep unrecognized input and to cache the
 * encoded size.
 */
public final class DotsShared$ClientConfig extends ExtendableMessageNano<DotsShared$ClientConfig> implements Cloneable {
    /**
     * Sub-message fields such as this one have no presence bit: null means absent, and any
     * non-null value is counted, written and compared.
     */
    public com.google.apps.dots.proto.DotsShared$ClientConfig$CacheVersion cacheVersion;
    public boolean allowLowPrecisionBitmap_;
    public boolean blockAds_;
    public boolean blockWebAds_;
    /**
     * Holds one presence bit per scalar field, and mergeFrom sets each bit as it reads the field.
     * Bits 1024 through 16384 do not follow field numbers: 1024 is field 15, 2048 is field 20,
     * 4096 is field 16, 8192 is field 19 and 16384 is field 18. Assigning a public scalar field
     * directly leaves its bit clear, so computeSerializedSize, writeTo and hasMaxClientCacheSizeMB
     * treat that field as absent.
     */
    private int bitField0_;
    public int currentLayoutVersion_;
    public boolean disableAmpHandshake_;
    private boolean disableBackgroundSync_;
    public boolean disableDarkTheme_;
    public boolean disableNewsstand_;
    public DotsShared$ActionableInfoCard editionPickerInfoCard;
    public boolean enableMagazines_;
    public com.google.apps.dots.proto.DotsShared$Experiments experiments;
    private boolean isClientUpdateAvailable_;
    private String languageOverride_;
    public com.google.apps.dots.proto.DotsShared$LatencyMonitoringConfig latencyMonitoringConfig;
    public int maxClientCacheSizeMB_;
    public int minimumAndroidYouTubeAppVersion_;
    private boolean notificationCardNeeded_;
    /**
     * Boxed so that it can be null. mergeFrom stores only 0, 1 or 2 here, and the field is
     * serialized only when it is non-null and bit 2097152 is also set.
     */
    public Integer prefetchShareTargets_;
    public com.google.apps.dots.proto.DotsShared$PrimesConfig primesConfig;
    public com.google.apps.dots.proto.DotsShared$ClientSettings savedSettings;
    public boolean showTransparencyInfoNav_;
    public long syncFrequencyMillis_;
    public com.google.apps.dots.proto.DotsShared$UserDemographics demographics;
    private String userId_;
    private boolean useLegacyGotItCardsInHighlights_;
    public boolean useLegacyGotItCardsInNonHighlightsContexts_;
    public String playCountry_;
    public String serverCountry_;
    private boolean warmWelcomeNeeded_;

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        // Reads tags until the input ends or the superclass declines a tag. In both cases a break
        // leaves the switch and reaches return this.
        while (true) {
            // Each tag is the field number shifted left three bits, ORed with the wire type. For
            // example, 8 is field 1 as a varint (1<<3|0), and 18 is field 2 as a length-delimited
            // value (2<<3|2).
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                // A tag of 0 means the input is exhausted, so the break falls through to return
                // this.
                case 0:
                    break;
                case 8:
                    // Read as a raw 64-bit varint and written back with writeUInt64 at field 1, so
                    // any long value, including a negative one, round-trips unchanged.
                    this.syncFrequencyMillis_ = codedInputByteBufferNano.readRawVarint64();
                    this.bitField0_ |= 1;
                    continue;
                case 18:
                    // Each occurrence replaces the previous sub-message instead of merging into
                    // it, so if field 2 appears twice only the last copy survives. The same holds
                    // for fields 6, 7, 14, 21 and 22.
                    this.cacheVersion = (com.google.apps.dots.proto.DotsShared$ClientConfig$CacheVersion) codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsShared$ClientConfig$CacheVersion.DEFAULT_INSTANCE.getParserForType());
                    continue;
                case 26:
                    this.userId_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 2;
                    continue;
                case 32:
                    this.disableNewsstand_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 4;
                    continue;
                case 40:
                    this.enableMagazines_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 8;
                    continue;
                case 50:
                    this.demographics = (com.google.apps.dots.proto.DotsShared$UserDemographics) codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsShared$UserDemographics.DEFAULT_INSTANCE.getParserForType());
                    continue;
                case 58:
                    this.experiments = (com.google.apps.dots.proto.DotsShared$Experiments) codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsShared$Experiments.DEFAULT_INSTANCE.getParserForType());
                    continue;
                case 64:
                    this.warmWelcomeNeeded_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 16;
                    continue;
                case 74:
                    this.playCountry_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 32;
                    continue;
                case 80:
                    this.currentLayoutVersion_ = codedInputByteBufferNano.readRawVarint32();
                    this.bitField0_ |= 64;
                    continue;
                case 90:
                    this.serverCountry_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 128;
                    continue;
                case 96:
                    this.isClientUpdateAvailable_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 256;
                    continue;
                case 104:
                    this.maxClientCacheSizeMB_ = codedInputByteBufferNano.readRawVarint32();
                    this.bitField0_ |= 512;
                    continue;
                case 114:
                    // The cast to Parser only satisfies the parameter type; the parsed result is
                    // assigned just as in the other sub-message cases.
                    this.savedSettings = (com.google.apps.dots.proto.DotsShared$ClientSettings) codedInputByteBufferNano.readMessageLite((Parser) com.google.apps.dots.proto.DotsShared$ClientSettings.DEFAULT_INSTANCE.getParserForType());
                    continue;
                case 120:
                    this.blockAds_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 1024;
                    continue;
                // Field 16 and every higher field needs a two-byte tag varint, because 16<<3 = 128
                // no longer fits in seven bits.
                case 128:
                    this.notificationCardNeeded_ = codedInputByteBufferNano.readBool();
                    // Takes bit 4096 rather than the next free bit; writeTo and
                    // computeSerializedSize test 4096 for field 16, so the three places must keep
                    // the same mapping.
                    this.bitField0_ |= 4096;
                    continue;
                case 144:
                    this.useLegacyGotItCardsInNonHighlightsContexts_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 16384;
                    continue;
                case 152:
                    this.useLegacyGotItCardsInHighlights_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 8192;
                    continue;
                case 160:
                    this.blockWebAds_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 2048;
                    continue;
                case 170:
                    this.primesConfig = (com.google.apps.dots.proto.DotsShared$PrimesConfig) codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsShared$PrimesConfig.DEFAULT_INSTANCE.getParserForType());
                    continue;
                case 178:
                    this.latencyMonitoringConfig = (com.google.apps.dots.proto.DotsShared$LatencyMonitoringConfig) codedInputByteBufferNano.readMessageLite(com.google.apps.dots.proto.DotsShared$LatencyMonitoringConfig.DEFAULT_INSTANCE.getParserForType());
                    continue;
                case 186:
                    this.languageOverride_ = codedInputByteBufferNano.readString();
                    this.bitField0_ |= 32768;
                    continue;
                case 192:
                    this.allowLowPrecisionBitmap_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 65536;
                    continue;
                case 200:
                    this.disableAmpHandshake_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 131072;
                    continue;
                case 208:
                    this.disableBackgroundSync_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 262144;
                    continue;
                case 226:
                    // Unlike the other sub-messages, field 28 reuses an existing card and merges
                    // into it, so repeated occurrences in the input combine their fields into one
                    // card.
                    if (this.editionPickerInfoCard == null) {
                        this.editionPickerInfoCard = new DotsShared$ActionableInfoCard();
                    }
                    codedInputByteBufferNano.readMessage(this.editionPickerInfoCard);
                    continue;
                case 232:
                    this.showTransparencyInfoNav_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 524288;
                    continue;
                case 240:
                    this.minimumAndroidYouTubeAppVersion_ = codedInputByteBufferNano.readRawVarint32();
                    this.bitField0_ |= 1048576;
                    continue;
                // Tag 248 is field 31 as a varint.
                case 248: {
                    // The position before the value is saved so that an unrecognized value can be
                    // re-read as part of an unknown field.
                    int position = codedInputByteBufferNano.getPosition();
                    int value = codedInputByteBufferNano.readRawVarint32();
                    // Accepts only 0, 1 and 2. A value of 2, for example, is boxed and sets bit
                    // 2097152, while a value of 7 leaves both the field and the bit as they were.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.prefetchShareTargets_ = Integer.valueOf(value);
                            this.bitField0_ |= 2097152;
                            // This continue resumes the outer while loop and reads the next tag;
                            // it does not fall into the default branch of the inner switch.
                            continue;
                        default:
                            // Unrecognized enum value: keep it as an unknown field
                            codedInputByteBufferNano.rewindToPosition(position);
                            // With the buffer rewound, the superclass re-reads the varint under
                            // tag 248 and keeps it, so writeTo later emits that value through
                            // super.writeTo after field 32.
                            storeUnknownField(codedInputByteBufferNano, readTag);
                            continue;
                    }
                }
                case 256:
                    this.disableDarkTheme_ = codedInputByteBufferNano.readBool();
                    this.bitField0_ |= 4194304;
                    continue;
                default:
                    // If the superclass declines the tag, the break ends parsing and returns this.
                    // Otherwise the skipped bytes are kept in unknownFieldData and the loop
                    // continues.
                    if (!super.storeUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the size of the unknown fields. Each branch below must mirror a writeTo
        // branch, because the total is cached and callers rely on it to match the bytes that
        // writeTo produces.
        int computeSerializedSize = super.computeSerializedSize();
        if ((this.bitField0_ & 1) != 0) {
            // A uint64 varint takes 1 to 10 bytes. For example, 3600000 needs 22 significant bits,
            // which is 4 bytes, plus a 1-byte tag.
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(1, this.syncFrequencyMillis_);
        }
        if (this.cacheVersion != null) {
            // Lite sub-messages are sized with CodedOutputStream, while the nano card at field 28
            // is sized with the nano helper. Each call must match the writer that writeTo uses for
            // the same field.
            computeSerializedSize += CodedOutputStream.computeMessageSize(2, this.cacheVersion);
        }
        if ((this.bitField0_ & 2) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(3, this.userId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            boolean disableNewsstand = this.disableNewsstand_;
            // A bool payload is always one byte, so a set bool costs its tag size plus 1. For
            // field 4 the tag is one byte, giving 2.
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(4) + 1;
        }
        if ((this.bitField0_ & 8) != 0) {
            boolean enableMagazines = this.enableMagazines_;
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(5) + 1;
        }
        if (this.demographics != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(6, this.demographics);
        }
        if (this.experiments != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(7, this.experiments);
        }
        if ((this.bitField0_ & 16) != 0) {
            boolean warmWelcomeNeeded = this.warmWelcomeNeeded_;
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(8) + 1;
        }
        if ((this.bitField0_ & 32) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(9, this.playCountry_);
        }
        if ((this.bitField0_ & 64) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(10, this.currentLayoutVersion_);
        }
        if ((this.bitField0_ & 128) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(11, this.serverCountry_);
        }
        if ((this.bitField0_ & 256) != 0) {
            boolean isClientUpdateAvailable = this.isClientUpdateAvailable_;
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(12) + 1;
        }
        if ((this.bitField0_ & 512) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(13, this.maxClientCacheSizeMB_);
        }
        if (this.savedSettings != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(14, this.savedSettings);
        }
        if ((this.bitField0_ & 1024) != 0) {
            boolean blockAds = this.blockAds_;
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(15) + 1;
        }
        if ((this.bitField0_ & 4096) != 0) {
            boolean notificationCardNeeded = this.notificationCardNeeded_;
            // Field 16's tag is 128, which takes two varint bytes, so this flag adds 3 bytes
            // rather than 2.
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(16) + 1;
        }
        if ((this.bitField0_ & 16384) != 0) {
            boolean useLegacyGotItCardsInNonHighlightsContexts = this.useLegacyGotItCardsInNonHighlightsContexts_;
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(18) + 1;
        }
        if ((this.bitField0_ & 8192) != 0) {
            boolean useLegacyGotItCardsInHighlights = this.useLegacyGotItCardsInHighlights_;
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(19) + 1;
        }
        if ((this.bitField0_ & 2048) != 0) {
            boolean blockWebAds = this.blockWebAds_;
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(20) + 1;
        }
        if (this.primesConfig != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(21, this.primesConfig);
        }
        if (this.latencyMonitoringConfig != null) {
            computeSerializedSize += CodedOutputStream.computeMessageSize(22, this.latencyMonitoringConfig);
        }
        if ((this.bitField0_ & 32768) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(23, this.languageOverride_);
        }
        if ((this.bitField0_ & 65536) != 0) {
            boolean allowLowPrecisionBitmap = this.allowLowPrecisionBitmap_;
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(24) + 1;
        }
        if ((this.bitField0_ & 131072) != 0) {
            boolean disableAmpHandshake = this.disableAmpHandshake_;
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(25) + 1;
        }
        if ((this.bitField0_ & 262144) != 0) {
            boolean disableBackgroundSync = this.disableBackgroundSync_;
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(26) + 1;
        }
        if (this.editionPickerInfoCard != null) {
            // The nano helper includes the tag, the length prefix and the card's own serialized
            // size.
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(28, this.editionPickerInfoCard);
        }
        if ((this.bitField0_ & 524288) != 0) {
            boolean showTransparencyInfoNav = this.showTransparencyInfoNav_;
            computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(29) + 1;
        }
        if ((this.bitField0_ & 1048576) != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(30, this.minimumAndroidYouTubeAppVersion_);
        }
        // Mirrors the double check in writeTo: a set bit with a null value adds nothing, which
        // keeps the size equal to the written bytes.
        if ((this.bitField0_ & 2097152) != 0 && this.prefetchShareTargets_ != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(31, this.prefetchShareTargets_.intValue());
        }
        // Ends early when field 32 is absent. When it is present, its tag 256 is a two-byte
        // varint, so the flag adds 3 bytes in total.
        if ((this.bitField0_ & 4194304) == 0) {
            return computeSerializedSize;
        }
        boolean disableDarkTheme = this.disableDarkTheme_;
        return computeSerializedSize + (CodedOutputByteBufferNano.computeTagSize(32) + 1);
    }

    /**
     * Returns true only once mergeFrom has read field 13 (tag 104). A 0 read from input counts as
     * present, while the constructor's default 0 does not.
     */
    public final boolean hasMaxClientCacheSizeMB() {
        return (this.bitField0_ & 512) != 0;
    }

    /**
     * Every scalar starts at its zero default and every presence bit starts clear. Sub-message
     * fields other than the card are left at Java's null, so a fresh instance serializes to no
     * bytes.
     */
    public DotsShared$ClientConfig() {
        Integer num = null;
        this.bitField0_ = 0;
        this.syncFrequencyMillis_ = 0;
        this.userId_ = "";
        this.disableNewsstand_ = false;
        this.enableMagazines_ = false;
        this.warmWelcomeNeeded_ = false;
        this.playCountry_ = "";
        this.currentLayoutVersion_ = 0;
        this.serverCountry_ = "";
        this.isClientUpdateAvailable_ = false;
        this.maxClientCacheSizeMB_ = 0;
        this.blockAds_ = false;
        this.blockWebAds_ = false;
        this.notificationCardNeeded_ = false;
        this.useLegacyGotItCardsInHighlights_ = false;
        this.useLegacyGotItCardsInNonHighlightsContexts_ = false;
        this.languageOverride_ = "";
        this.allowLowPrecisionBitmap_ = false;
        this.disableAmpHandshake_ = false;
        this.disableBackgroundSync_ = false;
        this.editionPickerInfoCard = null;
        this.showTransparencyInfoNav_ = false;
        this.minimumAndroidYouTubeAppVersion_ = 0;
        // prefetchShareTargets_ starts as the numeric value of the UNKNOWN constant, or as null if
        // that constant is null. Bit 2097152 stays clear, so this default is never serialized.
        if (com.google.apps.dots.proto.DotsShared$ClientConfig$PrefetchShareTargets.UNKNOWN != null) {
            num = Integer.valueOf(com.google.apps.dots.proto.DotsShared$ClientConfig$PrefetchShareTargets.UNKNOWN.value);
        }
        this.prefetchShareTargets_ = num;
        this.disableDarkTheme_ = false;
        // A cachedSize of -1 marks the encoded size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final DotsShared$ClientConfig clone() {
        try {
            // super.clone copies fields by reference, so the copy shares the cacheVersion,
            // demographics, experiments, savedSettings, primesConfig and latencyMonitoringConfig
            // instances with the original. Mutating one of them through the copy also changes the
            // original.
            DotsShared$ClientConfig config = super.clone();
            if (this.cacheVersion != null) {
                config.cacheVersion = this.cacheVersion;
            }
            if (this.demographics != null) {
                config.demographics = this.demographics;
            }
            if (this.experiments != null) {
                config.experiments = this.experiments;
            }
            if (this.savedSettings != null) {
                config.savedSettings = this.savedSettings;
            }
            if (this.primesConfig != null) {
                config.primesConfig = this.primesConfig;
            }
            if (this.latencyMonitoringConfig != null) {
                config.latencyMonitoringConfig = this.latencyMonitoringConfig;
            }
            if (this.editionPickerInfoCard != null) {
                // Only the card gets its own clone, so editing the copy's card leaves the
                // original's card intact.
                config.editionPickerInfoCard = this.editionPickerInfoCard.clone();
            }
            return config;
        } catch (CloneNotSupportedException e) {
            // Unreachable in practice, because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DotsShared$ClientConfig)) {
            return false;
        }
        DotsShared$ClientConfig config = (DotsShared$ClientConfig) obj;
        // Each scalar is compared first by presence bit and then by value. A false read from input
        // therefore differs from an unset false default, even though both fields hold false.
        if ((this.bitField0_ & 1) != (config.bitField0_ & 1)) {
            return false;
        }
        if (this.syncFrequencyMillis_ != config.syncFrequencyMillis_) {
            return false;
        }
        // A null sub-message equals only another null. Otherwise the comparison is delegated to
        // the sub-message's own equals.
        if (this.cacheVersion == null) {
            if (config.cacheVersion != null) {
                return false;
            }
        } else if (!this.cacheVersion.equals(config.cacheVersion)) {
            return false;
        }
        if ((this.bitField0_ & 2) != (config.bitField0_ & 2)) {
            return false;
        }
        // Strings are compared by content. Their presence bit is checked on the line before, so an
        // empty string read from input still differs from the unset empty default.
        if (!this.userId_.equals(config.userId_)) {
            return false;
        }
        if ((this.bitField0_ & 4) != (config.bitField0_ & 4)) {
            return false;
        }
        if (this.disableNewsstand_ != config.disableNewsstand_) {
            return false;
        }
        if ((this.bitField0_ & 8) != (config.bitField0_ & 8)) {
            return false;
        }
        if (this.enableMagazines_ != config.enableMagazines_) {
            return false;
        }
        if (this.demographics == null) {
            if (config.demographics != null) {
                return false;
            }
        } else if (!this.demographics.equals(config.demographics)) {
            return false;
        }
        if (this.experiments == null) {
            if (config.experiments != null) {
                return false;
            }
        } else if (!this.experiments.equals(config.experiments)) {
            return false;
        }
        if ((this.bitField0_ & 16) != (config.bitField0_ & 16)) {
            return false;
        }
        if (this.warmWelcomeNeeded_ != config.warmWelcomeNeeded_) {
            return false;
        }
        if ((this.bitField0_ & 32) != (config.bitField0_ & 32)) {
            return false;
        }
        if (!this.playCountry_.equals(config.playCountry_)) {
            return false;
        }
        if ((this.bitField0_ & 64) != (config.bitField0_ & 64)) {
            return false;
        }
        if (this.currentLayoutVersion_ != config.currentLayoutVersion_) {
            return false;
        }
        if ((this.bitField0_ & 128) != (config.bitField0_ & 128)) {
            return false;
        }
        if (!this.serverCountry_.equals(config.serverCountry_)) {
            return false;
        }
        if ((this.bitField0_ & 256) != (config.bitField0_ & 256)) {
            return false;
        }
        if (this.isClientUpdateAvailable_ != config.isClientUpdateAvailable_) {
            return false;
        }
        if ((this.bitField0_ & 512) != (config.bitField0_ & 512)) {
            return false;
        }
        if (this.maxClientCacheSizeMB_ != config.maxClientCacheSizeMB_) {
            return false;
        }
        if (this.savedSettings == null) {
            if (config.savedSettings != null) {
                return false;
            }
        } else if (!this.savedSettings.equals(config.savedSettings)) {
            return false;
        }
        if ((this.bitField0_ & 1024) != (config.bitField0_ & 1024)) {
            return false;
        }
        if (this.blockAds_ != config.blockAds_) {
            return false;
        }
        if ((this.bitField0_ & 2048) != (config.bitField0_ & 2048)) {
            return false;
        }
        if (this.blockWebAds_ != config.blockWebAds_) {
            return false;
        }
        if ((this.bitField0_ & 4096) != (config.bitField0_ & 4096)) {
            return false;
        }
        if (this.notificationCardNeeded_ != config.notificationCardNeeded_) {
            return false;
        }
        if ((this.bitField0_ & 8192) != (config.bitField0_ & 8192)) {
            return false;
        }
        if (this.useLegacyGotItCardsInHighlights_ != config.useLegacyGotItCardsInHighlights_) {
            return false;
        }
        if ((this.bitField0_ & 16384) != (config.bitField0_ & 16384)) {
            return false;
        }
        if (this.useLegacyGotItCardsInNonHighlightsContexts_ != config.useLegacyGotItCardsInNonHighlightsContexts_) {
            return false;
        }
        if (this.primesConfig == null) {
            if (config.primesConfig != null) {
                return false;
            }
        } else if (!this.primesConfig.equals(config.primesConfig)) {
            return false;
        }
        if (this.latencyMonitoringConfig == null) {
            if (config.latencyMonitoringConfig != null) {
                return false;
            }
        } else if (!this.latencyMonitoringConfig.equals(config.latencyMonitoringConfig)) {
            return false;
        }
        if ((this.bitField0_ & 32768) != (config.bitField0_ & 32768)) {
            return false;
        }
        if (!this.languageOverride_.equals(config.languageOverride_)) {
            return false;
        }
        if ((this.bitField0_ & 65536) != (config.bitField0_ & 65536)) {
            return false;
        }
        if (this.allowLowPrecisionBitmap_ != config.allowLowPrecisionBitmap_) {
            return false;
        }
        if ((this.bitField0_ & 131072) != (config.bitField0_ & 131072)) {
            return false;
        }
        if (this.disableAmpHandshake_ != config.disableAmpHandshake_) {
            return false;
        }
        if ((this.bitField0_ & 262144) != (config.bitField0_ & 262144)) {
            return false;
        }
        if (this.disableBackgroundSync_ != config.disableBackgroundSync_) {
            return false;
        }
        if (this.editionPickerInfoCard == null) {
            if (config.editionPickerInfoCard != null) {
                return false;
            }
        } else if (!this.editionPickerInfoCard.equals(config.editionPickerInfoCard)) {
            return false;
        }
        if ((this.bitField0_ & 524288) != (config.bitField0_ & 524288)) {
            return false;
        }
        if (this.showTransparencyInfoNav_ != config.showTransparencyInfoNav_) {
            return false;
        }
        if ((this.bitField0_ & 1048576) != (config.bitField0_ & 1048576)) {
            return false;
        }
        if (this.minimumAndroidYouTubeAppVersion_ != config.minimumAndroidYouTubeAppVersion_) {
            return false;
        }
        if ((this.bitField0_ & 2097152) != (config.bitField0_ & 2097152)) {
            return false;
        }
        // Compared by boxed value. The null checks cover instances whose UNKNOWN default was null.
        if (this.prefetchShareTargets_ == null) {
            if (config.prefetchShareTargets_ != null) {
                return false;
            }
        } else if (!this.prefetchShareTargets_.equals(config.prefetchShareTargets_)) {
            return false;
        }
        if ((this.bitField0_ & 4194304) != (config.bitField0_ & 4194304)) {
            return false;
        }
        if (this.disableDarkTheme_ != config.disableDarkTheme_) {
            return false;
        }
        // Null and empty unknown-field data are treated as the same, so a parsed message without
        // unknown fields can equal one that was built in code.
        if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
            if (config.unknownFieldData == null || config.unknownFieldData.isEmpty()) {
                return true;
            }
            return false;
        } else if (this.unknownFieldData.equals(config.unknownFieldData)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Seeds with 17*31 = 527 plus the hash of the class name, then folds the long's high and
        // low 32 bits together as Long.hashCode does. For example, a value of 1L contributes 1.
        int hashCode = ((getClass().getName().hashCode() + 527) * 31) + ((int) (this.syncFrequencyMillis_ ^ (this.syncFrequencyMillis_ >>> 32)));
        hashCode = (hashCode * 31) + (this.cacheVersion == null ? 0 : this.cacheVersion.hashCode());
        hashCode = (hashCode * 31) + this.userId_.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false. Presence bits
        // are not hashed, which is still consistent with equals, since equal objects hold equal
        // values.
        hashCode = (hashCode * 31) + (this.disableNewsstand_ ? 1231 : 1237);
        hashCode = (hashCode * 31) + (this.enableMagazines_ ? 1231 : 1237);
        hashCode = (hashCode * 31) + (this.demographics == null ? 0 : this.demographics.hashCode());
        hashCode = (hashCode * 31) + (this.experiments == null ? 0 : this.experiments.hashCode());
        hashCode = (hashCode * 31) + (this.warmWelcomeNeeded_ ? 1231 : 1237);
        hashCode = (hashCode * 31) + this.playCountry_.hashCode();
        hashCode = (hashCode * 31) + this.currentLayoutVersion_;
        hashCode = (hashCode * 31) + this.serverCountry_.hashCode();
        hashCode = (hashCode * 31) + (this.isClientUpdateAvailable_ ? 1231 : 1237);
        hashCode = (hashCode * 31) + this.maxClientCacheSizeMB_;
        hashCode = (hashCode * 31) + (this.savedSettings == null ? 0 : this.savedSettings.hashCode());
        hashCode = (hashCode * 31) + (this.blockAds_ ? 1231 : 1237);
        hashCode = (hashCode * 31) + (this.blockWebAds_ ? 1231 : 1237);
        hashCode = (hashCode * 31) + (this.notificationCardNeeded_ ? 1231 : 1237);
        hashCode = (hashCode * 31) + (this.useLegacyGotItCardsInHighlights_ ? 1231 : 1237);
        hashCode = (hashCode * 31) + (this.useLegacyGotItCardsInNonHighlightsContexts_ ? 1231 : 1237);
        hashCode = (hashCode * 31) + (this.primesConfig == null ? 0 : this.primesConfig.hashCode());
        hashCode = (hashCode * 31) + (this.latencyMonitoringConfig == null ? 0 : this.latencyMonitoringConfig.hashCode());
        hashCode = (hashCode * 31) + this.languageOverride_.hashCode();
        hashCode = (hashCode * 31) + (this.allowLowPrecisionBitmap_ ? 1231 : 1237);
        hashCode = (hashCode * 31) + (this.disableAmpHandshake_ ? 1231 : 1237);
        hashCode = (hashCode * 31) + (this.disableBackgroundSync_ ? 1231 : 1237);
        hashCode = (hashCode * 31) + (this.editionPickerInfoCard == null ? 0 : this.editionPickerInfoCard.hashCode());
        hashCode = (hashCode * 31) + (this.showTransparencyInfoNav_ ? 1231 : 1237);
        hashCode = (hashCode * 31) + this.minimumAndroidYouTubeAppVersion_;
        // A null prefetchShareTargets_ skips the multiply-by-31 step entirely instead of adding 0.
        if (this.prefetchShareTargets_ != null) {
            hashCode = (hashCode * 31) + this.prefetchShareTargets_.intValue();
        }
        hashCode = (hashCode * 31) + (!this.disableDarkTheme_ ? 1237 : 1231);
        // Null and empty unknown data both contribute 0, which matches how equals treats them.
        int unknownHash = 0;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            unknownHash = this.unknownFieldData.hashCode();
        }
        // The unknown-field hash is added after the final multiply, so it shifts the result
        // without being scaled.
        return unknownHash + (hashCode * 31);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Writes fields in ascending field-number order, testing the same bits as
        // computeSerializedSize. The output size therefore equals the cached total.
        if ((this.bitField0_ & 1) != 0) {
            codedOutputByteBufferNano.writeUInt64(1, this.syncFrequencyMillis_);
        }
        if (this.cacheVersion != null) {
            codedOutputByteBufferNano.writeMessageLite(2, this.cacheVersion);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputByteBufferNano.writeString(3, this.userId_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputByteBufferNano.writeBool(4, this.disableNewsstand_);
        }
        if ((this.bitField0_ & 8) != 0) {
            codedOutputByteBufferNano.writeBool(5, this.enableMagazines_);
        }
        if (this.demographics != null) {
            codedOutputByteBufferNano.writeMessageLite(6, this.demographics);
        }
        if (this.experiments != null) {
            codedOutputByteBufferNano.writeMessageLite(7, this.experiments);
        }
        if ((this.bitField0_ & 16) != 0) {
            codedOutputByteBufferNano.writeBool(8, this.warmWelcomeNeeded_);
        }
        if ((this.bitField0_ & 32) != 0) {
            codedOutputByteBufferNano.writeString(9, this.playCountry_);
        }
        if ((this.bitField0_ & 64) != 0) {
            codedOutputByteBufferNano.writeInt32(10, this.currentLayoutVersion_);
        }
        if ((this.bitField0_ & 128) != 0) {
            codedOutputByteBufferNano.writeString(11, this.serverCountry_);
        }
        if ((this.bitField0_ & 256) != 0) {
            codedOutputByteBufferNano.writeBool(12, this.isClientUpdateAvailable_);
        }
        if ((this.bitField0_ & 512) != 0) {
            codedOutputByteBufferNano.writeUInt32(13, this.maxClientCacheSizeMB_);
        }
        if (this.savedSettings != null) {
            codedOutputByteBufferNano.writeMessageLite(14, this.savedSettings);
        }
        if ((this.bitField0_ & 1024) != 0) {
            codedOutputByteBufferNano.writeBool(15, this.blockAds_);
        }
        // Field 16 is written here, before fields 18, 19 and 20, so the output follows field
        // numbers even though its bit 4096 is higher than field 20's bit 2048.
        if ((this.bitField0_ & 4096) != 0) {
            codedOutputByteBufferNano.writeBool(16, this.notificationCardNeeded_);
        }
        if ((this.bitField0_ & 16384) != 0) {
            codedOutputByteBufferNano.writeBool(18, this.useLegacyGotItCardsInNonHighlightsContexts_);
        }
        if ((this.bitField0_ & 8192) != 0) {
            codedOutputByteBufferNano.writeBool(19, this.useLegacyGotItCardsInHighlights_);
        }
        if ((this.bitField0_ & 2048) != 0) {
            codedOutputByteBufferNano.writeBool(20, this.blockWebAds_);
        }
        if (this.primesConfig != null) {
            codedOutputByteBufferNano.writeMessageLite(21, this.primesConfig);
        }
        if (this.latencyMonitoringConfig != null) {
            codedOutputByteBufferNano.writeMessageLite(22, this.latencyMonitoringConfig);
        }
        if ((this.bitField0_ & 32768) != 0) {
            codedOutputByteBufferNano.writeString(23, this.languageOverride_);
        }
        if ((this.bitField0_ & 65536) != 0) {
            codedOutputByteBufferNano.writeBool(24, this.allowLowPrecisionBitmap_);
        }
        if ((this.bitField0_ & 131072) != 0) {
            codedOutputByteBufferNano.writeBool(25, this.disableAmpHandshake_);
        }
        if ((this.bitField0_ & 262144) != 0) {
            codedOutputByteBufferNano.writeBool(26, this.disableBackgroundSync_);
        }
        if (this.editionPickerInfoCard != null) {
            // Uses the nano writer for the card, matching the nano size helper, while the other
            // sub-messages go through writeMessageLite.
            codedOutputByteBufferNano.writeMessage(28, this.editionPickerInfoCard);
        }
        if ((this.bitField0_ & 524288) != 0) {
            codedOutputByteBufferNano.writeBool(29, this.showTransparencyInfoNav_);
        }
        if ((this.bitField0_ & 1048576) != 0) {
            codedOutputByteBufferNano.writeUInt32(30, this.minimumAndroidYouTubeAppVersion_);
        }
        // Written only when the bit is set and the value is non-null, so the constructor's default
        // never reaches the output.
        if ((this.bitField0_ & 2097152) != 0 && this.prefetchShareTargets_ != null) {
            codedOutputByteBufferNano.writeInt32(31, this.prefetchShareTargets_.intValue());
        }
        if ((this.bitField0_ & 4194304) != 0) {
            codedOutputByteBufferNano.writeBool(32, this.disableDarkTheme_);
        }
        // Unknown fields are appended after all known fields. This includes a field 31 value
        // outside 0 to 2 kept by mergeFrom, which therefore lands after field 32.
        super.writeTo(codedOutputByteBufferNano);
    }
}
