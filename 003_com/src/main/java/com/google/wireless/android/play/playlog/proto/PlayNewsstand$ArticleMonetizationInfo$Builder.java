/*
 * Builder for the article monetization message; it adds no setters and starts from the shared
 * default instance, whose fields are all zero with no has-bits set.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayNewsstand$ArticleMonetizationInfo$Builder extends GeneratedMessageLite$Builder<PlayNewsstand$ArticleMonetizationInfo, PlayNewsstand$ArticleMonetizationInfo$Builder> implements MessageLiteOrBuilder {
    public PlayNewsstand$ArticleMonetizationInfo$Builder() {
        super(PlayNewsstand$ArticleMonetizationInfo.DEFAULT_INSTANCE);
    }
}
