package com.google.android.libraries.onegoogle.logger.ve;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler;
import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataHandler$VeMetadataPopulator;
import com.google.common.logging.OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Builder;
import com.google.common.util.concurrent.Futures;

import dagger.internal.Factory;

/**
 * Returns a new handler on every call; nothing is cached. The handler takes the OneGoogle visual
 * element metadata (the message the component's map keys by its VeSnapshot extension number,
 * 200000050) and writes the metadata it carries into the visual element as the
 * onegoogleMobileVeMetadata extension, as the interaction metadata handler beside it does for
 * interactions.
 */
public final class OneGoogleGilDaggerModule_ProvideMetadataHandlerFactory implements Factory {
    @Override
    public final Object get() {
        return (ClearcutMetadataHandler) messageLite -> {
            OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata metadata =
                ((OneGoogleVeMetadata) messageLite).metadata_;
            // An unset message field reads as its default instance, as the generated getter gives it.
            OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata value =
                metadata == null
                    ? OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata.DEFAULT_INSTANCE
                    : metadata;
            return Futures.immediateFuture((ClearcutMetadataHandler$VeMetadataPopulator) builder ->
                ((VisualElementLite$VisualElementLiteProto$Builder) builder).setExtension$ar$ds(
                    OnegoogleMobileVisualElementMetadataOuterClass$OnegoogleMobileVisualElementMetadata.onegoogleMobileVeMetadata,
                    value));
        };
    }
}
