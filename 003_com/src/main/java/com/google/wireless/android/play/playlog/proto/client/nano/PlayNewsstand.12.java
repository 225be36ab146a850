package com.google.wireless.android.play.playlog.proto.client.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

/**
 * Groups the nested message classes. Members of an interface are implicitly public and static.
 */
public interface PlayNewsstand {

    /**
     * Message type that holds the nested message types FinskyPromotionInfo and SourceAdInfo.
     */
    public static final class SourceAnalytics extends
            ExtendableMessageNano<SourceAnalytics> implements Cloneable {
        private static volatile SourceAnalytics[] _emptyArray;
        /**
         * Message with seven optional fields, numbered 1 to 7 on the wire in declaration order,
         * each with its own presence bit.
         */
        public static final class FinskyPromotionInfo
                extends ExtendableMessageNano<FinskyPromotionInfo> implements Cloneable {
            private static volatile FinskyPromotionInfo[] _emptyArray;
            /**
             * Uses double-checked lazy initialization. The field is volatile so other threads see
             * the fully built array. Every caller gets the same zero-length instance.
             */
            public static FinskyPromotionInfo[] emptyArray() {
                // Lazily initializes the empty array
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new FinskyPromotionInfo[0];
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * Holds one presence bit per field, from 0x1 for reason_ up to 0x40 for
             * targetedCategory_. Every method that touches a field must use that field's mask:
             * has, clear, set, equals, writeTo, computeSerializedSize and mergeFrom.
             */
            private int bitField0_;
            private int reason_;
            private int contentTargeting_;
            private String sourceFullDocId_;
            private int offerType_;
            private String offerCurrencyCode_;
            private long offerPriceMicros_;
            private int targetedCategory_;

            /**
             * Returns 0 when unset; hasReason() tells an unset field from an explicit 0.
             */
            public int getReason() {
                return reason_;
            }

            public boolean hasReason() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * Restores the default and clears the bit, so hasReason() becomes false and
             * getReason() returns 0.
             */
            public FinskyPromotionInfo clearReason() {
                reason_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }
            public FinskyPromotionInfo setReason(int value) {
                reason_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public int getContentTargeting() {
                return contentTargeting_;
            }

            public boolean hasContentTargeting() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public FinskyPromotionInfo clearContentTargeting() {
                contentTargeting_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }
            public FinskyPromotionInfo setContentTargeting(int value) {
                contentTargeting_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public String getSourceFullDocId() {
                return sourceFullDocId_;
            }

            public boolean hasSourceFullDocId() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public FinskyPromotionInfo clearSourceFullDocId() {
                sourceFullDocId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }
            /**
             * Null is rejected, so string fields are never null. equals, hashCode and writeTo call
             * methods on them without checking.
             */
            public FinskyPromotionInfo setSourceFullDocId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sourceFullDocId_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public int getOfferType() {
                return offerType_;
            }

            public boolean hasOfferType() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public FinskyPromotionInfo clearOfferType() {
                offerType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }
            public FinskyPromotionInfo setOfferType(int value) {
                offerType_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public String getOfferCurrencyCode() {
                return offerCurrencyCode_;
            }

            public boolean hasOfferCurrencyCode() {
                return (bitField0_ & 0x00000010) != 0;
            }

            public FinskyPromotionInfo clearOfferCurrencyCode() {
                offerCurrencyCode_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }
            public FinskyPromotionInfo setOfferCurrencyCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                offerCurrencyCode_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Returns 0 when unset; hasOfferPriceMicros() tells an unset field from an explicit 0.
             */
            public long getOfferPriceMicros() {
                return offerPriceMicros_;
            }

            public boolean hasOfferPriceMicros() {
                return (bitField0_ & 0x00000020) != 0;
            }

            public FinskyPromotionInfo clearOfferPriceMicros() {
                offerPriceMicros_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }
            /**
             * Any long is accepted, negative values included. Those are written as 10-byte
             * varints.
             */
            public FinskyPromotionInfo setOfferPriceMicros(long value) {
                offerPriceMicros_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public int getTargetedCategory() {
                return targetedCategory_;
            }

            public boolean hasTargetedCategory() {
                return (bitField0_ & 0x00000040) != 0;
            }

            public FinskyPromotionInfo clearTargetedCategory() {
                targetedCategory_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }
            public FinskyPromotionInfo setTargetedCategory(int value) {
                targetedCategory_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            /**
             * Calls clear so that a new instance starts with defaults and no presence bits.
             */
            public FinskyPromotionInfo() {
                super();
                clear();
            }

            /**
             * Resets every field to its default and drops all presence bits and stored unknown
             * fields. Strings go back to "" rather than null, which equals and hashCode rely on.
             */
            public FinskyPromotionInfo clear() {
                bitField0_ = 0;
                reason_ = 0;
                contentTargeting_ = 0;
                sourceFullDocId_ = "";
                offerType_ = 0;
                offerCurrencyCode_ = "";
                offerPriceMicros_ = 0L;
                targetedCategory_ = 0;
                unknownFieldData = null;
                // -1 marks the cached serialized size as not yet computed.
                cachedSize = -1;
                return this;
            }

            /**
             * The class implements Cloneable, so this catch is not expected to run, and
             * AssertionError marks that case as impossible.
             */
            @Override
            public FinskyPromotionInfo clone() {
                try {
                    return super.clone();
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
            }

            /**
             * A field matches only if both its presence bit and its value match. So an unset field
             * and a field explicitly set to its default are not equal. Null and empty
             * unknown-field data count as the same.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof FinskyPromotionInfo)) {
                    return false;
                }
                FinskyPromotionInfo other = (FinskyPromotionInfo) o;
                if (((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)) ||
                    this.reason_ != other.reason_)
                    return false;
                if (((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)) ||
                    this.contentTargeting_ != other.contentTargeting_)
                    return false;
                if (((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)) ||
                    !this.sourceFullDocId_.equals(other.sourceFullDocId_))
                    return false;
                if (((bitField0_ & 0x00000008) != (other.bitField0_ & 0x00000008)) ||
                    this.offerType_ != other.offerType_)
                    return false;
                if (((bitField0_ & 0x00000010) != (other.bitField0_ & 0x00000010)) ||
                    !this.offerCurrencyCode_.equals(other.offerCurrencyCode_))
                    return false;
                if (((bitField0_ & 0x00000020) != (other.bitField0_ & 0x00000020)) ||
                    this.offerPriceMicros_ != other.offerPriceMicros_)
                    return false;
                if (((bitField0_ & 0x00000040) != (other.bitField0_ & 0x00000040)) ||
                    this.targetedCategory_ != other.targetedCategory_)
                    return false;

                if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                    return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
                } else {
                    return unknownFieldData.equals(other.unknownFieldData);
                }
            }

            /**
             * Presence bits are left out, yet equal objects still hash equally, because an unset
             * field always holds its default here. The class name is mixed in so that different
             * message types with the same values usually hash apart.
             */
            @Override
            public int hashCode() {
                int result = 17;
                result = 31 * result + getClass().getName().hashCode();
                result = 31 * result + reason_;
                result = 31 * result + contentTargeting_;
                result = 31 * result + sourceFullDocId_.hashCode();
                result = 31 * result + offerType_;
                result = 31 * result + offerCurrencyCode_.hashCode();
                // Folds the 64-bit value into 32 bits the same way Long.hashCode does. For
                // example, 0x100000002L gives 1 ^ 2 = 3.
                result = 31 * result + (int) (offerPriceMicros_ ^ (offerPriceMicros_ >>> 32));
                result = 31 * result + targetedCategory_;

                result = 31 * result + ((unknownFieldData == null ||
                    unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
                return result;
            }

            /**
             * Writes only fields whose presence bit is set, in ascending field-number order, and
             * then the unknown fields through super. computeSerializedSize must test the same bits
             * and use the matching size methods, or the computed length will not match the bytes
             * written.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                    throws java.io.IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, this.reason_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, this.contentTargeting_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeString(3, this.sourceFullDocId_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    output.writeInt32(4, this.offerType_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    output.writeString(5, this.offerCurrencyCode_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    output.writeInt64(6, this.offerPriceMicros_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    output.writeInt32(7, this.targetedCategory_);
                }
                super.writeTo(output);
            }

            /**
             * Must mirror writeTo field for field. A negative int32 takes 10 bytes, because it is
             * encoded as a sign-extended 64-bit varint.
             */
            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, this.reason_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, this.contentTargeting_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(3, this.sourceFullDocId_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(4, this.offerType_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(5, this.offerCurrencyCode_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(6, this.offerPriceMicros_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(7, this.targetedCategory_);
                }
                return size;
            }

            /**
             * Reads tags until the input ends or an end-group tag arrives. Each tag is (field
             * number << 3) | wire type, so 8 is field 1 as a varint. If a field appears twice, the
             * last value wins. Fields missing from the input keep whatever this object already
             * held, so parse into a fresh or cleared instance unless merging is wanted.
             */
            @Override
            public FinskyPromotionInfo mergeFrom(
                    CodedInputByteBufferNano input) throws java.io.IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            // Done.
                            return this;
                        // storeUnknownField keeps unrecognized fields so that super.writeTo writes
                        // them back out. It returns false on an end-group tag, which ends this
                        // message.
                        default: {
                            if (!super.storeUnknownField(input, tag)) {
                                // Done.
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            this.reason_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            this.contentTargeting_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // 26 = (3 << 3) | 2, which is field 3 as a length-delimited string.
                        case 26: {
                            this.sourceFullDocId_ = input.readString();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 32: {
                            this.offerType_ = input.readInt32();
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 42: {
                            this.offerCurrencyCode_ = input.readString();
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        // 48 = (6 << 3) | 0, which is field 6 as a varint. This must stay in step
                        // with writeInt64 in writeTo and computeInt64Size.
                        case 48: {
                            this.offerPriceMicros_ = input.readInt64();
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 56: {
                            this.targetedCategory_ = input.readInt32();
                            bitField0_ |= 0x00000040;
                            break;
                        }
                    }
                }
            }

            /**
             * Throws InvalidProtocolBufferNanoException when the bytes are malformed.
             */
            public static FinskyPromotionInfo parseFrom(
                    byte[] data)
                    throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new FinskyPromotionInfo(), data);
            }

            /**
             * Reads until the input ends or an end-group tag arrives, starting from a fresh
             * instance so no earlier values leak in.
             */
            public static FinskyPromotionInfo parseFrom(
                    CodedInputByteBufferNano input)
                    throws java.io.IOException {
                return new FinskyPromotionInfo().mergeFrom(input);
            }
        }

        /**
         * Message with two optional fields: adCreative_ (bit 0x1, field 1) and
         * nativeDfpShowSponsoredBar_ (bit 0x2, field 2).
         */
        public static final class SourceAdInfo
                extends ExtendableMessageNano<SourceAdInfo> implements Cloneable {
            private static volatile SourceAdInfo[] _emptyArray;
            public static SourceAdInfo[] emptyArray() {
                // Lazily initializes the empty array
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new SourceAdInfo[0];
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * Bit 0x1 tracks adCreative_ and bit 0x2 tracks nativeDfpShowSponsoredBar_.
             */
            private int bitField0_;
            private int adCreative_;
            private boolean nativeDfpShowSponsoredBar_;

            public int getAdCreative() {
                return adCreative_;
            }

            public boolean hasAdCreative() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public SourceAdInfo clearAdCreative() {
                adCreative_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }
            public SourceAdInfo setAdCreative(int value) {
                adCreative_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Returns false when unset; hasNativeDfpShowSponsoredBar() tells an unset field from
             * an explicit false.
             */
            public boolean getNativeDfpShowSponsoredBar() {
                return nativeDfpShowSponsoredBar_;
            }

            public boolean hasNativeDfpShowSponsoredBar() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public SourceAdInfo clearNativeDfpShowSponsoredBar() {
                nativeDfpShowSponsoredBar_ = false;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }
            public SourceAdInfo setNativeDfpShowSponsoredBar(boolean value) {
                nativeDfpShowSponsoredBar_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public SourceAdInfo() {
                super();
                clear();
            }

            /**
             * Resets both fields to their defaults and clears the presence bits and the unknown
             * fields. -1 marks the cached size as not yet computed.
             */
            public SourceAdInfo clear() {
                bitField0_ = 0;
                adCreative_ = 0;
                nativeDfpShowSponsoredBar_ = false;
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            /**
             * The class implements Cloneable, so this catch is not expected to run.
             */
            @Override
            public SourceAdInfo clone() {
                try {
                    return super.clone();
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
            }

            /**
             * Both the presence bit and the value must match for each field. Null and empty
             * unknown-field data count as equal.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof SourceAdInfo)) {
                    return false;
                }
                SourceAdInfo other = (SourceAdInfo) o;
                if (((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)) ||
                    this.adCreative_ != other.adCreative_)
                    return false;
                if (((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)) ||
                    this.nativeDfpShowSponsoredBar_ != other.nativeDfpShowSponsoredBar_)
                    return false;

                if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                    return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
                } else {
                    return unknownFieldData.equals(other.unknownFieldData);
                }
            }

            @Override
            public int hashCode() {
                int result = 17;
                result = 31 * result + getClass().getName().hashCode();
                result = 31 * result + adCreative_;
                // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
                result = 31 * result + (nativeDfpShowSponsoredBar_ ? 1231 : 1237);

                result = 31 * result + ((unknownFieldData == null ||
                    unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
                return result;
            }

            /**
             * Writes set fields in field-number order and then the unknown fields.
             * computeSerializedSize must test the same bits.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                    throws java.io.IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, this.adCreative_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeBool(2, this.nativeDfpShowSponsoredBar_);
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, this.adCreative_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeBoolSize(2, this.nativeDfpShowSponsoredBar_);
                }
                return size;
            }

            @Override
            public SourceAdInfo mergeFrom(
                    CodedInputByteBufferNano input) throws java.io.IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            // Done.
                            return this;
                        default: {
                            if (!super.storeUnknownField(input, tag)) {
                                // Done.
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            this.adCreative_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            // 16 = (2 << 3) | 0, which is field 2 with the bool sent as a varint.
                            this.nativeDfpShowSponsoredBar_ = input.readBool();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                    }
                }
            }

            public static SourceAdInfo parseFrom(
                    byte[] data)
                    throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new SourceAdInfo(), data);
            }

            public static SourceAdInfo parseFrom(
                    CodedInputByteBufferNano input)
                    throws java.io.IOException {
                return new SourceAdInfo().mergeFrom(input);
            }
        }

    }

    /**
     * Message whose accessors here use presence bits 0x1 for appFamilyId_ through 0x200 for
     * entityId_. A single int holds at most 32 such bits.
     */
    public static final class ContentId extends
            ExtendableMessageNano<ContentId> implements Cloneable {
        private static volatile ContentId[] _emptyArray;
        public static ContentId[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ContentId[0];
                    }
                }
            }
            return _emptyArray;
        }

        private int storeType_;
        /**
         * Each accessor pair below owns one bit of this int. A new field needs a bit no other
         * field uses.
         */
        private int bitField0_;
        private String serverAnalyticsId_;
        private String appFamilyId_;
        private String appId_;
        private String sectionId_;
        private String postId_;
        private String itemId_;
        private String webUrl_;
        private String exploreId_;
        private String searchQuery_;
        private String offerId_;
        private String notificationId_;
        private String ampUrl_;
        private String pixelTrackingUrl_;
        private String finskyFullDocId_;
        private String pushMessageId_;
        private String adUnitPath_;
        private String entityId_;
        private String domain_;

        public String getAppFamilyId() {
            return appFamilyId_;
        }

        public boolean hasAppFamilyId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Restores "" and clears bit 0x1, so hasAppFamilyId() becomes false.
         */
        public ContentId clearAppFamilyId() {
            appFamilyId_ = "";
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }
        /**
         * Null is rejected, so this field is never null. Clearing sets it back to "".
         */
        public ContentId setAppFamilyId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            appFamilyId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getAppId() {
            return appId_;
        }

        public boolean hasAppId() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public ContentId clearAppId() {
            appId_ = "";
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }
        public ContentId setAppId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            appId_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public String getSectionId() {
            return sectionId_;
        }

        public boolean hasSectionId() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public ContentId clearSectionId() {
            sectionId_ = "";
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }
        public ContentId setSectionId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            sectionId_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public String getPostId() {
            return postId_;
        }

        public boolean hasPostId() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public ContentId clearPostId() {
            postId_ = "";
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }
        public ContentId setPostId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            postId_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public String getItemId() {
            return itemId_;
        }

        public boolean hasItemId() {
            return (bitField0_ & 0x00000010) != 0;
        }

        public ContentId clearItemId() {
            itemId_ = "";
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
        }
        public ContentId setItemId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            itemId_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public String getWebUrl() {
            return webUrl_;
        }

        public boolean hasWebUrl() {
            return (bitField0_ & 0x00000020) != 0;
        }

        public ContentId clearWebUrl() {
            webUrl_ = "";
            bitField0_ = (bitField0_ & ~0x00000020);
            return this;
        }
        public ContentId setWebUrl(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            webUrl_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public String getExploreId() {
            return exploreId_;
        }

        public boolean hasExploreId() {
            return (bitField0_ & 0x00000040) != 0;
        }

        public ContentId clearExploreId() {
            exploreId_ = "";
            bitField0_ = (bitField0_ & ~0x00000040);
            return this;
        }
        public ContentId setExploreId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            exploreId_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        public String getSearchQuery() {
            return searchQuery_;
        }

        public boolean hasSearchQuery() {
            return (bitField0_ & 0x00000080) != 0;
        }

        public ContentId clearSearchQuery() {
            searchQuery_ = "";
            bitField0_ = (bitField0_ & ~0x00000080);
            return this;
        }
        public ContentId setSearchQuery(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            searchQuery_ = value;
            bitField0_ |= 0x00000080;
            return this;
        }

        public String getOfferId() {
            return offerId_;
        }

        public boolean hasOfferId() {
            return (bitField0_ & 0x00000100) != 0;
        }

        public ContentId clearOfferId() {
            offerId_ = "";
            bitField0_ = (bitField0_ & ~0x00000100);
            return this;
        }
        public ContentId setOfferId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            offerId_ = value;
            bitField0_ |= 0x00000100;
            return this;
        }

        /**
         * Returns "" when unset; hasEntityId() tells an unset field from an explicit empty string.
         */
        public String getEntityId() {
            return entityId_;
        }

        public boolean hasEntityId() {
            return (bitField0_ & 0x00000200) != 0;
        }

        public ContentId clearEntityId() {
            entityId_ = "";
            bitField0_ = (bitField0_ & ~0x00000200);
            return this;
        }
        /**
         * Null is rejected. Bit 0x200 records that the field was set, even when it is set to "".
         */
        public ContentId setEntityId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            entityId_ = value;
            bitField0_ |= 0x00000200;
            return this;
        }
    }

}
