/*
 * Builder for the document group summary message, a message that declares no fields; that
 * message's dynamic method creates it.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$FinskyDocumentGroupSummary$Builder extends GeneratedMessageLite$Builder<DotsSharedGroup$FinskyDocumentGroupSummary, DotsSharedGroup$FinskyDocumentGroupSummary$Builder> implements MessageLiteOrBuilder {
    DotsSharedGroup$FinskyDocumentGroupSummary$Builder() {
        // Seeds the builder with the message's shared default instance.
        super(DotsSharedGroup$FinskyDocumentGroupSummary.DEFAULT_INSTANCE);
    }
}
