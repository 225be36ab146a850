/*
 * Typed builder for TrendingTopicsGroup, whose message holds a header and a subheader. Its
 * package-private constructor is called from TrendingTopicsGroup's dynamicMethod and seeds the
 * builder with the default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$TrendingTopicsGroup$Builder extends GeneratedMessageLite$Builder<DotsSharedGroup$TrendingTopicsGroup, DotsSharedGroup$TrendingTopicsGroup$Builder> implements MessageLiteOrBuilder {
    DotsSharedGroup$TrendingTopicsGroup$Builder() {
        super(DotsSharedGroup$TrendingTopicsGroup.DEFAULT_INSTANCE);
    }
}
