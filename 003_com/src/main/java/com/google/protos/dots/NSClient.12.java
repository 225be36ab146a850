package com.google.protos.dots;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Container for micro-protobuf message classes. Each nested class reads and writes its fields with
 * the tags listed in its mergeFrom.
 */
public final class NSClient {

    /**
     * Fields 1, 3, 4 and 5; there is no field 2. Presence is tracked by the has flags, so a field
     * set to its default is still written.
     */
    public static final class DeprecatedEntityId extends MessageMicro {
        /**
         * These four values are not field numbers. FREEBASE_MID = 0 and CATEGORY = 2 differ from
         * FREEBASE_MID_FIELD_NUMBER = 1 and CATEGORY_FIELD_NUMBER = 5, so do not use one set in
         * place of the other.
         */
        public static final int DEPRECATED_GOOGLE_NEWS_TOPIC = 3;
        public static final int CATEGORY = 2;
        public static final int OBJECT_ID = 1;
        public static final int FREEBASE_MID = 0;
        public static final int CATEGORY_FIELD_NUMBER = 5;
        public static final int FREEBASE_MID_FIELD_NUMBER = 1;
        public static final int OBJECT_ID_FIELD_NUMBER = 4;
        public static final int TYPE_FIELD_NUMBER = 3;
        private int category_ = 0;
        private boolean hasCategory;
        private int type_ = 0;
        private boolean hasType;
        private String freebaseMid_ = "";
        private boolean hasFreebaseMid;
        private String objectId_ = "";
        private boolean hasObjectId;
        /**
         * -1 means no size has been computed yet. Setters never reset it, so after any change call
         * getSerializedSize before relying on getCachedSize.
         */
        private int cachedSize = -1;

        public final boolean hasType() {
            return this.hasType;
        }

        public final int getType() {
            return this.type_;
        }

        public final DeprecatedEntityId setType(int value) {
            // The has flag is set whatever the value, so setType(0) still writes a tag byte and a
            // value byte.
            this.hasType = true;
            this.type_ = value;
            return this;
        }

        public final String getFreebaseMid() {
            return this.freebaseMid_;
        }

        public final boolean hasFreebaseMid() {
            return this.hasFreebaseMid;
        }

        public final DeprecatedEntityId setFreebaseMid(String value) {
            this.hasFreebaseMid = true;
            this.freebaseMid_ = value;
            return this;
        }

        public final String getObjectId() {
            return this.objectId_;
        }

        public final boolean hasObjectId() {
            return this.hasObjectId;
        }

        public final DeprecatedEntityId setObjectId(String value) {
            this.hasObjectId = true;
            this.objectId_ = value;
            return this;
        }

        public final boolean hasCategory() {
            return this.hasCategory;
        }

        public final int getCategory() {
            return this.category_;
        }

        public final DeprecatedEntityId setCategory(int value) {
            this.hasCategory = true;
            this.category_ = value;
            return this;
        }

