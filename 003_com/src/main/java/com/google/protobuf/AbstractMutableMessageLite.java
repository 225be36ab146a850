/*
 * Base class for MutableMessageLite that makes its copy, builder and serialization entry points
 * final, so subclasses cannot replace clone, toBuilder, toByteArray, toByteString or either
 * writeTo overload.
 */
package com.google.protobuf;

import java.io.OutputStream;

public abstract class AbstractMutableMessageLite implements MutableMessageLite {
    public final Object clone() {
        throw null;
    }

    public final MutableMessageLite clone_2() {
        throw null;
    }

    public final MessageLite$Builder newBuilderForType() {
        throw null;
    }

    public final MessageLite$Builder toBuilder() {
        throw null;
    }

    public final byte[] toByteArray() {
        throw null;
    }

    public final ByteString toByteString() {
        throw null;
    }

    public final void writeTo(CodedOutputStream codedOutputStream) {
        throw null;
    }

    public final void writeTo(OutputStream outputStream) {
        throw null;
    }
}
