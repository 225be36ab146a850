/*
 * Holds a topic summary as a nano protobuf message whose only known content is a repeated list of
 * story messages under field 1. mergeFrom appends stories read from a coded stream to any already
 * present. computeSerializedSize and writeTo walk the list, skipping null slots. clone, equals and
 * hashCode work element by element through the story type's own methods, and unknown fields are
 * kept by the superclass and re-emitted after the stories.
 */
package com.google.apps.dots.proto.nano;

import com.google.protobuf.nano.MessageNano;

public final class DotsShared$TopicSummary extends com.google.protobuf.nano.ExtendableMessageNano<DotsShared$TopicSummary> implements Cloneable {
    /**
     * Starts as the shared empty story array, so a new summary holds zero stories rather than
     * null.
     */
    private DotsShared$TopicSummary$Story[] story = DotsShared$TopicSummary$Story.emptyArray();

    public DotsShared$TopicSummary() {
        super();
        // -1 marks the serialized size as not yet computed.
        cachedSize = -1;
    }

    /**
     * Mirrors writeTo: each non-null story adds its tag, length prefix and body.
     */
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (story != null && story.length > 0) {
            for (int i = 0; i < story.length; i++) {
                DotsShared$TopicSummary$Story element = story[i];
                if (element != null) {
                    size += com.google.protobuf.nano.CodedOutputByteBufferNano
                            .computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    @Override
    public MessageNano mergeFrom(
            com.google.protobuf.nano.CodedInputByteBufferNano input)
            throws java.io.IOException {
        while (true) {
            int tag = input.readTag();
            // Only tag 10 (field 1, length-delimited) is known; 0 means end of input, and anything
            // else goes to the unknown-field store.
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
                    int arrayLength = com.google.protobuf.nano.WireFormatNano
                            .getRepeatedFieldArrayLength(input, 10);
                    int i = story == null ? 0 : story.length;
                    DotsShared$TopicSummary$Story[] newArray = new DotsShared$TopicSummary$Story[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(story, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new DotsShared$TopicSummary$Story();
                        input.readMessage(newArray[i]);
                        // Consumes the following story's tag so the next readMessage starts at its
                        // length.
                        input.readTag();
                    }
                    // Last one without readTag.
                    newArray[i] = new DotsShared$TopicSummary$Story();
                    input.readMessage(newArray[i]);
                    // Stories are appended, so merging two streams keeps the stories of both, in
                    // order.
                    story = newArray;
                    break;
                }
            }
        }
    }

    public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
            throws java.io.IOException {
        if (story != null && story.length > 0) {
            for (int i = 0; i < story.length; i++) {
                DotsShared$TopicSummary$Story element = story[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    public DotsShared$TopicSummary clone() {
        DotsShared$TopicSummary cloned = null;
        try {
            cloned = super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        // Each non-null story is cloned into a fresh array; null slots stay null and an empty
        // array stays shared.
        if (story != null && story.length > 0) {
            cloned.story = new DotsShared$TopicSummary$Story[story.length];
            for (int i = 0; i < story.length; i++) {
                if (story[i] != null) {
                    cloned.story[i] = story[i].clone();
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
        if (!(o instanceof DotsShared$TopicSummary)) {
            return false;
        }
        DotsShared$TopicSummary other = (DotsShared$TopicSummary) o;
        // Compares the arrays element by element through the library helper, using each story's
        // equals.
        if (!com.google.protobuf.nano.InternalNano.equals(story, other.story)) {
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
        int result = 527 + getClass().getName().hashCode();
        result = 31 * result + com.google.protobuf.nano.InternalNano.hashCode(story);
        // Unknown-field data adds to the hash only when present and non-empty, matching how equals
        // treats null and empty alike.
        result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
        return result;
    }
}
