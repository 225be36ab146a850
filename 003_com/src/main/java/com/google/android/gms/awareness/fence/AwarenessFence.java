/*
 * Combines fences with a logical-and style builder. and() checks that at least one sub-fence is
 * given and turns the sub-fences into ContextFenceStub instances through asArrayList. It then puts
 * their extracted fence lists into a new ContextFence of type 1 and returns that wrapped in a
 * ContextFenceStub.
 */
package com.google.android.gms.awareness.fence;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.contextmanager.fence.internal.ContextFenceStub;
import com.google.personalization.context.ContextFence;
import com.google.personalization.context.ContextFence$Builder;

import java.util.ArrayList;
import java.util.Collection;

public abstract class AwarenessFence extends AbstractSafeParcelable {
    public static AwarenessFence and(AwarenessFence... subFences) {
        Preconditions.checkArgument(true);
        Collection<ContextFenceStub> subFenceStubs = asArrayList(subFences);
        // An empty argument list fails here with IllegalArgumentException, so a combined fence
        // always has at least one child.
        Preconditions.checkArgument(subFenceStubs.isEmpty() ^ true);
        ContextFence$Builder builder = (ContextFence$Builder) ContextFence.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        ((ContextFence) builder.instance).type_ = 1;
        ((ContextFence) builder.instance).bitField0_ |= 1;
        builder.addAllFenceList$ar$ds(ContextFenceStub.extractFenceList(subFenceStubs));
        return new ContextFenceStub((ContextFence) builder.build());
    }

    /**
     * Every element must be a ContextFenceStub or the cast throws ClassCastException; a null array
     * throws when fences.length is read.
     */
    public static ArrayList asArrayList(AwarenessFence[] fences) {
        ArrayList list = new ArrayList<>(fences.length);
        for (int i = 0; i < fences.length; i++) {
            list.add((ContextFenceStub) fences[i]);
        }
        return list;
    }

    protected AwarenessFence() {
    }
}
