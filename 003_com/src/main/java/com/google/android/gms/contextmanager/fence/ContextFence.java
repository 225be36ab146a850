package com.google.android.gms.contextmanager.fence;

import com.google.android.gms.common.internal.zzx;
import com.google.android.gms.contextmanager.fence.internal.ContextFenceStub;

import java.util.ArrayList;

/**
 * The abstract class defining the context of a fence.
 *
 * You cannot create a ContextFence object directly. Instead, you can use one of the methods in the
 * following classes to create a ContextFence:
 * <ul>
 *     <li>{@code NetworkStateFence}
 *     <li>{@code PhoneLockFence}
 *     <li>{@code ScreenFence}
 *     <li>{@code TimeFence}
 * </ul>
 *
 */
public abstract class ContextFence {

    /**
     * Each element must be a ContextFenceStub; any other ContextFence subclass makes the cast
     * throw ClassCastException. The list is presized to the array length.
     */
    private static ArrayList<ContextFenceStub> toStubList(ContextFence[] contextFenceArray) {
        ArrayList<ContextFenceStub> arrayList = new ArrayList<ContextFenceStub>(contextFenceArray.length);
        for (ContextFence fence : contextFenceArray) {
            arrayList.add((ContextFenceStub) fence);
        }
        return arrayList;
    }

    /**
     * Creates a new ContextFence by AND-ing an array of fences together.
     *
     * @param contextFenceArray The fences to AND together
     * @return The new ContextFence
     */
    public static ContextFence and(ContextFence... contextFenceArray) {
        // This condition is true only for a non-null array with at least one fence; the check runs
        // before the list is built.
        zzx.zzae(contextFenceArray != null && contextFenceArray.length > 0);
        return ContextFenceStub.zzk(toStubList(contextFenceArray));
    }

    /**
     * Creates a new ContextFence by OR-ing an array of fences together.
     *
     * @param contextFenceArray The fences to OR together
     * @return The new ContextFence
     */
    public static ContextFence or(ContextFence... contextFenceArray) {
        // Same precondition as and(): the array must be non-null and non-empty.
        zzx.zzae(contextFenceArray != null && contextFenceArray.length > 0);
        return ContextFenceStub.zzl(toStubList(contextFenceArray));
    }
}
