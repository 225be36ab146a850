/*
 * Maps each stored Integer to an Article ArticleFeature constant for a protobuf list adapter view.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$ListAdapter$Converter;

final class DotsPostRendering$ImmersiveHeader$ArticleFeatureConverter implements Internal$ListAdapter$Converter {
    public final Object convert(Object from) {
        DotsPostRendering$Article$ArticleFeature result = DotsPostRendering$Article$ArticleFeature.forNumber(((Integer) from).intValue());
        // Numbers with no constant come back as HEADER_OVERLAY_IMAGE, never null.
        return result == null ? DotsPostRendering$Article$ArticleFeature.HEADER_OVERLAY_IMAGE : result;
    }
}