        /**
         * Only fields whose has flag is set are written, in ascending field-number order. Keep
         * this list in step with getSerializedSize, because a nested message's length prefix is
         * its computed size.
         */
        public final void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasFreebaseMid()) {
                output.writeString(1, getFreebaseMid());
            }
            if (hasType()) {
                // A negative int32 is sign-extended and takes 10 bytes on the wire.
                output.writeInt32(3, getType());
            }
            if (hasObjectId()) {
                output.writeString(4, getObjectId());
            }
            if (hasCategory()) {
                output.writeInt32(5, getCategory());
            }
        }

        /**
         * Computes the size only while the cache is still -1. After that it returns the stored
         * value even if fields have since changed.
         */
        public final int getCachedSize() {
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }

        /**
         * Recomputes the size and refreshes the cache. For example, freebaseMid "m" costs a 1-byte
         * tag, a 1-byte length and 1 data byte, which is 3; type 5 adds 2, for a total of 5.
         */
        public final int getSerializedSize() {
            int size = 0;
            if (hasFreebaseMid()) {
                size = 0 + CodedOutputStreamMicro.computeStringSize(1, getFreebaseMid());
            }
            if (hasType()) {
                size += CodedOutputStreamMicro.computeInt32Size(3, getType());
            }
            if (hasObjectId()) {
                size += CodedOutputStreamMicro.computeStringSize(4, getObjectId());
            }
            if (hasCategory()) {
                size += CodedOutputStreamMicro.computeInt32Size(5, getCategory());
            }
            this.cachedSize = size;
            return size;
        }

        /**
         * Reads until readTag returns 0 at end of input, or until parseUnknownField returns false.
         * Each tag is (field number << 3) | wire type. Nothing is cleared first, so a repeated
         * scalar field keeps its last value and fields absent from the input keep their current
         * values.
         */
        public final DeprecatedEntityId mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 with wire type 2, a length-delimited string.
                    case 10:
                        setFreebaseMid(input.readString());
                        break;
                    // Tag 24 is field 3 with wire type 0, a varint.
                    case 24:
                        setType(input.readInt32());
                        break;
                    // Tag 34 is field 4, length-delimited.
                    case 34:
                        setObjectId(input.readString());
                        break;
                    // Tag 40 is field 5, varint.
                    case 40:
                        setCategory(input.readInt32());
                        break;
                    default:
                        // Unknown tags are skipped so that fields this class does not know do not
                        // stop parsing. A false return ends this message early and keeps the
                        // fields read so far.
                        if (parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }
    }

    public static final class WeightedFeature extends MessageMicro {
        public static final int PATH_FIELD_NUMBER = 1;
        public static final int WEIGHT_FIELD_NUMBER = 2;
        private boolean hasPath;
        private boolean hasWeight;
        private double weight_ = 0.0d;
        private String path_ = "";
        private int cachedSize = -1;

        public final String getPath() {
            return this.path_;
        }

        public final boolean hasPath() {
            return this.hasPath;
        }

        public final WeightedFeature setPath(String value) {
            this.hasPath = true;
            this.path_ = value;
            return this;
        }

        public final double getWeight() {
            return this.weight_;
        }

        public final boolean hasWeight() {
            return this.hasWeight;
        }

        public final WeightedFeature setWeight(double value) {
            this.hasWeight = true;
            this.weight_ = value;
            return this;
        }

        public final void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasPath()) {
                output.writeString(1, getPath());
            }
            if (hasWeight()) {
                // A double always takes 8 bytes plus a 1-byte tag, which is 9 in total.
                output.writeDouble(2, getWeight());
            }
        }

        public final int getCachedSize() {
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }

        public final int getSerializedSize() {
            int size = 0;
            if (hasPath()) {
                size = 0 + CodedOutputStreamMicro.computeStringSize(1, getPath());
            }
            if (hasWeight()) {
                size += CodedOutputStreamMicro.computeDoubleSize(2, getWeight());
            }
            this.cachedSize = size;
            return size;
        }

        public final WeightedFeature mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        setPath(input.readString());
                        break;
                    // Tag 17 is field 2 with wire type 1, a fixed 64-bit value.
                    case 17:
                        setWeight(input.readDouble());
                        break;
                    default:
                        if (parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }
    }

    public static final class TermsOfServiceSignature extends MessageMicro {
        public static final int TYPE_FIELD_NUMBER = 1;
        public static final int SCOPEID_FIELD_NUMBER = 2;
        public static final int PROFILE_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        public static final int IP_FIELD_NUMBER = 5;
        public static final int VERSION_FIELD_NUMBER = 6;
        /**
         * PRODUCER, ADS and SINGLE_EDITION are 1 to 3 and are not field numbers.
         */
        public static final int PRODUCER = 1;
        public static final int ADS = 2;
        public static final int SINGLE_EDITION = 3;
        private UserWhen timestamp_ = null;
        private boolean hasTimestamp;
        private int version_ = 0;
        private boolean hasVersion;
        /**
         * The default of 1 equals PRODUCER, so getType returns 1 on a fresh instance. hasType
         * stays false, though, and the field is not written.
         */
        private int type_ = 1;
        private boolean hasType;
        private String scopeId_ = "";
        private boolean hasScopeId;
        private String ip_ = "";
        private boolean hasIp;
        private TermsOfServiceProfile profile_ = null;
        private boolean hasProfile;
        private int cachedSize = -1;

        public final boolean hasType() {
            return this.hasType;
        }

        public final int getType() {
            return this.type_;
        }

        public final TermsOfServiceSignature setType(int value) {
            this.hasType = true;
            this.type_ = value;
            return this;
        }

        public final String getScopeId() {
            return this.scopeId_;
        }

        public final boolean hasScopeId() {
            return this.hasScopeId;
        }

        public final TermsOfServiceSignature setScopeId(String value) {
            this.hasScopeId = true;
            this.scopeId_ = value;
            return this;
        }

        public final boolean hasProfile() {
            return this.hasProfile;
        }

        public final TermsOfServiceProfile getProfile() {
            return this.profile_;
        }

        /**
         * Null throws NullPointerException and leaves the current profile and its has flag
         * unchanged.
         */
        public final TermsOfServiceSignature setProfile(TermsOfServiceProfile value) {
            if (value != null) {
                this.hasProfile = true;
                this.profile_ = value;
                return this;
            } else {
                throw new NullPointerException();
            }
        }

        public final boolean hasTimestamp() {
            return this.hasTimestamp;
        }

        public final UserWhen getTimestamp() {
            return this.timestamp_;
        }

        public final TermsOfServiceSignature setTimestamp(UserWhen value) {
            if (value != null) {
                this.hasTimestamp = true;
                this.timestamp_ = value;
                return this;
            } else {
                throw new NullPointerException();
            }
        }

        public final String getIp() {
            return this.ip_;
        }

        public final boolean hasIp() {
            return this.hasIp;
        }

        public final TermsOfServiceSignature setIp(String value) {
            this.hasIp = true;
            this.ip_ = value;
            return this;
        }

        public final int getVersion() {
            return this.version_;
        }

        public final boolean hasVersion() {
            return this.hasVersion;
        }

        public final TermsOfServiceSignature setVersion(int value) {
            this.hasVersion = true;
            this.version_ = value;
            return this;
        }

        public final void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasType()) {
                output.writeInt32(1, getType());
            }
            if (hasScopeId()) {
                output.writeString(2, getScopeId());
            }
            if (hasProfile()) {
                output.writeMessage(3, getProfile());
            }
            if (hasTimestamp()) {
                output.writeMessage(4, getTimestamp());
            }
            if (hasIp()) {
                output.writeString(5, getIp());
            }
            if (hasVersion()) {
                output.writeInt32(6, getVersion());
            }
        }

        public final int getCachedSize() {
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }

        public final int getSerializedSize() {
            int size = 0;
            if (hasType()) {
                size = 0 + CodedOutputStreamMicro.computeInt32Size(1, getType());
            }
            if (hasScopeId()) {
                size += CodedOutputStreamMicro.computeStringSize(2, getScopeId());
            }
            if (hasProfile()) {
                size += CodedOutputStreamMicro.computeMessageSize(3, getProfile());
            }
            if (hasTimestamp()) {
                size += CodedOutputStreamMicro.computeMessageSize(4, getTimestamp());
            }
            if (hasIp()) {
                size += CodedOutputStreamMicro.computeStringSize(5, getIp());
            }
            if (hasVersion()) {
                size += CodedOutputStreamMicro.computeInt32Size(6, getVersion());
            }
            this.cachedSize = size;
            return size;
        }

        public final TermsOfServiceSignature mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        setType(input.readInt32());
                        break;
                    case 18:
                        setScopeId(input.readString());
                        break;
                    // Tag 26 is field 3, length-delimited. A fresh profile is read and replaces
                    // any earlier one rather than merging into it.
                    case 26:
                        TermsOfServiceProfile value = new TermsOfServiceProfile();
                        input.readMessage(value);
                        setProfile(value);
                        break;
                    // Tag 34 is field 4, length-delimited. As with the profile, a later timestamp
                    // replaces an earlier one.
                    case 34:
                        UserWhen value2 = new UserWhen();
                        input.readMessage(value2);
                        setTimestamp(value2);
                        break;
                    case 42:
                        setIp(input.readString());
                        break;
                    // Tag 48 is field 6, varint.
                    case 48:
                        setVersion(input.readInt32());
                        break;
                    default:
                        if (parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * UserWhen pairs a user id and name with a 64-bit "when" value.
     */
    public static final class UserWhen extends MessageMicro {
        public static final int USERID_FIELD_NUMBER = 1;
        public static final int WHEN_FIELD_NUMBER = 2;
        public static final int NAME_FIELD_NUMBER = 3;
        private boolean hasUserId;
        private String userId_ = "";
        private boolean hasWhen;
        private long when_ = 0;
        private boolean hasName;
        private String name_ = "";
        private int cachedSize = -1;

        public final String getUserId() {
            return this.userId_;
        }

        public final boolean hasUserId() {
            return this.hasUserId;
        }

        public final UserWhen setUserId(String value) {
            this.hasUserId = true;
            this.userId_ = value;
            return this;
        }

        public final long getWhen() {
            return this.when_;
        }

        public final boolean hasWhen() {
            return this.hasWhen;
        }

        public final UserWhen setWhen(long value) {
            this.hasWhen = true;
            this.when_ = value;
            return this;
        }

        public final String getName() {
            return this.name_;
        }

        public final boolean hasName() {
            return this.hasName;
        }

        public final UserWhen setName(String value) {
            this.hasName = true;
            this.name_ = value;
            return this;
        }

        public final void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasUserId()) {
                output.writeString(1, getUserId());
            }
            if (hasWhen()) {
                // Written as an unsigned 64-bit varint. A negative long takes 10 bytes and reads
                // back to the same bits through readUInt64.
                output.writeUInt64(2, getWhen());
            }
            if (hasName()) {
                output.writeString(3, getName());
            }
        }

        public final int getCachedSize() {
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }

        public final int getSerializedSize() {
            int size = 0;
            if (hasUserId()) {
                size = 0 + CodedOutputStreamMicro.computeStringSize(1, getUserId());
            }
            if (hasWhen()) {
                size += CodedOutputStreamMicro.computeUInt64Size(2, getWhen());
            }
            if (hasName()) {
                size += CodedOutputStreamMicro.computeStringSize(3, getName());
            }
            this.cachedSize = size;
            return size;
        }

        public final UserWhen mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        setUserId(input.readString());
                        break;
                    // Tag 16 is field 2, varint.
                    case 16:
                        setWhen(input.readUInt64());
                        break;
                    case 26:
                        setName(input.readString());
                        break;
                    default:
                        if (parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }
    }

    public static final class UpdateHistory extends MessageMicro {
        public static final int HISTORY_FIELD_NUMBER = 1;
        /**
         * Starts as the shared immutable empty list until the first addHistory. getHistoryList
         * returns this list itself, so adding through it fails while it is empty; use addHistory.
         */
        private List<History> history_ = Collections.emptyList();
        private int cachedSize = -1;

        /**
         * History holds one "when" message and any number of diff strings.
         */
        public static final class History extends MessageMicro {
            public static final int WHEN_FIELD_NUMBER = 1;
            public static final int DIFF_FIELD_NUMBER = 2;
            private UserWhen when_ = null;
            private boolean hasWhen;
            /**
             * Stays the shared immutable empty list until addDiff first replaces it.
             */
            private List<String> diff_ = Collections.emptyList();
            private int cachedSize = -1;

            public final boolean hasWhen() {
                return this.hasWhen;
            }

            public final UserWhen getWhen() {
                return this.when_;
            }

            public final History setWhen(UserWhen value) {
                if (value != null) {
                    this.hasWhen = true;
                    this.when_ = value;
                    return this;
                } else {
                    throw new NullPointerException();
                }
            }

            public final List<String> getDiffList() {
                return this.diff_;
            }

            /**
             * Null is rejected with NullPointerException. The first add swaps in an ArrayList
             * because the initial empty list does not accept additions.
             */
            public final History addDiff(String value) {
                if (value != null) {
                    if (this.diff_.isEmpty()) {
                        this.diff_ = new ArrayList<>();
                    }
                    this.diff_.add(value);
                    return this;
                }
                throw new NullPointerException();
            }

            public final void writeTo(CodedOutputStreamMicro output) throws IOException {
                if (hasWhen()) {
                    output.writeMessage(1, getWhen());
                }
                // Each element is written as its own field-2 entry in list order. An empty list
                // writes nothing.
                for (String element : getDiffList()) {
                    output.writeString(2, element);
                }
            }

            public final int getCachedSize() {
                if (this.cachedSize < 0) {
                    getSerializedSize();
                }
                return this.cachedSize;
            }

            public final int getSerializedSize() {
                int size = 0;
                if (hasWhen()) {
                    size = 0 + CodedOutputStreamMicro.computeMessageSize(1, getWhen());
                }
                int dataSize = 0;
                for (String element : getDiffList()) {
                    dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(element);
                }
                // Each diff carries a one-byte tag (18), which is why the count is multiplied by
                // 1. For example, diffs "ab" and "c" are 3 and 2 bytes without tags, plus 2 tag
                // bytes, so 7 in total.
                this.cachedSize = size + dataSize + (getDiffList().size() * 1);
                return this.cachedSize;
            }

            public final History mergeFrom(CodedInputStreamMicro input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10:
                            // A later "when" entry replaces an earlier one; it is not merged into
                            // it.
                            UserWhen value = new UserWhen();
                            input.readMessage(value);
                            setWhen(value);
                            break;
                        // Tag 18 is field 2, length-delimited. Each occurrence appends, so merging
                        // the same bytes twice duplicates every diff.
                        case 18:
                            addDiff(input.readString());
                            break;
                        default:
                            if (parseUnknownField(input, tag)) {
                                break;
                            } else {
                                return this;
                            }
                    }
                }
            }
        }

        public final List<History> getHistoryList() {
            return this.history_;
        }

        public final UpdateHistory addHistory(History value) {
            if (value != null) {
                if (this.history_.isEmpty()) {
                    this.history_ = new ArrayList<>();
                }
                this.history_.add(value);
                return this;
            }
            throw new NullPointerException();
        }

        public final void writeTo(CodedOutputStreamMicro output) throws IOException {
            // One field-1 entry is written per History, in list order.
            for (History element : getHistoryList()) {
                output.writeMessage(1, element);
            }
        }

        public final int getCachedSize() {
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }

        public final int getSerializedSize() {
            int size = 0;
            for (History element : getHistoryList()) {
                size += CodedOutputStreamMicro.computeMessageSize(1, element);
            }
            this.cachedSize = size;
            return size;
        }

        public final UpdateHistory mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1, length-delimited. Each entry is appended, so merging
                    // twice duplicates the history.
                    case 10:
                        History value = new History();
                        input.readMessage(value);
                        addHistory(value);
                        break;
                    default:
                        if (parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Field numbers start at 2, because this message has no field 1.
     */
    public static final class ClientEntity extends MessageMicro {
        public static final int DESCRIPTION_FIELD_NUMBER = 2;
        public static final int LAT_DEGREES_FIELD_NUMBER = 3;
        public static final int LNG_DEGREES_FIELD_NUMBER = 4;
        public static final int ID_FIELD_NUMBER = 5;
        private boolean hasDescription;
        private String description_ = "";
        private boolean hasLatDegrees;
        private double latDegrees_ = 0.0d;
        private boolean hasLngDegrees;
        private double lngDegrees_ = 0.0d;
        private boolean hasId;
        private String id_ = "";
        private int cachedSize = -1;

        public final String getId() {
            return this.id_;
        }

        public final boolean hasId() {
            return this.hasId;
        }

        public final ClientEntity setId(String value) {
            this.hasId = true;
            this.id_ = value;
            return this;
        }

        public final String getDescription() {
            return this.description_;
        }

        public final boolean hasDescription() {
            return this.hasDescription;
        }

        public final ClientEntity setDescription(String value) {
            this.hasDescription = true;
            this.description_ = value;
            return this;
        }

        public final double getLatDegrees() {
            return this.latDegrees_;
        }

        public final boolean hasLatDegrees() {
            return this.hasLatDegrees;
        }

        public final ClientEntity setLatDegrees(double value) {
            this.hasLatDegrees = true;
            this.latDegrees_ = value;
            return this;
        }

        public final double getLngDegrees() {
            return this.lngDegrees_;
        }

        public final boolean hasLngDegrees() {
            return this.hasLngDegrees;
        }

        public final ClientEntity setLngDegrees(double value) {
            this.hasLngDegrees = true;
            this.lngDegrees_ = value;
            return this;
        }

        /**
         * Write order follows field numbers (2, 3, 4, 5), not the order of the accessors above.
         */
        public final void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasDescription()) {
                output.writeString(2, getDescription());
            }
            if (hasLatDegrees()) {
                output.writeDouble(3, getLatDegrees());
            }
            if (hasLngDegrees()) {
                output.writeDouble(4, getLngDegrees());
            }
            if (hasId()) {
                output.writeString(5, getId());
            }
        }

        public final int getCachedSize() {
            if (this.cachedSize < 0) {
                getSerializedSize();
            }
            return this.cachedSize;
        }

        public final int getSerializedSize() {
            int size = 0;
            if (hasDescription()) {
                size = 0 + CodedOutputStreamMicro.computeStringSize(2, getDescription());
            }
            if (hasLatDegrees()) {
                size += CodedOutputStreamMicro.computeDoubleSize(3, getLatDegrees());
            }
            if (hasLngDegrees()) {
                size += CodedOutputStreamMicro.computeDoubleSize(4, getLngDegrees());
            }
            if (hasId()) {
                size += CodedOutputStreamMicro.computeStringSize(5, getId());
            }
            this.cachedSize = size;
            return size;
        }

        public final ClientEntity mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 18 is field 2, length-delimited.
                    case 18:
                        setDescription(input.readString());
                        break;
                    // Tag 25 is field 3, fixed 64-bit.
                    case 25:
                        setLatDegrees(input.readDouble());
                        break;
                    // Tag 33 is field 4, fixed 64-bit.
                    case 33:
                        setLngDegrees(input.readDouble());
                        break;
                    // Tag 42 is field 5, length-delimited.
                    case 42:
                        setId(input.readString());
                        break;
                    default:
                        if (parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }
    }
}
