/*
 * Kotlin-style DSL wrapper that edits a TargetMetadata builder in place and then builds the
 * message from it. Each setter calls copyOnWrite first, so messages already built from this
 * builder are not changed.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;

public final class TargetMetadataKt$Dsl {
    public final TargetMetadata$Builder _builder;

    public TargetMetadataKt$Dsl(TargetMetadata$Builder builder) {
        this._builder = builder;
    }

    public final TargetMetadata _build() {
        GeneratedMessageLite build = this._builder.build();
        build.getClass();
        return (TargetMetadata) build;
    }

    public final void setApplicationId(String applicationId) {
        TargetMetadata$Builder builder = this._builder;
        builder.copyOnWrite();
        TargetMetadata targetMetadata = (TargetMetadata) builder.instance;
        TargetMetadata defaultInstance = TargetMetadata.DEFAULT_INSTANCE;
        // Bit 1 of bitField0_ marks applicationId_ as set.
        targetMetadata.bitField0_ |= 1;
        targetMetadata.applicationId_ = applicationId;
    }

    public final void setTarget(Target target) {
        TargetMetadata$Builder builder = this._builder;
        builder.copyOnWrite();
        TargetMetadata targetMetadata = (TargetMetadata) builder.instance;
        TargetMetadata defaultInstance = TargetMetadata.DEFAULT_INSTANCE;
        // The target goes into the shared targetInfo_ slot, and case 1 records which kind of value
        // it holds. bitField0_ is left untouched.
        targetMetadata.targetInfo_ = target;
        targetMetadata.targetInfoCase_ = 1;
    }
}
