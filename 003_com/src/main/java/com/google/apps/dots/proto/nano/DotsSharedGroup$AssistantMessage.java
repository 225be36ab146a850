/*
 * Holds a protocol buffer nano message with two optional strings (fields 1 and 2) and two repeated
 * sub-message lists (fields 3 and 4), and converts it to and from the wire format. mergeFrom reads
 * tags into the fields and sets a bit in bitField0_ for each string it reads. writeTo and
 * computeSerializedSize then emit or measure only the strings whose bit is set, plus every
 * non-null list element, and they must stay in step so the cached size matches the bytes written.
 * equals compares presence bits as well as values, while hashCode ignores the bits, so equal
 * messages still hash alike. Cloning deep-copies both lists element by element.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Extends ExtendableMessageNano so that unrecognized fields read in mergeFrom are kept in
 * unknownFieldData and written back out by super.writeTo.
 */
public final class DotsSharedGroup$AssistantMessage extends ExtendableMessageNano<DotsSharedGroup$AssistantMessage> implements Cloneable {
    public DotsSharedGroup$AssistantMessage$Answer[] answer;
    /**
     * Presence bits: 1 marks preContentMessage_ as set and 2 marks postContentMessage_. A string
     * assigned directly without setting its bit is neither written nor counted in the size.
     */
    public int bitField0_;
    public String postContentMessage_;
    public String preContentMessage_;
    public DotsSharedGroup$AssistantMessage$SuggestionAction[] suggestedAction;

