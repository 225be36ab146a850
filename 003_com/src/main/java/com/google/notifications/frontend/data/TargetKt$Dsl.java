/*
 * Wraps one Target builder and edits it through instance methods; each setter calls copyOnWrite,
 * stores its field and sets a presence bit (channel type 1, delivery address 2, representative id
 * 4), and _build finishes the message.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;

public final class TargetKt$Dsl {
    private final Target$Builder _builder;

    public TargetKt$Dsl(Target$Builder _builder) {
        this._builder = _builder;
    }

    public final Target _build() {
        GeneratedMessageLite build = this._builder.build();
        build.getClass();
        return (Target) build;
    }

    public final void setChannelType$ar$edu(int value) {
        this._builder.copyOnWrite();
        Target target = (Target) this._builder.instance;
        Target defaultInstance = Target.DEFAULT_INSTANCE;
        // The argument is one more than the stored number: passing 3 stores 2 in channelType_.
        target.channelType_ = value - 1;
        target.bitField0_ |= 1;
    }

    public final void setDeliveryAddress(DeliveryAddress value) {
        // Null addresses are rejected before the builder is copied.
        value.getClass();
        this._builder.copyOnWrite();
        Target target = (Target) this._builder.instance;
        Target defaultInstance = Target.DEFAULT_INSTANCE;
        target.deliveryAddress_ = value;
        target.bitField0_ |= 2;
    }

    public final void setRepresentativeTargetId(String value) {
        this._builder.copyOnWrite();
        Target target = (Target) this._builder.instance;
        Target defaultInstance = Target.DEFAULT_INSTANCE;
        target.bitField0_ |= 4;
        target.representativeTargetId_ = value;
    }
}
