package com.google.wireless.android.play.playlog.proto.client.nano;

import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;

public interface PlayNewsstand {

    /**
     * Message with three optional fields, each tracked by a bit in bitField0_: 0x1 sessionId, 0x2
     * sessionTimeMillis, 0x4 eventNumber. Getters return the default when a field is unset, so use
     * the has methods to tell an absent field from one set to its default.
     */
    public final static class SessionInfo extends ExtendableMessageNano<SessionInfo> implements Cloneable {

        /**
         * A zero-length array holds nothing to change, so one shared instance serves every caller.
         */
        private static volatile SessionInfo[] _emptyArray;

        /** Presence bits for the optional fields. */
        private int bitField0_;

        private String sessionId_;

        private long sessionTimeMillis_;

        private int eventNumber_;

        public static SessionInfo[] emptyArray() {
            // Double-checked locking: the volatile field makes the array created inside the lock
            // visible to threads that skip the lock.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SessionInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public String getSessionId() {
            return sessionId_;
        }

        public boolean hasSessionId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Clearing restores "" as well as dropping the bit, so the getter never returns null and
         * equals can compare values directly.
         */
        public SessionInfo clearSessionId() {
            sessionId_ = "";
            bitField0_ &= ~0x00000001;
            return this;
        }

        public SessionInfo setSessionId(String value) {
            // Null is rejected so the string field stays non-null, which equals and hashCode rely
            // on.
            if (value == null) {
                throw new NullPointerException();
            }
            sessionId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public long getSessionTimeMillis() {
            return sessionTimeMillis_;
        }

        public boolean hasSessionTimeMillis() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public SessionInfo clearSessionTimeMillis() {
            sessionTimeMillis_ = 0L;
            bitField0_ &= ~0x00000002;
            return this;
        }

        public SessionInfo setSessionTimeMillis(long value) {
            sessionTimeMillis_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public int getEventNumber() {
            return eventNumber_;
        }

        public boolean hasEventNumber() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public SessionInfo clearEventNumber() {
            eventNumber_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public SessionInfo setEventNumber(int value) {
            eventNumber_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public SessionInfo() {
            // Starting from clear() puts every field at its default with all presence bits off.
            clear();
        }

        public SessionInfo clear() {
            bitField0_ = 0;
            sessionId_ = "";
            sessionTimeMillis_ = 0L;
            eventNumber_ = 0;
            unknownFieldData = null;
            // -1 marks the serialized size as not yet computed, since any size cached before
            // clearing no longer applies.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            // Only fields whose presence bit is set are written, in ascending field-number order.
            // Unknown fields follow through super.writeTo.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, sessionId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt64(2, sessionTimeMillis_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(3, eventNumber_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // This must count exactly the fields writeTo emits, or the length prefix written for
            // this message inside an enclosing message would not match its bytes.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, sessionId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt64Size(2, sessionTimeMillis_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(3, eventNumber_);
            }
            return size;
        }

        @Override
        public SessionInfo mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is (field number << 3) | wire type: 10 is field 1 length-delimited, 16 is
                // field 2 varint and 24 is field 3 varint. A tag of 0 means the input has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unrecognised tags are kept so super.writeTo can write them back. A false
                        // result ends parsing of this message.
                        if (!super.storeUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        sessionId_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        sessionTimeMillis_ = input.readInt64();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        eventNumber_ = input.readInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                }
            }
        }

        public static SessionInfo parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new SessionInfo(), data);
        }

