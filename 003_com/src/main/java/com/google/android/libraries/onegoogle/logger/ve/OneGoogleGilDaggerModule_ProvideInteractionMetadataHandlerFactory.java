package com.google.android.libraries.onegoogle.logger.ve;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler;
import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler$VeMetadataPopulator;
import com.google.common.logging.ClientInteractionMetadata$Builder;
import com.google.common.logging.OnegoogleMobileVisualElementInteractionMetadataOuterClass$OnegoogleMobileVisualElementInteractionMetadata;
import com.google.common.util.concurrent.Futures;

import dagger.internal.Factory;

/**
 * Returns a new handler on every call; nothing is cached. The handler takes the OneGoogle
 * interaction metadata and writes the interaction metadata it carries into the client interaction
 * metadata as the onegoogleMobileVeInteractionMetadata extension.
 */
public final class OneGoogleGilDaggerModule_ProvideInteractionMetadataHandlerFactory implements Factory {
    @Override
    public final Object get() {
        return (ClearcutMetadataHandler) messageLite -> {
            OnegoogleMobileVisualElementInteractionMetadataOuterClass$OnegoogleMobileVisualElementInteractionMetadata metadata =
                ((OneGoogleVeInteractionMetadata) messageLite).metadata_;
            // An unset message field reads as its default instance, as the generated getter gives it.
            OnegoogleMobileVisualElementInteractionMetadataOuterClass$OnegoogleMobileVisualElementInteractionMetadata value =
                metadata == null
                    ? OnegoogleMobileVisualElementInteractionMetadataOuterClass$OnegoogleMobileVisualElementInteractionMetadata.DEFAULT_INSTANCE
                    : metadata;
            return Futures.immediateFuture((ClearcutMetadataHandler$VeMetadataPopulator) builder ->
                ((ClientInteractionMetadata$Builder) builder).setExtension$ar$ds(
                    OnegoogleMobileVisualElementInteractionMetadataOuterClass$OnegoogleMobileVisualElementInteractionMetadata.onegoogleMobileVeInteractionMetadata,
                    value));
        };
    }
}
