/*
 * Builds a SelectedSendTargets by appending target entries: the builder first takes its own copy
 * of the message, then replaces the target list with a mutable copy if needed, and adds every
 * element of the given iterable.
 */
package com.google.android.libraries.social.sendkit.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SelectedSendTargets$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SelectedSendTargets$Builder() {
        super(SelectedSendTargets.DEFAULT_INSTANCE);
    }

    public final void addAllTarget$ar$ds(Iterable iterable) {
        copyOnWrite();
        SelectedSendTargets selectedSendTargets = (SelectedSendTargets) this.instance;
        SelectedSendTargets defaultInstance = SelectedSendTargets.DEFAULT_INSTANCE;
        Internal$ProtobufList targetList = selectedSendTargets.target_;
        // A new message starts with the unmodifiable empty list its constructor sets, so appending
        // without this copy would fail.
        if (!targetList.isModifiable()) {
            selectedSendTargets.target_ = GeneratedMessageLite.mutableCopy(targetList);
        }
        AbstractMessageLite.addAll(iterable, selectedSendTargets.target_);
    }
}
