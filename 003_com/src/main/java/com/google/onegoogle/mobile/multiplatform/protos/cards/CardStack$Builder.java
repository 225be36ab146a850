/*
 * Builds CardStack messages from the shared default instance; CardStackKt$Dsl calls build() on it
 * and casts the result to CardStack.
 */
package com.google.onegoogle.mobile.multiplatform.protos.cards;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CardStack$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
        public CardStack$Builder() {
                super(CardStack.DEFAULT_INSTANCE);
        }
}
