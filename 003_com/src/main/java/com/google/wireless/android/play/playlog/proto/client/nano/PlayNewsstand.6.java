package com.google.wireless.android.play.playlog.proto.client.nano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

public interface PlayNewsstand {

    /**
     * Scalar fields record presence in bitField0_ and are written only when their bit is set.
     * Message fields are written only when non-null.
     */
    public static final class SourceAnalytics extends
            ExtendableMessageNano<SourceAnalytics> implements Cloneable {

        private static volatile SourceAnalytics[] _emptyArray;

        private int genomeDataSourceId_;

        private int genomeRootMixerId_;

        private int dynamicRootMixerAnalyticsId_;

        public SourceAdInfo sourceAdInfo;

        public FinskyPromotionInfo finskyPromotionInfo;

        public PromotionInfo promotionInfo;

        private String clusterId_;

        private int clusterType_;

        private String googleTrendsCategory_;

        private boolean mergeServerGwsError_;

        public FCSAnalytics fcsAnalyticsInfo;

        /**
         * Presence bits: 0x1 genomeDataSourceId_, 0x2 genomeRootMixerId_, 0x4
         * dynamicRootMixerAnalyticsId_, 0x8 clusterId_, 0x10 clusterType_, 0x20
         * googleTrendsCategory_, 0x40 mergeServerGwsError_. The bits follow declaration order, not
         * field number, so 0x2 guards field 7 and 0x4 guards field 11. Message fields have no bit;
         * null means absent.
         */
        private int bitField0_;

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof SourceAnalytics)) {
                return false;
            }
            SourceAnalytics other = (SourceAnalytics) o;
            // Presence bits and stored values are compared separately. Two messages with a field
            // unset still differ if their stored values differ, and a field set to its default
            // value differs from one left unset.
            if (((bitField0_ & 0x1) == (other.bitField0_ & 0x1))
            && (genomeDataSourceId_ == other.genomeDataSourceId_)
            && ((bitField0_ & 0x2) == (other.bitField0_ & 0x2))
            && (genomeRootMixerId_ == other.genomeRootMixerId_)
            && ((bitField0_ & 0x4) == (other.bitField0_ & 0x4))
            && (dynamicRootMixerAnalyticsId_ == other.dynamicRootMixerAnalyticsId_)
            && (sourceAdInfo == null ? other.sourceAdInfo == null :
                    sourceAdInfo.equals(other.sourceAdInfo))
            && (finskyPromotionInfo == null ? other.finskyPromotionInfo == null :
                    finskyPromotionInfo.equals(other.finskyPromotionInfo))
            && (promotionInfo == null ? other.promotionInfo == null :
                    promotionInfo.equals(other.promotionInfo))
            && ((bitField0_ & 0x8) == (other.bitField0_ & 0x8))
            && clusterId_.equals(other.clusterId_)
            && ((bitField0_ & 0x10) == (other.bitField0_ & 0x10))
            && (clusterType_ == other.clusterType_)
            && ((bitField0_ & 0x20) == (other.bitField0_ & 0x20))
            && googleTrendsCategory_.equals(other.googleTrendsCategory_)
            && ((bitField0_ & 0x40) == (other.bitField0_ & 0x40))
            && (mergeServerGwsError_ == other.mergeServerGwsError_)
            && (fcsAnalyticsInfo == null ? other.fcsAnalyticsInfo == null :
                    fcsAnalyticsInfo.equals(other.fcsAnalyticsInfo))) {
                // A null and an empty unknown-field store count as equal, matching hashCode, which
                // yields 0 for both.
                if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                    return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
                }
                return unknownFieldData.equals(other.unknownFieldData);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Seeding with the class name keeps messages of different types with the same contents
            // from hashing alike. Presence bits are left out; that only adds collisions, since
            // equals still tells such messages apart.
            int result = 17;
            int hashCode = getClass().getName().hashCode();
            result = 31 * result + hashCode;
            result = 31 * result + genomeDataSourceId_;
            result = 31 * result + genomeRootMixerId_;
            result = 31 * result + dynamicRootMixerAnalyticsId_;
            result = 31 * result + (sourceAdInfo == null ? 0 : sourceAdInfo.hashCode());
            result = 31 * result + (finskyPromotionInfo == null ? 0 : finskyPromotionInfo.hashCode());
            result = 31 * result + (promotionInfo == null ? 0 : promotionInfo.hashCode());
            result = 31 * result + clusterId_.hashCode();
            result = 31 * result + clusterType_;
            result = 31 * result + googleTrendsCategory_.hashCode();
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
            result = 31 * result + (mergeServerGwsError_ ? 1231 : 1237);
            result = 31 * result + (fcsAnalyticsInfo == null ? 0 : fcsAnalyticsInfo.hashCode());
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ?
                    0 : unknownFieldData.hashCode());
            return result;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws java.io.IOException {
            // Fields are written in ascending field-number order, whatever their bit order. Each
            // guard here must match the one in computeSerializedSize, or the length written ahead
            // of a nested message will not match its bytes.
            if ((bitField0_ & 0x1) != 0) {
                output.writeInt32(1, genomeDataSourceId_);
            }
            if (sourceAdInfo != null) {
                output.writeMessage(2, sourceAdInfo);
            }
            if (finskyPromotionInfo != null) {
                output.writeMessage(3, finskyPromotionInfo);
            }
            if (promotionInfo != null) {
                output.writeMessage(4, promotionInfo);
            }
            if ((bitField0_ & 0x8) != 0) {
                output.writeString(5, clusterId_);
            }
            if ((bitField0_ & 0x10) != 0) {
                output.writeInt32(6, clusterType_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeInt32(7, genomeRootMixerId_);
            }
            if ((bitField0_ & 0x20) != 0) {
                output.writeString(8, googleTrendsCategory_);
            }
            if ((bitField0_ & 0x40) != 0) {
                output.writeBool(9, mergeServerGwsError_);
            }
            if (fcsAnalyticsInfo != null) {
                output.writeMessage(10, fcsAnalyticsInfo);
            }
            if ((bitField0_ & 0x4) != 0) {
                output.writeInt32(11, dynamicRootMixerAnalyticsId_);
            }
            // Unknown fields and extensions read earlier are written after the known fields.
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Start from the size of unknown fields and extensions so the total matches everything
            // writeTo emits, including super.writeTo.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, genomeDataSourceId_);
            }
            if (sourceAdInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, sourceAdInfo);
            }
            if (finskyPromotionInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, finskyPromotionInfo);
            }
            if (promotionInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, promotionInfo);
            }
            if ((bitField0_ & 0x8) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(5, clusterId_);
            }
            if ((bitField0_ & 0x10) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, clusterType_);
            }
            if ((bitField0_ & 0x2) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, genomeRootMixerId_);
            }
            if ((bitField0_ & 0x20) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(8, googleTrendsCategory_);
            }
            if ((bitField0_ & 0x40) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(9, mergeServerGwsError_);
            }
            if (fcsAnalyticsInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(10, fcsAnalyticsInfo);
            }
            if ((bitField0_ & 0x4) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(11, dynamicRootMixerAnalyticsId_);
            }
            return size;
        }

        @Override
        public SourceAnalytics mergeFrom(
                CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                // A tag is the field number shifted left by 3 plus the wire type. For example, 8
                // is field 1 as a varint (1<<3|0), 18 is field 2 length-delimited (2<<3|2), and 88
                // is field 11 as a varint (11<<3|0). A known field number arriving with another
                // wire type gives a different tag, lands in default and is kept as unknown data.
                switch (tag) {
                    // Tag 0 means the input is exhausted.
                    case 0:
                        return this; // done
                    default: {
                        // storeUnknownField returns false on an end-group tag, which ends this
                        // message. Otherwise the field is kept, so it survives a later writeTo.
                        if (!super.storeUnknownField(input, tag)) {
                            return this; // done
                        }
                        break;
                    }
                    case 8: {
                        genomeDataSourceId_ = input.readInt32();
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 18: {
                        // A repeated occurrence of a message field is merged into the existing
                        // instance, not replaced. Scalar fields simply keep the last value read.
                        if (sourceAdInfo == null) {
                            sourceAdInfo = new SourceAdInfo();
                        }
                        input.readMessage(sourceAdInfo);
                        break;
                    }
                    case 26: {
                        if (finskyPromotionInfo == null) {
                            finskyPromotionInfo = new FinskyPromotionInfo();
                        }
                        input.readMessage(finskyPromotionInfo);
                        break;
                    }
                    case 34: {
                        if (promotionInfo == null) {
                            promotionInfo = new PromotionInfo();
                        }
                        input.readMessage(promotionInfo);
                        break;
                    }
                    case 42: {
                        clusterId_ = input.readString();
                        bitField0_ |= 0x8;
                        break;
                    }
                    case 48: {
                        clusterType_ = input.readInt32();
                        bitField0_ |= 0x10;
                        break;
                    }
                    case 56: {
                        genomeRootMixerId_ = input.readInt32();
                        bitField0_ |= 0x2;
                        break;
                    }
                    case 66: {
                        googleTrendsCategory_ = input.readString();
                        bitField0_ |= 0x20;
                        break;
                    }
                    case 72: {
                        mergeServerGwsError_ = input.readBool();
                        bitField0_ |= 0x40;
                        break;
                    }
                    case 82: {
                        if (fcsAnalyticsInfo == null) {
                            fcsAnalyticsInfo = new FCSAnalytics();
                        }
                        input.readMessage(fcsAnalyticsInfo);
                        break;
                    }
                    case 88: {
                        dynamicRootMixerAnalyticsId_ = input.readInt32();
                        bitField0_ |= 0x4;
                        break;
                    }
                }
            }
        }

        public static SourceAnalytics parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed
            // message.
            return com.google.protobuf.nano.MessageNano.mergeFrom(new SourceAnalytics(), data);
        }

        public static SourceAnalytics parseFrom(
                CodedInputByteBufferNano input)
                throws java.io.IOException {
            // Reads until tag 0 or an end-group tag.
            return new SourceAnalytics().mergeFrom(input);
        }

        /**
         * Presence of each field is shown only by a non-null reference; there are no presence
         * bits. docEntity is repeated, the other four fields are single messages.
         */
        public static final class FCSAnalytics extends
                ExtendableMessageNano<FCSAnalytics> implements Cloneable {

            private static volatile FCSAnalytics[] _emptyArray;
            /**
             * Double-checked locking: the volatile field lets the unlocked first read see a fully
             * built array, and the second check under the lock keeps two threads from each
             * creating one. A zero-length array holds nothing to mutate, so one instance is shared
             * by all callers.
             */
            public static FCSAnalytics[] emptyArray() {
                // Lazily initializes the empty array
                if (_emptyArray == null) {
                    synchronized (
                            InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new FCSAnalytics[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public QueryInformation newsstandQuery;

            public ScoringInformation scoringInformation;

            public DocumentEntity[] docEntity;

            public UserLocation userLocation;

            public ExperimentalSignals experimentalSignals;

            /**
             * Calling clear makes a new instance start in the same state as a cleared one.
             */
            public FCSAnalytics() {
                clear();
            }

            /**
             * Resets every field to absent and returns this for chaining. docEntity becomes the
             * shared empty array, not null. cachedSize -1 marks the serialized size as not yet
             * computed.
             */
            public FCSAnalytics clear() {
                newsstandQuery = null;
                scoringInformation = null;
                docEntity = DocumentEntity.emptyArray();
                userLocation = null;
                experimentalSignals = null;
                unknownFieldData = null;
                cachedSize = -1;
                return this;
            }

            @Override
            public FCSAnalytics clone() {
                FCSAnalytics cloned;
                try {
                    // super.clone copies fields shallowly, so each submessage is then cloned and
                    // the copy shares no nested message with the original.
                    // CloneNotSupportedException cannot occur because the class implements
                    // Cloneable.
                    cloned = (FCSAnalytics) super.clone();
                } catch (CloneNotSupportedException ex) {
                    throw new AssertionError(ex);
                }
                if (newsstandQuery != null) {
                    cloned.newsstandQuery = newsstandQuery.clone();
                }
                if (scoringInformation != null) {
                    cloned.scoringInformation = scoringInformation.clone();
                }
                // An empty docEntity stays pointing at the same zero-length array, and null slots
                // stay null in the copy.
                if (docEntity != null && docEntity.length > 0) {
                    cloned.docEntity = new DocumentEntity[docEntity.length];
                    for (int i = 0; i < docEntity.length; i++) {
                        if (docEntity[i] != null) {
                            cloned.docEntity[i] = docEntity[i].clone();
                        }
                    }
                }
                if (userLocation != null) {
                    cloned.userLocation = userLocation.clone();
                }
                if (experimentalSignals != null) {
                    cloned.experimentalSignals = experimentalSignals.clone();
                }
                return cloned;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof FCSAnalytics)) {
                    return false;
                }
                FCSAnalytics other = (FCSAnalytics) o;
                if ((newsstandQuery == null ? other.newsstandQuery == null :
                        newsstandQuery.equals(other.newsstandQuery))
                && (scoringInformation == null ? other.scoringInformation == null :
                        scoringInformation.equals(other.scoringInformation))
                && InternalNano.equals(docEntity, other.docEntity)
                && (userLocation == null ? other.userLocation == null :
                        userLocation.equals(other.userLocation))
                && (experimentalSignals == null ? other.experimentalSignals == null :
                        experimentalSignals.equals(other.experimentalSignals))) {
                    if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
                    }
                    return unknownFieldData.equals(other.unknownFieldData);
                }
                return false;
            }

            @Override
            public int hashCode() {
                int result = 17;
                int hashCode = getClass().getName().hashCode();
                result = 31 * result + hashCode;
                result = 31 * result + (newsstandQuery == null ? 0 : newsstandQuery.hashCode());
                result = 31 * result + (scoringInformation == null ? 0 : scoringInformation.hashCode());
                result = 31 * result + InternalNano.hashCode(docEntity);
                result = 31 * result + (userLocation == null ? 0 : userLocation.hashCode());
                result = 31 * result + (experimentalSignals == null ? 0 : experimentalSignals.hashCode());
                result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ?
                        0 : unknownFieldData.hashCode());
                return result;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output)
                    throws java.io.IOException {
                if (newsstandQuery != null) {
                    output.writeMessage(1, newsstandQuery);
                }
                if (scoringInformation != null) {
                    output.writeMessage(2, scoringInformation);
                }
                // Null elements are skipped here and in computeSerializedSize alike, so a partly
                // filled array still serializes consistently. Each element goes out as its own
                // field-3 entry.
                if (docEntity != null && docEntity.length > 0) {
                    for (int i = 0; i < docEntity.length; i++) {
                        DocumentEntity element = docEntity[i];
                        if (element != null) {
                            output.writeMessage(3, element);
                        }
                    }
                }
                if (userLocation != null) {
                    output.writeMessage(4, userLocation);
                }
                if (experimentalSignals != null) {
                    // Field 7 follows field 4 so output stays in ascending field-number order.
                    output.writeMessage(7, experimentalSignals);
                }
                super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (newsstandQuery != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, newsstandQuery);
                }
                if (scoringInformation != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, scoringInformation);
                }
                if (docEntity != null && docEntity.length > 0) {
                    for (int i = 0; i < docEntity.length; i++) {
                        DocumentEntity element = docEntity[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                        }
                    }
                }
                if (userLocation != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, userLocation);
                }
                if (experimentalSignals != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(7, experimentalSignals);
                }
                return size;
            }

            @Override
            public FCSAnalytics mergeFrom(
                    CodedInputByteBufferNano input) throws java.io.IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this; // done
                        default: {
                            if (!super.storeUnknownField(input, tag)) {
                                return this; // done
                            }
                            break;
                        }
                        // Tags 10, 18, 26 and 34 are fields 1 to 4, all length-delimited.
                        case 10: {
                            if (newsstandQuery == null) {
                                newsstandQuery = new QueryInformation();
                            }
                            input.readMessage(newsstandQuery);
                            break;
                        }
                        case 18: {
                            if (scoringInformation == null) {
                                scoringInformation = new ScoringInformation();
                            }
                            input.readMessage(scoringInformation);
                            break;
                        }
                        case 26: {
                            // getRepeatedFieldArrayLength counts how many tag-26 entries follow
                            // back to back and returns the stream to where it was. That lets the
                            // array be sized once for the whole run instead of growing per
                            // element.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                            // New entries are appended after any already held, so merging twice
                            // concatenates. For example, 2 existing entries and a run of 3 give a
                            // 5-slot array filled at indices 2, 3 and 4.
                            int i = docEntity == null ? 0 : docEntity.length;
                            DocumentEntity[] newArray = new DocumentEntity[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(docEntity, 0, newArray, 0, i);
                            }
                            // Every element but the last is followed by readTag, which consumes
                            // the tag-26 that starts the next element; the count above guarantees
                            // that tag is there.
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new DocumentEntity();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            // Last one without readTag.
                            newArray[i] = new DocumentEntity();
                            // The tag after the last element belongs to the outer loop, which must
                            // read it itself; consuming it here would lose that field.
                            input.readMessage(newArray[i]);
                            docEntity = newArray;
                            break;
                        }
                        case 34: {
                            if (userLocation == null) {
                                userLocation = new UserLocation();
                            }
                            input.readMessage(userLocation);
                            break;
                        }
                        // 58 is field 7, length-delimited (7<<3|2). Field numbers 5 and 6 reach
                        // default and are kept as unknown data.
                        case 58: {
                            if (experimentalSignals == null) {
                                experimentalSignals = new ExperimentalSignals();
                            }
                            input.readMessage(experimentalSignals);
                            break;
                        }
                    }
                }
            }

            public static FCSAnalytics parseFrom(byte[] data)
                    throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
                return com.google.protobuf.nano.MessageNano.mergeFrom(new FCSAnalytics(), data);
            }

            public static FCSAnalytics parseFrom(
                    CodedInputByteBufferNano input)
                    throws java.io.IOException {
                return new FCSAnalytics().mergeFrom(input);
            }

            /**
             * Both fields are optional nested messages, fields 1 and 2, present when non-null.
             */
            public static final class ExperimentalSignals extends
                    ExtendableMessageNano<ExperimentalSignals> implements Cloneable {

                private static volatile ExperimentalSignals[] _emptyArray;
                public static ExperimentalSignals[] emptyArray() {
                    // Lazily initializes the empty array
                    if (_emptyArray == null) {
                        synchronized (
                                InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new ExperimentalSignals[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                public PersonalizationSignals personalizationSignals;

                public WebkickSignals webkickSignals;

                public ExperimentalSignals() {
                    clear();
                }

                public ExperimentalSignals clear() {
                    personalizationSignals = null;
                    webkickSignals = null;
                    unknownFieldData = null;
                    cachedSize = -1;
                    return this;
                }

                @Override
                public ExperimentalSignals clone() {
                    ExperimentalSignals cloned;
                    try {
                        cloned = (ExperimentalSignals) super.clone();
                    } catch (CloneNotSupportedException ex) {
                        throw new AssertionError(ex);
                    }
                    if (personalizationSignals != null) {
                        cloned.personalizationSignals = personalizationSignals.clone();
                    }
                    if (webkickSignals != null) {
                        cloned.webkickSignals = webkickSignals.clone();
                    }
                    return cloned;
                }

                @Override
                public boolean equals(Object o) {
                    if (o == this) {
                        return true;
                    }
                    if (!(o instanceof ExperimentalSignals)) {
                        return false;
                    }
                    ExperimentalSignals other = (ExperimentalSignals) o;
                    if ((personalizationSignals == null ? other.personalizationSignals == null :
                            personalizationSignals.equals(other.personalizationSignals))
                    && (webkickSignals == null ? other.webkickSignals == null :
                            webkickSignals.equals(other.webkickSignals))) {
                        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
                        }
                        return unknownFieldData.equals(other.unknownFieldData);
                    }
                    return false;
                }

                @Override
                public int hashCode() {
                    int result = 17;
                    int hashCode = getClass().getName().hashCode();
                    result = 31 * result + hashCode;
                    result = 31 * result + (personalizationSignals == null ? 0 : personalizationSignals.hashCode());
                    result = 31 * result + (webkickSignals == null ? 0 : webkickSignals.hashCode());
                    result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ?
                            0 : unknownFieldData.hashCode());
                    return result;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output)
                        throws java.io.IOException {
                    if (personalizationSignals != null) {
                        output.writeMessage(1, personalizationSignals);
                    }
                    if (webkickSignals != null) {
                        output.writeMessage(2, webkickSignals);
                    }
                    super.writeTo(output);
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if (personalizationSignals != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, personalizationSignals);
                    }
                    if (webkickSignals != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, webkickSignals);
                    }
                    return size;
                }

                @Override
                public ExperimentalSignals mergeFrom(
                        CodedInputByteBufferNano input) throws java.io.IOException {
                    while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                return this; // done
                            default: {
                                if (!super.storeUnknownField(input, tag)) {
                                    return this; // done
                                }
                                break;
                            }
                            // Tags 10 and 18 are fields 1 and 2, length-delimited. A repeated
                            // occurrence is merged into the existing instance.
                            case 10: {
                                if (personalizationSignals == null) {
                                    personalizationSignals = new PersonalizationSignals();
                                }
                                input.readMessage(personalizationSignals);
                                break;
                            }
                            case 18: {
                                if (webkickSignals == null) {
                                    webkickSignals = new WebkickSignals();
                                }
                                input.readMessage(webkickSignals);
                                break;
                            }
                        }
                    }
                }

                public static ExperimentalSignals parseFrom(byte[] data)
                        throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
                    return com.google.protobuf.nano.MessageNano.mergeFrom(new ExperimentalSignals(), data);
                }

                public static ExperimentalSignals parseFrom(
                        CodedInputByteBufferNano input)
                        throws java.io.IOException {
                    return new ExperimentalSignals().mergeFrom(input);
                }
            }
        }
    }

}
