package com.google.wireless.android.play.playlog.proto.client.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public interface PlayNewsstand {

  public static final class SourceAnalytics extends
      ExtendableMessageNano<SourceAnalytics> implements Cloneable {

    private static volatile SourceAnalytics[] _emptyArray;
    private int bitField0_;

    public static final class FCSAnalytics extends
        ExtendableMessageNano<FCSAnalytics> implements Cloneable {

      private static volatile FCSAnalytics[] _emptyArray;

      public static final class ExperimentalSignals extends
          ExtendableMessageNano<ExperimentalSignals> implements Cloneable {

        private static volatile ExperimentalSignals[] _emptyArray;

        public static final class WebkickSignals extends
            ExtendableMessageNano<WebkickSignals> implements Cloneable {

          private static volatile WebkickSignals[] _emptyArray;
          private int bitField0_;

          /**
           * Returns one shared zero-length array. Double-checked locking on the volatile field
           * creates it at most once across threads. Callers must not rely on getting a fresh
           * array.
           */
          public static WebkickSignals[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
              synchronized (
                  InternalNano.LAZY_INIT_LOCK) {
                // Checks again under the lock, because another thread may have created the array
                // between the first check and taking the lock.
                if (_emptyArray == null) {
                  _emptyArray = new WebkickSignals[0];
                }
              }
            }
            return _emptyArray;
          }

          // optional float visits_entropy = 1;
          private float visitsEntropy_;
          public float getVisitsEntropy() {
            return visitsEntropy_;
          }
          public boolean hasVisitsEntropy() {
            return ((bitField0_ & 0x00000001) != 0);
          }
          /**
           * Clearing restores 0 and drops the presence bit, so hasVisitsEntropy returns false
           * again.
           */
          public WebkickSignals clearVisitsEntropy() {
            visitsEntropy_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
          }
          /**
           * Setting any value, including 0, marks the field present, so it is serialized.
           */
          public WebkickSignals setVisitsEntropy(float value) {
            visitsEntropy_ = value;
            bitField0_ |= 0x00000001;
            return this;
          }

          // optional float rarity_score = 2;
          private float rarityScore_;
          public float getRarityScore() {
            return rarityScore_;
          }
          public boolean hasRarityScore() {
            return ((bitField0_ & 0x00000002) != 0);
          }
          public WebkickSignals clearRarityScore() {
            rarityScore_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
          }
          public WebkickSignals setRarityScore(float value) {
            rarityScore_ = value;
            bitField0_ |= 0x00000002;
            return this;
          }

          // optional float diversity_boost = 3;
          private float diversityBoost_;
          public float getDiversityBoost() {
            return diversityBoost_;
          }
          public boolean hasDiversityBoost() {
            return ((bitField0_ & 0x00000004) != 0);
          }
          public WebkickSignals clearDiversityBoost() {
            diversityBoost_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
          }
          public WebkickSignals setDiversityBoost(float value) {
            diversityBoost_ = value;
            bitField0_ |= 0x00000004;
            return this;
          }

          // optional int32 news_cluster_size = 4;
          private int newsClusterSize_;
          public int getNewsClusterSize() {
            return newsClusterSize_;
          }
          public boolean hasNewsClusterSize() {
            return ((bitField0_ & 0x00000008) != 0);
          }
          /**
           * Same pattern as the float fields, using bit 0x08 for field 4.
           */
          public WebkickSignals clearNewsClusterSize() {
            newsClusterSize_ = 0;
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
          }
          public WebkickSignals setNewsClusterSize(int value) {
            newsClusterSize_ = value;
            bitField0_ |= 0x00000008;
            return this;
          }

          // optional float realtime_feedback_boost = 5;
          private float realtimeFeedbackBoost_;
          public float getRealtimeFeedbackBoost() {
            return realtimeFeedbackBoost_;
          }
          public boolean hasRealtimeFeedbackBoost() {
            return ((bitField0_ & 0x00000010) != 0);
          }
          public WebkickSignals clearRealtimeFeedbackBoost() {
            realtimeFeedbackBoost_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
          }
          public WebkickSignals setRealtimeFeedbackBoost(float value) {
            realtimeFeedbackBoost_ = value;
            bitField0_ |= 0x00000010;
            return this;
          }

          /**
           * Starts from the cleared state: all fields unset and the size not yet computed.
           */
          public WebkickSignals() {
            clear();
          }

          /**
           * Resets every field to its default, clears all presence bits, and drops any kept
           * unknown fields. Returns this so calls can chain.
           */
          public WebkickSignals clear() {
            // Clearing the bits first means every has method returns false after this call.
            bitField0_ = 0;
            visitsEntropy_ = 0F;
            rarityScore_ = 0F;
            diversityBoost_ = 0F;
            newsClusterSize_ = 0;
            realtimeFeedbackBoost_ = 0F;
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so the next size request
            // recomputes it after the reset.
            cachedSize = -1;
            return this;
          }

          /**
           * super.clone makes a shallow copy. That is enough here because every field is a
           * primitive.
           */
          @Override
          public WebkickSignals clone() {
            try {
              return super.clone();
            } catch (CloneNotSupportedException e) {
              // This class implements Cloneable, so CloneNotSupportedException cannot occur.
              // Reaching this line means a broken invariant, not bad input.
              throw new AssertionError(e);
            }
          }

          @Override
          public boolean equals(Object o) {
            if (o == this) {
              return true;
            }
            if (!(o instanceof WebkickSignals)) {
              return false;
            }
            WebkickSignals other = (WebkickSignals) o;
            // The presence bit and the value must both match. So a field explicitly set to 0 is
            // not equal to an unset field, even though both getters return 0.
            if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001)
                || Float.floatToIntBits(visitsEntropy_) != Float.floatToIntBits(other.visitsEntropy_)) {
              return false;
            }
            if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)
                || Float.floatToIntBits(rarityScore_) != Float.floatToIntBits(other.rarityScore_)) {
              return false;
            }
            if ((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)
                || Float.floatToIntBits(diversityBoost_) != Float.floatToIntBits(other.diversityBoost_)) {
              return false;
            }
            if ((bitField0_ & 0x00000008) != (other.bitField0_ & 0x00000008)
                || newsClusterSize_ != other.newsClusterSize_) {
              return false;
            }
            if ((bitField0_ & 0x00000010) != (other.bitField0_ & 0x00000010)
                || Float.floatToIntBits(realtimeFeedbackBoost_) != Float.floatToIntBits(other.realtimeFeedbackBoost_)) {
              return false;
            }
            // A null unknownFieldData and an empty one count as equal. hashCode gives 0 for both
            // to match.
            if (unknownFieldData == null || unknownFieldData.isEmpty()) {
              return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            } else {
              return unknownFieldData.equals(other.unknownFieldData);
            }
          }

          @Override
          public int hashCode() {
            // Presence bits are left out, so set-to-default and unset fields hash the same. That
            // is allowed, because equal objects still get equal hashes.
            int result = 17;
            // Mixing in the class name keeps different message types with the same field values
            // from hashing alike.
            result = 31 * result + getClass().getName().hashCode();
            result = 31 * result
                + Float.floatToIntBits(visitsEntropy_);
            result = 31 * result
                + Float.floatToIntBits(rarityScore_);
            result = 31 * result
                + Float.floatToIntBits(diversityBoost_);
            result = 31 * result + newsClusterSize_;
            result = 31 * result
                + Float.floatToIntBits(realtimeFeedbackBoost_);
            result = 31 * result
                + (unknownFieldData == null || unknownFieldData.isEmpty()
                    ? 0 : unknownFieldData.hashCode());
            return result;
          }

          @Override
          public void writeTo(CodedOutputByteBufferNano output)
              throws IOException {
            // Only fields whose presence bit is set are written. A value explicitly set to 0 is
            // still written, and fields go out in field-number order.
            if ((bitField0_ & 0x00000001) != 0) {
              output.writeFloat(1, visitsEntropy_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
              output.writeFloat(2, rarityScore_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
              output.writeFloat(3, diversityBoost_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
              output.writeInt32(4, newsClusterSize_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
              output.writeFloat(5, realtimeFeedbackBoost_);
            }
            // Unknown fields kept from parsing are appended after the known ones.
            super.writeTo(output);
          }

          @Override
          protected int computeSerializedSize() {
            // Each condition here must match writeTo exactly, or the computed size will not match
            // the bytes written. A float field costs 5 bytes: a 1-byte tag plus 4 data bytes.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
              size += CodedOutputByteBufferNano
                  .computeFloatSize(1, visitsEntropy_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
              size += CodedOutputByteBufferNano
                  .computeFloatSize(2, rarityScore_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
              size += CodedOutputByteBufferNano
                  .computeFloatSize(3, diversityBoost_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
              // A negative int32 is sign-extended to a 10-byte varint, so it costs 11 bytes with
              // its tag instead of 2 to 6.
              size += CodedOutputByteBufferNano
                  .computeInt32Size(4, newsClusterSize_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
              size += CodedOutputByteBufferNano
                  .computeFloatSize(5, realtimeFeedbackBoost_);
            }
            return size;
          }

          @Override
          public WebkickSignals mergeFrom(
                  CodedInputByteBufferNano input)
              throws IOException {
            while (true) {
              int tag = input.readTag();
              switch (tag) {
                // readTag returns 0 at the end of the input, which ends the parse normally.
                case 0:
                  return this;
                default: {
                  // Unrecognised tags are kept in unknownFieldData so they are written out again.
                  // A false return, such as for an end-group tag, stops parsing here.
                  if (!super.storeUnknownField(input, tag)) {
                    return this;
                  }
                  break;
                }
                // Tag 13 is field 1 with wire type 5: (1 << 3) | 5 = 13, a fixed 4-byte float.
                // Changing a field number or type changes this constant.
                case 13: {
                  // A repeated field number overwrites the earlier value, so the last occurrence
                  // wins.
                  visitsEntropy_ = input.readFloat();
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 21 is (2 << 3) | 5, field 2 as a fixed 4-byte float.
                case 21: {
                  rarityScore_ = input.readFloat();
                  bitField0_ |= 0x00000002;
                  break;
                }
                // Tag 29 is (3 << 3) | 5, field 3 as a fixed 4-byte float.
                case 29: {
                  diversityBoost_ = input.readFloat();
                  bitField0_ |= 0x00000004;
                  break;
                }
                // Tag 32 is (4 << 3) | 0, field 4 as a varint, so it ends in 0 rather than 5 like
                // the float fields.
                case 32: {
                  newsClusterSize_ = input.readInt32();
                  bitField0_ |= 0x00000008;
                  break;
                }
                // Tag 45 is (5 << 3) | 5, field 5 as a fixed 4-byte float.
                case 45: {
                  realtimeFeedbackBoost_ = input.readFloat();
                  bitField0_ |= 0x00000010;
                  break;
                }
              }
            }
          }

          /**
           * Throws InvalidProtocolBufferNanoException when the bytes are malformed.
           */
          public static WebkickSignals parseFrom(byte[] data)
              throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new WebkickSignals(), data);
          }

          /**
           * Reads until the input reports end of data. For an embedded message, the caller must
           * limit the input to that message's length first.
           */
          public static WebkickSignals parseFrom(
                  CodedInputByteBufferNano input)
              throws IOException {
            return new WebkickSignals().mergeFrom(input);
          }
        }

        /**
         * Holds per-field presence bits in bitField0_, one bit per scalar field in declaration
         * order, from 0x0001 up to 0x2000 for hubMatchScore.
         */
        public static final class PersonalizationSignals extends
            ExtendableMessageNano<PersonalizationSignals> implements Cloneable {

          private static volatile PersonalizationSignals[] _emptyArray;
          private int bitField0_;

          /**
           * Same shared, lazily created zero-length array pattern as in WebkickSignals.
           */
          public static PersonalizationSignals[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
              synchronized (
                  InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                  _emptyArray = new PersonalizationSignals[0];
                }
              }
            }
            return _emptyArray;
          }

          private float domainMatchScore_;
          public float getDomainMatchScore() {
            return domainMatchScore_;
          }
          public boolean hasDomainMatchScore() {
            return ((bitField0_ & 0x00000001) != 0);
          }
          public PersonalizationSignals clearDomainMatchScore() {
            domainMatchScore_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
          }
          public PersonalizationSignals setDomainMatchScore(float value) {
            domainMatchScore_ = value;
            bitField0_ |= 0x00000001;
            return this;
          }

          /**
           * A boolean field. Clearing it resets it to false and drops bit 0x02, so false-and-unset
           * can still be told apart from false-and-set.
           */
          private boolean domainPrefixMatch_;
          public boolean getDomainPrefixMatch() {
            return domainPrefixMatch_;
          }
          public boolean hasDomainPrefixMatch() {
            return ((bitField0_ & 0x00000002) != 0);
          }
          public PersonalizationSignals clearDomainPrefixMatch() {
            domainPrefixMatch_ = false;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
          }
          public PersonalizationSignals setDomainPrefixMatch(boolean value) {
            domainPrefixMatch_ = value;
            bitField0_ |= 0x00000002;
            return this;
          }

          private int newsTopic_;
          public int getNewsTopic() {
            return newsTopic_;
          }
          public boolean hasNewsTopic() {
            return ((bitField0_ & 0x00000004) != 0);
          }
          public PersonalizationSignals clearNewsTopic() {
            newsTopic_ = 0;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
          }
          public PersonalizationSignals setNewsTopic(int value) {
            newsTopic_ = value;
            bitField0_ |= 0x00000004;
            return this;
          }

          private float newsInterestLevel_;
          public float getNewsInterestLevel() {
            return newsInterestLevel_;
          }
          public boolean hasNewsInterestLevel() {
            return ((bitField0_ & 0x00000008) != 0);
          }
          public PersonalizationSignals clearNewsInterestLevel() {
            newsInterestLevel_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
          }
          public PersonalizationSignals setNewsInterestLevel(float value) {
            newsInterestLevel_ = value;
            bitField0_ |= 0x00000008;
            return this;
          }

          private float newsTopicPromotion_;
          public float getNewsTopicPromotion() {
            return newsTopicPromotion_;
          }
          public boolean hasNewsTopicPromotion() {
            return ((bitField0_ & 0x00000010) != 0);
          }
          public PersonalizationSignals clearNewsTopicPromotion() {
            newsTopicPromotion_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
          }
          public PersonalizationSignals setNewsTopicPromotion(float value) {
            newsTopicPromotion_ = value;
            bitField0_ |= 0x00000010;
            return this;
          }

          private float newsTopicDemotion_;
          public float getNewsTopicDemotion() {
            return newsTopicDemotion_;
          }
          public boolean hasNewsTopicDemotion() {
            return ((bitField0_ & 0x00000020) != 0);
          }
          public PersonalizationSignals clearNewsTopicDemotion() {
            newsTopicDemotion_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000020);
            return this;
          }
          public PersonalizationSignals setNewsTopicDemotion(float value) {
            newsTopicDemotion_ = value;
            bitField0_ |= 0x00000020;
            return this;
          }

          private float localInterestMatchScore_;
          public float getLocalInterestMatchScore() {
            return localInterestMatchScore_;
          }
          public boolean hasLocalInterestMatchScore() {
            return ((bitField0_ & 0x00000040) != 0);
          }
          public PersonalizationSignals clearLocalInterestMatchScore() {
            localInterestMatchScore_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000040);
            return this;
          }
          public PersonalizationSignals setLocalInterestMatchScore(float value) {
            localInterestMatchScore_ = value;
            bitField0_ |= 0x00000040;
            return this;
          }

          private float localPopularityScore_;
          public float getLocalPopularityScore() {
            return localPopularityScore_;
          }
          public boolean hasLocalPopularityScore() {
            return ((bitField0_ & 0x00000080) != 0);
          }
          public PersonalizationSignals clearLocalPopularityScore() {
            localPopularityScore_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000080);
            return this;
          }
          public PersonalizationSignals setLocalPopularityScore(float value) {
            localPopularityScore_ = value;
            bitField0_ |= 0x00000080;
            return this;
          }

          private float userToStoryDistance_;
          public float getUserToStoryDistance() {
            return userToStoryDistance_;
          }
          public boolean hasUserToStoryDistance() {
            return ((bitField0_ & 0x00000100) != 0);
          }
          public PersonalizationSignals clearUserToStoryDistance() {
            userToStoryDistance_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000100);
            return this;
          }
          public PersonalizationSignals setUserToStoryDistance(float value) {
            userToStoryDistance_ = value;
            bitField0_ |= 0x00000100;
            return this;
          }

          private int storyLocationFeatureType_;
          public int getStoryLocationFeatureType() {
            return storyLocationFeatureType_;
          }
          public boolean hasStoryLocationFeatureType() {
            return ((bitField0_ & 0x00000200) != 0);
          }
          public PersonalizationSignals clearStoryLocationFeatureType() {
            storyLocationFeatureType_ = 0;
            bitField0_ = (bitField0_ & ~0x00000200);
            return this;
          }
          public PersonalizationSignals setStoryLocationFeatureType(int value) {
            storyLocationFeatureType_ = value;
            bitField0_ |= 0x00000200;
            return this;
          }

          private boolean isLocalPublisher_;
          public boolean getIsLocalPublisher() {
            return isLocalPublisher_;
          }
          public boolean hasIsLocalPublisher() {
            return ((bitField0_ & 0x00000400) != 0);
          }
          public PersonalizationSignals clearIsLocalPublisher() {
            isLocalPublisher_ = false;
            bitField0_ = (bitField0_ & ~0x00000400);
            return this;
          }
          public PersonalizationSignals setIsLocalPublisher(boolean value) {
            isLocalPublisher_ = value;
            bitField0_ |= 0x00000400;
            return this;
          }

          private float languageDemotion_;
          public float getLanguageDemotion() {
            return languageDemotion_;
          }
          public boolean hasLanguageDemotion() {
            return ((bitField0_ & 0x00000800) != 0);
          }
          public PersonalizationSignals clearLanguageDemotion() {
            languageDemotion_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000800);
            return this;
          }
          public PersonalizationSignals setLanguageDemotion(float value) {
            languageDemotion_ = value;
            bitField0_ |= 0x00000800;
            return this;
          }

          private float countryDemotion_;
          public float getCountryDemotion() {
            return countryDemotion_;
          }
          public boolean hasCountryDemotion() {
            return ((bitField0_ & 0x00001000) != 0);
          }
          public PersonalizationSignals clearCountryDemotion() {
            countryDemotion_ = 0F;
            bitField0_ = (bitField0_ & ~0x00001000);
            return this;
          }
          public PersonalizationSignals setCountryDemotion(float value) {
            countryDemotion_ = value;
            bitField0_ |= 0x00001000;
            return this;
          }

          /**
           * This array has no presence bit. An empty array means no entries, and it is public, so
           * callers may replace it directly.
           */
          public DocumentHub[] documentHubs;

          /**
           * Uses bit 0x2000, the fourteenth bit, after countryDemotion's 0x1000. documentHubs
           * takes no bit.
           */
          private float hubMatchScore_;
          public float getHubMatchScore() {
            return hubMatchScore_;
          }
          public boolean hasHubMatchScore() {
            return ((bitField0_ & 0x00002000) != 0);
          }
          public PersonalizationSignals clearHubMatchScore() {
            hubMatchScore_ = 0F;
            bitField0_ = (bitField0_ & ~0x00002000);
            return this;
          }
          public PersonalizationSignals setHubMatchScore(float value) {
            hubMatchScore_ = value;
            bitField0_ |= 0x00002000;
            return this;
          }

          public PersonalizationSignals() {
            clear();
          }

          public PersonalizationSignals clear() {
            bitField0_ = 0;
            domainMatchScore_ = 0F;
            domainPrefixMatch_ = false;
            newsTopic_ = 0;
            newsInterestLevel_ = 0F;
            newsTopicPromotion_ = 0F;
            newsTopicDemotion_ = 0F;
            localInterestMatchScore_ = 0F;
            localPopularityScore_ = 0F;
            userToStoryDistance_ = 0F;
            storyLocationFeatureType_ = 0;
            isLocalPublisher_ = false;
            languageDemotion_ = 0F;
            countryDemotion_ = 0F;
            // Uses the shared empty array rather than null, so code that reads documentHubs after
            // clear can take its length without a null check.
            documentHubs = DocumentHub.emptyArray();
            hubMatchScore_ = 0F;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
          }

          /**
           * After the shallow super.clone, the documentHubs array would be shared with the copy.
           * It is rebuilt below so that changing one message's entries does not affect the other.
           */
          @Override
          public PersonalizationSignals clone() {
            PersonalizationSignals cloned;
            try {
              cloned = super.clone();
            } catch (CloneNotSupportedException e) {
              throw new AssertionError(e);
            }
            // A null or zero-length array is left as copied. A zero-length array has no elements
            // to share, and a null one stays null.
            if (this.documentHubs != null && this.documentHubs.length > 0) {
              cloned.documentHubs = new DocumentHub[this.documentHubs.length];
              for (int i = 0; i < this.documentHubs.length; i++) {
                // Null entries stay null in the copy instead of failing on clone.
                if (this.documentHubs[i] != null) {
                  cloned.documentHubs[i] = this.documentHubs[i].clone();
                }
              }
            }
            return cloned;
          }

        }

      }

    }

  }

}
