/*
 * Builds a ResourceKey by editing a wrapped instance that starts as DEFAULT_INSTANCE; each mutator
 * calls copyOnWrite first so the shared default is left unchanged.
 */
package com.google.internal.identity.accountsettings.mobile.v1;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public final class ResourceKey$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ResourceKey$Builder() {
        super(ResourceKey.DEFAULT_INSTANCE);
    }

    public final int getResourceId() {
        return ((ResourceKey) this.instance).resourceId_;
    }

    public final ResourceKey$Builder setResourceId(int value) {
        copyOnWrite();
        ResourceKey resourceKey = (ResourceKey) this.instance;
        // hasResourceId reads bit 1 of bitField0_, so setting it marks the id as present even when
        // value is 0.
        resourceKey.bitField0_ |= 1;
        resourceKey.resourceId_ = value;
        return this;
    }

    public final void putAllResourceParams$ar$ds(Map map) {
        copyOnWrite();
        ResourceKey resourceKey = (ResourceKey) this.instance;
        ResourceKey resourceKey2 = ResourceKey.DEFAULT_INSTANCE;
        // internalGetMutableResourceParams swaps in a mutable copy when the map is frozen, so
        // putAll adds entries and overwrites existing keys.
        resourceKey.internalGetMutableResourceParams().putAll(map);
    }

    public final void putResourceParams$ar$ds() {
        copyOnWrite();
        ResourceKey resourceKey = (ResourceKey) this.instance;
        ResourceKey resourceKey2 = ResourceKey.DEFAULT_INSTANCE;
        resourceKey.internalGetMutableResourceParams().put("hostId", "ogb");
    }

    /** Puts the host id pair (see putResourceParams$ar$ds) and returns this builder. */
    public final ResourceKey$Builder putResourceParams() {
        putResourceParams$ar$ds();
        return this;
    }
}
