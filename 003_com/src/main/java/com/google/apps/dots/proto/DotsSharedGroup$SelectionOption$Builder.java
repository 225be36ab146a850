/*
 * Typed builder for SelectionOption, a message with no fields. Its constructor is package-private
 * and seeded from the default instance; SelectionOption's dynamicMethod creates it.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$SelectionOption$Builder extends GeneratedMessageLite$Builder<DotsSharedGroup$SelectionOption, DotsSharedGroup$SelectionOption$Builder> implements MessageLiteOrBuilder {
    DotsSharedGroup$SelectionOption$Builder() {
        super(DotsSharedGroup$SelectionOption.DEFAULT_INSTANCE);
    }
}
