/*
 * Builder for VisualElementGrafts whose addGraft appends one graft to the message's repeated list
 * under copy-on-write.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Graft$VisualElementGrafts$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Graft$VisualElementGrafts$Builder() {
        super(Graft$VisualElementGrafts.DEFAULT_INSTANCE);
    }

    /**
     * A null graft throws at getClass before the list changes; duplicates are appended, not
     * merged, and copyOnWrite must run first so an already built message keeps its list.
     */
    public final void addGraft(Graft$VisualElementGraft graft) {
        copyOnWrite();
        Graft$VisualElementGrafts grafts = (Graft$VisualElementGrafts) instance;
        graft.getClass();
        grafts.ensureGraftIsMutable();
        grafts.graft_.add(graft);
    }
}
