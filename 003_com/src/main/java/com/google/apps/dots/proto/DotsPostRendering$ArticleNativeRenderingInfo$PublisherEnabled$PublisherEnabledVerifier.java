/*
 * Checks numbers against the ArticleNativeRenderingInfo PublisherEnabled enum for the protobuf
 * lite runtime, through one shared instance created when the class loads.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsPostRendering$ArticleNativeRenderingInfo$PublisherEnabled$PublisherEnabledVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE;

    static {
        INSTANCE = new DotsPostRendering$ArticleNativeRenderingInfo$PublisherEnabled$PublisherEnabledVerifier();
    }

    private DotsPostRendering$ArticleNativeRenderingInfo$PublisherEnabled$PublisherEnabledVerifier() {
    }

    /**
     * True only if forNumber maps the number to a PublisherEnabled constant, else false.
     */
    public boolean isInRange(int number) {
        if (DotsPostRendering$ArticleNativeRenderingInfo$PublisherEnabled.forNumber(number) != null) {
            return true;
        }
        return false;
    }
}
