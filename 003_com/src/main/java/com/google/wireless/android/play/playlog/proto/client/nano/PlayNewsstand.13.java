package com.google.wireless.android.play.playlog.proto.client.nano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public interface PlayNewsstand {

    /**
     * A nano protobuf message with nineteen optional fields. Presence is tracked in bitField0_
     * rather than by null, so an empty string can still be present.
     */
    final class ContentId extends ExtendableMessageNano<ContentId> implements Cloneable {
        private String appFamilyId_;
        private String appId_;
        private String sectionId_;
        private String postId_;
        private String itemId_;
        private String webUrl_;
        private String exploreId_;
        private String searchQuery_;
        private String offerId_;
        private String finskyFullDocId_;
        private String adUnitPath_;
        private int storeType_;
        private String notificationId_;
        private String pushMessageId_;
        private String pixelTrackingUrl_;
        private String ampUrl_;
        private String serverAnalyticsId_;
        private String entityId_;
        private String domain_;
        /**
         * Presence bits, one per field. Bits 0x1 to 0x100 follow fields 1 to 9, but the rest do
         * not follow field numbers. 0x200 is entityId (17) and 0x400 is domain (18). 0x800 to
         * 0x4000 are fields 10 to 13, 0x8000 is pushMessageId (19), and 0x10000 to 0x40000 are
         * fields 14 to 16. Every accessor, equals, writeTo, computeSerializedSize and mergeFrom
         * must use this same mapping.
         */
        private int bitField0_;

        public String getDomain() {
            return domain_;
        }

        public boolean hasDomain() {
            return (bitField0_ & 0x00000400) != 0;
        }

        public ContentId clearDomain() {
            // Resetting to "" as well as clearing the bit keeps a cleared field equal to one that
            // was never set.
            domain_ = "";
            bitField0_ &= ~0x00000400;
            return this;
        }

        public ContentId setDomain(String domain) {
            // Null is rejected so the field never holds null, which equals and hashCode depend on.
            // The other string setters follow the same rule.
            if (domain == null) {
                throw new NullPointerException();
            } else {
                domain_ = domain;
                bitField0_ |= 0x00000400;
                return this;
            }
        }

        public String getFinskyFullDocId() {
            return finskyFullDocId_;
        }

        public boolean hasFinskyFullDocId() {
            return (bitField0_ & 0x00000800) != 0;
        }

        public ContentId clearFinskyFullDocId() {
            finskyFullDocId_ = "";
            bitField0_ &= ~0x00000800;
            return this;
        }

        public ContentId setFinskyFullDocId(String finskyFullDocId) {
            if (finskyFullDocId == null) {
                throw new NullPointerException();
            } else {
                finskyFullDocId_ = finskyFullDocId;
                bitField0_ |= 0x00000800;
                return this;
            }
        }

        public String getAdUnitPath() {
            return adUnitPath_;
        }

        public boolean hasAdUnitPath() {
            return (bitField0_ & 0x00001000) != 0;
        }

        public ContentId clearAdUnitPath() {
            adUnitPath_ = "";
            bitField0_ &= ~0x00001000;
            return this;
        }

        public ContentId setAdUnitPath(String adUnitPath) {
            if (adUnitPath == null) {
                throw new NullPointerException();
            } else {
                adUnitPath_ = adUnitPath;
                bitField0_ |= 0x00001000;
                return this;
            }
        }

        public int getStoreType() {
            return storeType_;
        }

        public boolean hasStoreType() {
            return (bitField0_ & 0x00002000) != 0;
        }

        public ContentId clearStoreType() {
            // 0 matches the value clear() gives, so a cleared store type compares equal to an
            // unset one.
            storeType_ = 0;
            bitField0_ &= ~0x00002000;
            return this;
        }

        /**
         * An int needs no null check. Any value, including 0, sets the presence bit, so an
         * explicitly set 0 is still written while a cleared one is not.
         */
        public ContentId setStoreType(int storeType) {
            storeType_ = storeType;
            bitField0_ |= 0x00002000;
            return this;
        }

        public String getNotificationId() {
            return notificationId_;
        }

        public boolean hasNotificationId() {
            return (bitField0_ & 0x00004000) != 0;
        }

        public ContentId clearNotificationId() {
            notificationId_ = "";
            bitField0_ &= ~0x00004000;
            return this;
        }

        public ContentId setNotificationId(String notificationId) {
            if (notificationId == null) {
                throw new NullPointerException();
            } else {
                notificationId_ = notificationId;
                bitField0_ |= 0x00004000;
                return this;
            }
        }

        public String getPushMessageId() {
            return pushMessageId_;
        }

        public boolean hasPushMessageId() {
            return (bitField0_ & 0x00008000) != 0;
        }

        public ContentId clearPushMessageId() {
            pushMessageId_ = "";
            bitField0_ &= ~0x00008000;
            return this;
        }

        public ContentId setPushMessageId(String pushMessageId) {
            if (pushMessageId == null) {
                throw new NullPointerException();
            } else {
                pushMessageId_ = pushMessageId;
                bitField0_ |= 0x00008000;
                return this;
            }
        }

        public String getPixelTrackingUrl() {
            return pixelTrackingUrl_;
        }

        public boolean hasPixelTrackingUrl() {
            return (bitField0_ & 0x00010000) != 0;
        }

        public ContentId clearPixelTrackingUrl() {
            pixelTrackingUrl_ = "";
            bitField0_ &= ~0x00010000;
            return this;
        }

        public ContentId setPixelTrackingUrl(String pixelTrackingUrl) {
            if (pixelTrackingUrl == null) {
                throw new NullPointerException();
            } else {
                pixelTrackingUrl_ = pixelTrackingUrl;
                bitField0_ |= 0x00010000;
                return this;
            }
        }

        public String getAmpUrl() {
            return ampUrl_;
        }

        public boolean hasAmpUrl() {
            return (bitField0_ & 0x00020000) != 0;
        }

        public ContentId clearAmpUrl() {
            ampUrl_ = "";
            bitField0_ &= ~0x00020000;
            return this;
        }

        public ContentId setAmpUrl(String ampUrl) {
            if (ampUrl == null) {
                throw new NullPointerException();
            } else {
                ampUrl_ = ampUrl;
                bitField0_ |= 0x00020000;
                return this;
            }
        }

        public String getServerAnalyticsId() {
            return serverAnalyticsId_;
        }

        public boolean hasServerAnalyticsId() {
            return (bitField0_ & 0x00040000) != 0;
        }

        public ContentId clearServerAnalyticsId() {
            serverAnalyticsId_ = "";
            bitField0_ &= ~0x00040000;
            return this;
        }

        public ContentId setServerAnalyticsId(String serverAnalyticsId) {
            if (serverAnalyticsId == null) {
                throw new NullPointerException();
            } else {
                serverAnalyticsId_ = serverAnalyticsId;
                bitField0_ |= 0x00040000;
                return this;
            }
        }

        public ContentId() {
            // Starting from clear() means a new message has no fields present and no null strings.
            clear();
        }

        public ContentId clear() {
            // Resetting every string to "" and storeType_ to 0 means no field is ever null. equals
            // and hashCode rely on this, since they call methods on the strings without null
            // checks.
            bitField0_ = 0;
            appFamilyId_ = "";
            appId_ = "";
            sectionId_ = "";
            postId_ = "";
            itemId_ = "";
            webUrl_ = "";
            exploreId_ = "";
            searchQuery_ = "";
            offerId_ = "";
            entityId_ = "";
            domain_ = "";
            finskyFullDocId_ = "";
            adUnitPath_ = "";
            storeType_ = 0;
            notificationId_ = "";
            pushMessageId_ = "";
            pixelTrackingUrl_ = "";
            ampUrl_ = "";
            serverAnalyticsId_ = "";
            // Dropping unknown field data makes a cleared message equal to a newly built one.
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, so it is worked out again after a
            // clear.
            cachedSize = -1;
            return this;
        }

        @Override
        public ContentId clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException ex) {
                // This cannot happen while the class implements Cloneable. The AssertionError
                // makes it fail loudly if that ever changes.
                throw new AssertionError(ex);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ContentId)) {
                return false;
            }
            ContentId other = (ContentId) o;
            // Two messages are equal only if the same fields are present and each field holds the
            // same value. Absent fields are still compared by value, which works because clearing
            // always resets them to the default.
            if ((bitField0_ & 0x1) == (other.bitField0_ & 0x1)) {
                if (!appFamilyId_.equals(other.appFamilyId_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x2) == (other.bitField0_ & 0x2)) {
                if (!appId_.equals(other.appId_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x4) == (other.bitField0_ & 0x4)) {
                if (!sectionId_.equals(other.sectionId_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x8) == (other.bitField0_ & 0x8)) {
                if (!postId_.equals(other.postId_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x10) == (other.bitField0_ & 0x10)) {
                if (!itemId_.equals(other.itemId_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x20) == (other.bitField0_ & 0x20)) {
                if (!webUrl_.equals(other.webUrl_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x40) == (other.bitField0_ & 0x40)) {
                if (!exploreId_.equals(other.exploreId_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x80) == (other.bitField0_ & 0x80)) {
                if (!searchQuery_.equals(other.searchQuery_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x100) == (other.bitField0_ & 0x100)) {
                if (!offerId_.equals(other.offerId_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x200) == (other.bitField0_ & 0x200)) {
                if (!entityId_.equals(other.entityId_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x400) == (other.bitField0_ & 0x400)) {
                if (!domain_.equals(other.domain_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x800) == (other.bitField0_ & 0x800)) {
                if (!finskyFullDocId_.equals(other.finskyFullDocId_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x1000) == (other.bitField0_ & 0x1000)) {
                if (!adUnitPath_.equals(other.adUnitPath_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x2000) == (other.bitField0_ & 0x2000)) {
                if (storeType_ != other.storeType_) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x4000) == (other.bitField0_ & 0x4000)) {
                if (!notificationId_.equals(other.notificationId_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x8000) == (other.bitField0_ & 0x8000)) {
                if (!pushMessageId_.equals(other.pushMessageId_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x10000) == (other.bitField0_ & 0x10000)) {
                if (!pixelTrackingUrl_.equals(other.pixelTrackingUrl_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x20000) == (other.bitField0_ & 0x20000)) {
                if (!ampUrl_.equals(other.ampUrl_)) {
                    return false;
                }
            } else {
                return false;
            }
            if ((bitField0_ & 0x40000) == (other.bitField0_ & 0x40000)) {
                if (!serverAnalyticsId_.equals(other.serverAnalyticsId_)) {
                    return false;
                }
            } else {
                return false;
            }
            // Null and empty unknown field data count as the same here, matching hashCode, which
            // uses 0 for both.
            if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
            return unknownFieldData.equals(other.unknownFieldData);
        }

        @Override
        public int hashCode() {
            int result = 17;
            // Mixing in the class name separates this hash from other message types whose field
            // values happen to match.
            result = 31 * result + getClass().getName().hashCode();
            // Presence bits are left out of the hash, so a field set to "" hashes the same as an
            // unset one. equals still tells them apart, which a hash is allowed to do.
            result = 31 * result + appFamilyId_.hashCode();
            result = 31 * result + appId_.hashCode();
            result = 31 * result + sectionId_.hashCode();
            result = 31 * result + postId_.hashCode();
            result = 31 * result + itemId_.hashCode();
            result = 31 * result + webUrl_.hashCode();
            result = 31 * result + exploreId_.hashCode();
            result = 31 * result + searchQuery_.hashCode();
            result = 31 * result + offerId_.hashCode();
            result = 31 * result + entityId_.hashCode();
            result = 31 * result + domain_.hashCode();
            result = 31 * result + finskyFullDocId_.hashCode();
            result = 31 * result + adUnitPath_.hashCode();
            result = 31 * result + storeType_;
            result = 31 * result + notificationId_.hashCode();
            result = 31 * result + pushMessageId_.hashCode();
            result = 31 * result + pixelTrackingUrl_.hashCode();
            result = 31 * result + ampUrl_.hashCode();
            result = 31 * result + serverAnalyticsId_.hashCode();
            result = 31 * result + (unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode());
            return result;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x1) != 0) {
                output.writeString(1, appFamilyId_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeString(2, appId_);
            }
            if ((bitField0_ & 0x4) != 0) {
                output.writeString(3, sectionId_);
            }
            if ((bitField0_ & 0x8) != 0) {
                output.writeString(4, postId_);
            }
            if ((bitField0_ & 0x10) != 0) {
                output.writeString(5, itemId_);
            }
            if ((bitField0_ & 0x20) != 0) {
                output.writeString(6, webUrl_);
            }
            if ((bitField0_ & 0x40) != 0) {
                output.writeString(7, exploreId_);
            }
            if ((bitField0_ & 0x80) != 0) {
                output.writeString(8, searchQuery_);
            }
            if ((bitField0_ & 0x100) != 0) {
                output.writeString(9, offerId_);
            }
            if ((bitField0_ & 0x800) != 0) {
                output.writeString(10, finskyFullDocId_);
            }
            if ((bitField0_ & 0x1000) != 0) {
                output.writeString(11, adUnitPath_);
            }
            if ((bitField0_ & 0x2000) != 0) {
                // A negative store type is encoded by writeInt32 as a ten-byte varint.
                output.writeInt32(12, storeType_);
            }
            if ((bitField0_ & 0x4000) != 0) {
                output.writeString(13, notificationId_);
            }
            if ((bitField0_ & 0x10000) != 0) {
                output.writeString(14, pixelTrackingUrl_);
            }
            if ((bitField0_ & 0x20000) != 0) {
                output.writeString(15, ampUrl_);
            }
            if ((bitField0_ & 0x40000) != 0) {
                output.writeString(16, serverAnalyticsId_);
            }
            if ((bitField0_ & 0x200) != 0) {
                output.writeString(17, entityId_);
            }
            if ((bitField0_ & 0x400) != 0) {
                output.writeString(18, domain_);
            }
            if ((bitField0_ & 0x8000) != 0) {
                output.writeString(19, pushMessageId_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the size of the unknown fields, which super.writeTo appends after the
            // known ones.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, appFamilyId_);
            }
            if ((bitField0_ & 0x2) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, appId_);
            }
            if ((bitField0_ & 0x4) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, sectionId_);
            }
            if ((bitField0_ & 0x8) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(4, postId_);
            }
            if ((bitField0_ & 0x10) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(5, itemId_);
            }
            if ((bitField0_ & 0x20) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(6, webUrl_);
            }
            if ((bitField0_ & 0x40) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(7, exploreId_);
            }
            if ((bitField0_ & 0x80) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(8, searchQuery_);
            }
            if ((bitField0_ & 0x100) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(9, offerId_);
            }
            if ((bitField0_ & 0x800) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(10, finskyFullDocId_);
            }
            if ((bitField0_ & 0x1000) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(11, adUnitPath_);
            }
            if ((bitField0_ & 0x2000) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(12, storeType_);
            }
            if ((bitField0_ & 0x4000) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(13, notificationId_);
            }
            if ((bitField0_ & 0x10000) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(14, pixelTrackingUrl_);
            }
            if ((bitField0_ & 0x20000) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(15, ampUrl_);
            }
            if ((bitField0_ & 0x40000) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(16, serverAnalyticsId_);
            }
            if ((bitField0_ & 0x200) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(17, entityId_);
            }
            if ((bitField0_ & 0x400) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(18, domain_);
            }
            if ((bitField0_ & 0x8000) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(19, pushMessageId_);
            }
            return size;
        }

        @Override
        public ContentId mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Each tag is the field number shifted left by three, ORed with the wire type. For
                // example, 10 is field 1 with type 2 (length-delimited), 96 is field 12 with type
                // 0 (varint), and 154 is 19 * 8 + 2. If a field repeats in the input, its last
                // value wins.
                switch (tag) {
                    // A tag of 0 means the input is exhausted.
                    case 0:
                        return this;
                    case 10:
                        appFamilyId_ = input.readString();
                        bitField0_ |= 0x1;
                        break;
                    case 18:
                        appId_ = input.readString();
                        bitField0_ |= 0x2;
                        break;
                    case 26:
                        sectionId_ = input.readString();
                        bitField0_ |= 0x4;
                        break;
                    case 34:
                        postId_ = input.readString();
                        bitField0_ |= 0x8;
                        break;
                    case 42:
                        itemId_ = input.readString();
                        bitField0_ |= 0x10;
                        break;
                    case 50:
                        webUrl_ = input.readString();
                        bitField0_ |= 0x20;
                        break;
                    case 58:
                        exploreId_ = input.readString();
                        bitField0_ |= 0x40;
                        break;
                    case 66:
                        searchQuery_ = input.readString();
                        bitField0_ |= 0x80;
                        break;
                    case 74:
                        offerId_ = input.readString();
                        bitField0_ |= 0x100;
                        break;
                    case 82:
                        finskyFullDocId_ = input.readString();
                        bitField0_ |= 0x800;
                        break;
                    case 90:
                        adUnitPath_ = input.readString();
                        bitField0_ |= 0x1000;
                        break;
                    case 96:
                        storeType_ = input.readInt32();
                        bitField0_ |= 0x2000;
                        break;
                    case 106:
                        notificationId_ = input.readString();
                        bitField0_ |= 0x4000;
                        break;
                    case 114:
                        pixelTrackingUrl_ = input.readString();
                        bitField0_ |= 0x10000;
                        break;
                    case 122:
                        ampUrl_ = input.readString();
                        bitField0_ |= 0x20000;
                        break;
                    case 130:
                        serverAnalyticsId_ = input.readString();
                        bitField0_ |= 0x40000;
                        break;
                    case 138:
                        entityId_ = input.readString();
                        bitField0_ |= 0x200;
                        break;
                    case 146:
                        domain_ = input.readString();
                        bitField0_ |= 0x400;
                        break;
                    case 154:
                        pushMessageId_ = input.readString();
                        bitField0_ |= 0x8000;
                        break;
                    // Unrecognised tags are kept as unknown fields so they are written back out by
                    // super.writeTo. A false result means the tag ends the message, so parsing
                    // stops there.
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Always starts from a new instance, so the result holds only what the bytes contain.
         * Malformed bytes raise InvalidProtocolBufferNanoException.
         */
        public static ContentId parseFrom(byte[] input) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ContentId(), input);
        }

        /**
         * Reads until the buffer reports tag 0 or an ending tag, so a shared buffer is consumed up
         * to that point.
         */
        public static ContentId parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ContentId().mergeFrom(input);
        }
    }

}
