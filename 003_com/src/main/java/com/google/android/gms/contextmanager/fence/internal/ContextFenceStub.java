/*
 * Carries an awareness fence as a serialized ContextFence message, and the byte array is its only
 * state. The constructors take raw bytes or a message, and create() builds a ContextFence around a
 * time fence. extractFenceList parses the stored bytes back into messages, and writeToParcel
 * writes them as field 2. Bytes are parsed only when extractFenceList is called.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.awareness.fence.AwarenessFence;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.personalization.context.ContextFence;
import com.google.personalization.context.ContextFence$Builder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** An awareness fence as the parcel carries it: its ContextFence message, serialized. */
public final class ContextFenceStub extends AwarenessFence {
    /**
     * The creator reads back the layout that writeToParcel writes.
     */
    public static final Parcelable.Creator<ContextFenceStub> CREATOR = new ContextFenceStubCreator();

    public final byte[] bArrCreateByteArray;

    public ContextFenceStub(byte[] bArrCreateByteArray) {
        this.bArrCreateByteArray = bArrCreateByteArray;
    }

    public ContextFenceStub(ContextFence fence) {
        this(fence.toByteArray());
    }

    /** A time fence's stub: its message wrapped as a context fence of type 4 (field 3). */
    public static ContextFenceStub create(TimeFenceStub timeFence) {
        // Starting from the default instance gives a builder with every field unset.
        ContextFence$Builder builder = (ContextFence$Builder) ContextFence.DEFAULT_INSTANCE.createBuilder();
        // Makes the builder's instance a private copy before its fields are written directly, so
        // the shared default instance is not changed.
        builder.copyOnWrite();
        ContextFence fence = (ContextFence) builder.instance;
        fence.type_ = 4;
        // Each direct field write is paired with its presence bit, 1 for the type and 4 for the
        // time fence, so that the field counts as set.
        fence.bitField0_ |= 1;
        fence.timeFence_ = timeFence.timeFenceProto;
        fence.bitField0_ |= 4;
        return new ContextFenceStub((ContextFence) builder.build());
    }

    /** The fence messages of the given stubs, in order (the sub-fences of an AND). */
    public static List<ContextFence> extractFenceList(Collection<ContextFenceStub> stubs) {
        // Sized to the number of stubs; the output follows the collection's iteration order.
        List<ContextFence> fences = new ArrayList<>(stubs.size());
        for (ContextFenceStub stub : stubs) {
            try {
                // The generated extension registry is passed so that extensions in the bytes are
                // recognized while parsing.
                fences.add(GeneratedMessageLite.parseFrom(
                        ContextFence.DEFAULT_INSTANCE, stub.bArrCreateByteArray,
                        ExtensionRegistryLite.getGeneratedRegistry()));
            } catch (InvalidProtocolBufferException e) {
                // Bytes that fail to parse surface as an unchecked exception, and one bad stub
                // fails the whole list.
                throw new IllegalStateException(e);
            }
        }
        return fences;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeByteArray$ar$ds(out, 2, bArrCreateByteArray);
        SafeParcelWriter.finishVariableData(out, header);
    }
}
