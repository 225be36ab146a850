/*
 * Defines protocol-buffer nano message classes for auto-backup log events. A top-level event holds
 * an enum-like sync code, a session id, and a repeated int field. It also holds optional nested
 * messages for sync details, iOS app lifecycle, iOS configuration, preference changes and library
 * environment. Each class uses the same three methods: writeTo emits only set fields in ascending
 * field-number order, computeSerializedSize adds up the encoded size of exactly those fields, and
 * mergeFrom reads tags until end of input, filling fields and creating nested messages on first
 * use. Boxed and message fields use null for "unset", enum-like ints use Integer.MIN_VALUE, and
 * mergeFrom silently drops enum values outside each field's accepted range. Unrecognized tags are
 * captured through storeUnknownField and re-emitted by super.writeTo after the known fields.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Top-level event. Field numbers are syncEvent 1, iosAppEvent 2, gservicesValue 3,
 * iosConfigurationEvent 4, syncEventInfo 5, sessionId 6, preferenceChangeEvent 7 and
 * environmentEvent 8. The declaration order below differs from these numbers; the order of the
 * writes in writeTo fixes the wire layout.
 */
public final class AutoBackupEvent extends ExtendableMessageNano<AutoBackupEvent> {
    /**
     * Nested message at field 5; null means absent. mergeFrom creates it on the first tag 42 and
     * merges any later occurrence into the same instance rather than replacing it.
     */
    public AutoBackupSyncEventInfo syncEventInfo = null;
    /**
     * Enum-like field 1. Integer.MIN_VALUE marks it unset, which cannot collide with the values 0
     * to 10 that mergeFrom accepts, so writeTo can skip it.
     */
    public int syncEvent = Integer.MIN_VALUE;
    /**
     * Boxed so that null can mean absent; written as an int64 at field 6, and a zero id is still
     * emitted because only null is skipped.
     */
    public Long sessionId = null;
    /**
     * Nested lifecycle message at field 2, created lazily by mergeFrom on tag 18.
     */
    public IosAppLifecycleEvent iosAppEvent = null;
    /**
     * Repeated field 3. It starts as the library's shared empty array rather than null, so
     * writeTo's length check skips it. mergeFrom appends to it and only ever adds the value 0.
     */
    public int[] gservicesValue = WireFormatNano.EMPTY_INT_ARRAY;
    /**
     * Nested message at field 4, created lazily on tag 34.
     */
    public IosConfigurationEvent iosConfigurationEvent = null;
    /**
     * Nested message at field 7, created lazily on tag 58.
     */
    public AutoBackupPreferenceChangeEvent preferenceChangeEvent = null;
    /**
     * Nested message at field 8, created lazily on tag 66.
     */
    public AutoBackupEnvironmentEvent environmentEvent = null;

    /**
     * Wrapper message whose only known field is an optional LibraryEvent at field 1.
     */
    public static final class AutoBackupEnvironmentEvent extends ExtendableMessageNano<AutoBackupEnvironmentEvent> {
        public LibraryEvent libraryEvent = null;

        /**
         * Three optional counters at fields 1 to 3, stored as boxed Integers so that null means
         * unset and a count of zero is still written.
         */
        public static final class LibraryEvent extends ExtendableMessageNano<LibraryEvent> {
            public Integer librarySize = null;
            public Integer numAssetsInserted = null;
            public Integer numAssetsDeleted = null;

            /**
             * unknownFieldData starts null because no unknown fields have been captured yet.
             * cachedSize of -1 marks the serialized size as not yet computed, so the library
             * recomputes it before using it as a length prefix.
             */
            public LibraryEvent() {
                this.unknownFieldData = null;
                this.cachedSize = -1;
            }

            /**
             * Writes each counter that is non-null as an unsigned 32-bit varint, then lets
             * super.writeTo append any preserved unknown or extension data after the known fields.
             */
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (this.librarySize != null) {
                    output.writeUInt32(1, this.librarySize.intValue());
                }
                if (this.numAssetsInserted != null) {
                    output.writeUInt32(2, this.numAssetsInserted.intValue());
                }
                if (this.numAssetsDeleted != null) {
                    output.writeUInt32(3, this.numAssetsDeleted.intValue());
                }
                super.writeTo(output);
            }

