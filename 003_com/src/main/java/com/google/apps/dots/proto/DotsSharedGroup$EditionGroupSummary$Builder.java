/*
 * Builder for EditionGroupSummary messages.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$EditionGroupSummary$Builder extends GeneratedMessageLite$Builder<DotsSharedGroup$EditionGroupSummary, DotsSharedGroup$EditionGroupSummary$Builder> implements MessageLiteOrBuilder {
    DotsSharedGroup$EditionGroupSummary$Builder() {
        // Starts from the shared default instance, so a fresh builder holds every field at its
        // default; the package-private constructor keeps creation inside this package.
        super(DotsSharedGroup$EditionGroupSummary.DEFAULT_INSTANCE);
    }
}
