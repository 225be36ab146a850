package com.google.wireless.android.play.playlog.proto.client.nano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public interface PlayNewsstand {

  final class SourceAnalytics extends
      ExtendableMessageNano<SourceAnalytics> implements Cloneable {
    private static volatile SourceAnalytics[] _emptyArray;

    public static final class FCSAnalytics extends
        ExtendableMessageNano<FCSAnalytics> implements Cloneable {
      private static volatile FCSAnalytics[] _emptyArray;

      public static final class ExperimentalSignals extends
          ExtendableMessageNano<ExperimentalSignals> implements Cloneable {
        private static volatile ExperimentalSignals[] _emptyArray;

        public static final class PersonalizationSignals extends
            ExtendableMessageNano<PersonalizationSignals> implements Cloneable {
          private static volatile PersonalizationSignals[] _emptyArray;

          public static final class DocumentHub extends
              ExtendableMessageNano<DocumentHub> implements Cloneable {
            private static volatile DocumentHub[] _emptyArray;
            /**
             * Double-checked lazy init. The volatile field lets the unlocked first read see a
             * fully built array, and the second check under the lock stops two threads from both
             * creating one. The same zero-length instance is returned on every call.
             */
            public static DocumentHub[] emptyArray() {
              // Lazily initializes the empty array
              if (_emptyArray == null) {
                synchronized (
                    InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                    _emptyArray = new DocumentHub[0];
                  }
                }
              }
              return _emptyArray;
            }

            // optional uint64 hub_id = 1;
            private long hubId_;
            /**
             * <code>optional uint64 hub_id = 1;</code>
             */
            public long getHubId() {
              // Returns 0 when unset. Use hasHubId() to tell an unset field from an explicit 0.
              return hubId_;
            }
            /**
             * <code>optional uint64 hub_id = 1;</code>
             */
            public boolean hasHubId() {
              return ((bitField0_ & 0x00000001) != 0);
            }
            /**
             * <code>optional uint64 hub_id = 1;</code>
             */
            public DocumentHub clearHubId() {
              // Resets to the default and drops the presence bit, so writeTo omits the field.
              hubId_ = 0L;
              bitField0_ = (bitField0_ & ~0x00000001);
              return this;
            }
            /**
             * <code>optional uint64 hub_id = 1;</code>
             */
            public DocumentHub setHubId(long value) {
              // Any value, including 0, marks the field present so it is serialized.
              hubId_ = value;
              bitField0_ |= 0x00000001;
              return this;
            }

            // optional float explicit_interaction_score = 2;
            private float explicitInteractionScore_;
            /**
             * <code>optional float explicit_interaction_score = 2;</code>
             */
            public float getExplicitInteractionScore() {
              return explicitInteractionScore_;
            }
            /**
             * <code>optional float explicit_interaction_score = 2;</code>
             */
            public boolean hasExplicitInteractionScore() {
              return ((bitField0_ & 0x00000002) != 0);
            }
            /**
             * <code>optional float explicit_interaction_score = 2;</code>
             */
            public DocumentHub clearExplicitInteractionScore() {
              // Same clear pattern as hub_id: default value plus the presence bit removed.
              explicitInteractionScore_ = 0F;
              bitField0_ = (bitField0_ & ~0x00000002);
              return this;
            }
            /**
             * <code>optional float explicit_interaction_score = 2;</code>
             */
            public DocumentHub setExplicitInteractionScore(float value) {
              // Same set pattern as hub_id: a 0F value still sets the presence bit.
              explicitInteractionScore_ = value;
              bitField0_ |= 0x00000002;
              return this;
            }

            // optional float implicit_interaction_score = 3;
            private float implicitInteractionScore_;
            /**
             * <code>optional float implicit_interaction_score = 3;</code>
             */
            public float getImplicitInteractionScore() {
              return implicitInteractionScore_;
            }
            /**
             * <code>optional float implicit_interaction_score = 3;</code>
             */
            public boolean hasImplicitInteractionScore() {
              return ((bitField0_ & 0x00000004) != 0);
            }
            /**
             * <code>optional float implicit_interaction_score = 3;</code>
             */
            public DocumentHub clearImplicitInteractionScore() {
              implicitInteractionScore_ = 0F;
              bitField0_ = (bitField0_ & ~0x00000004);
              return this;
            }
            /**
             * <code>optional float implicit_interaction_score = 3;</code>
             */
            public DocumentHub setImplicitInteractionScore(float value) {
              implicitInteractionScore_ = value;
              bitField0_ |= 0x00000004;
              return this;
            }

            // optional float narrowness_score = 4;
            private float narrownessScore_;
            /**
             * <code>optional float narrowness_score = 4;</code>
             */
            public float getNarrownessScore() {
              return narrownessScore_;
            }
            /**
             * <code>optional float narrowness_score = 4;</code>
             */
            public boolean hasNarrownessScore() {
              return ((bitField0_ & 0x00000008) != 0);
            }
            /**
             * <code>optional float narrowness_score = 4;</code>
             */
            public DocumentHub clearNarrownessScore() {
              narrownessScore_ = 0F;
              bitField0_ = (bitField0_ & ~0x00000008);
              return this;
            }
            /**
             * <code>optional float narrowness_score = 4;</code>
             */
            public DocumentHub setNarrownessScore(float value) {
              narrownessScore_ = value;
              bitField0_ |= 0x00000008;
              return this;
            }

            // optional float frequency_of_update_score = 5;
            private float frequencyOfUpdateScore_;
            /**
             * <code>optional float frequency_of_update_score = 5;</code>
             */
            public float getFrequencyOfUpdateScore() {
              return frequencyOfUpdateScore_;
            }
            /**
             * <code>optional float frequency_of_update_score = 5;</code>
             */
            public boolean hasFrequencyOfUpdateScore() {
              return ((bitField0_ & 0x00000010) != 0);
            }
            /**
             * <code>optional float frequency_of_update_score = 5;</code>
             */
            public DocumentHub clearFrequencyOfUpdateScore() {
              frequencyOfUpdateScore_ = 0F;
              bitField0_ = (bitField0_ & ~0x00000010);
              return this;
            }
            /**
             * <code>optional float frequency_of_update_score = 5;</code>
             */
            public DocumentHub setFrequencyOfUpdateScore(float value) {
              frequencyOfUpdateScore_ = value;
              bitField0_ |= 0x00000010;
              return this;
            }

            // optional float background_chrome = 6;
            private float backgroundChrome_;
            /**
             * <code>optional float background_chrome = 6;</code>
             */
            public float getBackgroundChrome() {
              return backgroundChrome_;
            }
            /**
             * <code>optional float background_chrome = 6;</code>
             */
            public boolean hasBackgroundChrome() {
              return ((bitField0_ & 0x00000020) != 0);
            }
            /**
             * <code>optional float background_chrome = 6;</code>
             */
            public DocumentHub clearBackgroundChrome() {
              backgroundChrome_ = 0F;
              bitField0_ = (bitField0_ & ~0x00000020);
              return this;
            }
            /**
             * <code>optional float background_chrome = 6;</code>
             */
            public DocumentHub setBackgroundChrome(float value) {
              backgroundChrome_ = value;
              bitField0_ |= 0x00000020;
              return this;
            }

            // optional float match_score = 7;
            private float matchScore_;
            /**
             * <code>optional float match_score = 7;</code>
             */
            public float getMatchScore() {
              return matchScore_;
            }
            /**
             * <code>optional float match_score = 7;</code>
             */
            public boolean hasMatchScore() {
              return ((bitField0_ & 0x00000040) != 0);
            }
            /**
             * <code>optional float match_score = 7;</code>
             */
            public DocumentHub clearMatchScore() {
              matchScore_ = 0F;
              bitField0_ = (bitField0_ & ~0x00000040);
              return this;
            }
            /**
             * <code>optional float match_score = 7;</code>
             */
            public DocumentHub setMatchScore(float value) {
              matchScore_ = value;
              bitField0_ |= 0x00000040;
              return this;
            }

            // optional float background_chrome_score = 8;
            private float backgroundChromeScore_;
            /**
             * <code>optional float background_chrome_score = 8;</code>
             */
            public float getBackgroundChromeScore() {
              return backgroundChromeScore_;
            }
            /**
             * <code>optional float background_chrome_score = 8;</code>
             */
            public boolean hasBackgroundChromeScore() {
              return ((bitField0_ & 0x00000080) != 0);
            }
            /**
             * <code>optional float background_chrome_score = 8;</code>
             */
            public DocumentHub clearBackgroundChromeScore() {
              backgroundChromeScore_ = 0F;
              bitField0_ = (bitField0_ & ~0x00000080);
              return this;
            }
            /**
             * <code>optional float background_chrome_score = 8;</code>
             */
            public DocumentHub setBackgroundChromeScore(float value) {
              backgroundChromeScore_ = value;
              bitField0_ |= 0x00000080;
              return this;
            }

            /**
             * Presence bits: 0x01 hub_id, 0x02 explicit_interaction_score, 0x04
             * implicit_interaction_score, 0x08 narrowness_score, 0x10 frequency_of_update_score,
             * 0x20 background_chrome, 0x40 match_score, 0x80 background_chrome_score. Each has,
             * set and clear method touches only its own bit.
             */
            private int bitField0_;
            public DocumentHub() {
              // Starts from the state clear() produces, with every field unset.
              clear();
            }

            public DocumentHub clear() {
              // Presence bits are zeroed so every has*() returns false after the reset.
              bitField0_ = 0;
              hubId_ = 0L;
              explicitInteractionScore_ = 0F;
              implicitInteractionScore_ = 0F;
              narrownessScore_ = 0F;
              frequencyOfUpdateScore_ = 0F;
              backgroundChrome_ = 0F;
              matchScore_ = 0F;
              backgroundChromeScore_ = 0F;
              // Unknown fields read earlier are dropped as part of the reset.
              unknownFieldData = null;
              // -1 marks the serialized size as not yet computed, so any size cached before the
              // reset is discarded.
              cachedSize = -1;
              return this;
            }

            @Override
            public DocumentHub clone() {
              try {
                // The class implements Cloneable, so the catch below is not expected to run on any
                // input.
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
              if (!(o instanceof DocumentHub)) {
                return false;
              }
              DocumentHub other = (DocumentHub) o;
              // Presence bits are compared along with values, so a field explicitly set to 0 is
              // not equal to one that was never set. Floats compare by bit pattern: NaN equals
              // NaN, but 0.0F and -0.0F differ.
              if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
                  && hubId_ == other.hubId_
                  && ((bitField0_ & 0x00000002) == (other.bitField0_ & 0x00000002))
                  && Float.floatToIntBits(explicitInteractionScore_)
                  == Float.floatToIntBits(other.explicitInteractionScore_)
                  && ((bitField0_ & 0x00000004) == (other.bitField0_ & 0x00000004))
                  && Float.floatToIntBits(implicitInteractionScore_)
                  == Float.floatToIntBits(other.implicitInteractionScore_)
                  && ((bitField0_ & 0x00000008) == (other.bitField0_ & 0x00000008))
                  && Float.floatToIntBits(narrownessScore_)
                  == Float.floatToIntBits(other.narrownessScore_)
                  && ((bitField0_ & 0x00000010) == (other.bitField0_ & 0x00000010))
                  && Float.floatToIntBits(frequencyOfUpdateScore_)
                  == Float.floatToIntBits(other.frequencyOfUpdateScore_)
                  && ((bitField0_ & 0x00000020) == (other.bitField0_ & 0x00000020))
                  && Float.floatToIntBits(backgroundChrome_)
                  == Float.floatToIntBits(other.backgroundChrome_)
                  && ((bitField0_ & 0x00000040) == (other.bitField0_ & 0x00000040))
                  && Float.floatToIntBits(matchScore_)
                  == Float.floatToIntBits(other.matchScore_)
                  && ((bitField0_ & 0x00000080) == (other.bitField0_ & 0x00000080))
                  && Float.floatToIntBits(backgroundChromeScore_)
                  == Float.floatToIntBits(other.backgroundChromeScore_)) {
                // A null store and an empty store of unknown fields count as the same. This
                // matches hashCode, which maps both to 0.
                if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                  return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
                } else {
                  return unknownFieldData.equals(other.unknownFieldData);
                }
              }
              return false;
            }

            @Override
            public int hashCode() {
              int result = 17;
              // The class name is mixed in so messages of different types with identical field
              // values hash apart. Presence bits are left out, which stays consistent with equals
              // because they only narrow equality.
              result = 31 * result + getClass().getName().hashCode();
              // Folds the 64-bit value into 32 bits. For example, 0x100000001L gives 1 ^ 1 = 0.
              result = 31 * result + (int) (hubId_ ^ (hubId_ >>> 32));
              result = 31 * result + Float.floatToIntBits(explicitInteractionScore_);
              result = 31 * result + Float.floatToIntBits(implicitInteractionScore_);
              result = 31 * result + Float.floatToIntBits(narrownessScore_);
              result = 31 * result + Float.floatToIntBits(frequencyOfUpdateScore_);
              result = 31 * result + Float.floatToIntBits(backgroundChrome_);
              result = 31 * result + Float.floatToIntBits(matchScore_);
              result = 31 * result + Float.floatToIntBits(backgroundChromeScore_);
              result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
              return result;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
              // Only fields whose presence bit is set are written, in ascending field number. A
              // field set to its default value is still written.
              if ((bitField0_ & 0x00000001) != 0) {
                output.writeUInt64(1, hubId_);
              }
              if ((bitField0_ & 0x00000002) != 0) {
                output.writeFloat(2, explicitInteractionScore_);
              }
              if ((bitField0_ & 0x00000004) != 0) {
                output.writeFloat(3, implicitInteractionScore_);
              }
              if ((bitField0_ & 0x00000008) != 0) {
                output.writeFloat(4, narrownessScore_);
              }
              if ((bitField0_ & 0x00000010) != 0) {
                output.writeFloat(5, frequencyOfUpdateScore_);
              }
              if ((bitField0_ & 0x00000020) != 0) {
                output.writeFloat(6, backgroundChrome_);
              }
              if ((bitField0_ & 0x00000040) != 0) {
                output.writeFloat(7, matchScore_);
              }
              if ((bitField0_ & 0x00000080) != 0) {
                output.writeFloat(8, backgroundChromeScore_);
              }
              // Unknown fields are emitted after all known fields.
              super.writeTo(output);
            }

            @Override
            protected int computeSerializedSize() {
              // The presence checks below must mirror writeTo exactly, or the size will disagree
              // with the bytes written. Example: hub_id = 300 takes a one-byte tag plus a two-byte
              // varint, 3 bytes in all. Each set float adds 5 bytes: one tag byte and four data
              // bytes.
              int size = super.computeSerializedSize();
              if ((bitField0_ & 0x00000001) != 0) {
                // A hub_id that reads as negative costs the full 10-byte varint, so 11 bytes with
                // its tag.
                size += CodedOutputByteBufferNano.computeUInt64Size(1, hubId_);
              }
              if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeFloatSize(2, explicitInteractionScore_);
              }
              if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeFloatSize(3, implicitInteractionScore_);
              }
              if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeFloatSize(4, narrownessScore_);
              }
              if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeFloatSize(5, frequencyOfUpdateScore_);
              }
              if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeFloatSize(6, backgroundChrome_);
              }
              if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputByteBufferNano.computeFloatSize(7, matchScore_);
              }
              if ((bitField0_ & 0x00000080) != 0) {
                size += CodedOutputByteBufferNano.computeFloatSize(8, backgroundChromeScore_);
              }
              return size;
            }

            @Override
            public DocumentHub mergeFrom(CodedInputByteBufferNano input) throws IOException {
              // Fields merge into the current state. A field seen twice ends with the last value
              // read, and fields absent from the input keep their prior values and presence bits.
              while (true) {
                int tag = input.readTag();
                switch (tag) {
                  // A zero tag means the input is exhausted, so parsing stops with whatever fields
                  // were read.
                  case 0:
                    return this;
                  // Unrecognized tags are stored in unknownFieldData so they are written back out
                  // by super.writeTo. A false return means an end-group tag was read, which ends
                  // this message.
                  default: {
                    if (!super.storeUnknownField(input, tag)) {
                      return this;
                    }
                    break;
                  }
                  // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8.
                  case 8: {
                    // A uint64 is held in a signed long, so values above Long.MAX_VALUE read back
                    // as negative numbers.
                    hubId_ = input.readUInt64();
                    bitField0_ |= 0x00000001;
                    break;
                  }
                  // Tag 21 is field 2 with wire type 5 (fixed32): (2 << 3) | 5 = 21. Each float
                  // case follows the same rule up to field 8, where (8 << 3) | 5 = 69. A float
                  // field sent with any other wire type falls to default and is kept as unknown
                  // data.
                  case 21: {
                    explicitInteractionScore_ = input.readFloat();
                    bitField0_ |= 0x00000002;
                    break;
                  }
                  case 29: {
                    implicitInteractionScore_ = input.readFloat();
                    bitField0_ |= 0x00000004;
                    break;
                  }
                  case 37: {
                    narrownessScore_ = input.readFloat();
                    bitField0_ |= 0x00000008;
                    break;
                  }
                  case 45: {
                    frequencyOfUpdateScore_ = input.readFloat();
                    bitField0_ |= 0x00000010;
                    break;
                  }
                  case 53: {
                    backgroundChrome_ = input.readFloat();
                    bitField0_ |= 0x00000020;
                    break;
                  }
                  case 61: {
                    matchScore_ = input.readFloat();
                    bitField0_ |= 0x00000040;
                    break;
                  }
                  case 69: {
                    backgroundChromeScore_ = input.readFloat();
                    bitField0_ |= 0x00000080;
                    break;
                  }
                }
              }
            }

            public static DocumentHub parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
              // Throws InvalidProtocolBufferNanoException on malformed bytes. Parsing into a fresh
              // instance means no prior state is merged in.
              return MessageNano.mergeFrom(new DocumentHub(), data);
            }

            public static DocumentHub parseFrom(CodedInputByteBufferNano input)
                throws IOException {
              // Reads until end of input or an end-group tag.
              return new DocumentHub().mergeFrom(input);
            }
          }
        }
      }

      /**
       * One optional field, with the same presence-bit, equality and merge rules as DocumentHub.
       */
      public static final class UserLocation extends
          ExtendableMessageNano<UserLocation> implements Cloneable {
        private static volatile UserLocation[] _emptyArray;
        public static UserLocation[] emptyArray() {
          // Lazily initializes the empty array
          if (_emptyArray == null) {
            synchronized (
                InternalNano.LAZY_INIT_LOCK) {
              if (_emptyArray == null) {
                _emptyArray = new UserLocation[0];
              }
            }
          }
          return _emptyArray;
        }

        // optional int64 user_city_mid = 1;
        private long userCityMid_;
        /**
         * <code>optional int64 user_city_mid = 1;</code>
         */
        public long getUserCityMid() {
          // Returns 0 when unset. Use hasUserCityMid() to tell an unset field from an explicit 0.
          return userCityMid_;
        }
        /**
         * <code>optional int64 user_city_mid = 1;</code>
         */
        public boolean hasUserCityMid() {
          return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>optional int64 user_city_mid = 1;</code>
         */
        public UserLocation clearUserCityMid() {
          userCityMid_ = 0L;
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }
        /**
         * <code>optional int64 user_city_mid = 1;</code>
         */
        public UserLocation setUserCityMid(long value) {
          // Any value, including 0, marks the field present so it is serialized.
          userCityMid_ = value;
          bitField0_ |= 0x00000001;
          return this;
        }

        private int bitField0_;
        public UserLocation() {
          clear();
        }

        public UserLocation clear() {
          bitField0_ = 0;
          userCityMid_ = 0L;
          unknownFieldData = null;
          // -1 discards any size cached before the reset.
          cachedSize = -1;
          return this;
        }

        @Override
        public UserLocation clone() {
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
          if (!(o instanceof UserLocation)) {
            return false;
          }
          UserLocation other = (UserLocation) o;
          // A user_city_mid explicitly set to 0 is not equal to one that was never set.
          if (((bitField0_ & 0x00000001) == (other.bitField0_ & 0x00000001))
              && userCityMid_ == other.userCityMid_) {
            // A null store and an empty store of unknown fields count as the same, matching the 0
            // used for both in hashCode.
            if (unknownFieldData == null || unknownFieldData.isEmpty()) {
              return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            } else {
              return unknownFieldData.equals(other.unknownFieldData);
            }
          }
          return false;
        }

        @Override
        public int hashCode() {
          int result = 17;
          result = 31 * result + getClass().getName().hashCode();
          // Folds the 64-bit value into 32 bits the same way as DocumentHub's hub_id.
          result = 31 * result + (int) (userCityMid_ ^ (userCityMid_ >>> 32));
          result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
          return result;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
          if ((bitField0_ & 0x00000001) != 0) {
            // int64 is written as a varint, so a negative value always takes 10 bytes plus the
            // one-byte tag.
            output.writeInt64(1, userCityMid_);
          }
          super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
          int size = super.computeSerializedSize();
          // This check must match writeTo. Example: user_city_mid = 5 adds 2 bytes, and -1 adds
          // 11.
          if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputByteBufferNano.computeInt64Size(1, userCityMid_);
          }
          return size;
        }

        @Override
        public UserLocation mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              default: {
                if (!super.storeUnknownField(input, tag)) {
                  return this;
                }
                break;
              }
              // Tag 8 is field 1 with wire type 0 (varint). Repeated occurrences leave the last
              // value read.
              case 8: {
                userCityMid_ = input.readInt64();
                bitField0_ |= 0x00000001;
                break;
              }
            }
          }
        }

        public static UserLocation parseFrom(byte[] data)
            throws InvalidProtocolBufferNanoException {
          // Throws InvalidProtocolBufferNanoException on malformed bytes and parses into a fresh
          // instance.
          return MessageNano.mergeFrom(new UserLocation(), data);
        }

        public static UserLocation parseFrom(CodedInputByteBufferNano input)
            throws IOException {
          return new UserLocation().mergeFrom(input);
        }
      }
    }
  }

}
