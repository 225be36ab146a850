/*
 * Offers a factory that wraps a caller-supplied dedupe key as visual-element metadata under the
 * dedupeMetadata extension.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.ClientVisualElement$Metadata;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;

public final class NvlOptions {
    /**
     * Each call builds a new DedupeMetadata holding only the key, with its presence bit set so
     * even 0 counts as set, and pairs it with the extension.
     */
    public static ClientVisualElement$Metadata dedupe(long key) {
        GeneratedMessageLite$GeneratedExtension generatedExtension = NvlVeMetadata.dedupeMetadata;
        DedupeMetadata$Builder builder = (DedupeMetadata$Builder) DedupeMetadata.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        DedupeMetadata instance = (DedupeMetadata) builder.instance;
        instance.bitField0_ |= 1;
        instance.dedupeKey_ = key;
        DedupeMetadata dedupeMetadata = (DedupeMetadata) builder.build();
        return new ClientVisualElement$Metadata(generatedExtension, dedupeMetadata);
    }
}
