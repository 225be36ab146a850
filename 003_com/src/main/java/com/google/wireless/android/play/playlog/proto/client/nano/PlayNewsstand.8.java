package com.google.wireless.android.play.playlog.proto.client.nano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Groups the nested message classes of this schema; the interface itself declares no members of
 * its own.
 */
public interface PlayNewsstand {



    public static final class SourceAnalytics extends
            ExtendableMessageNano<SourceAnalytics> implements Cloneable {
        private int bitField0_;

        public static final class FCSAnalytics extends
                ExtendableMessageNano<FCSAnalytics> implements Cloneable {

            public static final class ExperimentalSignals extends
                    ExtendableMessageNano<ExperimentalSignals> implements Cloneable {

                /**
                 * Nested message whose optional scalar fields each own one bit in bitField0_. A
                 * bit is set when the field is read from the wire, and only fields with their bit
                 * set are written back out. documentHubs is repeated, so it has no bit: it is
                 * written whenever it holds non-null elements.
                 */
                public static final class PersonalizationSignals extends
                        ExtendableMessageNano<PersonalizationSignals> implements Cloneable {
                    /**
                     * Bit k, counting from 0x1, maps to the scalars in declaration order. For
                     * example 0x1 is domainMatchScore_ and 0x2000 is hubMatchScore_. Keep equals,
                     * writeTo, computeSerializedSize and mergeFrom using the same mask for each
                     * field.
                     */
                    private int bitField0_;

                    private float domainMatchScore_;

                    private boolean domainPrefixMatch_;

                    private int newsTopic_;

                    private float newsInterestLevel_;

                    private float newsTopicPromotion_;

                    private float newsTopicDemotion_;

                    private float localInterestMatchScore_;

                    private float localPopularityScore_;

                    private float userToStoryDistance_;

                    private int storyLocationFeatureType_;

                    private boolean isLocalPublisher_;

                    private float languageDemotion_;

                    private float countryDemotion_;

                    /**
                     * Public and nullable. Null and a zero-length array both serialize to nothing,
                     * and null elements are skipped when writing and sizing.
                     */
                    public DocumentHub[] documentHubs;

                    private float hubMatchScore_;

                    @Override
                    public boolean equals(Object o) {
                        if (o == this) {
                            return true;
                        }
                        if (!(o instanceof PersonalizationSignals)) {
                            return false;
                        }
                        PersonalizationSignals other = (PersonalizationSignals) o;
                        // Presence bits are compared as well as values, so an unset field and a
                        // field explicitly set to the same value are not equal. Floats are
                        // compared by bit pattern: NaN equals NaN, but 0.0f and -0.0f differ.
                        return (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
                                && (Float.floatToIntBits(domainMatchScore_) == Float
                                        .floatToIntBits(other.domainMatchScore_)))
                                && ((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))
                                && ((domainPrefixMatch_ == other.domainPrefixMatch_))
                                && ((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))
                                && ((newsTopic_ == other.newsTopic_))
                                && ((bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008))
                                && (Float.floatToIntBits(newsInterestLevel_) == Float
                                        .floatToIntBits(other.newsInterestLevel_))
                                && ((bitField0_ & 0x00000010) == (other.bitField0_ & 0x00000010))
                                && (Float.floatToIntBits(newsTopicPromotion_) == Float
                                        .floatToIntBits(other.newsTopicPromotion_))
                                && ((bitField0_ & 0x00000020) == (other.bitField0_ & 0x00000020))
                                && (Float.floatToIntBits(newsTopicDemotion_) == Float
                                        .floatToIntBits(other.newsTopicDemotion_))
                                && ((bitField0_ & 0x00000040) == (other.bitField0_ & 0x00000040))
                                && (Float.floatToIntBits(localInterestMatchScore_) == Float
                                        .floatToIntBits(other.localInterestMatchScore_))
                                && ((bitField0_ & 0x00000080) == (other.bitField0_ & 0x00000080))
                                && (Float.floatToIntBits(localPopularityScore_) == Float
                                        .floatToIntBits(other.localPopularityScore_))
                                && ((bitField0_ & 0x00000100) == (other.bitField0_ & 0x00000100))
                                && (Float.floatToIntBits(userToStoryDistance_) == Float
                                        .floatToIntBits(other.userToStoryDistance_))
                                && ((bitField0_ & 0x00000200) == (other.bitField0_ & 0x00000200))
                                && ((storyLocationFeatureType_ == other.storyLocationFeatureType_))
                                && ((bitField0_ & 0x00000400) == (other.bitField0_ & 0x00000400))
                                && ((isLocalPublisher_ == other.isLocalPublisher_))
                                && ((bitField0_ & 0x00000800) == (other.bitField0_ & 0x00000800))
                                && (Float.floatToIntBits(languageDemotion_) == Float
                                        .floatToIntBits(other.languageDemotion_))
                                && ((bitField0_ & 0x00001000) == (other.bitField0_ & 0x00001000))
                                && (Float.floatToIntBits(countryDemotion_) == Float
                                        .floatToIntBits(other.countryDemotion_))
                                && (InternalNano.equals(documentHubs, other.documentHubs))
                                && ((bitField0_ & 0x00002000) == (other.bitField0_ & 0x00002000))
                                && (Float.floatToIntBits(hubMatchScore_) == Float
                                        .floatToIntBits(other.hubMatchScore_))
                                && (((unknownFieldData == null) || unknownFieldData.isEmpty())
                                        ? ((other.unknownFieldData == null)
                                                || other.unknownFieldData.isEmpty())
                                        : unknownFieldData.equals(other.unknownFieldData));
                    }

                    /**
                     * Presence bits are left out of the hash. Equal messages still hash equally
                     * because equals also requires equal values. Messages that differ only in
                     * presence simply collide.
                     */
                    @Override
                    public int hashCode() {
                        int result = 17;
                        // Mixing in the class name keeps a message of another type with the same
                        // field values from hashing the same.
                        result = (31 * result) + getClass().getName().hashCode();
                        result = (31 * result) + Float.floatToIntBits(domainMatchScore_);
                        // 1231 and 1237 follow the java.lang.Boolean hashCode convention for true
                        // and false.
                        result = (31 * result) + ((domainPrefixMatch_) ? 1231 : 1237);
                        result = (31 * result) + newsTopic_;
                        result = (31 * result) + Float.floatToIntBits(newsInterestLevel_);
                        result = (31 * result) + Float.floatToIntBits(newsTopicPromotion_);
                        result = (31 * result) + Float.floatToIntBits(newsTopicDemotion_);
                        result = (31 * result) + Float.floatToIntBits(localInterestMatchScore_);
                        result = (31 * result) + Float.floatToIntBits(localPopularityScore_);
                        result = (31 * result) + Float.floatToIntBits(userToStoryDistance_);
                        result = (31 * result) + storyLocationFeatureType_;
                        result = (31 * result) + ((isLocalPublisher_) ? 1231 : 1237);
                        result = (31 * result) + Float.floatToIntBits(languageDemotion_);
                        result = (31 * result) + Float.floatToIntBits(countryDemotion_);
                        result = (31 * result) + InternalNano.hashCode(documentHubs);
                        result = (31 * result) + Float.floatToIntBits(hubMatchScore_);
                        // Mirrors equals: a null or empty store contributes 0, so both cases hash
                        // alike.
                        result = (31 * result)
                                + (((unknownFieldData == null) || unknownFieldData.isEmpty()) ? 0
                                        : unknownFieldData.hashCode());
                        return result;
                    }

                    /**
                     * Fields are emitted in ascending field-number order, with the repeated field
                     * 16 between fields 15 and 17. Any unknown fields kept from parsing follow all
                     * known ones.
                     */
                    @Override
                    public void writeTo(CodedOutputByteBufferNano output)
                            throws IOException {
                        if ((bitField0_ & 0x00000001) != 0) {
                            output.writeFloat(3, domainMatchScore_);
                        }
                        if ((bitField0_ & 0x00000002) != 0) {
                            output.writeBool(4, domainPrefixMatch_);
                        }
                        if ((bitField0_ & 0x00000004) != 0) {
                            output.writeInt32(5, newsTopic_);
                        }
                        if ((bitField0_ & 0x00000008) != 0) {
                            output.writeFloat(6, newsInterestLevel_);
                        }
                        if ((bitField0_ & 0x00000010) != 0) {
                            output.writeFloat(7, newsTopicPromotion_);
                        }
                        if ((bitField0_ & 0x00000020) != 0) {
                            output.writeFloat(8, newsTopicDemotion_);
                        }
                        if ((bitField0_ & 0x00000040) != 0) {
                            output.writeFloat(9, localInterestMatchScore_);
                        }
                        if ((bitField0_ & 0x00000080) != 0) {
                            output.writeFloat(10, localPopularityScore_);
                        }
                        if ((bitField0_ & 0x00000100) != 0) {
                            output.writeFloat(11, userToStoryDistance_);
                        }
                        if ((bitField0_ & 0x00000200) != 0) {
                            output.writeInt32(12, storyLocationFeatureType_);
                        }
                        if ((bitField0_ & 0x00000400) != 0) {
                            output.writeBool(13, isLocalPublisher_);
                        }
                        if ((bitField0_ & 0x00000800) != 0) {
                            output.writeFloat(14, languageDemotion_);
                        }
                        if ((bitField0_ & 0x00001000) != 0) {
                            output.writeFloat(15, countryDemotion_);
                        }
                        if ((documentHubs != null) && (documentHubs.length > 0)) {
                            for (int i = 0; i < documentHubs.length; i++) {
                                DocumentHub element = documentHubs[i];
                                // A null slot is skipped rather than throwing, so a sparse array
                                // writes only its present messages.
                                if (element != null) {
                                    output.writeMessage(16, element);
                                }
                            }
                        }
                        if ((bitField0_ & 0x00002000) != 0) {
                            output.writeFloat(17, hubMatchScore_);
                        }
                        // Re-emits the unknown fields captured during mergeFrom, so data from a
                        // newer schema survives a parse/write round trip.
                        super.writeTo(output);
                    }

                    /**
                     * Must add exactly the bytes writeTo emits, under the same presence and null
                     * checks. A mismatch leaves a buffer sized from this value too small or too
                     * large for the real output.
                     */
                    @Override
                    protected int computeSerializedSize() {
                        int size = super.computeSerializedSize();
                        if ((bitField0_ & 0x00000001) != 0) {
                            size += CodedOutputByteBufferNano.computeFloatSize(3, domainMatchScore_);
                        }
                        if ((bitField0_ & 0x00000002) != 0) {
                            size += CodedOutputByteBufferNano.computeBoolSize(4, domainPrefixMatch_);
                        }
                        if ((bitField0_ & 0x00000004) != 0) {
                            size += CodedOutputByteBufferNano.computeInt32Size(5, newsTopic_);
                        }
                        if ((bitField0_ & 0x00000008) != 0) {
                            size += CodedOutputByteBufferNano.computeFloatSize(6, newsInterestLevel_);
                        }
                        if ((bitField0_ & 0x00000010) != 0) {
                            size += CodedOutputByteBufferNano.computeFloatSize(7,
                                    newsTopicPromotion_);
                        }
                        if ((bitField0_ & 0x00000020) != 0) {
                            size += CodedOutputByteBufferNano.computeFloatSize(8,
                                    newsTopicDemotion_);
                        }
                        if ((bitField0_ & 0x00000040) != 0) {
                            size += CodedOutputByteBufferNano.computeFloatSize(9,
                                    localInterestMatchScore_);
                        }
                        if ((bitField0_ & 0x00000080) != 0) {
                            size += CodedOutputByteBufferNano.computeFloatSize(10,
                                    localPopularityScore_);
                        }
                        if ((bitField0_ & 0x00000100) != 0) {
                            size += CodedOutputByteBufferNano.computeFloatSize(11,
                                    userToStoryDistance_);
                        }
                        if ((bitField0_ & 0x00000200) != 0) {
                            size += CodedOutputByteBufferNano.computeInt32Size(12,
                                    storyLocationFeatureType_);
                        }
                        if ((bitField0_ & 0x00000400) != 0) {
                            size += CodedOutputByteBufferNano.computeBoolSize(13, isLocalPublisher_);
                        }
                        if ((bitField0_ & 0x00000800) != 0) {
                            size += CodedOutputByteBufferNano.computeFloatSize(14,
                                    languageDemotion_);
                        }
                        if ((bitField0_ & 0x00001000) != 0) {
                            size += CodedOutputByteBufferNano.computeFloatSize(15,
                                    countryDemotion_);
                        }
                        if ((documentHubs != null) && (documentHubs.length > 0)) {
                            for (int i = 0; i < documentHubs.length; i++) {
                                DocumentHub element = documentHubs[i];
                                if (element != null) {
                                    size += CodedOutputByteBufferNano.computeMessageSize(16,
                                            element);
                                }
                            }
                        }
                        if ((bitField0_ & 0x00002000) != 0) {
                            size += CodedOutputByteBufferNano.computeFloatSize(17, hubMatchScore_);
                        }
                        return size;
                    }

                    /**
                     * Reads tags until end of input. When a scalar field appears more than once,
                     * the last value wins. Repeated field 16 is appended to any existing array
                     * rather than replacing it.
                     */
                    @Override
                    public PersonalizationSignals mergeFrom(
                            CodedInputByteBufferNano input) throws IOException {
                        while (true) {
                            // Each tag is (fieldNumber << 3) | wireType. For example 29 = 3*8 + 5
                            // (32-bit float), 32 = 4*8 + 0 (varint) and 130 = 16*8 + 2
                            // (length-delimited).
                            int tag = input.readTag();
                            switch (tag) {
                                // Tag 0 means the input is exhausted, so parsing ends normally.
                                case 0:
                                    return this;
                                default: {
                                    // Unrecognized tags are kept for later re-serialization. A
                                    // false return means an end-group tag, which closes this
                                    // message.
                                    if (!super.storeUnknownField(input, tag)) {
                                        return this;
                                    }
                                    break;
                                }
                                case 29: {
                                    domainMatchScore_ = input.readFloat();
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 32: {
                                    domainPrefixMatch_ = input.readBool();
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                                case 40: {
                                    newsTopic_ = input.readInt32();
                                    bitField0_ |= 0x00000004;
                                    break;
                                }
                                case 53: {
                                    newsInterestLevel_ = input.readFloat();
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                                case 61: {
                                    newsTopicPromotion_ = input.readFloat();
                                    bitField0_ |= 0x00000010;
                                    break;
                                }
                                case 69: {
                                    newsTopicDemotion_ = input.readFloat();
                                    bitField0_ |= 0x00000020;
                                    break;
                                }
                                case 77: {
                                    localInterestMatchScore_ = input.readFloat();
                                    bitField0_ |= 0x00000040;
                                    break;
                                }
                                case 85: {
                                    localPopularityScore_ = input.readFloat();
                                    bitField0_ |= 0x00000080;
                                    break;
                                }
                                case 93: {
                                    userToStoryDistance_ = input.readFloat();
                                    bitField0_ |= 0x00000100;
                                    break;
                                }
                                case 96: {
                                    storyLocationFeatureType_ = input.readInt32();
                                    bitField0_ |= 0x00000200;
                                    break;
                                }
                                case 104: {
                                    isLocalPublisher_ = input.readBool();
                                    bitField0_ |= 0x00000400;
                                    break;
                                }
                                case 117: {
                                    languageDemotion_ = input.readFloat();
                                    bitField0_ |= 0x00000800;
                                    break;
                                }
                                case 125: {
                                    countryDemotion_ = input.readFloat();
                                    bitField0_ |= 0x00001000;
                                    break;
                                }
                                case 130: {
                                    // Counts this tag and the immediately following run of
                                    // identical 130 tags, so the array grows once per run. The
                                    // count is at least 1 because the current tag already matched.
                                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input,
                                            130);
                                    // Starts after any elements from earlier runs, so split runs
                                    // in the stream accumulate into one array.
                                    int i = ((documentHubs == null) ? 0 : documentHubs.length);
                                    DocumentHub[] newArray =
                                            new DocumentHub[i + arrayLength];
                                    if (i != 0) {
                                        System.arraycopy(documentHubs, 0, newArray, 0, i);
                                    }
                                    // Every element except the last is followed by a readTag that
                                    // consumes the next 130 in the run. The last is read without
                                    // one, so the outer loop's readTag sees the tag after the run.
                                    for (; i < newArray.length - 1; i++) {
                                        newArray[i] = new DocumentHub();
                                        input.readMessage(newArray[i]);
                                        input.readTag();
                                    }
                                    // With arrayLength 1, the loop body never runs and only this
                                    // read happens, leaving i equal to the old length.
                                    newArray[i] = new DocumentHub();
                                    input.readMessage(newArray[i]);
                                    documentHubs = newArray;
                                    break;
                                }
                                case 141: {
                                    hubMatchScore_ = input.readFloat();
                                    bitField0_ |= 0x00002000;
                                    break;
                                }
                            }
                        }
                    }

                    /**
                     * Throws InvalidProtocolBufferNanoException when the bytes do not form a valid
                     * message.
                     */
                    public static PersonalizationSignals parseFrom(byte[] data)
                            throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(new PersonalizationSignals(), data);
                    }

                    /**
                     * Reads until the input ends or an end-group tag appears. It does not check
                     * that the stream was fully consumed.
                     */
                    public static PersonalizationSignals parseFrom(
                            CodedInputByteBufferNano input) throws IOException {
                        return new PersonalizationSignals().mergeFrom(input);
                    }
                }

            }

        }

    }

}
