/*
 * Builds each target message by writing straight into the fields of a fresh mutable instance, then
 * freezes it. The two directions mirror each other.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosRequest$PresentedPromo$VersionedIdentifier;
import com.google.notifications.frontend.data.VersionedIdentifier;

/**
 * Converts a notification's versioned identifier to the presented promotion's, both ways: each of
 * the identifier, last updated version, creation id and backend data is copied when set (the two
 * messages share these presence bits).
 */
class AutoConverter_RpcProtoConverters_VersionedIdentifierConverter extends Converter<VersionedIdentifier, PromoProvider$GetPromosRequest$PresentedPromo$VersionedIdentifier> {
    public AutoConverter_RpcProtoConverters_VersionedIdentifierConverter() {
    }

    /**
     * Guava's Converter handles null itself, so convert(null) returns null and this method only
     * sees non-null identifiers.
     */
    @Override
    protected final PromoProvider$GetPromosRequest$PresentedPromo$VersionedIdentifier doForward(VersionedIdentifier identifier) {
        PromoProvider$GetPromosRequest$PresentedPromo$VersionedIdentifier converted = (PromoProvider$GetPromosRequest$PresentedPromo$VersionedIdentifier) PromoProvider$GetPromosRequest$PresentedPromo$VersionedIdentifier.DEFAULT_INSTANCE.newMutableInstance();
        // The mask 15 (0b1111) keeps only the lowest four presence bits, so any higher bit set on
        // the source is dropped. A field whose bit is clear still has its value copied, but reads
        // as unset.
        converted.bitField0_ = identifier.bitField0_ & 15;
        converted.identifier_ = identifier.identifier_;
        converted.lastUpdatedVersion_ = identifier.lastUpdatedVersion_;
        converted.creationId_ = identifier.creationId_;
        converted.opaqueBackendData_ = identifier.opaqueBackendData_;
        // After makeImmutable the message must not be written again, which is why this is the last
        // step before it is returned.
        converted.makeImmutable();
        return converted;
    }

    @Override
    protected final VersionedIdentifier doBackward(PromoProvider$GetPromosRequest$PresentedPromo$VersionedIdentifier identifier) {
        VersionedIdentifier converted = (VersionedIdentifier) VersionedIdentifier.DEFAULT_INSTANCE.newMutableInstance();
        // This uses the same four-bit mask as doForward, so a round trip keeps the four copied
        // values and their presence bits.
        converted.bitField0_ = identifier.bitField0_ & 15;
        converted.identifier_ = identifier.identifier_;
        converted.lastUpdatedVersion_ = identifier.lastUpdatedVersion_;
        converted.creationId_ = identifier.creationId_;
        converted.opaqueBackendData_ = identifier.opaqueBackendData_;
        converted.makeImmutable();
        return converted;
    }
}
