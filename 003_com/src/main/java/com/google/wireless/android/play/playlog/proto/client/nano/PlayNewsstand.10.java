package com.google.wireless.android.play.playlog.proto.client.nano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public interface PlayNewsstand {
  public static final class SourceAnalytics extends
      ExtendableMessageNano<SourceAnalytics> implements Cloneable {

    private static volatile SourceAnalytics[] _emptyArray;

    public static final class FCSAnalytics extends
        ExtendableMessageNano<FCSAnalytics> implements Cloneable {

      private static volatile FCSAnalytics[] _emptyArray;

      /**
       * A message with three optional fields whose presence is tracked in bitField0_ rather than
       * by nonzero values.
       */
      public static final class DocumentEntity extends
          ExtendableMessageNano<DocumentEntity> implements Cloneable {

        private static volatile DocumentEntity[] _emptyArray;
        /**
         * Double-checked lazy init: the volatile field lets readers skip the lock once the array
         * is published. The single zero-length array is shared by every caller.
         */
        public static DocumentEntity[] emptyArray() {
          // Lazily initializes the empty array
          if (_emptyArray == null) {
            synchronized (
                com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
              if (_emptyArray == null) {
                _emptyArray = new DocumentEntity[0];
              }
            }
          }
          return _emptyArray;
        }
    
        /**
         * optional int64 mid = 1;
         */
        private long mid_;
        public long getMid() {
          return mid_;
        }
        /**
         * optional int64 mid = 1;
         */
        public boolean hasMid() {
          return (bitField0_ & 0x00000001) != 0;
        }
        public DocumentEntity clearMid() {
          // The value is zeroed as well as the bit, so equals can compare the values of unset
          // fields.
          mid_ = 0L;
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }
        public DocumentEntity setMid(long value) {
          mid_ = value;
          bitField0_ |= 0x00000001;
          return this;
        }
    
        /**
         * optional float topicality = 2;
         */
        private float topicality_;
        public float getTopicality() {
          return topicality_;
        }
        /**
         * optional float topicality = 2;
         */
        public boolean hasTopicality() {
          return (bitField0_ & 0x00000002) != 0;
        }
        public DocumentEntity clearTopicality() {
          topicality_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }
        public DocumentEntity setTopicality(float value) {
          topicality_ = value;
          bitField0_ |= 0x00000002;
          return this;
        }
    
        /**
         * optional float interest_score = 3;
         */
        private float interestScore_;
        public float getInterestScore() {
          return interestScore_;
        }
        /**
         * optional float interest_score = 3;
         */
        public boolean hasInterestScore() {
          return (bitField0_ & 0x00000004) != 0;
        }
        public DocumentEntity clearInterestScore() {
          interestScore_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000004);
          return this;
        }
        public DocumentEntity setInterestScore(float value) {
          interestScore_ = value;
          bitField0_ |= 0x00000004;
          return this;
        }
    
        /**
         * Has-bits: 0x1 mid_, 0x2 topicality_, 0x4 interestScore_. A value counts as present only
         * through its bit, never because it is nonzero.
         */
        private int bitField0_;
    
        /**
         * Starting from clear() gives the same initial state that clear() restores, including
         * cachedSize = -1.
         */
        public DocumentEntity() {
          clear();
        }
    
        /**
         * Resets to the freshly constructed state. All bits are cleared, values return to 0,
         * unknown fields are dropped, and cachedSize is set to -1, meaning no size has been
         * computed yet.
         */
        public DocumentEntity clear() {
          bitField0_ = 0;
          mid_ = 0L;
          topicality_ = 0F;
          interestScore_ = 0F;
          unknownFieldData = null;
          cachedSize = -1;
          return this;
        }
    
        @Override
        public DocumentEntity clone() {
          try {
            return super.clone();
          } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this branch is not expected to run. It only
            // satisfies the checked exception.
            throw new AssertionError(e);
          }
        }
    
        @Override
        public boolean equals(Object o) {
          if (o == this) {
            return true;
          }
          if (!(o instanceof DocumentEntity)) {
            return false;
          }
          DocumentEntity other = (DocumentEntity) o;
          // The has-bits are compared before the values, so a field set to 0 never equals an unset
          // one. Comparing the values of unset fields is sound only because every path that leaves
          // a bit clear also leaves the value at 0.
          if (!
              ((this.bitField0_ & 0x00000001) ==
                  (other.bitField0_ & 0x00000001))) {
            return false;
          }
          if (this.mid_
              != other.mid_) {
            return false;
          }
          if (!
              ((this.bitField0_ & 0x00000002) ==
                  (other.bitField0_ & 0x00000002))) {
            return false;
          }
          // floatToIntBits makes NaN equal to NaN and 0.0F unequal to -0.0F. This matches
          // hashCode, which hashes the same bits.
          if (
              Float.floatToIntBits(this.topicality_)
              != Float.floatToIntBits(other.topicality_)) {
            return false;
          }
          if (!
              ((this.bitField0_ & 0x00000004) ==
                  (other.bitField0_ & 0x00000004))) {
            return false;
          }
          if (
              Float.floatToIntBits(this.interestScore_)
              != Float.floatToIntBits(other.interestScore_)) {
            return false;
          }
          // A null and an empty unknown-field set count as equal here. hashCode maps both to 0 to
          // stay consistent.
          if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
          }
          return unknownFieldData.equals(other.unknownFieldData);
        }
    
        @Override
        public int hashCode() {
          int result = 17;
          result = 31 * result + getClass().getName().hashCode();
          // The long is folded into an int by XOR-ing its two halves, e.g. mid_ = 0x1_00000001L
          // gives 1 ^ 1 = 0. The has-bits are left out of the hash, so a set zero and an unset
          // field collide; this is allowed because equals is the stricter test.
          result = (31 * result + (int) (mid_ ^ (mid_ >>> 32)));
          result = 31 * result + Float.floatToIntBits(topicality_);
          result = 31 * result + Float.floatToIntBits(interestScore_);
          result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
          return result;
        }
    
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
          // Only fields whose has-bit is set are written, in field-number order. Unknown fields
          // kept from parsing are appended after them by super.writeTo.
          if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt64(1, mid_);
          }
          if ((bitField0_ & 0x00000002) != 0) {
            output.writeFloat(2, topicality_);
          }
          if ((bitField0_ & 0x00000004) != 0) {
            output.writeFloat(3, interestScore_);
          }
          super.writeTo(output);
        }
    
        @Override
        protected int computeSerializedSize() {
          // Each branch must mirror writeTo exactly, or the written bytes will not match the
          // computed size. A float field takes 5 bytes (a 1-byte tag plus 4 data bytes). An int64
          // varint takes 1 to 10 bytes: mid_ = 1 costs 2 bytes in total, and any negative value
          // costs 11.
          int size = super.computeSerializedSize();
          if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, mid_);
          }
          if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeFloatSize(2, topicality_);
          }
          if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano.computeFloatSize(3, interestScore_);
          }
          return size;
        }
    
        @Override
        public DocumentEntity mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
          while (true) {
            int tag = input.readTag();
            // Each tag is the field number shifted left by 3, OR'd with the wire type: 8 is field
            // 1 as a varint (0), and 21 and 29 are fields 2 and 3 as 32-bit fixed values (5). A
            // known field arriving with any other wire type falls to the default branch and is
            // kept as an unknown field. If a tag repeats, the last value wins.
            switch (tag) {
              // A zero tag means the input is exhausted, so parsing stops with whatever fields
              // were read so far.
              case 0:
                return this;
              default: {
                // A false return ends this message, for example at an end-group tag, without
                // consuming anything further.
                if (!super.storeUnknownField(input, tag)) {
                  return this;
                }
                break;
              }
              case 8: {
                mid_ = input.readInt64();
                bitField0_ |= 0x00000001;
                break;
              }
              case 21: {
                topicality_ = input.readFloat();
                bitField0_ |= 0x00000002;
                break;
              }
              case 29: {
                interestScore_ = input.readFloat();
                bitField0_ |= 0x00000004;
                break;
              }
            }
          }
        }
    
        public static DocumentEntity parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
          // Builds a fresh message, so fields absent from data stay unset. A malformed input
          // surfaces as InvalidProtocolBufferNanoException.
          return MessageNano.mergeFrom(new DocumentEntity(), data);
        }
    
        public static DocumentEntity parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
          // Reads until the input ends or an end-group tag is reached, not up to a length limit.
          return new DocumentEntity().mergeFrom(input);
        }
      }

      /**
       * A message with five optional scoring fields; presence is tracked in bitField0_.
       */
      public static final class ScoringInformation extends
          ExtendableMessageNano<ScoringInformation> implements Cloneable {

        private static volatile ScoringInformation[] _emptyArray;
        /**
         * Same double-checked, volatile lazy init as DocumentEntity.emptyArray, shared through the
         * common nano lock.
         */
        public static ScoringInformation[] emptyArray() {
          // Lazily initializes the empty array
          if (_emptyArray == null) {
            synchronized (
                com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
              if (_emptyArray == null) {
                _emptyArray = new ScoringInformation[0];
              }
            }
          }
          return _emptyArray;
        }
    
        /**
         * optional float fcs_score = 1;
         */
        private float fcsScore_;
        public float getFcsScore() {
          return fcsScore_;
        }
        /**
         * optional float fcs_score = 1;
         */
        public boolean hasFcsScore() {
          return (bitField0_ & 0x00000001) != 0;
        }
        public ScoringInformation clearFcsScore() {
          fcsScore_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }
        public ScoringInformation setFcsScore(float value) {
          fcsScore_ = value;
          bitField0_ |= 0x00000001;
          return this;
        }
    
        /**
         * optional float popularity_score = 2;
         */
        private float popularityScore_;
        public float getPopularityScore() {
          return popularityScore_;
        }
        /**
         * optional float popularity_score = 2;
         */
        public boolean hasPopularityScore() {
          return (bitField0_ & 0x00000002) != 0;
        }
        public ScoringInformation clearPopularityScore() {
          popularityScore_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }
        public ScoringInformation setPopularityScore(float value) {
          popularityScore_ = value;
          bitField0_ |= 0x00000002;
          return this;
        }
    
        /**
         * optional float freshness_score = 3;
         */
        private float freshnessScore_;
        public float getFreshnessScore() {
          return freshnessScore_;
        }
        /**
         * optional float freshness_score = 3;
         */
        public boolean hasFreshnessScore() {
          return (bitField0_ & 0x00000004) != 0;
        }
        public ScoringInformation clearFreshnessScore() {
          freshnessScore_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000004);
          return this;
        }
        public ScoringInformation setFreshnessScore(float value) {
          freshnessScore_ = value;
          bitField0_ |= 0x00000004;
          return this;
        }
    
        /**
         * optional int64 doc_creation_date = 4;
         */
        private long docCreationDate_;
        public long getDocCreationDate() {
          return docCreationDate_;
        }
        /**
         * optional int64 doc_creation_date = 4;
         */
        public boolean hasDocCreationDate() {
          return (bitField0_ & 0x00000008) != 0;
        }
        public ScoringInformation clearDocCreationDate() {
          docCreationDate_ = 0L;
          bitField0_ = (bitField0_ & ~0x00000008);
          return this;
        }
        public ScoringInformation setDocCreationDate(long value) {
          docCreationDate_ = value;
          bitField0_ |= 0x00000008;
          return this;
        }
    
        /**
         * optional float interest_match_score = 5;
         */
        private float interestMatchScore_;
        public float getInterestMatchScore() {
          return interestMatchScore_;
        }
        /**
         * optional float interest_match_score = 5;
         */
        public boolean hasInterestMatchScore() {
          return (bitField0_ & 0x00000010) != 0;
        }
        public ScoringInformation clearInterestMatchScore() {
          interestMatchScore_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000010);
          return this;
        }
        public ScoringInformation setInterestMatchScore(float value) {
          interestMatchScore_ = value;
          bitField0_ |= 0x00000010;
          return this;
        }
    
        /**
         * Has-bits: 0x1 fcsScore_, 0x2 popularityScore_, 0x4 freshnessScore_, 0x8
         * docCreationDate_, 0x10 interestMatchScore_.
         */
        private int bitField0_;
    
        public ScoringInformation() {
          clear();
        }
    
        public ScoringInformation clear() {
          bitField0_ = 0;
          fcsScore_ = 0F;
          popularityScore_ = 0F;
          freshnessScore_ = 0F;
          docCreationDate_ = 0L;
          interestMatchScore_ = 0F;
          unknownFieldData = null;
          cachedSize = -1;
          return this;
        }
    
        @Override
        public ScoringInformation clone() {
          try {
            return super.clone();
          } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
          }
        }
    
        @Override
        public boolean equals(Object o) {
          if (o == this) {
            return true;
          }
          if (!(o instanceof ScoringInformation)) {
            return false;
          }
          ScoringInformation other = (ScoringInformation) o;
          if (!
              ((this.bitField0_ & 0x00000001) ==
                  (other.bitField0_ & 0x00000001))) {
            return false;
          }
          if (
              Float.floatToIntBits(this.fcsScore_)
              != Float.floatToIntBits(other.fcsScore_)) {
            return false;
          }
          if (!
              ((this.bitField0_ & 0x00000002) ==
                  (other.bitField0_ & 0x00000002))) {
            return false;
          }
          if (
              Float.floatToIntBits(this.popularityScore_)
              != Float.floatToIntBits(other.popularityScore_)) {
            return false;
          }
          if (!
              ((this.bitField0_ & 0x00000004) ==
                  (other.bitField0_ & 0x00000004))) {
            return false;
          }
          if (
              Float.floatToIntBits(this.freshnessScore_)
              != Float.floatToIntBits(other.freshnessScore_)) {
            return false;
          }
          if (!
              ((this.bitField0_ & 0x00000008) ==
                  (other.bitField0_ & 0x00000008))) {
            return false;
          }
          if (this.docCreationDate_
              != other.docCreationDate_) {
            return false;
          }
          if (!
              ((this.bitField0_ & 0x00000010) ==
                  (other.bitField0_ & 0x00000010))) {
            return false;
          }
          if (
              Float.floatToIntBits(this.interestMatchScore_)
              != Float.floatToIntBits(other.interestMatchScore_)) {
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
          result = 31 * result + Float.floatToIntBits(fcsScore_);
          result = 31 * result + Float.floatToIntBits(popularityScore_);
          result = 31 * result + Float.floatToIntBits(freshnessScore_);
          result = (31 * result + (int) (docCreationDate_ ^ (docCreationDate_ >>> 32)));
          result = 31 * result + Float.floatToIntBits(interestMatchScore_);
          result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
          return result;
        }
    
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
          // Only set fields are written, in ascending field number, and unknown fields follow via
          // super.writeTo.
          if ((bitField0_ & 0x00000001) != 0) {
            output.writeFloat(1, fcsScore_);
          }
          if ((bitField0_ & 0x00000002) != 0) {
            output.writeFloat(2, popularityScore_);
          }
          if ((bitField0_ & 0x00000004) != 0) {
            output.writeFloat(3, freshnessScore_);
          }
          if ((bitField0_ & 0x00000008) != 0) {
            output.writeInt64(4, docCreationDate_);
          }
          if ((bitField0_ & 0x00000010) != 0) {
            output.writeFloat(5, interestMatchScore_);
          }
          super.writeTo(output);
        }
    
        @Override
        protected int computeSerializedSize() {
          // Must stay branch-for-branch with writeTo. Each set float adds 5 bytes, and
          // docCreationDate_ adds 1 tag byte plus 1 to 10 varint bytes; a negative value always
          // takes the full 10.
          int size = super.computeSerializedSize();
          if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeFloatSize(1, fcsScore_);
          }
          if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputByteBufferNano.computeFloatSize(2, popularityScore_);
          }
          if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputByteBufferNano.computeFloatSize(3, freshnessScore_);
          }
          if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(4, docCreationDate_);
          }
          if ((bitField0_ & 0x00000010) != 0) {
            size += CodedOutputByteBufferNano.computeFloatSize(5, interestMatchScore_);
          }
          return size;
        }
    
        @Override
        public ScoringInformation mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
          while (true) {
            int tag = input.readTag();
            // Tags are field number << 3 | wire type: 13 = 1<<3|5, 21 = 2<<3|5, 29 = 3<<3|5
            // (fixed32 floats), 32 = 4<<3|0 (varint int64), 45 = 5<<3|5. Any other encoding of
            // these fields is stored as unknown data instead.
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!super.storeUnknownField(input, tag)) {
                  return this;
                }
                break;
              }
              case 13: {
                fcsScore_ = input.readFloat();
                bitField0_ |= 0x00000001;
                break;
              }
              case 21: {
                popularityScore_ = input.readFloat();
                bitField0_ |= 0x00000002;
                break;
              }
              case 29: {
                freshnessScore_ = input.readFloat();
                bitField0_ |= 0x00000004;
                break;
              }
              case 32: {
                docCreationDate_ = input.readInt64();
                bitField0_ |= 0x00000008;
                break;
              }
              case 45: {
                interestMatchScore_ = input.readFloat();
                bitField0_ |= 0x00000010;
                break;
              }
            }
          }
        }
    
        public static ScoringInformation parseFrom(byte[] data)
            throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
          return MessageNano.mergeFrom(new ScoringInformation(), data);
        }
    
        public static ScoringInformation parseFrom(CodedInputByteBufferNano input)
            throws java.io.IOException {
          return new ScoringInformation().mergeFrom(input);
        }
      }

    }

  }
}
