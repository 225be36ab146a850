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
    public static final class ClientAnalytics extends
            ExtendableMessageNano<ClientAnalytics> implements Cloneable {
        private static volatile ClientAnalytics[] _emptyArray;
        /**
         * Double-checked locking: the volatile field makes the array created under the lock
         * visible to threads that skip the lock. Every caller gets the same zero-length instance.
         */
        public static ClientAnalytics[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ClientAnalytics[0];
                    }
                }
            }
            return _emptyArray;
        }

        private boolean minified_;
        private boolean pinned_;
        private boolean markedRead_;
        private int subscriptionType_;
        public ArticleMonetizationInfo articleMonetizationInfo;

        /**
         * Presence bits: 0x01 minified, 0x02 pinned, 0x04 markedRead and 0x08 subscriptionType.
         * articleMonetizationInfo uses null instead.
         */
        private int bitField0_;
        public boolean getMinified() {
            return minified_;
        }
        public boolean hasMinified() {
            return (bitField0_ & 0x00000001) != 0;
        }
        /**
         * Clearing resets both the value and its presence bit, and writeTo skips the field until
         * it is set again.
         */
        public ClientAnalytics clearMinified() {
            minified_ = false;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }
        public ClientAnalytics setMinified(boolean value) {
            minified_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean getPinned() {
            return pinned_;
        }
        public boolean hasPinned() {
            return (bitField0_ & 0x00000002) != 0;
        }
        public ClientAnalytics clearPinned() {
            pinned_ = false;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }
        public ClientAnalytics setPinned(boolean value) {
            pinned_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean getMarkedRead() {
            return markedRead_;
        }
        public boolean hasMarkedRead() {
            return (bitField0_ & 0x00000004) != 0;
        }
        public ClientAnalytics clearMarkedRead() {
            markedRead_ = false;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }
        public ClientAnalytics setMarkedRead(boolean value) {
            markedRead_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public int getSubscriptionType() {
            return subscriptionType_;
        }
        public boolean hasSubscriptionType() {
            return (bitField0_ & 0x00000008) != 0;
        }
        public ClientAnalytics clearSubscriptionType() {
            subscriptionType_ = 0;
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }
        public ClientAnalytics setSubscriptionType(int value) {
            subscriptionType_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        /**
         * All field defaults come from clear(), so a new instance and a cleared one are identical.
         */
        public ClientAnalytics() {
            clear();
        }

        public ClientAnalytics clear() {
            bitField0_ = 0;
            minified_ = false;
            pinned_ = false;
            markedRead_ = false;
            subscriptionType_ = 0;
            articleMonetizationInfo = null;
            unknownFieldData = null;
            // -1 marks the cached serialized size as stale, so it is recomputed after clearing.
            cachedSize = -1;
            return this;
        }

        @Override
        public ClientAnalytics clone() {
            ClientAnalytics cloned;
            try {
                // This shallow copy shares every reference field. The class implements Cloneable,
                // so the exception cannot occur.
                cloned = (ClientAnalytics) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            // Clone mutable fields
            if (this.articleMonetizationInfo != null) {
              // The nested message is copied so that changes made through the clone do not reach
              // this instance.
              cloned.articleMonetizationInfo = this.articleMonetizationInfo.clone();
            }
            return cloned;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ClientAnalytics)) {
                return false;
            }
            ClientAnalytics other = (ClientAnalytics) o;
            // Presence counts toward equality, so an unset field and one set to its default value
            // compare unequal.
            if (((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001))
                    || (minified_ != other.minified_)) {
                return false;
            }
            if (((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002))
                    || (pinned_ != other.pinned_)) {
                return false;
            }
            if (((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004))
                    || (markedRead_ != other.markedRead_)) {
                return false;
            }
            if (((bitField0_ & 0x00000008) != (other.bitField0_ & 0x00000008))
                    || (subscriptionType_ != other.subscriptionType_)) {
                return false;
            }
            if (articleMonetizationInfo == null) {
                if (other.articleMonetizationInfo != null) {
                    return false;
                }
            } else if (!articleMonetizationInfo.equals(other.articleMonetizationInfo)) {
                return false;
            }

            // Null and empty unknown-field data are treated alike, which matches hashCode mapping
            // both to 0.
            if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            } else {
                return unknownFieldData.equals(other.unknownFieldData);
            }
        }

        @Override
        public int hashCode() {
            // Presence bits are left out of the hash. Instances that differ only in presence may
            // collide, but equals still tells them apart. 1231 and 1237 are the values
            // Boolean.hashCode uses.
            int result = 17;
            result = 31 * result + getClass().getName().hashCode();
            result = 31 * result + (minified_ ? 1231 : 1237);
            result = 31 * result + (pinned_ ? 1231 : 1237);
            result = 31 * result + (markedRead_ ? 1231 : 1237);
            result = 31 * result + subscriptionType_;
            result = 31 * result + 
                    (articleMonetizationInfo == null ? 0 : articleMonetizationInfo.hashCode());
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty()
                    ? 0 : unknownFieldData.hashCode());
            return result;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Only fields whose presence bit is set are written, in field-number order. Unknown
            // fields follow through super.writeTo.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeBool(1, minified_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeBool(2, pinned_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeBool(3, markedRead_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeInt32(4, subscriptionType_);
            }
            // Message fields use null in place of a presence bit. A non-null but empty message is
            // still written, as a zero-length entry.
            if (articleMonetizationInfo != null) {
                output.writeMessage(5, articleMonetizationInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the size of the unknown fields that super.writeTo emits after the known
            // ones. Every condition below must mirror writeTo, or the size will disagree with the
            // bytes written.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(1, minified_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, pinned_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, markedRead_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                // A negative value takes ten bytes as an int32 varint, and computeInt32Size counts
                // it that way.
                size += CodedOutputByteBufferNano.computeInt32Size(4, subscriptionType_);
            }
            if (articleMonetizationInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, articleMonetizationInfo);
            }
            return size;
        }

        @Override
        public ClientAnalytics mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // A zero tag means the input is exhausted, so the message is complete.
                    case 0:
                        return this;
                    default: {
                        // Unrecognized fields are kept in unknownFieldData, so writeTo emits them
                        // again. A false return stops parsing this message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags are (field number << 3) | wire type, so 8, 16, 24 and 32 are fields 1
                    // to 4 as varints. Reading a field sets its presence bit, so a value sent
                    // explicitly as false or 0 still reports present and is written back out.
                    case 8: {
                        minified_ = input.readBool();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        pinned_ = input.readBool();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        markedRead_ = input.readBool();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 32: {
                        subscriptionType_ = input.readInt32();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    // Tag 42 is field 5 with wire type 2 ((5 << 3) | 2). A repeated occurrence
                    // merges into the existing message instead of replacing it.
                    case 42: {
                        if (articleMonetizationInfo == null) {
                            articleMonetizationInfo = new ArticleMonetizationInfo();
                        }
                        input.readMessage(articleMonetizationInfo);
                        break;
                    }
                }
            }
        }

        public static ClientAnalytics parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Parses a complete message from the array. Malformed input surfaces as
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new ClientAnalytics(), data);
        }

        public static ClientAnalytics parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            // Reads until the input ends, so the input must hold only this message.
            return new ClientAnalytics().mergeFrom(input);
        }
    }

    public static final class ArticleMonetizationInfo extends
            ExtendableMessageNano<ArticleMonetizationInfo> implements Cloneable {
        private static volatile ArticleMonetizationInfo[] _emptyArray;
        public static ArticleMonetizationInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ArticleMonetizationInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        private int restrictionType_;
        private int accessReason_;
        private int remainingReads_;
        public String[] promoId;

        /**
         * Presence bits: 0x01 restrictionType, 0x02 accessReason and 0x04 remainingReads. promoId
         * has no bit; its length counts instead.
         */
        private int bitField0_;
        public int getRestrictionType() {
            return restrictionType_;
        }
        public boolean hasRestrictionType() {
            return (bitField0_ & 0x00000001) != 0;
        }
        public ArticleMonetizationInfo clearRestrictionType() {
            restrictionType_ = 0;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }
        public ArticleMonetizationInfo setRestrictionType(int value) {
            restrictionType_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public int getAccessReason() {
            return accessReason_;
        }
        public boolean hasAccessReason() {
            return (bitField0_ & 0x00000002) != 0;
        }
        public ArticleMonetizationInfo clearAccessReason() {
            accessReason_ = 0;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }
        public ArticleMonetizationInfo setAccessReason(int value) {
            accessReason_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public int getRemainingReads() {
            return remainingReads_;
        }
        public boolean hasRemainingReads() {
            return (bitField0_ & 0x00000004) != 0;
        }
        public ArticleMonetizationInfo clearRemainingReads() {
            remainingReads_ = 0;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }
        public ArticleMonetizationInfo setRemainingReads(int value) {
            remainingReads_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public ArticleMonetizationInfo() {
            clear();
        }

        public ArticleMonetizationInfo clear() {
            bitField0_ = 0;
            restrictionType_ = 0;
            accessReason_ = 0;
            remainingReads_ = 0;
            // The repeated field defaults to a shared empty array, not null. The methods below
            // still check for null.
            promoId = WireFormatNano.EMPTY_STRING_ARRAY;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public ArticleMonetizationInfo clone() {
            ArticleMonetizationInfo cloned;
            try {
                cloned = (ArticleMonetizationInfo) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            // Clone mutable fields
            if (this.promoId != null && this.promoId.length > 0) {
              cloned.promoId = this.promoId.clone();
            }
            return cloned;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ArticleMonetizationInfo)) {
                return false;
            }
            ArticleMonetizationInfo other = (ArticleMonetizationInfo) o;
            if (((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001))
                    || (restrictionType_ != other.restrictionType_)) {
                return false;
            }
            if (((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002))
                    || (accessReason_ != other.accessReason_)) {
                return false;
            }
            if (((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004))
                    || (remainingReads_ != other.remainingReads_)) {
                return false;
            }
            // Compares the two arrays element by element rather than by reference.
            if (!InternalNano.equals(promoId, other.promoId)) {
                return false;
            }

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
            result = 31 * result + restrictionType_;
            result = 31 * result + accessReason_;
            result = 31 * result + remainingReads_;
            result = 31 * result + InternalNano.hashCode(promoId);
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty()
                    ? 0 : unknownFieldData.hashCode());
            return result;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, restrictionType_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(2, accessReason_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(3, remainingReads_);
            }
            if (promoId != null && promoId.length > 0) {
                for (int i = 0; i < promoId.length; i++) {
                    String element = promoId[i];
                    // Null entries are dropped without error. computeSerializedSize skips the same
                    // entries, and the two must stay in step.
                    if (element != null) {
                        output.writeString(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, restrictionType_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, accessReason_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, remainingReads_);
            }
            if (promoId != null && promoId.length > 0) {
                int dataCount = 0;
                int dataSize = 0;
                for (int i = 0; i < promoId.length; i++) {
                    String element = promoId[i];
                    // Null elements are skipped here exactly as in writeTo, so the computed size
                    // always equals the bytes written.
                    if (element != null) {
                        dataCount++;
                        dataSize += CodedOutputByteBufferNano
                            .computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Each element costs one tag byte because 34 is below 128 and fits in a single
                // varint byte. Any field number up to 15 keeps this true; a higher number would
                // make this multiplier wrong.
                size += 1 * dataCount;
            }
            return size;
        }

        @Override
        public ArticleMonetizationInfo mergeFrom(
                CodedInputByteBufferNano input) throws IOException {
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
                    // Tags 8, 16 and 24 are fields 1 to 3 as varints. Parsing sets the presence
                    // bit even when the value read is 0.
                    case 8: {
                        restrictionType_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        accessReason_ = input.readInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        remainingReads_ = input.readInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 34: {
                        // Counts how many consecutive field-4 entries follow, each tagged 34 ((4
                        // << 3) | 2, length-delimited), so the array is grown once per run rather
                        // than once per string.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        // New strings are appended after any already held, so repeated merges and
                        // separated runs of field 4 accumulate rather than replace.
                        int i = promoId == null ? 0 : promoId.length;
                        String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(promoId, 0, newArray, 0, i);
                        }
                        // Each string except the last is followed by reading the next tag, which
                        // the count above has shown to be 34. The last is read without a tag so
                        // the outer loop's readTag sees the following field. Example: two strings
                        // already held and a run of three gives a length-5 array, with indices 2
                        // and 3 filled here and index 4 after the loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        // Last one without readTag.
                        newArray[i] = input.readString();
                        promoId = newArray;
                        break;
                    }
                }
            }
        }

        public static ArticleMonetizationInfo parseFrom(
                byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ArticleMonetizationInfo(), data);
        }

        public static ArticleMonetizationInfo parseFrom(
                CodedInputByteBufferNano input)
                throws IOException {
            return new ArticleMonetizationInfo().mergeFrom(input);
        }
    }

    public static final class SourceAnalytics extends
            ExtendableMessageNano<SourceAnalytics> implements Cloneable {
        private static volatile SourceAnalytics[] _emptyArray;
        public static SourceAnalytics[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SourceAnalytics[0];
                    }
                }
            }
            return _emptyArray;
        }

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
         * One presence bit per scalar field, from 0x01 for genomeDataSourceId to 0x40 for
         * mergeServerGwsError. The message fields use null instead.
         */
        private int bitField0_;
        public int getGenomeDataSourceId() {
            return genomeDataSourceId_;
        }
        public boolean hasGenomeDataSourceId() {
            return (bitField0_ & 0x00000001) != 0;
        }
        public SourceAnalytics clearGenomeDataSourceId() {
            genomeDataSourceId_ = 0;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }
        public SourceAnalytics setGenomeDataSourceId(int value) {
            genomeDataSourceId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public int getGenomeRootMixerId() {
            return genomeRootMixerId_;
        }
        public boolean hasGenomeRootMixerId() {
            return (bitField0_ & 0x00000002) != 0;
        }
        public SourceAnalytics clearGenomeRootMixerId() {
            genomeRootMixerId_ = 0;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }
        public SourceAnalytics setGenomeRootMixerId(int value) {
            genomeRootMixerId_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public int getDynamicRootMixerAnalyticsId() {
            return dynamicRootMixerAnalyticsId_;
        }
        public boolean hasDynamicRootMixerAnalyticsId() {
            return (bitField0_ & 0x00000004) != 0;
        }
        public SourceAnalytics clearDynamicRootMixerAnalyticsId() {
            dynamicRootMixerAnalyticsId_ = 0;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }
        public SourceAnalytics setDynamicRootMixerAnalyticsId(int value) {
            dynamicRootMixerAnalyticsId_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public String getClusterId() {
            return clusterId_;
        }
        public boolean hasClusterId() {
            return (bitField0_ & 0x00000008) != 0;
        }
        public SourceAnalytics clearClusterId() {
            // Clearing restores the empty string rather than null. With the setter rejecting null,
            // getClusterId never returns null.
            clusterId_ = "";
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }
        public SourceAnalytics setClusterId(String value) {
            // Null is rejected before the presence bit is set, so a failed call leaves both the
            // value and its bit unchanged.
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            clusterId_ = value;
            return this;
        }

        public int getClusterType() {
            return clusterType_;
        }
        public boolean hasClusterType() {
            return (bitField0_ & 0x00000010) != 0;
        }
        public SourceAnalytics clearClusterType() {
            clusterType_ = 0;
            bitField0_ = (bitField0_ & ~0x00000010);
            return this;
        }
        public SourceAnalytics setClusterType(int value) {
            clusterType_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public String getGoogleTrendsCategory() {
            return googleTrendsCategory_;
        }
        public boolean hasGoogleTrendsCategory() {
            return (bitField0_ & 0x00000020) != 0;
        }
        public SourceAnalytics clearGoogleTrendsCategory() {
            // As with clusterId, clearing stores the empty string, so the getter never returns
            // null.
            googleTrendsCategory_ = "";
            bitField0_ = (bitField0_ & ~0x00000020);
            return this;
        }
        public SourceAnalytics setGoogleTrendsCategory(String value) {
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            googleTrendsCategory_ = value;
            return this;
        }

        public boolean getMergeServerGwsError() {
            return mergeServerGwsError_;
        }
        public boolean hasMergeServerGwsError() {
            return (bitField0_ & 0x00000040) != 0;
        }
        public SourceAnalytics clearMergeServerGwsError() {
            mergeServerGwsError_ = false;
            bitField0_ = (bitField0_ & ~0x00000040);
            return this;
        }
        public SourceAnalytics setMergeServerGwsError(boolean value) {
            mergeServerGwsError_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        public SourceAnalytics() {
            clear();
        }

        public SourceAnalytics clear() {
            bitField0_ = 0;
            genomeDataSourceId_ = 0;
            genomeRootMixerId_ = 0;
            dynamicRootMixerAnalyticsId_ = 0;
            sourceAdInfo = null;
            finskyPromotionInfo = null;
            promotionInfo = null;
            clusterId_ = "";
            clusterType_ = 0;
            googleTrendsCategory_ = "";
            mergeServerGwsError_ = false;
            fcsAnalyticsInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public SourceAnalytics clone() {
            SourceAnalytics cloned;
            try {
                cloned = (SourceAnalytics) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            // Clone mutable fields
            if (this.sourceAdInfo != null) {
              cloned.sourceAdInfo = this.sourceAdInfo.clone();
            }
            if (this.finskyPromotionInfo != null) {
              cloned.finskyPromotionInfo = this.finskyPromotionInfo.clone();
            }
            if (this.promotionInfo != null) {
              cloned.promotionInfo = this.promotionInfo.clone();
            }
            if (this.fcsAnalyticsInfo != null) {
              cloned.fcsAnalyticsInfo = this.fcsAnalyticsInfo.clone();
            }
            return cloned;
        }

    }

}
