package com.google.android.gms.contextmanager.fence.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.awareness.fence.AwarenessFence;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.personalization.context.ContextFence;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** An awareness fence as the parcel carries it: its ContextFence message, serialized. */
public final class ContextFenceStub extends AwarenessFence {
    public static final Parcelable.Creator<ContextFenceStub> CREATOR = new ContextFenceStubCreator();

    public final byte[] bArrCreateByteArray;

    public ContextFenceStub(byte[] bArrCreateByteArray) {
        this.bArrCreateByteArray = bArrCreateByteArray;
    }

    public ContextFenceStub(ContextFence fence) {
        this(fence.toByteArray());
    }

    /** The fence messages of the given stubs, in order (the sub-fences of an AND). */
    public static List<ContextFence> extractFenceList(Collection<ContextFenceStub> stubs) {
        List<ContextFence> fences = new ArrayList<>(stubs.size());
        for (ContextFenceStub stub : stubs) {
            try {
                fences.add((ContextFence) GeneratedMessageLite.parseFrom(
                        ContextFence.DEFAULT_INSTANCE, stub.bArrCreateByteArray,
                        ExtensionRegistryLite.getGeneratedRegistry()));
            } catch (InvalidProtocolBufferException e) {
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