    @Override
    public final DotsSharedGroup$AssistantMessage clone() throws CloneNotSupportedException {
        return cloneMessage();
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            // A tag packs field number and wire type as (number << 3) | type, so 10 is field 1
            // length-delimited, 18 is field 2, 26 is field 3 and 34 is field 4, while 0 means the
            // input ended.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.preContentMessage_ = input.readString();
                    this.bitField0_ |= 1;
                    break;
                case 18:
                    this.postContentMessage_ = input.readString();
                    this.bitField0_ |= 2;
                    break;
                case 26: {
                    // Counts how many consecutive records carry tag 26 starting here, so one array
                    // can hold the whole run; e.g. 2 existing answers plus a run of 3 gives a
                    // length-5 array with the new items at indices 2 to 4.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                    int i = this.answer == null ? 0 : this.answer.length;
                    DotsSharedGroup$AssistantMessage$Answer[] answers = new DotsSharedGroup$AssistantMessage$Answer[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.answer, 0, answers, 0, i);
                    }
                    // Every element but the last reads its body and then consumes the next tag,
                    // which is the repeated 26 known to follow; the last element leaves the
                    // following tag for the readTag at the top of the loop.
                    for (; i < answers.length - 1; i++) {
                        answers[i] = new DotsSharedGroup$AssistantMessage$Answer();
                        input.readMessage(answers[i]);
                        input.readTag();
                    }
                    answers[i] = new DotsSharedGroup$AssistantMessage$Answer();
                    input.readMessage(answers[i]);
                    // Appends rather than replaces, so answers from several separate runs, or from
                    // repeated merges, accumulate.
                    this.answer = answers;
                    break;
                }
                case 34: {
                    // Same run-length growth as for answers, using tag 34.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = this.suggestedAction == null ? 0 : this.suggestedAction.length;
                    DotsSharedGroup$AssistantMessage$SuggestionAction[] actions = new DotsSharedGroup$AssistantMessage$SuggestionAction[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.suggestedAction, 0, actions, 0, i);
                    }
                    for (; i < actions.length - 1; i++) {
                        actions[i] = new DotsSharedGroup$AssistantMessage$SuggestionAction();
                        input.readMessage(actions[i]);
                        input.readTag();
                    }
                    actions[i] = new DotsSharedGroup$AssistantMessage$SuggestionAction();
                    input.readMessage(actions[i]);
                    this.suggestedAction = actions;
                    break;
                }
                default:
                    // storeUnknownField keeps the field in unknownFieldData; false signals an
                    // end-group tag, which ends parsing of this message.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public DotsSharedGroup$AssistantMessage() {
        this.preContentMessage_ = "";
        this.postContentMessage_ = "";
        this.answer = DotsSharedGroup$AssistantMessage$Answer.emptyArray();
        this.suggestedAction = DotsSharedGroup$AssistantMessage$SuggestionAction.emptyArray();
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    private final DotsSharedGroup$AssistantMessage cloneMessage() {
        try {
            DotsSharedGroup$AssistantMessage message;
            try {
                // super.clone copies fields shallowly, so the arrays below must be replaced or the
                // clone would share answer and action objects with this message; strings are
                // immutable and can stay shared. Null slots stay null in the copy.
                message = super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
            if (this.answer != null && this.answer.length > 0) {
                message.answer = new DotsSharedGroup$AssistantMessage$Answer[this.answer.length];
                for (int j = 0; j < this.answer.length; j++) {
                    if (this.answer[j] != null) {
                        message.answer[j] = this.answer[j].clone();
                    }
                }
            }
            if (this.suggestedAction != null && this.suggestedAction.length > 0) {
                message.suggestedAction = new DotsSharedGroup$AssistantMessage$SuggestionAction[this.suggestedAction.length];
                for (int i = 0; i < this.suggestedAction.length; i++) {
                    if (this.suggestedAction[i] != null) {
                        message.suggestedAction[i] = this.suggestedAction[i].clone();
                    }
                }
            }
            return message;
        } catch (Throwable t) {
            // Rethrows the caught throwable unchanged, including the AssertionError above, without
            // wrapping it.
            throw rethrow$(t);
        }
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (!(o instanceof DotsSharedGroup$AssistantMessage)) {
                result = false;
            } else {
                DotsSharedGroup$AssistantMessage other = (DotsSharedGroup$AssistantMessage) o;
                // A field set on one side and unset on the other makes the messages unequal even
                // when both hold the same string, such as the default empty string.
                if ((this.bitField0_ & 1) != (other.bitField0_ & 1)) {
                    result = false;
                } else if (!this.preContentMessage_.equals(other.preContentMessage_)) {
                    result = false;
                } else if ((this.bitField0_ & 2) != (other.bitField0_ & 2)) {
                    result = false;
                } else if (!this.postContentMessage_.equals(other.postContentMessage_)) {
                    result = false;
                } else if (!InternalNano.equals(this.answer, other.answer)) {
                    result = false;
                } else if (!InternalNano.equals(this.suggestedAction, other.suggestedAction)) {
                    result = false;
                } else if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
                    result = this.unknownFieldData.equals(other.unknownFieldData);
                } else if (other.unknownFieldData != null && !other.unknownFieldData.isEmpty()) {
                    result = false;
                }
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int j = 0;
        // Starts from 527 (17 * 31) and folds each field in with multiplier 31; presence bits are
        // left out, which keeps equal messages hashing equally since equals also requires equal
        // values.
        int i = (((((((527 + this.getClass().getName().hashCode()) * 31) + this.preContentMessage_.hashCode()) * 31) + this.postContentMessage_.hashCode()) * 31) + InternalNano.hashCode(this.answer)) * 31;

        int i0 = (i + InternalNano.hashCode(this.suggestedAction)) * 31;

        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            j = this.unknownFieldData.hashCode();
        }

        return i0 + j;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        int i;
        // Fields go out in field-number order; an unset string is skipped even if it holds a
        // non-empty value.
        if ((this.bitField0_ & 1) != 0) {
            output.writeString(1, this.preContentMessage_);
        }
        if ((this.bitField0_ & 2) != 0) {
            output.writeString(2, this.postContentMessage_);
        }
        if (this.answer != null && this.answer.length > 0) {
            for (i = 0; i < this.answer.length; i++) {
                DotsSharedGroup$AssistantMessage$Answer answerItem = this.answer[i];
                // Null array slots are skipped, here and in computeSerializedSize, so both agree
                // on the bytes.
                if (answerItem != null) {
                    output.writeMessage(3, answerItem);
                }
            }
        }
        if (this.suggestedAction != null && this.suggestedAction.length > 0) {
            for (i = 0; i < this.suggestedAction.length; i++) {
                DotsSharedGroup$AssistantMessage$SuggestionAction action = this.suggestedAction[i];
                if (action != null) {
                    output.writeMessage(4, action);
                }
            }
        }
        // Writes stored unknown fields and extensions after the known ones.
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        // Starts from the size of unknown fields and extensions; each check below mirrors one in
        // writeTo, and a mismatch would make the cached size disagree with the written bytes.
        int i0 = super.computeSerializedSize();

        if ((this.bitField0_ & 1) != 0) {
            i0 += CodedOutputByteBufferNano.computeStringSize(1, this.preContentMessage_);
        }

        if ((this.bitField0_ & 2) != 0) {
            i0 += CodedOutputByteBufferNano.computeStringSize(2, this.postContentMessage_);
        }

        if (this.answer != null && this.answer.length > 0) {
            for (int i = 0; i < this.answer.length; i++) {
                DotsSharedGroup$AssistantMessage$Answer answerItem = this.answer[i];
                if (answerItem != null) {
                    i0 += CodedOutputByteBufferNano.computeMessageSize(3, answerItem);
                }
            }
        }

        if (this.suggestedAction != null && this.suggestedAction.length > 0) {
            for (int j = 0; j < this.suggestedAction.length; j++) {
                DotsSharedGroup$AssistantMessage$SuggestionAction action = this.suggestedAction[j];
                if (action != null) {
                    i0 += CodedOutputByteBufferNano.computeMessageSize(4, action);
                }
            }
        }

        return i0;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw rethrow$(t) so the compiler sees
        // that path end.
        throw (T) thrown;
    }
}