            /**
             * Must count exactly the fields that writeTo emits. A parent writes this value as the
             * length prefix of the nested message, so any mismatch would corrupt the parent's
             * bytes. The starting value from super covers unknown and extension data.
             */
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (this.librarySize != null) {
                    size += CodedOutputByteBufferNano.computeUInt32Size(1, this.librarySize.intValue());
                }
                if (this.numAssetsInserted != null) {
                    size += CodedOutputByteBufferNano.computeUInt32Size(2, this.numAssetsInserted.intValue());
                }
                if (this.numAssetsDeleted != null) {
                    // Returning here gives the same total as adding and falling through, because
                    // this is the last field.
                    return size + CodedOutputByteBufferNano.computeUInt32Size(3, this.numAssetsDeleted.intValue());
                }
                return size;
            }

            /**
             * Each tag is (fieldNumber << 3) | wireType, so 8, 16 and 24 are fields 1, 2 and 3
             * with varint encoding. readTag returns 0 at end of input, which ends the loop. A
             * field that appears twice keeps the last value read.
             */
            public LibraryEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            this.librarySize = Integer.valueOf(input.readUInt32());
                            break;
                        case 16:
                            this.numAssetsInserted = Integer.valueOf(input.readUInt32());
                            break;
                        case 24:
                            this.numAssetsDeleted = Integer.valueOf(input.readUInt32());
                            break;
                        default:
                            // Unknown tags are preserved for re-serialization. When
                            // storeUnknownField reports false, parsing stops and the message is
                            // returned with whatever was read so far.
                            if (super.storeUnknownField(input, tag)) {
                                break;
                            }
                            return this;
                    }
                }
            }
        }

        /**
         * Same initial state as every message here: no unknown fields and a size that is not yet
         * computed.
         */
        public AutoBackupEnvironmentEvent() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        /**
         * The nested library event is written length-delimited at field 1; writeMessage relies on
         * the nested message's computed size for the prefix.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.libraryEvent != null) {
                output.writeMessage(1, this.libraryEvent);
            }
            super.writeTo(output);
        }

        /**
         * The nested size includes its field tag and length prefix, so an empty but non-null
         * LibraryEvent still adds bytes.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.libraryEvent != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(1, this.libraryEvent);
            }
            return size;
        }

        /**
         * Reads until end of input or until an unknown tag cannot be stored.
         */
        public AutoBackupEnvironmentEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 with wire type 2 (length-delimited). The nested message is
                    // created only if missing, so a second occurrence merges into the existing
                    // counters instead of discarding them.
                    case 10:
                        if (this.libraryEvent == null) {
                            this.libraryEvent = new LibraryEvent();
                        }
                        input.readMessage(this.libraryEvent);
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }
    }

    /**
     * Three enum-like ints at fields 1 to 3, each using Integer.MIN_VALUE as "unset".
     */
    public static final class AutoBackupPreferenceChangeEvent extends ExtendableMessageNano<AutoBackupPreferenceChangeEvent> {
        public int preference = Integer.MIN_VALUE;
        public int change = Integer.MIN_VALUE;
        public int actor = Integer.MIN_VALUE;

        public AutoBackupPreferenceChangeEvent() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        /**
         * A field is written only when mergeFrom or a caller has set it away from the MIN_VALUE
         * sentinel; the value 0 is a real value and is written.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.preference != Integer.MIN_VALUE) {
                output.writeInt32(1, this.preference);
            }
            if (this.change != Integer.MIN_VALUE) {
                output.writeInt32(2, this.change);
            }
            if (this.actor != Integer.MIN_VALUE) {
                output.writeInt32(3, this.actor);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo field by field so that the size a parent uses as this message's length
         * prefix matches the bytes written.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.preference != Integer.MIN_VALUE) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.preference);
            }
            if (this.change != Integer.MIN_VALUE) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.change);
            }
            if (this.actor != Integer.MIN_VALUE) {
                return size + CodedOutputByteBufferNano.computeInt32Size(3, this.actor);
            }
            return size;
        }

        /**
         * Each enum-like field accepts a fixed range and ignores anything else. An ignored value
         * is consumed and neither stored nor kept as unknown data, so it disappears on
         * re-serialization. For example, preference 7 on a fresh object leaves preference at
         * MIN_VALUE, and writeTo then omits it.
         */
        public AutoBackupPreferenceChangeEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // value is declared in the first case; later cases share the switch
                        // block's scope and reuse it without redeclaring.
                        int value = input.readInt32();
                        // preference accepts 0 to 6; an out-of-range value keeps any earlier
                        // accepted value.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                                this.preference = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    case 16:
                        value = input.readInt32();
                        // change accepts 0 to 2.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                this.change = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    case 24:
                        value = input.readInt32();
                        // actor accepts 0 to 2, the same range as change.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                this.actor = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }
    }

    /**
     * Sync details: enum-like assetType and connectivity at fields 1 and 2, int64 counters at
     * fields 3, 5 and 6, a boolean at field 4, and a nested ErrorInfo at field 7.
     */
    public static final class AutoBackupSyncEventInfo extends ExtendableMessageNano<AutoBackupSyncEventInfo> {
        public int assetType = Integer.MIN_VALUE;
        public int connectivity = Integer.MIN_VALUE;
        /**
         * The Long and Boolean fields are boxed so that null means absent, which lets zero and
         * false still be written.
         */
        public Long batchSize = null;
        public Boolean isInitialBackup = null;
        public Long queueLength = null;
        public Long numAttempts = null;
        public ErrorInfo errorInfo = null;

        /**
         * A single enum-like errorType at field 1; mergeFrom keeps only 0 to 10.
         */
        public static final class ErrorInfo extends ExtendableMessageNano<ErrorInfo> {
            public int errorType = Integer.MIN_VALUE;

            public ErrorInfo() {
                this.unknownFieldData = null;
                this.cachedSize = -1;
            }

            /**
             * Omitted while errorType is the MIN_VALUE sentinel, so an ErrorInfo with no accepted
             * value encodes as just its unknown data.
             */
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (this.errorType != Integer.MIN_VALUE) {
                    output.writeInt32(1, this.errorType);
                }
                super.writeTo(output);
            }

            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (this.errorType != Integer.MIN_VALUE) {
                    return size + CodedOutputByteBufferNano.computeInt32Size(1, this.errorType);
                }
                return size;
            }

            /**
             * Tag 8 is field 1 as a varint; out-of-range values are discarded rather than stored.
             */
            public ErrorInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            int value = input.readInt32();
                            switch (value) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                    this.errorType = value;
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            if (super.storeUnknownField(input, tag)) {
                                break;
                            }
                            return this;
                    }
                }
            }
        }

        /**
         * Starts with every field unset.
         */
        public AutoBackupSyncEventInfo() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        /**
         * Writes in field-number order: enums as int32, counters as int64, the flag as bool, and
         * ErrorInfo length-delimited at field 7.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.assetType != Integer.MIN_VALUE) {
                output.writeInt32(1, this.assetType);
            }
            if (this.connectivity != Integer.MIN_VALUE) {
                output.writeInt32(2, this.connectivity);
            }
            if (this.batchSize != null) {
                output.writeInt64(3, this.batchSize.longValue());
            }
            if (this.isInitialBackup != null) {
                output.writeBool(4, this.isInitialBackup.booleanValue());
            }
            if (this.queueLength != null) {
                output.writeInt64(5, this.queueLength.longValue());
            }
            if (this.numAttempts != null) {
                output.writeInt64(6, this.numAttempts.longValue());
            }
            if (this.errorInfo != null) {
                output.writeMessage(7, this.errorInfo);
            }
            super.writeTo(output);
        }

        /**
         * Each term matches one branch of writeTo. computeBoolSize for field 4 is one tag byte
         * plus one value byte whether the flag is true or false.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.assetType != Integer.MIN_VALUE) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.assetType);
            }
            if (this.connectivity != Integer.MIN_VALUE) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.connectivity);
            }
            if (this.batchSize != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.batchSize.longValue());
            }
            if (this.isInitialBackup != null) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, this.isInitialBackup.booleanValue());
            }
            if (this.queueLength != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, this.queueLength.longValue());
            }
            if (this.numAttempts != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, this.numAttempts.longValue());
            }
            if (this.errorInfo != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(7, this.errorInfo);
            }
            return size;
        }

        /**
         * Tags 24, 40 and 48 are fields 3, 5 and 6 as varints; 32 is field 4. Tag 58 is field 7
         * length-delimited: 7 << 3 = 56, plus 2, gives 58.
         */
        public AutoBackupSyncEventInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        int value = input.readInt32();
                        // assetType accepts 0 to 2.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                this.assetType = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    case 16:
                        value = input.readInt32();
                        // connectivity accepts 0 to 3, a wider range than assetType.
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                this.connectivity = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    case 24:
                        this.batchSize = Long.valueOf(input.readInt64());
                        break;
                    case 32:
                        this.isInitialBackup = Boolean.valueOf(input.readBool());
                        break;
                    case 40:
                        this.queueLength = Long.valueOf(input.readInt64());
                        break;
                    case 48:
                        this.numAttempts = Long.valueOf(input.readInt64());
                        break;
                    case 58:
                        // Reused if already present, so several error entries in the input merge
                        // into a single ErrorInfo, with the last accepted errorType winning.
                        if (this.errorInfo == null) {
                            this.errorInfo = new ErrorInfo();
                        }
                        input.readMessage(this.errorInfo);
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }
    }

    /**
     * iOS lifecycle event: an enum-like eventType at field 1 plus five optional sub-messages at
     * fields 2 to 6. Any combination of them may be set at once, because nothing here clears the
     * others.
     */
    public static final class IosAppLifecycleEvent extends ExtendableMessageNano<IosAppLifecycleEvent> {
        public AppLaunched appLaunched = null;
        public BackgroundFetchCompleted backgroundFetchCompleted = null;
        public int eventType = Integer.MIN_VALUE;
        public OpenUrl openUrl = null;
        public AppForegrounded appForegrounded = null;
        public BackgroundFetchStarted backgroundFetchStarted = null;

        /**
         * Holds one enum-like backgroundFetchStatus at field 1, accepted in the range 0 to 2.
         */
        public static final class AppForegrounded extends ExtendableMessageNano<AppForegrounded> {
            public int backgroundFetchStatus = Integer.MIN_VALUE;

            public AppForegrounded() {
                this.unknownFieldData = null;
                this.cachedSize = -1;
            }

            /**
             * Written only when set; super.writeTo follows with any preserved unknown data.
             */
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (this.backgroundFetchStatus != Integer.MIN_VALUE) {
                    output.writeInt32(1, this.backgroundFetchStatus);
                }
                super.writeTo(output);
            }

            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (this.backgroundFetchStatus != Integer.MIN_VALUE) {
                    return size + CodedOutputByteBufferNano.computeInt32Size(1, this.backgroundFetchStatus);
                }
                return size;
            }

            /**
             * Tag 8 is field 1 as a varint; values outside 0 to 2 are dropped.
             */
            public AppForegrounded mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            int value = input.readInt32();
                            switch (value) {
                                case 0:
                                case 1:
                                case 2:
                                    this.backgroundFetchStatus = value;
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            if (super.storeUnknownField(input, tag)) {
                                break;
                            }
                            return this;
                    }
                }
            }
        }

        /**
         * A repeated enum-like options field at field 1 and an optional double launchTime at field
         * 2.
         */
        public static final class AppLaunched extends ExtendableMessageNano<AppLaunched> {
            /**
             * Starts as the shared empty array. mergeFrom replaces it with new arrays instead of
             * writing into it, so the shared instance is not modified.
             */
            public int[] options = WireFormatNano.EMPTY_INT_ARRAY;
            public Double launchTime = null;

            public AppLaunched() {
                this.unknownFieldData = null;
                this.cachedSize = -1;
            }

            /**
             * options are written unpacked, with one tag 8 and one varint per element. This
             * matches the "length times one tag byte" term in computeSerializedSize.
             */
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                int i;
                if (this.options != null && this.options.length > 0) {
                    for (i = 0; i < this.options.length; i++) {
                        output.writeInt32(1, this.options[i]);
                    }
                }
                if (this.launchTime != null) {
                    output.writeDouble(2, this.launchTime.doubleValue());
                }
                super.writeTo(output);
            }

            /**
             * Each element costs its varint size plus one tag byte, because tag 8 fits in a single
             * byte. For example, options {1, 4} add 1 + 1 data bytes and 2 tag bytes, 4 in total.
             * A set launchTime adds 1 tag byte plus 8 fixed bytes.
             */
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (this.options != null && this.options.length > 0) {
                    int dataSize = 0;
                    for (int option : this.options) {
                        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(option);
                    }
                    size = (size + dataSize) + (this.options.length * 1);
                }
                if (this.launchTime != null) {
                    return size + CodedOutputByteBufferNano.computeDoubleSize(2, this.launchTime.doubleValue());
                }
                return size;
            }

            /**
             * Accepts both the unpacked form (tag 8, one tag per element) and the packed form (tag
             * 10, one length-prefixed block) for options. Both append accepted values after any
             * existing ones.
             */
            public AppLaunched mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            int next;
                            // getRepeatedFieldArrayLength looks ahead and counts consecutive tag-8
                            // entries, including the one just read, then returns the input to
                            // where it started. That lets the loop size the buffer before reading.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                            int[] validValues = new int[arrayLength];
                            int validCount = 0;
                            for (int index = 0; index < arrayLength; index++) {
                                // The first element's tag was already consumed by the outer
                                // readTag, so only the following elements need their tags skipped.
                                if (index != 0) {
                                    input.readTag();
                                }
                                int value = input.readInt32();
                                switch (value) {
                                    case 0:
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                        // Accepted values are packed to the front of validValues.
                                        // For example, input 1, 9, 3 gives validValues {1, 3, 0}
                                        // with validCount 2, and the trailing slot stays unused.
                                        next = validCount + 1;
                                        validValues[validCount] = value;
                                        validCount = next;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            if (validCount != 0) {
                                int existingLength;
                                if (this.options == null) {
                                    existingLength = 0;
                                } else {
                                    existingLength = this.options.length;
                                }
                                // The buffer is adopted directly only when there was nothing to
                                // append to and every value was accepted. Otherwise an exact-size
                                // array is built, so unused trailing zeros never reach options. In
                                // the example above, validCount 2 is not 3, so a new array of
                                // length 2 is made.
                                if (existingLength == 0 && validCount == validValues.length) {
                                    this.options = validValues;
                                    break;
                                }
                                int[] newArray = new int[(existingLength + validCount)];
                                if (existingLength != 0) {
                                    System.arraycopy(this.options, 0, newArray, 0, existingLength);
                                }
                                // New values go after the existing ones, so repeated occurrences
                                // accumulate in input order.
                                System.arraycopy(validValues, 0, newArray, existingLength, validCount);
                                this.options = newArray;
                                break;
                            }
                            break;
                        case 10:
                            int index;
                            // The packed form starts with a byte-length varint. pushLimit confines
                            // the reads to that block and returns the previous limit, which
                            // popLimit restores later.
                            int limit = input.pushLimit(input.readRawVarint32());
                            int packedCount = 0;
                            int startPos = input.getPosition();
                            // First pass: count only the accepted values, so the merged array can
                            // be allocated at its exact size.
                            while (input.getBytesUntilLimit() > 0) {
                                switch (input.readInt32()) {
                                    case 0:
                                    case 1:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                        packedCount++;
                                        break;
                                    default:
                                        break;
                                }
                            }
                            if (packedCount != 0) {
                                // Second pass: return to the start of the block and read the same
                                // values again, this time copying them.
                                input.rewindToPosition(startPos);
                                if (this.options == null) {
                                    index = 0;
                                } else {
                                    // index starts at the existing length, so packed values are
                                    // appended after what was already stored.
                                    index = this.options.length;
                                }
                                int[] newArray = new int[(index + packedCount)];
                                if (index != 0) {
                                    System.arraycopy(this.options, 0, newArray, 0, index);
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    int value = input.readInt32();
                                    switch (value) {
                                        case 0:
                                        case 1:
                                        case 2:
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                            int nextIndex = index + 1;
                                            newArray[index] = value;
                                            index = nextIndex;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                this.options = newArray;
                            }
                            // Restores the outer limit. When nothing was accepted, the first pass
                            // has already consumed the whole block, so the position is at the
                            // block's end.
                            input.popLimit(limit);
                            break;
                        // Tag 17 is field 2 with wire type 1 (64-bit fixed), matching writeDouble.
                        case 17:
                            this.launchTime = Double.valueOf(input.readDouble());
                            break;
                        default:
                            if (super.storeUnknownField(input, tag)) {
                                break;
                            }
                            return this;
                    }
                }
            }
        }

        /**
         * Holds one enum-like fetchResult at field 1, accepted by mergeFrom only as 0, 1 or 2.
         */
        public static final class BackgroundFetchCompleted extends ExtendableMessageNano<BackgroundFetchCompleted> {
            public int fetchResult = Integer.MIN_VALUE;

            public BackgroundFetchCompleted() {
                this.unknownFieldData = null;
                this.cachedSize = -1;
            }

            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (this.fetchResult != Integer.MIN_VALUE) {
                    output.writeInt32(1, this.fetchResult);
                }
                super.writeTo(output);
            }

            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (this.fetchResult != Integer.MIN_VALUE) {
                    return size + CodedOutputByteBufferNano.computeInt32Size(1, this.fetchResult);
                }
                return size;
            }

            /**
             * Tag 8 is field 1 as a varint; rejected values leave fetchResult unchanged.
             */
            public BackgroundFetchCompleted mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            int value = input.readInt32();
                            switch (value) {
                                case 0:
                                case 1:
                                case 2:
                                    this.fetchResult = value;
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            if (super.storeUnknownField(input, tag)) {
                                break;
                            }
                            return this;
                    }
                }
            }
        }

        /**
         * Holds one enum-like fetchReason at field 1, accepted by mergeFrom only as 0, 1 or 2.
         */
        public static final class BackgroundFetchStarted extends ExtendableMessageNano<BackgroundFetchStarted> {
            public int fetchReason = Integer.MIN_VALUE;

            public BackgroundFetchStarted() {
                this.unknownFieldData = null;
                this.cachedSize = -1;
            }

            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (this.fetchReason != Integer.MIN_VALUE) {
                    output.writeInt32(1, this.fetchReason);
                }
                super.writeTo(output);
            }

            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (this.fetchReason != Integer.MIN_VALUE) {
                    return size + CodedOutputByteBufferNano.computeInt32Size(1, this.fetchReason);
                }
                return size;
            }

            /**
             * Same filtering as the other single-enum messages: a value outside 0 to 2 is read and
             * dropped.
             */
            public BackgroundFetchStarted mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            int value = input.readInt32();
                            switch (value) {
                                case 0:
                                case 1:
                                case 2:
                                    this.fetchReason = value;
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            if (super.storeUnknownField(input, tag)) {
                                break;
                            }
                            return this;
                    }
                }
            }
        }

        /**
         * Holds one optional Boolean success at field 1; null means not reported, so a false
         * result is still written.
         */
        public static final class OpenUrl extends ExtendableMessageNano<OpenUrl> {
            public Boolean success = null;

            public OpenUrl() {
                this.unknownFieldData = null;
                this.cachedSize = -1;
            }

            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (this.success != null) {
                    output.writeBool(1, this.success.booleanValue());
                }
                super.writeTo(output);
            }

            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (this.success != null) {
                    return size + CodedOutputByteBufferNano.computeBoolSize(1, this.success.booleanValue());
                }
                return size;
            }

            /**
             * Tag 8 is field 1 as a varint, read as a boolean.
             */
            public OpenUrl mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 8:
                            this.success = Boolean.valueOf(input.readBool());
                            break;
                        default:
                            if (super.storeUnknownField(input, tag)) {
                                break;
                            }
                            return this;
                    }
                }
            }
        }

        public IosAppLifecycleEvent() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        /**
         * eventType is written first, then the sub-messages in field order 2 to 6, each
         * length-delimited.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.eventType != Integer.MIN_VALUE) {
                output.writeInt32(1, this.eventType);
            }
            if (this.appLaunched != null) {
                output.writeMessage(2, this.appLaunched);
            }
            if (this.backgroundFetchCompleted != null) {
                output.writeMessage(3, this.backgroundFetchCompleted);
            }
            if (this.openUrl != null) {
                output.writeMessage(4, this.openUrl);
            }
            if (this.appForegrounded != null) {
                output.writeMessage(5, this.appForegrounded);
            }
            if (this.backgroundFetchStarted != null) {
                output.writeMessage(6, this.backgroundFetchStarted);
            }
            super.writeTo(output);
        }

        /**
         * Sums the same six fields as writeTo. Each nested size includes its tag and length prefix
         * and is computed from that message's own fields.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.eventType != Integer.MIN_VALUE) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.eventType);
            }
            if (this.appLaunched != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.appLaunched);
            }
            if (this.backgroundFetchCompleted != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.backgroundFetchCompleted);
            }
            if (this.openUrl != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.openUrl);
            }
            if (this.appForegrounded != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, this.appForegrounded);
            }
            if (this.backgroundFetchStarted != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(6, this.backgroundFetchStarted);
            }
            return size;
        }

        /**
         * eventType accepts 0 to 11. Tags 18, 26, 34, 42 and 50 are fields 2 to 6 with wire type
         * 2. Each sub-message is created on first sight and merged into on later sightings.
         */
        public IosAppLifecycleEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                                this.eventType = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    case 18:
                        if (this.appLaunched == null) {
                            this.appLaunched = new AppLaunched();
                        }
                        input.readMessage(this.appLaunched);
                        break;
                    case 26:
                        if (this.backgroundFetchCompleted == null) {
                            this.backgroundFetchCompleted = new BackgroundFetchCompleted();
                        }
                        input.readMessage(this.backgroundFetchCompleted);
                        break;
                    case 34:
                        if (this.openUrl == null) {
                            this.openUrl = new OpenUrl();
                        }
                        input.readMessage(this.openUrl);
                        break;
                    case 42:
                        if (this.appForegrounded == null) {
                            this.appForegrounded = new AppForegrounded();
                        }
                        input.readMessage(this.appForegrounded);
                        break;
                    case 50:
                        if (this.backgroundFetchStarted == null) {
                            this.backgroundFetchStarted = new BackgroundFetchStarted();
                        }
                        input.readMessage(this.backgroundFetchStarted);
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }
    }

    /**
     * Holds an optional int32 version at field 1. Unlike the enum-like fields, it is stored
     * without any range check.
     */
    public static final class IosConfigurationEvent extends ExtendableMessageNano<IosConfigurationEvent> {
        public Integer version = null;

        public IosConfigurationEvent() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.version != null) {
                output.writeInt32(1, this.version.intValue());
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.version != null) {
                return size + CodedOutputByteBufferNano.computeInt32Size(1, this.version.intValue());
            }
            return size;
        }

        /**
         * Tag 8 reads the version as a signed int32; a later occurrence overwrites an earlier one.
         */
        public IosConfigurationEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.version = Integer.valueOf(input.readInt32());
                        break;
                    default:
                        if (super.storeUnknownField(input, tag)) {
                            break;
                        }
                        return this;
                }
            }
        }
    }

    /**
     * Every field starts unset, so an untouched event serializes to only its unknown or extension
     * data.
     */
    public AutoBackupEvent() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    /**
     * Writes in field-number order 1 to 8. gservicesValue is emitted unpacked, one tag 24 per
     * element.
     */
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.syncEvent != Integer.MIN_VALUE) {
            output.writeInt32(1, this.syncEvent);
        }
        if (this.iosAppEvent != null) {
            output.writeMessage(2, this.iosAppEvent);
        }
        if (this.gservicesValue != null && this.gservicesValue.length > 0) {
            for (int element : this.gservicesValue) {
                output.writeInt32(3, element);
            }
        }
        if (this.iosConfigurationEvent != null) {
            output.writeMessage(4, this.iosConfigurationEvent);
        }
        if (this.syncEventInfo != null) {
            output.writeMessage(5, this.syncEventInfo);
        }
        if (this.sessionId != null) {
            output.writeInt64(6, this.sessionId.longValue());
        }
        if (this.preferenceChangeEvent != null) {
            output.writeMessage(7, this.preferenceChangeEvent);
        }
        if (this.environmentEvent != null) {
            output.writeMessage(8, this.environmentEvent);
        }
        super.writeTo(output);
    }

    /**
     * Field 3's tag 24 fits in one byte, hence one tag byte per element. For example,
     * gservicesValue {0, 0} adds 2 data bytes and 2 tag bytes.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.syncEvent != Integer.MIN_VALUE) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.syncEvent);
        }
        if (this.iosAppEvent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.iosAppEvent);
        }
        if (this.gservicesValue != null && this.gservicesValue.length > 0) {
            int dataSize = 0;
            for (int element : this.gservicesValue) {
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(element);
            }
            size = (size + dataSize) + (this.gservicesValue.length * 1);
        }
        if (this.iosConfigurationEvent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.iosConfigurationEvent);
        }
        if (this.syncEventInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.syncEventInfo);
        }
        if (this.sessionId != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(6, this.sessionId.longValue());
        }
        if (this.preferenceChangeEvent != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.preferenceChangeEvent);
        }
        if (this.environmentEvent != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(8, this.environmentEvent);
        }
        return size;
    }

    /**
     * Dispatches on tags for fields 1 to 8. Repeated field 3 arrives either unpacked (24) or
     * packed (26), and both forms append.
     */
    public AutoBackupEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int value = input.readInt32();
                    // syncEvent accepts 0 to 10; anything else is consumed and dropped.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            this.syncEvent = value;
                            break;
                        default:
                            break;
                    }
                    break;
                case 18:
                    if (this.iosAppEvent == null) {
                        this.iosAppEvent = new IosAppLifecycleEvent();
                    }
                    input.readMessage(this.iosAppEvent);
                    break;
                case 24:
                    int count = 0;
                    // Counts the run of consecutive tag-24 entries ahead, as in AppLaunched, so
                    // that the loop below can read that many values.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int[] validValues = new int[arrayLength];
                    for (int i = 0; i < arrayLength; i++) {
                        if (i != 0) {
                            input.readTag();
                        }
                        value = input.readInt32();
                        // Only the value 0 passes this filter. For example, input 0, 5, 0 gives
                        // count 2 with validValues {0, 0, 0}, of which the first two slots are
                        // used.
                        switch (value) {
                            case 0:
                                validValues[count] = value;
                                count = count + 1;
                                break;
                            default:
                                break;
                        }
                    }
                    if (count != 0) {
                        int existingLength;
                        if (this.gservicesValue == null) {
                            existingLength = 0;
                        } else {
                            existingLength = this.gservicesValue.length;
                        }
                        // A fresh exact-size array is needed when values must be appended or some
                        // were rejected. In the example above, count 2 is not 3, so a length-2
                        // array is built.
                        if (existingLength != 0 || count != validValues.length) {
                            int[] newArray = new int[(existingLength + count)];
                            if (existingLength != 0) {
                                System.arraycopy(this.gservicesValue, 0, newArray, 0, existingLength);
                            }
                            System.arraycopy(validValues, 0, newArray, existingLength, count);
                            this.gservicesValue = newArray;
                            break;
                        }
                        // Adopted as is only when the field was empty and every read value was
                        // accepted.
                        this.gservicesValue = validValues;
                        break;
                    }
                    break;
                case 26:
                    // The packed block's length bounds the reads. arrayLength is reused here as
                    // the count of accepted values found in the first pass.
                    int limit = input.pushLimit(input.readRawVarint32());
                    arrayLength = 0;
                    int startPos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        switch (input.readInt32()) {
                            case 0:
                                arrayLength++;
                                break;
                            default:
                                break;
                        }
                    }
                    if (arrayLength != 0) {
                        // After counting, reading restarts at the block start for the copy pass.
                        // count is reused to hold the existing length.
                        input.rewindToPosition(startPos);
                        if (this.gservicesValue == null) {
                            count = 0;
                        } else {
                            count = this.gservicesValue.length;
                        }
                        // index begins after the existing elements, so packed values are appended
                        // and never overwrite them.
                        int index = count;
                        int[] newArray = new int[(count + arrayLength)];
                        if (count != 0) {
                            System.arraycopy(this.gservicesValue, 0, newArray, 0, count);
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            value = input.readInt32();
                            switch (value) {
                                case 0:
                                    count = index + 1;
                                    newArray[index] = value;
                                    index = count;
                                    break;
                                default:
                                    break;
                            }
                        }
                        this.gservicesValue = newArray;
                    }
                    // Restores the outer limit saved by pushLimit, whether or not any values were
                    // accepted.
                    input.popLimit(limit);
                    break;
                case 34:
                    if (this.iosConfigurationEvent == null) {
                        this.iosConfigurationEvent = new IosConfigurationEvent();
                    }
                    input.readMessage(this.iosConfigurationEvent);
                    break;
                case 42:
                    if (this.syncEventInfo == null) {
                        this.syncEventInfo = new AutoBackupSyncEventInfo();
                    }
                    input.readMessage(this.syncEventInfo);
                    break;
                case 48:
                    // Tag 48 is field 6 as a varint, read as a signed 64-bit id.
                    this.sessionId = Long.valueOf(input.readInt64());
                    break;
                case 58:
                    if (this.preferenceChangeEvent == null) {
                        this.preferenceChangeEvent = new AutoBackupPreferenceChangeEvent();
                    }
                    input.readMessage(this.preferenceChangeEvent);
                    break;
                case 66:
                    if (this.environmentEvent == null) {
                        this.environmentEvent = new AutoBackupEnvironmentEvent();
                    }
                    input.readMessage(this.environmentEvent);
                    break;
                default:
                    // Unknown top-level tags are kept for re-serialization. If storeUnknownField
                    // reports false, the partially read event is returned.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
