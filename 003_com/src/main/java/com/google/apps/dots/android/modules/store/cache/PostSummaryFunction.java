package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.common.base.Function;

/**
 * Maps a Post to its summary. Returns null when the summary bit is clear, so callers must handle
 * null.
 */
public final class PostSummaryFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        DotsShared$Post post = (DotsShared$Post) obj;
        // Bit 0x2000 marks the summary as present; an unset summary falls back to the default instance.
        return (post.bitField0_ & 8192) != 0 ? (post.summary_ == null ? DotsShared$PostSummary.DEFAULT_INSTANCE : post.summary_) : null;
    }
}
