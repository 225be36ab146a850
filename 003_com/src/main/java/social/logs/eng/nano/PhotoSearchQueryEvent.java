/*
 * Hand-written protocol buffer nano serialization and parsing for a photo search event, a nested
 * SearchQuery and its repeated PhotosSearchChip entries. In each class, writeTo and
 * computeSerializedSize skip the same unset fields (null references, or Integer.MIN_VALUE for
 * enum-like ints), so the size the library caches matches the bytes written. mergeFrom switches on
 * the raw tag, which is field number * 8 + wire type, until input ends or an end-group tag
 * arrives.
 */
package social.logs.eng.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class PhotoSearchQueryEvent extends ExtendableMessageNano<PhotoSearchQueryEvent> {
    /**
     * Null means absent; mergeFrom creates it on first sight and merges any later field-1 entry
     * into the same instance.
     */
    public SearchQuery query = null;
    public Long loggingId = null;
    /**
     * Integer.MIN_VALUE marks the field as unset, so it is neither written nor sized; parsing only
     * ever stores 0, 1 or 2.
     */
    public int resultProvider = Integer.MIN_VALUE;

    public static final class SearchQuery extends ExtendableMessageNano<SearchQuery> {
        public String searchString = null;
        public int searchFilter = Integer.MIN_VALUE;
        public Long clusterId = null;
        /**
         * Defaults to the shared zero-length array rather than null; writeTo,
         * computeSerializedSize and mergeFrom still tolerate null.
         */
        public PhotosSearchChip[] searchChip = PhotosSearchChip.emptyArray();

        /**
         * Sets cachedSize to -1, meaning the serialized size has not been computed yet; the other
         * constructors here do the same.
         */
        public SearchQuery() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        /**
         * Writes set fields in field-number order 1, 3, 4, 5, then any stored unknown fields
         * through the superclass; each chip becomes its own field-5 entry.
         */
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int i = 0;
            if (this.searchString != null) {
                output.writeString(1, this.searchString);
            }
            if (this.searchFilter != Integer.MIN_VALUE) {
                output.writeInt32(3, this.searchFilter);
            }
            if (this.clusterId != null) {
                output.writeInt64(4, this.clusterId.longValue());
            }
            // Null entries in the chip array are skipped, so only non-null chips are serialized.
            if (this.searchChip != null && this.searchChip.length > 0) {
                while (i < this.searchChip.length) {
                    PhotosSearchChip element = this.searchChip[i];
                    if (element != null) {
                        output.writeMessage(5, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        /**
         * Must test exactly the conditions writeTo tests; otherwise an enclosing message's length
         * prefix would disagree with the bytes actually written.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.searchString != null) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.searchString);
            }
            if (this.searchFilter != Integer.MIN_VALUE) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.searchFilter);
            }
            if (this.clusterId != null) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, this.clusterId.longValue());
            }
            if (this.searchChip != null && this.searchChip.length > 0) {
                int i = 0;
                while (i < this.searchChip.length) {
                    PhotosSearchChip element = this.searchChip[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                    }
                    i++;
                }
            }
            return size;
        }

        public SearchQuery mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of input, which reaches case 0 and returns this.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    case 10:
                        this.searchString = input.readString();
                        continue;
                    // Tag 24 is field 3 as a varint (3 * 8 + 0). Only 0 through 5 are kept; any
                    // other value is read and dropped, leaving searchFilter unchanged and not
                    // stored as unknown data.
                    case 24:
                        int status = input.readInt32();
                        switch (status) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                this.searchFilter = status;
                                continue;
                            default:
                                continue;
                        }
                    case 32:
                        this.clusterId = Long.valueOf(input.readInt64());
                        continue;
                    // Tag 42 is field 5, length-delimited (5 * 8 + 2). getRepeatedFieldArrayLength
                    // counts the field-5 entries that follow back to back, and new chips are
                    // appended after existing ones, so repeated merges accumulate.
                    case 42:
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                        int i = this.searchChip == null ? 0 : this.searchChip.length;
                        PhotosSearchChip[] newArray = new PhotosSearchChip[(i + arrayLength)];
                        if (i != 0) {
                            System.arraycopy(this.searchChip, 0, newArray, 0, i);
                        }
                        // Between chips the next tag, which the count guarantees is 42, is
                        // consumed; the last chip is read after the loop without consuming a tag,
                        // leaving the following field for the outer readTag. Example: 2 existing
                        // chips and 3 incoming give 5 slots; the loop fills slots 2 and 3, and
                        // slot 4 is read below.
                        while (i < newArray.length - 1) {
                            newArray[i] = new PhotosSearchChip();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        newArray[i] = new PhotosSearchChip();
                        input.readMessage(newArray[i]);
                        this.searchChip = newArray;
                        continue;
                    default:
                        // Unrecognized tags are kept as unknown field data; a false return, as for
                        // an end-group tag, ends parsing and returns this.
                        if (!super.storeUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }
    }

    /**
     * One chip: type, id, start and length, written as fields 1 to 4 in that order.
     */
    public static final class PhotosSearchChip extends ExtendableMessageNano<PhotosSearchChip> {
        private static volatile PhotosSearchChip[] _emptyArray;
        public String chipId = null;
        /**
         * Boxed so null can mean absent, unlike chipType, which uses the Integer.MIN_VALUE
         * sentinel; a zero start or length is still written.
         */
        public Integer chipLength = null;
        public Integer chipStart = null;
        public int chipType = Integer.MIN_VALUE;

        /**
         * Double-checked locking on the library's shared lock creates one zero-length array; the
         * volatile field publishes it safely to other threads.
         */
        public static PhotosSearchChip[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PhotosSearchChip[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PhotosSearchChip() {
            this.unknownFieldData = null;
            this.cachedSize = -1;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.chipType != Integer.MIN_VALUE) {
                output.writeInt32(1, this.chipType);
            }
            if (this.chipId != null) {
                output.writeString(2, this.chipId);
            }
            if (this.chipStart != null) {
                output.writeInt32(3, this.chipStart.intValue());
            }
            if (this.chipLength != null) {
                output.writeInt32(4, this.chipLength.intValue());
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.chipType != Integer.MIN_VALUE) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.chipType);
            }
            if (this.chipId != null) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.chipId);
            }
            if (this.chipStart != null) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.chipStart.intValue());
            }
            // Returning here for the last field gives the same total as adding and falling
            // through.
            if (this.chipLength != null) {
                return size + CodedOutputByteBufferNano.computeInt32Size(4, this.chipLength.intValue());
            }
            return size;
        }

        public PhotosSearchChip mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    // Tag 8 is field 1 as a varint; only 0 to 3 and 1000 are stored, and any other
                    // value is discarded without error.
                    case 8:
                        int status = input.readInt32();
                        switch (status) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 1000:
                                this.chipType = status;
                                continue;
                            default:
                                continue;
                        }
                    case 18:
                        this.chipId = input.readString();
                        continue;
                    // Tags 24 and 32 are fields 3 and 4 as varints, boxed so the field reads as
                    // present afterwards.
                    case 24:
                        this.chipStart = Integer.valueOf(input.readInt32());
                        continue;
                    case 32:
                        this.chipLength = Integer.valueOf(input.readInt32());
                        continue;
                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                }
                return this;
            }
        }
    }

    public PhotoSearchQueryEvent() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written as a length-delimited nested message whose length comes from the query's own
        // size computation.
        if (this.query != null) {
            output.writeMessage(1, this.query);
        }
        if (this.loggingId != null) {
            output.writeInt64(2, this.loggingId.longValue());
        }
        if (this.resultProvider != Integer.MIN_VALUE) {
            output.writeInt32(3, this.resultProvider);
        }
        super.writeTo(output);
    }

    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.query != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.query);
        }
        if (this.loggingId != null) {
            size += CodedOutputByteBufferNano.computeInt64Size(2, this.loggingId.longValue());
        }
        if (this.resultProvider != Integer.MIN_VALUE) {
            return size + CodedOutputByteBufferNano.computeInt32Size(3, this.resultProvider);
        }
        return size;
    }

    public PhotoSearchQueryEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                // Tag 10 is field 1, length-delimited; readMessage merges into an existing query
                // rather than replacing it, so two occurrences combine their fields and append
                // their chips.
                case 10:
                    if (this.query == null) {
                        this.query = new SearchQuery();
                    }
                    input.readMessage(this.query);
                    continue;
                case 16:
                    this.loggingId = Long.valueOf(input.readInt64());
                    continue;
                // Tag 24 is field 3 as a varint; values other than 0, 1 and 2 are read and
                // ignored.
                case 24:
                    int status = input.readInt32();
                    switch (status) {
                        case 0:
                        case 1:
                        case 2:
                            this.resultProvider = status;
                            continue;
                        default:
                            continue;
                    }
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
