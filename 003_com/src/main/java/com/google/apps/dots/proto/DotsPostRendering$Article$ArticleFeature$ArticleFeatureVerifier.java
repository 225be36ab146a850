/*
 * Checks numbers against the Article ArticleFeature enum for the protobuf lite runtime, through
 * one shared instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsPostRendering$Article$ArticleFeature$ArticleFeatureVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE;

    static {
        INSTANCE = new DotsPostRendering$Article$ArticleFeature$ArticleFeatureVerifier();
    }

    private DotsPostRendering$Article$ArticleFeature$ArticleFeatureVerifier() {
    }

    /**
     * Returns false whenever forNumber yields null, meaning the number names no ArticleFeature
     * constant.
     */
    public boolean isInRange(int number) {
        if (DotsPostRendering$Article$ArticleFeature.forNumber(number) != null) {
            return true;
        }
        return false;
    }
}
