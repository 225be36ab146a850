/*
 * Enum of article features stored as wire numbers 1 and 2. forNumber maps a stored number back to
 * its constant and returns null for any other number, including 0.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum DotsPostRendering$Article$ArticleFeature implements Internal$EnumLite {
    HEADER_OVERLAY_IMAGE(1),
    PEEKING_LOGO(2);

    public final int value;

    @Override
    public final int getNumber() {
        return value;
    }

    @Override
    public final String toString() {
        return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this))
                + " number=" + value + " name=" + name() + ">";
    }

    public static DotsPostRendering$Article$ArticleFeature forNumber(int number) {
        if (number != 1) {
            if (number != 2) {
                return null;
            }
            return PEEKING_LOGO;
        }
        return HEADER_OVERLAY_IMAGE;
    }

    /**
     * The Article schema gets this verifier next to allowedArticleFeatures_, so parsing can check
     * each number against the known constants.
     */
    public static Internal$EnumVerifier internalGetVerifier() {
        return DotsPostRendering$Article$ArticleFeature$ArticleFeatureVerifier.INSTANCE;
    }

    DotsPostRendering$Article$ArticleFeature(int value) {
        this.value = value;
    }
}
