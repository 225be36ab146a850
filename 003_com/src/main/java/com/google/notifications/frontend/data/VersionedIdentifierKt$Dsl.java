/*
 * Static helpers that set VersionedIdentifier fields on a builder supplied by the caller and then
 * build the message. Each setter calls copyOnWrite, casts builder.instance, sets that field's
 * presence bit in bitField0_ and stores the value. identifier uses bit 1, lastUpdatedVersion bit
 * 2, creationId bit 4 and opaqueBackendData bit 8, so setting all four leaves bitField0_ at 15.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class VersionedIdentifierKt$Dsl {
    /**
     * getClass() throws on a null build result before the cast.
     */
    public static final VersionedIdentifier _build$ar$objectUnboxing$49b07416_0(VersionedIdentifier$Builder builder) {
        GeneratedMessageLite build = builder.build();
        build.getClass();
        return (VersionedIdentifier) build;
    }

    /**
     * Bit 4 is set even when creationId is 0, so the field still counts as present although it
     * holds the default value.
     */
    public static final void setCreationId$ar$objectUnboxing$ad5b4f2f_0(long creationId, VersionedIdentifier$Builder builder) {
        builder.copyOnWrite();
        VersionedIdentifier versionedIdentifier = (VersionedIdentifier) builder.instance;
        VersionedIdentifier defaultInstance = VersionedIdentifier.DEFAULT_INSTANCE;
        versionedIdentifier.bitField0_ |= 4;
        versionedIdentifier.creationId_ = creationId;
    }

    public static final void setIdentifier$ar$objectUnboxing$5606129e_0(String identifier, VersionedIdentifier$Builder builder) {
        // A null identifier throws here, before the builder is copied or any bit is set.
        identifier.getClass();
        builder.copyOnWrite();
        VersionedIdentifier versionedIdentifier = (VersionedIdentifier) builder.instance;
        VersionedIdentifier defaultInstance = VersionedIdentifier.DEFAULT_INSTANCE;
        versionedIdentifier.bitField0_ |= 1;
        versionedIdentifier.identifier_ = identifier;
    }

    public static final void setLastUpdatedVersion$ar$objectUnboxing(long lastUpdatedVersion, VersionedIdentifier$Builder builder) {
        builder.copyOnWrite();
        VersionedIdentifier versionedIdentifier = (VersionedIdentifier) builder.instance;
        VersionedIdentifier defaultInstance = VersionedIdentifier.DEFAULT_INSTANCE;
        versionedIdentifier.bitField0_ |= 2;
        versionedIdentifier.lastUpdatedVersion_ = lastUpdatedVersion;
    }

    public static final void setOpaqueBackendData$ar$objectUnboxing$fdf15b53_0(ByteString opaqueBackendData, VersionedIdentifier$Builder builder) {
        builder.copyOnWrite();
        VersionedIdentifier versionedIdentifier = (VersionedIdentifier) builder.instance;
        VersionedIdentifier defaultInstance = VersionedIdentifier.DEFAULT_INSTANCE;
        versionedIdentifier.bitField0_ |= 8;
        versionedIdentifier.opaqueBackendData_ = opaqueBackendData;
    }
}
