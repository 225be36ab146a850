/*
 * Maps each stored Integer to an ArticleFeature constant for a protobuf list adapter view.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$ListAdapter$Converter;

final class DotsPostRendering$Article$ArticleFeatureConverter implements Internal$ListAdapter$Converter {
    public final Object convert(Object from) {
        DotsPostRendering$Article$ArticleFeature result = DotsPostRendering$Article$ArticleFeature.forNumber(((Integer) from).intValue());
        // Unknown numbers fall back to HEADER_OVERLAY_IMAGE instead of null.
        return result == null ? DotsPostRendering$Article$ArticleFeature.HEADER_OVERLAY_IMAGE : result;
    }
}
