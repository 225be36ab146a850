/*
 * Models a nano protobuf access-control list as nested message classes: a repeated list of entries
 * that each pair a role enum with a scope, plus a repeated list of predefined entry enum values. A
 * scope can flag all users or domain users, or name a person or a membership in a circle or
 * contact group. Each class reads its fields from a CodedInputByteBufferNano in mergeFrom, writes
 * them in writeTo, and reports the encoded byte count in computeSerializedSize, which must agree
 * with writeTo. Unset fields are held as null references or as Integer.MIN_VALUE and are skipped
 * on output, while fields the reader does not recognise go through storeUnknownField and are
 * re-emitted by super.writeTo.
 */
package com.google.apps.people.oz.apiary.ext.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class FieldAcl extends ExtendableMessageNano<FieldAcl> {
    /**
     * Starts as the shared zero-length array, so an unread message writes no entries; mergeFrom
     * never grows this array in place but replaces it with a longer copy.
     */
    private AclEntry[] aclEntry = AclEntry.emptyArray();
    /**
     * Decoded values pass checkPredefinedAclEntryOrThrow, so after mergeFrom each element is
     * between 0 and 5; the shared empty int array stands for no values.
     */
    private int[] predefinedAclEntry = WireFormatNano.EMPTY_INT_ARRAY;

    /**
     * One access-control entry: an optional role enum (field 1) and an optional nested Scope
     * message (field 2).
     */
    public static final class AclEntry extends ExtendableMessageNano<AclEntry> {
        /**
         * Volatile so that the double-checked locking in emptyArray publishes the array fully
         * built to other threads.
         */
        private static volatile AclEntry[] _emptyArray;
        /**
         * Integer.MIN_VALUE is the unset marker; a value read from the wire is only stored when it
         * is between 0 and 3.
         */
        private int role = Integer.MIN_VALUE;
        private Scope scope = null;

        public static final class Scope extends ExtendableMessageNano<Scope> {
            /**
             * Boxed Boolean so that null (field absent) stays distinct from an explicit false,
             * which is still written.
             */
            private Boolean allUsers = null;
            private PersonAcl person = null;
            private Boolean domainUsers = null;
            private MembershipAcl membership = null;

            public static final class MembershipAcl extends ExtendableMessageNano<MembershipAcl> {
                private CircleAcl circle = null;
                private ContactGroupAcl contactGroup = null;

                /**
                 * Circle reference with an id (field 1), a set enum (field 2) and a display name
                 * (field 3), all optional.
                 */
                public static final class CircleAcl extends ExtendableMessageNano<CircleAcl> {
                    private String circleId = null;
                    /**
                     * Integer.MIN_VALUE means unset; only wire values 0 to 2 are stored here.
                     */
                    private int circleSet = Integer.MIN_VALUE;
                    private String displayName = null;

                    /**
                     * Reads tags until readTag returns 0 (end of input or of the current limit) or
                     * storeUnknownField reports an end-group tag, then returns this. Each tag is
                     * the field number shifted left three bits plus the wire type: 10 is field 1
                     * length-delimited, 16 is field 2 varint, 26 is field 3 length-delimited.
                     */
                    private final CircleAcl mergeFrom_2(CodedInputByteBufferNano input) throws java.io.IOException {
                        while (true) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    break;
                                default:
                                    // storeUnknownField keeps unrecognised fields for re-emission
                                    // and returns false only on an end-group tag, which ends this
                                    // merge.
                                    if (!super.storeUnknownField(input, tag)) {
                                        break;
                                    }
                                    continue;
                                case 10:
                                    this.circleId = input.readString();
                                    continue;
                                case 16:
                                    // Validate the enum value; unknown values are kept as unknown fields
                                    int position = input.getPosition();
                                    try {
                                        int value = input.readRawVarint32();
                                        if (value < 0 || value > 2) {
                                            throw new IllegalArgumentException(
                                                value + " is not a valid enum CircleSet");
                                        }
                                        this.circleSet = value;
                                        continue;
                                    } catch (IllegalArgumentException e) {
                                        // storeUnknownField reads the value itself, so without
                                        // this rewind it would start in the middle of the next
                                        // field and misparse the rest.
                                        input.rewindToPosition(position);
                                        storeUnknownField(input, tag);
                                        continue;
                                    }
                                case 26:
                                    this.displayName = input.readString();
                                    continue;
                            }
                            return this;
                        }
                    }

                    @Override
                    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
                        return mergeFrom_2(input);
                    }

                    public CircleAcl() {
                        // -1 marks the serialized size as not yet computed.
                        this.cachedSize = -1;
                    }

                    @Override
                    public final void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
                        // Fields are written in field-number order and only when set; unknown
                        // fields follow through super.writeTo.
                        if (this.circleId != null) {
                            output.writeString(1, this.circleId);
                        }
                        if (this.circleSet != Integer.MIN_VALUE) {
                            output.writeInt32(2, this.circleSet);
                        }
                        if (this.displayName != null) {
                            output.writeString(3, this.displayName);
                        }
                        super.writeTo(output);
                    }

                    @Override
                    protected final int computeSerializedSize() {
                        // Starts from the unknown fields' size and adds tag plus payload for each
                        // set field, mirroring writeTo exactly; a parent writing this as a
                        // length-prefixed message depends on the two agreeing.
                        int size = super.computeSerializedSize();
                        if (this.circleId != null) {
                            size += CodedOutputByteBufferNano.computeStringSize(1, this.circleId);
                        }
                        if (this.circleSet != Integer.MIN_VALUE) {
                            size += CodedOutputByteBufferNano.computeInt32Size(2, this.circleSet);
                        }
                        if (this.displayName != null) {
                            return size + CodedOutputByteBufferNano.computeStringSize(3, this.displayName);
                        }
                        return size;
                    }
                }

                /**
                 * Contact group reference with an optional id (field 1) and display name (field
                 * 2).
                 */
                public static final class ContactGroupAcl extends ExtendableMessageNano<ContactGroupAcl> {
                    private String contactGroupId = null;
                    private String displayName = null;

                    @Override
                    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
                        // Same tag loop as the other readers: 10 is field 1 and 18 is field 2,
                        // both length-delimited strings; any other nonzero tag is kept as unknown.
                        while (true) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    break;
                                case 10:
                                    this.contactGroupId = input.readString();
                                    continue;
                                default:
                                    if (!super.storeUnknownField(input, tag)) {
                                        break;
                                    }
                                    continue;
                                case 18:
                                    this.displayName = input.readString();
                                    continue;
                            }
                            return this;
                        }
                    }

                    public ContactGroupAcl() {
                        this.cachedSize = -1;
                    }

                    @Override
                    public final void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
                        if (this.contactGroupId != null) {
                            output.writeString(1, this.contactGroupId);
                        }
                        if (this.displayName != null) {
                            output.writeString(2, this.displayName);
                        }
                        super.writeTo(output);
                    }

                    @Override
                    protected final int computeSerializedSize() {
                        int size = super.computeSerializedSize();
                        if (this.contactGroupId != null) {
                            size += CodedOutputByteBufferNano.computeStringSize(1, this.contactGroupId);
                        }
                        if (this.displayName != null) {
                            return size + CodedOutputByteBufferNano.computeStringSize(2, this.displayName);
                        }
                        return size;
                    }
                }

                /**
                 * Tag 10 reads field 1 (circle) and tag 18 reads field 2 (contact group), both
                 * length-delimited sub-messages.
                 */
                @Override
                public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
                    while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                break;
                            case 10:
                                // A repeated occurrence of the field merges into the existing
                                // CircleAcl instead of replacing it, so fields seen only in the
                                // earlier occurrence survive.
                                if (this.circle == null) {
                                    this.circle = new CircleAcl();
                                }
                                input.readMessage(this.circle);
                                continue;
                            default:
                                if (!super.storeUnknownField(input, tag)) {
                                    break;
                                }
                                continue;
                            case 18:
                                if (this.contactGroup == null) {
                                    this.contactGroup = new ContactGroupAcl();
                                }
                                input.readMessage(this.contactGroup);
                                continue;
                        }
                        return this;
                    }
                }

                public MembershipAcl() {
                    this.cachedSize = -1;
                }

                @Override
                public final void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
                    // writeMessage writes the tag, the sub-message's length and then its bytes.
                    if (this.circle != null) {
                        output.writeMessage(1, this.circle);
                    }
                    if (this.contactGroup != null) {
                        output.writeMessage(2, this.contactGroup);
                    }
                    super.writeTo(output);
                }

                @Override
                protected final int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if (this.circle != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, this.circle);
                    }
                    if (this.contactGroup != null) {
                        return size + CodedOutputByteBufferNano.computeMessageSize(2, this.contactGroup);
                    }
                    return size;
                }
            }

            /**
             * Person reference with three optional string fields: id (1), display name (2) and
             * photo URL (3).
             */
            public static final class PersonAcl extends ExtendableMessageNano<PersonAcl> {
                private String personId = null;
                private String displayName = null;
                private String photoUrl = null;

                @Override
                public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
                    // Tags 10, 18 and 26 are fields 1, 2 and 3 as length-delimited strings; a
                    // later occurrence of a field overwrites the earlier string.
                    while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                break;
                            case 10:
                                this.personId = input.readString();
                                continue;
                            case 18:
                                this.displayName = input.readString();
                                continue;
                            default:
                                if (!super.storeUnknownField(input, tag)) {
                                    break;
                                }
                                continue;
                            case 26:
                                this.photoUrl = input.readString();
                                continue;
                        }
                        return this;
                    }
                }

                public PersonAcl() {
                    this.cachedSize = -1;
                }

                @Override
                public final void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
                    if (this.personId != null) {
                        output.writeString(1, this.personId);
                    }
                    if (this.displayName != null) {
                        output.writeString(2, this.displayName);
                    }
                    if (this.photoUrl != null) {
                        output.writeString(3, this.photoUrl);
                    }
                    super.writeTo(output);
                }

                @Override
                protected final int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if (this.personId != null) {
                        size += CodedOutputByteBufferNano.computeStringSize(1, this.personId);
                    }
                    if (this.displayName != null) {
                        size += CodedOutputByteBufferNano.computeStringSize(2, this.displayName);
                    }
                    if (this.photoUrl != null) {
                        return size + CodedOutputByteBufferNano.computeStringSize(3, this.photoUrl);
                    }
                    return size;
                }
            }

            /**
             * Tag 8 is field 1 as a varint bool, 18 field 2 as a sub-message, 24 field 3 as a
             * varint bool, and 34 field 4 as a sub-message.
             */
            @Override
            public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            break;
                        case 8:
                            this.allUsers = Boolean.valueOf(input.readBool());
                            continue;
                        case 18:
                            // Created on first sight and reused afterwards, so repeated
                            // occurrences merge into one PersonAcl.
                            if (this.person == null) {
                                this.person = new PersonAcl();
                            }
                            input.readMessage(this.person);
                            continue;
                        default:
                            if (!super.storeUnknownField(input, tag)) {
                                break;
                            }
                            continue;
                        case 24:
                            this.domainUsers = Boolean.valueOf(input.readBool());
                            continue;
                        case 34:
                            if (this.membership == null) {
                                this.membership = new MembershipAcl();
                            }
                            input.readMessage(this.membership);
                            continue;
                    }
                    return this;
                }
            }

            public Scope() {
                this.cachedSize = -1;
            }

            @Override
            public final void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
                if (this.allUsers != null) {
                    output.writeBool(1, this.allUsers.booleanValue());
                }
                if (this.person != null) {
                    output.writeMessage(2, this.person);
                }
                if (this.domainUsers != null) {
                    output.writeBool(3, this.domainUsers.booleanValue());
                }
                if (this.membership != null) {
                    output.writeMessage(4, this.membership);
                }
                super.writeTo(output);
            }

            @Override
            protected final int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (this.allUsers != null) {
                    // The tag and the bool payload are sized separately because the value is a
                    // boxed Boolean.
                    size += CodedOutputByteBufferNano.computeTagSize(1)
                            + CodedOutputByteBufferNano.computeBoolSizeNoTag(this.allUsers.booleanValue());
                }
                if (this.person != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, this.person);
                }
                if (this.domainUsers != null) {
                    size += CodedOutputByteBufferNano.computeTagSize(3)
                            + CodedOutputByteBufferNano.computeBoolSizeNoTag(this.domainUsers.booleanValue());
                }
                if (this.membership != null) {
                    return size + CodedOutputByteBufferNano.computeMessageSize(4, this.membership);
                }
                return size;
            }
        }

        /**
         * Tag 8 carries the role enum as a varint and tag 18 the Scope sub-message; role values
         * outside 0 to 3 are rewound and kept as unknown fields under tag 8.
         */
        private final AclEntry mergeFrom_2(CodedInputByteBufferNano input) throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    case 8:
                        // Validate the enum value; unknown values are kept as unknown fields
                        int position = input.getPosition();
                        try {
                            int value = input.readRawVarint32();
                            if (value < 0 || value > 3) {
                                throw new IllegalArgumentException(value + " is not a valid enum Role");
                            }
                            this.role = value;
                        } catch (IllegalArgumentException e) {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                        }
                        continue;

                    default:
                        if (!super.storeUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                    case 18:
                        // A second Scope on the wire merges into the first instead of replacing
                        // it.
                        if (this.scope == null) {
                            this.scope = new Scope();
                        }
                        input.readMessage(this.scope);
                        continue;
                }
                return this;
            }
        }

        /**
         * Double-checked locking under InternalNano.LAZY_INIT_LOCK creates a single zero-length
         * array on first call; every later call returns that same instance, which can be shared
         * because it holds no elements.
         */
        public static AclEntry[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AclEntry[0];
                    }
                }
            }
            return _emptyArray;
        }

        @Override
        public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
            return mergeFrom_2(input);
        }

        public AclEntry() {
            this.cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
            // The MIN_VALUE marker is what keeps an unset role off the wire.
            if (this.role != Integer.MIN_VALUE) {
                output.writeInt32(1, this.role);
            }
            if (this.scope != null) {
                output.writeMessage(2, this.scope);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.role != Integer.MIN_VALUE) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.role);
            }
            if (this.scope != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(2, this.scope);
            }
            return size;
        }
    }

    /**
     * Validates the given integer to make sure it's within the PredefinedAclEntry enum values.
     * @param value The int received from the wire
     * @return The value itself if valid
     * @throws IllegalArgumentException If the value was invalid
     */
    private static int checkPredefinedAclEntryOrThrow(int value) {
        // Accepts exactly the six values 0 to 5 and throws IllegalArgumentException for anything
        // else, which the callers catch to route the value elsewhere.
        switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return value;
            default:
                throw new IllegalArgumentException(
                    value + " is not a valid enum PredefinedAclEntry");
        }
    }

    /**
     * Reads entries (tag 10) and predefined values in both unpacked (tag 16) and packed (tag 18)
     * form; every branch appends to what earlier calls or earlier occurrences already stored.
     */
    private final FieldAcl mergeFrom_2(CodedInputByteBufferNano input) throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                case 10:
                    // getRepeatedFieldArrayLength counts the consecutive tag-10 occurrences
                    // starting with the current one, without consuming them. With 2 stored entries
                    // and 3 on the wire, newArray has length 5: indices 2 and 3 are read in the
                    // loop, each followed by readTag to swallow the next tag 10, and index 4 is
                    // read after it.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // A null array is treated like an empty one.
                    int length = this.aclEntry == null ? 0 : this.aclEntry.length;
                    AclEntry[] newArray = new AclEntry[(repeatedFieldArrayLength + length)];
                    if (length != 0) {
                        System.arraycopy(this.aclEntry, 0, newArray, 0, length);
                    }
                    while (length < newArray.length - 1) {
                        newArray[length] = new AclEntry();
                        input.readMessage(newArray[length]);
                        input.readTag();
                        length++;
                    }
                    // The last entry is read without consuming a following tag, so the outer
                    // loop's readTag sees whatever comes next.
                    newArray[length] = new AclEntry();
                    input.readMessage(newArray[length]);
                    this.aclEntry = newArray;
                    continue;
                case 16:
                    // Try int[]
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int[] temp = new int[arrayLength];
                    int pos = 0;
                    for (int i = 0; i < arrayLength; i++) {
                        if (i != 0) {
                            input.readTag(); // Consume tag
                        }
                        int position = input.getPosition();
                        try {
                            // pos advances only for accepted values, so temp can end with unused
                            // slots. For wire values 1, 9, 3, temp becomes [1, 3, 0] with pos 2,
                            // and 9 is rewound and stored as an unknown field.
                            temp[pos] = checkPredefinedAclEntryOrThrow(input.readRawVarint32());
                            pos++;
                        } catch (IllegalArgumentException e) {
                            input.rewindToPosition(position);
                            storeUnknownField(input, tag);
                        }
                    }
                    // When every value was rejected nothing is appended and the array keeps its
                    // old contents.
                    if (pos != 0) {
                        int length2 = this.predefinedAclEntry == null ? 0 : this.predefinedAclEntry.length;
                        // temp is used as-is only when nothing was stored before and every value
                        // was accepted; otherwise the old values plus the first pos entries of
                        // temp go into an array of exactly the combined length.
                        if (length2 != 0 || pos != temp.length) {
                            int[] length2Longs = new int[(length2 + pos)];
                            if (length2 != 0) {
                                System.arraycopy(this.predefinedAclEntry, 0, length2Longs, 0, length2);
                            }
                            System.arraycopy(temp, 0, length2Longs, length2, pos);
                            this.predefinedAclEntry = length2Longs;
                        } else {
                            this.predefinedAclEntry = temp;
                        }
                    }
                    continue;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
                case 18:
                    // Try packed int[]
                    int limit = input.pushLimit(input.readRawVarint32());
                    int position2 = input.getPosition();
                    int pos2 = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        try {
                            // This first pass only counts; the values are discarded.
                            checkPredefinedAclEntryOrThrow(input.readRawVarint32());
                            pos2++;
                        } catch (IllegalArgumentException e2) {
                            // Invalid value, ignore
                        }
                    }
                    // If no value is accepted the array is left unchanged; the first pass has
                    // already read up to the limit, so popLimit moves on past the run.
                    if (pos2 != 0) {
                        input.rewindToPosition(position2);
                        int length3 = this.predefinedAclEntry == null ? 0 : this.predefinedAclEntry.length;
                        int[] iArr = new int[(pos2 + length3)];
                        if (length3 != 0) {
                            System.arraycopy(this.predefinedAclEntry, 0, iArr, 0, length3);
                        }

                        // Do the actual read this time
                        while (input.getBytesUntilLimit() > 0) {
                            int position3 = input.getPosition();
                            try {
                                iArr[length3] = checkPredefinedAclEntryOrThrow(input.readRawVarint32());
                                length3++;
                            } catch (IllegalArgumentException e3) {
                                input.rewindToPosition(position3);
                                storeUnknownField(input, 16);
                            }
                        }
                        this.predefinedAclEntry = iArr;
                    }
                    // Restores the enclosing limit so the outer loop can read tags after the
                    // packed run.
                    input.popLimit(limit);
                    continue;
            }
            return this;
        }
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
        return mergeFrom_2(input);
    }

    public FieldAcl() {
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
        int i;
        // Null slots in the entry array are skipped rather than written.
        if (this.aclEntry != null && this.aclEntry.length > 0) {
            for (i = 0; i < this.aclEntry.length; i++) {
                AclEntry element = this.aclEntry[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.predefinedAclEntry != null && this.predefinedAclEntry.length > 0) {
            for (i = 0; i < this.predefinedAclEntry.length; i++) {
                // Values are always written unpacked, one tag 16 per value, even if they were read
                // in packed form.
                output.writeInt32(2, this.predefinedAclEntry[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i;
        int size = super.computeSerializedSize();
        if (this.aclEntry != null && this.aclEntry.length > 0) {
            for (i = 0; i < this.aclEntry.length; i++) {
                AclEntry element = this.aclEntry[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        // With no predefined values, only the unknown fields and the entries add to the size.
        if (this.predefinedAclEntry == null || this.predefinedAclEntry.length <= 0) {
            return size;
        }
        int dataSize = 0;
        for (i = 0; i < this.predefinedAclEntry.length; i++) {
            dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.predefinedAclEntry[i]);
        }
        // Tag 16 fits in one byte, so each unpacked value costs one tag byte plus its varint size.
        // For values 1 and 5, dataSize is 2 and the tag bytes add 2, giving 4 extra bytes.
        return (size + dataSize) + (this.predefinedAclEntry.length * 1);
    }
}
