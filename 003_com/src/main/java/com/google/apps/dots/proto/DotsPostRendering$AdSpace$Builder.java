/*
 * Builder for AdSpace messages that reads the conditional-ads and percent lists of the message it
 * holds and can overwrite single percent entries. The getters read the builder's current instance
 * directly. setPercent first lets the inherited copy-on-write step give the builder its own
 * instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$FloatList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$AdSpace$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$AdSpace, DotsPostRendering$AdSpace$Builder>
        implements MessageLiteOrBuilder {
    public final DotsPostRendering$AdSpace$Builder setPercent(int index, float value) {
        copyOnWrite();
        DotsPostRendering$AdSpace instance = this.instance;
        // The stored list may be the shared immutable empty list, so it is copied before writing.
        // The new capacity is 10 when the list is empty, otherwise double the size, so 4 entries
        // give capacity 8.
        if (!instance.percent_.isModifiable()) {
            Internal$FloatList percent_ = instance.percent_;
            int size = percent_.size();
            instance.percent_ = percent_.mutableCopyWithCapacity(size == 0 ? 10 : size << 1);
        }
        // setFloat replaces an existing entry, so index must already be within the list's size;
        // this method cannot append.
        instance.percent_.setFloat(index, value);
        return this;
    }

    DotsPostRendering$AdSpace$Builder() {
        super(DotsPostRendering$AdSpace.DEFAULT_INSTANCE);
    }

    public final int getConditionalAdsCount() {
        return instance.conditionalAds_.size();
    }

    public final DotsPostRendering$ConditionalAd getConditionalAds(int index) {
        return instance.conditionalAds_.get(index);
    }

    public final int getPercentCount() {
        return instance.percent_.size();
    }

    public final float getPercent(int index) {
        return instance.percent_.getFloat(index);
    }
}
