/*
 * Builder for Article messages that edits the allowed-features list, the style and the native
 * rendering info of its held instance. Each mutating method first calls copyOnWrite so the change
 * lands on the builder's own instance, then writes the field and, for message fields, its presence
 * bit. The getters read that instance directly, and the feature list is exposed as enum constants
 * through a converting view over the stored ints.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal$ListAdapter;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$Article$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$Article, DotsPostRendering$Article$Builder>
        implements MessageLiteOrBuilder {
    public final DotsPostRendering$Article$Builder clearAllowedArticleFeatures() {
        copyOnWrite();
        // Resets to the shared immutable empty list; a later addAll copies it before writing.
        instance.allowedArticleFeatures_ = IntArrayList.EMPTY_LIST;
        return this;
    }

    DotsPostRendering$Article$Builder() {
        super(DotsPostRendering$Article.DEFAULT_INSTANCE);
    }

    public final DotsPostRendering$Article$Builder addAllAllowedArticleFeatures(Iterable<? extends DotsPostRendering$Article$ArticleFeature> iterable) {
        copyOnWrite();
        DotsPostRendering$Article instance = this.instance;
        // The stored list may be the shared empty or another immutable list, so it is copied once
        // before any add.
        if (!instance.allowedArticleFeatures_.isModifiable()) {
            instance.allowedArticleFeatures_ = GeneratedMessageLite.mutableCopy(instance.allowedArticleFeatures_);
        }
        for (DotsPostRendering$Article$ArticleFeature feature : iterable) {
            // Stores each feature's wire number; a null element throws NullPointerException and
            // leaves the features added before it in place.
            instance.allowedArticleFeatures_.addInt(feature.value);
        }
        return this;
    }

    public final DotsPostRendering$Article$Builder setNativeRenderingInfo(DotsPostRendering$ArticleNativeRenderingInfo nativeRenderingInfo_) {
        copyOnWrite();
        DotsPostRendering$Article instance = this.instance;
        // Null is rejected only after copyOnWrite, so the builder already holds its own copy, but
        // no field has changed yet.
        if (nativeRenderingInfo_ == null) {
            throw new NullPointerException();
        }
        instance.nativeRenderingInfo_ = nativeRenderingInfo_;
        // Bit 0x10 marks presence; Article.hasNativeRenderingInfo tests this same bit.
        instance.bitField0_ |= 0x10;
        return this;
    }

    public final DotsPostRendering$Article$Builder setStyle(DotsPostRenderingStyle$Style style_) {
        copyOnWrite();
        DotsPostRendering$Article instance = this.instance;
        if (style_ == null) {
            throw new NullPointerException();
        }
        instance.style_ = style_;
        // Bit 4 records that style was set explicitly.
        instance.bitField0_ |= 4;
        return this;
    }

    public final DotsPostRenderingStyle$Style getStyle() {
        DotsPostRendering$Article instance = this.instance;
        // An unset style reads as the default instance, so callers never get null.
        if (instance.style_ == null) {
            return DotsPostRenderingStyle$Style.DEFAULT_INSTANCE;
        }
        return instance.style_;
    }

    public final java.util.List<DotsPostRendering$Article$ArticleFeature> getAllowedArticleFeaturesList() {
        DotsPostRendering$Article instance = this.instance;
        // Wraps the stored ints with Article's converter, turning each number into an
        // ArticleFeature when read.
        return new Internal$ListAdapter<>(instance.allowedArticleFeatures_,
                DotsPostRendering$Article.allowedArticleFeatures_converter_);
    }
}