        public static SessionInfo parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
            return new SessionInfo().mergeFrom(input);
        }

        @Override
        public SessionInfo clone() {
            try {
                // The own fields are primitives or strings, so the shallow copy shares nothing the
                // copy can change through its setters.
                final SessionInfo cloned = (SessionInfo) super.clone();
                return cloned;
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof SessionInfo)) {
                return false;
            }
            final SessionInfo other = (SessionInfo) o;
            // Both the presence bit and the value must match, so a field set to "" differs from an
            // absent one.
            if ((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001) || !sessionId_.equals(other.sessionId_)) {
                return false;
            }
            if ((bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002) || sessionTimeMillis_ != other.sessionTimeMillis_) {
                return false;
            }
            if ((bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004) || eventNumber_ != other.eventNumber_) {
                return false;
            }
            // A null unknown-field store and an empty one count as equal, matching hashCode, which
            // maps both to 0.
            if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
            return unknownFieldData.equals(other.unknownFieldData);
        }

        @Override
        public int hashCode() {
            final int PRIME = 31;
            // The class name seeds the hash, so different message types with equal field values
            // tend to hash differently.
            int result = 527 + getClass().getName().hashCode();
            // hashCode ignores presence bits. This stays consistent with equals because messages
            // that are equal also have equal values. An absent field and one set to its default
            // hash the same.
            result = PRIME * result + sessionId_.hashCode();
            // This folds the 64-bit value into 32 bits as Long.hashCode does. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            result = PRIME * result + (int) (sessionTimeMillis_ ^ (sessionTimeMillis_ >>> 32));
            result = PRIME * result + eventNumber_;
            result = PRIME * result
                    + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
            return result;
        }
    }

    /**
     * Message with two optional submessages. Absence is shown by a null field rather than a
     * presence bit.
     */
    public final static class Referrer extends ExtendableMessageNano<Referrer> implements Cloneable {

        private static volatile Referrer[] _emptyArray;

        public Action action;

        public SessionInfo sessionInfo;

        public static Referrer[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Referrer[0];
                    }
                }
            }
            return _emptyArray;
        }

        public Referrer() {
            clear();
        }

        public Referrer clear() {
            action = null;
            sessionInfo = null;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            // A null submessage is absent and is not written. computeSerializedSize applies the
            // same test.
            if (action != null) {
                output.writeMessage(1, action);
            }
            if (sessionInfo != null) {
                output.writeMessage(2, sessionInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (action != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(1, action);
            }
            if (sessionInfo != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(2, sessionInfo);
            }
            return size;
        }

        @Override
        public Referrer mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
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
                    case 10: {
                        // A repeated field-1 entry merges into the existing Action instead of
                        // replacing it. Later scalar values overwrite earlier ones, and later
                        // targets are appended.
                        if (action == null) {
                            action = new Action();
                        }
                        input.readMessage(action);
                        break;
                    }
                    case 18: {
                        if (sessionInfo == null) {
                            sessionInfo = new SessionInfo();
                        }
                        input.readMessage(sessionInfo);
                        break;
                    }
                }
            }
        }

        public static Referrer parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new Referrer(), data);
        }

        public static Referrer parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
            return new Referrer().mergeFrom(input);
        }

        @Override
        public Referrer clone() {
            Referrer cloned;
            try {
                cloned = (Referrer) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            // Submessages are cloned too, so changing the copy's action or sessionInfo leaves the
            // original untouched.
            if (action != null) {
                cloned.action = action.clone();
            }
            if (sessionInfo != null) {
                cloned.sessionInfo = sessionInfo.clone();
            }
            return cloned;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Referrer)) {
                return false;
            }
            final Referrer other = (Referrer) o;
            // Two null submessages are equal. A null on only one side is not.
            if (action == null) {
                if (other.action != null) {
                    return false;
                }
            } else if (!action.equals(other.action)) {
                return false;
            }
            if (sessionInfo == null) {
                if (other.sessionInfo != null) {
                    return false;
                }
            } else if (!sessionInfo.equals(other.sessionInfo)) {
                return false;
            }
            if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
            return unknownFieldData.equals(other.unknownFieldData);
        }

        @Override
        public int hashCode() {
            final int PRIME = 31;
            int result = 527 + getClass().getName().hashCode();
            result = PRIME * result + (action == null ? 0 : action.hashCode());
            result = PRIME * result + (sessionInfo == null ? 0 : sessionInfo.hashCode());
            result = PRIME * result
                    + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
            return result;
        }
    }

    /**
     * Message with four optional scalar fields tracked in bitField0_ (0x1 eventType, 0x2
     * searchQuery, 0x4 translateLanguage, 0x8 pageNumber) and a repeated target of Elements kept
     * as a public array.
     */
    public final static class Action extends ExtendableMessageNano<Action> implements Cloneable {

        private static volatile Action[] _emptyArray;

        /** Presence bits for the optional fields. */
        private int bitField0_;

        private int eventType_;

        public Element[] target;

        private String searchQuery_;

        private String translateLanguage_;

        private int pageNumber_;

        public static Action[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Action[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int getEventType() {
            return eventType_;
        }

        public boolean hasEventType() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public Action clearEventType() {
            eventType_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public Action setEventType(int value) {
            eventType_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public String getSearchQuery() {
            return searchQuery_;
        }

        public boolean hasSearchQuery() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public Action clearSearchQuery() {
            searchQuery_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        public Action setSearchQuery(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            searchQuery_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public String getTranslateLanguage() {
            return translateLanguage_;
        }

        public boolean hasTranslateLanguage() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public Action clearTranslateLanguage() {
            translateLanguage_ = "";
            bitField0_ &= ~0x00000004;
            return this;
        }

        public Action setTranslateLanguage(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            translateLanguage_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public int getPageNumber() {
            return pageNumber_;
        }

        public boolean hasPageNumber() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public Action clearPageNumber() {
            pageNumber_ = 0;
            bitField0_ &= ~0x00000008;
            return this;
        }

        public Action setPageNumber(int value) {
            pageNumber_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public Action() {
            clear();
        }

        public Action clear() {
            bitField0_ = 0;
            eventType_ = 0;
            // The shared empty array stands for "no targets" without allocating. The public field
            // may still be set to null, and writeTo, computeSerializedSize and mergeFrom all
            // accept that.
            target = Element.emptyArray();
            searchQuery_ = "";
            translateLanguage_ = "";
            pageNumber_ = 0;
            unknownFieldData = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, eventType_);
            }
            // Null entries in the target array are skipped. computeSerializedSize skips the same
            // entries so the computed size agrees with the bytes written.
            if (target != null && target.length > 0) {
                for (int i = 0; i < target.length; i++) {
                    Element element = target[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(3, searchQuery_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeString(4, translateLanguage_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeInt32(5, pageNumber_);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(1, eventType_);
            }
            if (target != null && target.length > 0) {
                for (int i = 0; i < target.length; i++) {
                    Element element = target[i];
                    if (element != null) {
                        size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(3, searchQuery_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(4, translateLanguage_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeInt32Size(5, pageNumber_);
            }
            return size;
        }

        @Override
        public Action mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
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
                    // Tags here: 8 is field 1 varint, 18 is field 2 length-delimited, 26 and 34
                    // are fields 3 and 4 length-delimited, and 40 is field 5 varint.
                    case 8: {
                        eventType_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        // Appends the run of consecutive field-2 entries to the existing targets.
                        int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // A null target counts as zero existing entries.
                        int i = target == null ? 0 : target.length;
                        Element[] newArray = new Element[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(target, 0, newArray, 0, i);
                        }
                        // Each element except the last is followed by another field-2 tag that was
                        // already counted, so readTag only consumes it.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Element();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element is read without a trailing readTag, so the tag after
                        // the run is left for the readTag at the top of the loop. For example,
                        // with 2 existing targets and a run of 3, newArray has 5 slots: slots 2
                        // and 3 are read in the loop and slot 4 is read here.
                        newArray[i] = new Element();
                        input.readMessage(newArray[i]);
                        target = newArray;
                        break;
                    }
                    case 26: {
                        searchQuery_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 34: {
                        translateLanguage_ = input.readString();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 40: {
                        pageNumber_ = input.readInt32();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                }
            }
        }

        public static Action parseFrom(byte[] data) throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new Action(), data);
        }

        public static Action parseFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws IOException {
            return new Action().mergeFrom(input);
        }

        @Override
        public Action clone() {
            Action cloned;
            try {
                cloned = (Action) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            // A fresh array is made so that replacing elements in the copy does not touch the
            // original. Null slots stay null, and an empty array is left as it is.
            if (target != null && target.length > 0) {
                cloned.target = new Element[target.length];
                for (int i = 0; i < target.length; i++) {
                    if (target[i] != null) {
                        cloned.target[i] = target[i].clone();
                    }
                }
            }
            return cloned;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Action)) {
                return false;
            }
            final Action other = (Action) o;
            // For each scalar field, the presence bit and the value must both agree. Targets are
            // compared element by element through InternalNano.equals.
            if (((bitField0_ & 0x00000001) != (other.bitField0_ & 0x00000001) || eventType_ != other.eventType_)
                    || !InternalNano.equals(target, other.target)
                    || (bitField0_ & 0x00000002) != (other.bitField0_ & 0x00000002)
                    || !searchQuery_.equals(other.searchQuery_)
                    || (bitField0_ & 0x00000004) != (other.bitField0_ & 0x00000004)
                    || !translateLanguage_.equals(other.translateLanguage_)
                    || (bitField0_ & 0x00000008) != (other.bitField0_ & 0x00000008)
                    || pageNumber_ != other.pageNumber_) {
                return false;
            }
            if (unknownFieldData == null || unknownFieldData.isEmpty()) {
                return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
            }
            return unknownFieldData.equals(other.unknownFieldData);
        }

        @Override
        public int hashCode() {
            final int PRIME = 31;
            int result = 527 + getClass().getName().hashCode();
            result = PRIME * result + eventType_;
            // InternalNano.hashCode pairs with the InternalNano.equals call in equals, so matching
            // target arrays hash alike.
            result = PRIME * result + InternalNano.hashCode(target);
            result = PRIME * result + searchQuery_.hashCode();
            result = PRIME * result + translateLanguage_.hashCode();
            result = PRIME * result + pageNumber_;
            result = PRIME * result
                    + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
            return result;
        }
    }
}
