package com.google.wireless.android.play.playlog.proto.client.nano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface PlayNewsstand {

    /**
     * Message holding the nested FCSAnalytics and PromotionInfo types. All of them follow the same
     * has-bit, merge and clone rules.
     */
    public static final class SourceAnalytics extends ExtendableMessageNano<SourceAnalytics>
            implements Cloneable {
        private static volatile SourceAnalytics[] _emptyArray;

        public static final class FCSAnalytics extends ExtendableMessageNano<FCSAnalytics>
                implements Cloneable {
            private static volatile FCSAnalytics[] _emptyArray;

            /**
             * Two optional int32 fields tracked by bitField0_ bits 0x1 and 0x2, plus a repeated
             * TopicConfig list that is never null after clear().
             */
            public static final class QueryInformation extends ExtendableMessageNano<QueryInformation>
                    implements Cloneable {
                private static volatile QueryInformation[] _emptyArray;
                private int bitField0_;

                public static QueryInformation[] emptyArray() {
                    // Lazily initializes the empty array
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new QueryInformation[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                // optional int32 request_type = 1;
                private int requestType_;

                public int getRequestType() {
                    return requestType_;
                }

                public boolean hasRequestType() {
                    return (bitField0_ & 0x00000001) != 0;
                }

                public QueryInformation clearRequestType() {
                    requestType_ = 0;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    return this;
                }

                public QueryInformation setRequestType(int value) {
                    requestType_ = value;
                    bitField0_ |= 0x00000001;
                    return this;
                }

                // optional int32 corpus_type = 2;
                private int corpusType_;

                public int getCorpusType() {
                    return corpusType_;
                }

                public boolean hasCorpusType() {
                    return (bitField0_ & 0x00000002) != 0;
                }

                public QueryInformation clearCorpusType() {
                    corpusType_ = 0;
                    bitField0_ = (bitField0_ & ~0x00000002);
                    return this;
                }

                public QueryInformation setCorpusType(int value) {
                    corpusType_ = value;
                    bitField0_ |= 0x00000002;
                    return this;
                }

                // repeated TopicConfig topic_config = 3;
                public TopicConfig[] topicConfig;

                /**
                 * The constructor goes through clear() so that a new instance and a cleared one
                 * start from identical defaults.
                 */
                public QueryInformation() {
                    clear();
                }

                public QueryInformation clear() {
                    bitField0_ = 0;
                    requestType_ = 0;
                    corpusType_ = 0;
                    // A shared zero-length array stands for "no entries", so readers can loop
                    // without a null check.
                    topicConfig = TopicConfig.emptyArray();
                    unknownFieldData = null;
                    // -1 marks the serialized size as not yet computed, so the next size query
                    // recomputes it instead of reusing a stale value.
                    cachedSize = -1;
                    return this;
                }

                @Override
                public QueryInformation clone() {
                    QueryInformation cloned;
                    try {
                        cloned = (QueryInformation) super.clone();
                    } catch (CloneNotSupportedException e) {
                        throw new AssertionError(e);
                    }
                    // super.clone() copies the array reference, so a new array is built here.
                    // Otherwise editing the clone's entries would change the original. Null slots
                    // stay null, and an empty array is left shared.
                    if (this.topicConfig != null && this.topicConfig.length > 0) {
                        cloned.topicConfig = new TopicConfig[this.topicConfig.length];
                        for (int i = 0; i < this.topicConfig.length; i++) {
                            if (this.topicConfig[i] != null) {
                                cloned.topicConfig[i] = this.topicConfig[i].clone();
                            }
                        }
                    }
                    return cloned;
                }

                @Override
                public boolean equals(Object o) {
                    if (o == this) {
                        return true;
                    }
                    if (!(o instanceof QueryInformation)) {
                        return false;
                    }
                    QueryInformation other = (QueryInformation) o;
                    // A field counts as equal only if it is set on both sides or on neither.
                    // Values are compared only when set, so a set 0 never equals an unset field.
                    if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))) {
                        if ((bitField0_ & 0x00000001) != 0) {
                            if (!(requestType_ == other.requestType_)) {
                                return false;
                            }
                        }
                    } else {
                        return false;
                    }
                    if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))) {
                        if ((bitField0_ & 0x00000002) != 0) {
                            if (!(corpusType_ == other.corpusType_)) {
                                return false;
                            }
                        }
                    } else {
                        return false;
                    }
                    if (!InternalNano.equals(topicConfig, other.topicConfig)) {
                        return false;
                    }
                    // An absent and an empty unknown-field store count as equal, matching
                    // hashCode, which hashes both as 0.
                    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
                    }
                    return unknownFieldData.equals(other.unknownFieldData);
                }

                @Override
                public int hashCode() {
                    int result = 17;
                    result = 31 * result + getClass().getName().hashCode();
                    // Unset fields still feed the hash. This stays consistent with equals because
                    // every path that clears a has-bit also resets the value to its default, and
                    // only setters and mergeFrom set the bit.
                    result = 31 * result + requestType_;
                    result = 31 * result + corpusType_;
                    result = 31 * result + InternalNano.hashCode(topicConfig);
                    // Null and empty unknown data both hash to 0, keeping hashCode in line with
                    // equals.
                    result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
                    return result;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    // Only fields whose has-bit is set are written, so a field explicitly set to 0
                    // is still sent, while one never set is not.
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeInt32(1, requestType_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeInt32(2, corpusType_);
                    }
                    if (topicConfig != null && topicConfig.length > 0) {
                        for (int i = 0; i < topicConfig.length; i++) {
                            TopicConfig element = topicConfig[i];
                            // Null slots are skipped here and in computeSerializedSize alike, so
                            // the two always agree.
                            if (element != null) {
                                output.writeMessage(3, element);
                            }
                        }
                    }
                    // Unknown fields are written after the known ones, in the same order
                    // computeSerializedSize counts them.
                    super.writeTo(output);
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if ((bitField0_ & 0x00000001) != 0) {
                        // A negative int32 is encoded as a 10-byte varint. For example,
                        // requestType_ = -1 takes 1 tag byte + 10 = 11 bytes.
                        size += CodedOutputByteBufferNano.computeInt32Size(1, requestType_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(2, corpusType_);
                    }
                    if (topicConfig != null && topicConfig.length > 0) {
                        for (int i = 0; i < topicConfig.length; i++) {
                            TopicConfig element = topicConfig[i];
                            if (element != null) {
                                size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                            }
                        }
                    }
                    return size;
                }

                @Override
                public QueryInformation mergeFrom(CodedInputByteBufferNano input) throws IOException {
                    while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means the input is exhausted, so parsing ends normally.
                            case 0:
                                return this;
                            // A tag is field number << 3 | wire type. 8 is field 1 as a varint,
                            // and 16 is field 2 as a varint.
                            case 8: {
                                requestType_ = input.readInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 16: {
                                corpusType_ = input.readInt32();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            case 26: {
                                // Each topic_config entry on the wire is its own tag-26 record
                                // (field 3, length-delimited: 3 << 3 | 2 = 26). This counts how
                                // many such records follow in a row, starting with the one whose
                                // tag was just read. The loop below relies on the count being at
                                // least 1.
                                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                                // New entries are appended to any already parsed, so merging twice
                                // keeps both sets. The existing array is copied, never changed in
                                // place.
                                int i = topicConfig == null ? 0 : topicConfig.length;
                                TopicConfig[] newArray = new TopicConfig[i + arrayLength];
                                if (i != 0) {
                                    System.arraycopy(topicConfig, 0, newArray, 0, i);
                                }
                                // Every entry but the last is followed by a readTag() call. That
                                // call only steps over the next tag-26 prefix that
                                // getRepeatedFieldArrayLength already counted. Removing it would
                                // make the next readMessage read a tag as a length.
                                for (; i < newArray.length - 1; i++) {
                                    newArray[i] = new TopicConfig();
                                    input.readMessage(newArray[i]);
                                    input.readTag();
                                }
                                // The last entry is read without consuming the following tag. The
                                // readTag() at the top of the outer loop must see that tag, or the
                                // next field would be lost.
                                newArray[i] = new TopicConfig();
                                input.readMessage(newArray[i]);
                                topicConfig = newArray;
                                break;
                            }
                            default: {
                                // Unrecognised tags are kept as unknown fields so they survive a
                                // later writeTo. A false return ends this message's parse, and the
                                // fields read so far are kept.
                                if (!super.storeUnknownField(input, tag)) {
                                    return this;
                                }
                                break;
                            }
                        }
                    }
                }

                /**
                 * The byte[] form reports malformed input as InvalidProtocolBufferNanoException.
                 * The stream form lets IOException through.
                 */
                public static QueryInformation parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    return MessageNano.mergeFrom(new QueryInformation(), data);
                }

                public static QueryInformation parseFrom(CodedInputByteBufferNano input) throws IOException {
                    return new QueryInformation().mergeFrom(input);
                }

                /**
                 * Holds a single repeated int64 list. It has no has-bits, so an empty list and an
                 * absent field are the same.
                 */
                public static final class TopicConfig extends ExtendableMessageNano<TopicConfig>
                        implements Cloneable {
                    private static volatile TopicConfig[] _emptyArray;

                    public static TopicConfig[] emptyArray() {
                        // Lazily initializes the empty array
                        if (_emptyArray == null) {
                            synchronized (InternalNano.LAZY_INIT_LOCK) {
                                if (_emptyArray == null) {
                                    _emptyArray = new TopicConfig[0];
                                }
                            }
                        }
                        return _emptyArray;
                    }

                    // repeated int64 mid = 1;
                    public long[] mid;

                    public TopicConfig() {
                        clear();
                    }

                    public TopicConfig clear() {
                        // The shared empty long array stands for "no values", so mid starts
                        // non-null.
                        mid = WireFormatNano.EMPTY_LONG_ARRAY;
                        unknownFieldData = null;
                        cachedSize = -1;
                        return this;
                    }

                    @Override
                    public TopicConfig clone() {
                        TopicConfig cloned;
                        try {
                            cloned = (TopicConfig) super.clone();
                        } catch (CloneNotSupportedException e) {
                            throw new AssertionError(e);
                        }
                        // The long array is copied so the clone and the original never share mid.
                        // An empty array is left as is.
                        if (this.mid != null && this.mid.length > 0) {
                            cloned.mid = this.mid.clone();
                        }
                        return cloned;
                    }

                    @Override
                    public boolean equals(Object o) {
                        if (o == this) {
                            return true;
                        }
                        if (!(o instanceof TopicConfig)) {
                            return false;
                        }
                        TopicConfig other = (TopicConfig) o;
                        if (!InternalNano.equals(mid, other.mid)) {
                            return false;
                        }
                        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
                        }
                        return unknownFieldData.equals(other.unknownFieldData);
                    }

                    @Override
                    public int hashCode() {
                        int result = 17;
                        result = 31 * result + getClass().getName().hashCode();
                        result = 31 * result + InternalNano.hashCode(mid);
                        result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
                        return result;
                    }

                    @Override
                    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                        // Values are always written unpacked, one tag-8 record each. mergeFrom
                        // accepts both this and the packed tag-10 form.
                        if (mid != null && mid.length > 0) {
                            for (int i = 0; i < mid.length; i++) {
                                output.writeInt64(1, mid[i]);
                            }
                        }
                        super.writeTo(output);
                    }

                    @Override
                    protected int computeSerializedSize() {
                        int size = super.computeSerializedSize();
                        if (mid != null && mid.length > 0) {
                            // This must match writeTo byte for byte, since the cached size is used
                            // as the length prefix when this message is nested.
                            int dataSize = 0;
                            for (int i = 0; i < mid.length; i++) {
                                dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(mid[i]);
                            }
                            size += dataSize;
                            // writeTo emits mid unpacked, one tag per value. The tag for field 1
                            // as a varint fits in one byte, so each element adds 1. For mid = {1,
                            // 300}: dataSize 1 + 2 = 3, plus 2 tag bytes = 5.
                            size += 1 * mid.length;
                        }
                        return size;
                    }

                    @Override
                    public TopicConfig mergeFrom(CodedInputByteBufferNano input) throws IOException {
                        while (true) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    return this;
                                case 8: {
                                    // Unpacked form of mid: tag 8 is field 1 with varint wire type
                                    // (1 << 3 | 0). Each value carries its own tag, and the run of
                                    // consecutive tags is counted first.
                                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                                    int i = mid == null ? 0 : mid.length;
                                    long[] newArray = new long[i + arrayLength];
                                    if (i != 0) {
                                        System.arraycopy(mid, 0, newArray, 0, i);
                                    }
                                    // As in QueryInformation's topic_config case, readTag() here
                                    // only steps over an already counted tag-8 prefix. The final
                                    // value below is read without it, so the outer loop sees the
                                    // next real tag.
                                    for (; i < newArray.length - 1; i++) {
                                        newArray[i] = input.readInt64();
                                        input.readTag();
                                    }
                                    newArray[i] = input.readInt64();
                                    mid = newArray;
                                    break;
                                }
                                case 10: {
                                    // Packed form of mid: tag 10 is field 1 with length-delimited
                                    // wire type (1 << 3 | 2). The length is a byte count, not a
                                    // value count, because each varint takes 1 to 10 bytes.
                                    int length = input.readRawVarint32();
                                    int limit = input.pushLimit(length);
                                    int valuesSize = 0;
                                    int startPos = input.getPosition();
                                    // This first pass only counts the values inside the limit so
                                    // the array can be sized once. For example, a 3-byte payload
                                    // holding 1 and 300 counts 2 values (1 byte + 2 bytes).
                                    while (input.getBytesUntilLimit() > 0) {
                                        input.readInt64();
                                        valuesSize++;
                                    }
                                    // Rewinding to startPos lets the second pass read the same
                                    // bytes again, this time storing them. Both passes must read
                                    // the same way or the count will not match.
                                    input.rewindToPosition(startPos);
                                    int i = mid == null ? 0 : mid.length;
                                    long[] newArray = new long[i + valuesSize];
                                    if (i != 0) {
                                        System.arraycopy(mid, 0, newArray, 0, i);
                                    }
                                    // Unlike the unpacked case, no tags sit between packed values,
                                    // so every value, including the last, is read back to back.
                                    for (; i < newArray.length; i++) {
                                        newArray[i] = input.readInt64();
                                    }
                                    mid = newArray;
                                    // This restores the outer limit saved by pushLimit. It must
                                    // come after all packed values are read, or reads past the
                                    // payload would run into the enclosing message.
                                    input.popLimit(limit);
                                    break;
                                }
                                default: {
                                    if (!super.storeUnknownField(input, tag)) {
                                        return this;
                                    }
                                    break;
                                }
                            }
                        }
                    }

                    public static TopicConfig parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(new TopicConfig(), data);
                    }

                    public static TopicConfig parseFrom(CodedInputByteBufferNano input) throws IOException {
                        return new TopicConfig().mergeFrom(input);
                    }
                }
            }
        }

        /**
         * Seven optional fields, each with its own bitField0_ bit from 0x1 (field 1) to 0x40
         * (field 7). The bit, not the value, decides whether a field is written or compared.
         */
        public static final class PromotionInfo extends ExtendableMessageNano<PromotionInfo>
                implements Cloneable {
            private static volatile PromotionInfo[] _emptyArray;
            private int bitField0_;

            public static PromotionInfo[] emptyArray() {
                // Lazily initializes the empty array
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new PromotionInfo[0];
                        }
                    }
                }
                return _emptyArray;
            }

            // optional string promotion_id = 1;
            private String promotionId_;

            public String getPromotionId() {
                return promotionId_;
            }

            public boolean hasPromotionId() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public PromotionInfo clearPromotionId() {
                // Cleared strings become "" rather than null, so getters, equals and hashCode
                // never see null.
                promotionId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * A null value is rejected before any state changes, so the has-bit is never set over
             * a null string.
             */
            public PromotionInfo setPromotionId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                promotionId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            // optional int32 type = 2;
            private int type_;

            public int getType() {
                return type_;
            }

            public boolean hasType() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public PromotionInfo clearType() {
                type_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public PromotionInfo setType(int value) {
                type_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            // optional int32 price_option = 3;
            private int priceOption_;

            public int getPriceOption() {
                return priceOption_;
            }

            public boolean hasPriceOption() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public PromotionInfo clearPriceOption() {
                priceOption_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public PromotionInfo setPriceOption(int value) {
                priceOption_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            // optional int64 price_micros = 4;
            private long priceMicros_;

            public long getPriceMicros() {
                return priceMicros_;
            }

            public boolean hasPriceMicros() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public PromotionInfo clearPriceMicros() {
                priceMicros_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public PromotionInfo setPriceMicros(long value) {
                priceMicros_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            // optional string app_family_id = 5;
            private String appFamilyId_;

            public String getAppFamilyId() {
                return appFamilyId_;
            }

            public boolean hasAppFamilyId() {
                return (bitField0_ & 0x00000010) != 0;
            }

            public PromotionInfo clearAppFamilyId() {
                appFamilyId_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public PromotionInfo setAppFamilyId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                appFamilyId_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            // optional string app_id = 6;
            private String appId_;

            public String getAppId() {
                return appId_;
            }

            public boolean hasAppId() {
                return (bitField0_ & 0x00000020) != 0;
            }

            public PromotionInfo clearAppId() {
                appId_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            public PromotionInfo setAppId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                appId_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            // optional bool custom_text = 7;
            private boolean customText_;

            public boolean getCustomText() {
                return customText_;
            }

            public boolean hasCustomText() {
                return (bitField0_ & 0x00000040) != 0;
            }

            public PromotionInfo clearCustomText() {
                customText_ = false;
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            public PromotionInfo setCustomText(boolean value) {
                customText_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public PromotionInfo() {
                clear();
            }

            public PromotionInfo clear() {
                bitField0_ = 0;
                promotionId_ = "";
                type_ = 0;
                priceOption_ = 0;
                priceMicros_ = 0L;
                appFamilyId_ = "";
                appId_ = "";
                customText_ = false;
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            @Override
            public PromotionInfo clone() {
                // A field-by-field copy is enough here, since every field is a primitive or an
                // immutable String.
                try {
                    return (PromotionInfo) super.clone();
                } catch (CloneNotSupportedException e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof PromotionInfo)) {
                    return false;
                }
                PromotionInfo other = (PromotionInfo) o;
                if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))) {
                    if ((bitField0_ & 0x00000001) != 0) {
                        // equals can call equals() on the field directly, because the setter,
                        // clear and readString never leave it null.
                        if (!promotionId_.equals(other.promotionId_)) {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
                if (((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))) {
                    if ((bitField0_ & 0x00000002) != 0) {
                        if (!(type_ == other.type_)) {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
                if (((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))) {
                    if ((bitField0_ & 0x00000004) != 0) {
                        if (!(priceOption_ == other.priceOption_)) {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
                if (((bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008))) {
                    if ((bitField0_ & 0x00000008) != 0) {
                        if (!(priceMicros_ == other.priceMicros_)) {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
                if (((bitField0_ & 0x00000010) == (other.bitField0_ & 0x00000010))) {
                    if ((bitField0_ & 0x00000010) != 0) {
                        if (!appFamilyId_.equals(other.appFamilyId_)) {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
                if (((bitField0_ & 0x00000020) == (other.bitField0_ & 0x00000020))) {
                    if ((bitField0_ & 0x00000020) != 0) {
                        if (!appId_.equals(other.appId_)) {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
                if (((bitField0_ & 0x00000040) == (other.bitField0_ & 0x00000040))) {
                    if ((bitField0_ & 0x00000040) != 0) {
                        if (!(customText_ == other.customText_)) {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
                if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                    return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
                }
                return unknownFieldData.equals(other.unknownFieldData);
            }

            @Override
            public int hashCode() {
                int result = 17;
                result = 31 * result + getClass().getName().hashCode();
                // The string fields are never null here, because clear uses "" and the setters
                // reject null, so no null check is needed.
                result = 31 * result + promotionId_.hashCode();
                result = 31 * result + type_;
                result = 31 * result + priceOption_;
                // This folds the 64-bit value into 32 bits by XORing its high and low halves, the
                // same result Long.hashCode gives.
                result = 31 * result + ((int) (priceMicros_ ^ (priceMicros_ >>> 32)));
                result = 31 * result + appFamilyId_.hashCode();
                result = 31 * result + appId_.hashCode();
                // 1231 and 1237 are the same constants Boolean.hashCode uses for true and false.
                result = 31 * result + (customText_ ? 1231 : 1237);
                result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
                return result;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeString(1, promotionId_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, type_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeInt32(3, priceOption_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    output.writeInt64(4, priceMicros_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    output.writeString(5, appFamilyId_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    output.writeString(6, appId_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    output.writeBool(7, customText_);
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, promotionId_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, type_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(3, priceOption_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(4, priceMicros_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(5, appFamilyId_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(6, appId_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    size += CodedOutputByteBufferNano.computeBoolSize(7, customText_);
                }
                return size;
            }

            @Override
            public PromotionInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // Tags here: 10, 42 and 50 are fields 1, 5 and 6 as length-delimited
                        // strings, and 16, 24, 32 and 56 are fields 2, 3, 4 and 7 as varints.
                        case 10: {
                            promotionId_ = input.readString();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            type_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 24: {
                            priceOption_ = input.readInt32();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 32: {
                            priceMicros_ = input.readInt64();
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 42: {
                            appFamilyId_ = input.readString();
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 50: {
                            appId_ = input.readString();
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 56: {
                            customText_ = input.readBool();
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        default: {
                            if (!super.storeUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                    }
                }
            }

            public static PromotionInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new PromotionInfo(), data);
            }

            public static PromotionInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new PromotionInfo().mergeFrom(input);
            }
        }
    }
}
