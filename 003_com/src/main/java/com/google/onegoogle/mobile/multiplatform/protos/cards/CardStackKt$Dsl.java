package com.google.onegoogle.mobile.multiplatform.protos.cards;

import com.google.protobuf.GeneratedMessageLite;

public final class CardStackKt$Dsl {
        /**
         * Returns nothing, so a call only checks that the builder yields a non-null CardStack.
         */
        public static final void _build$ar$objectUnboxing$f72fc541_0$ar$ds(CardStack$Builder cardStack$Builder) {
                GeneratedMessageLite build = cardStack$Builder.build();
                build.getClass();
                // The cast checks the built message's type; the result is discarded.
                CardStack cardStack = (CardStack) build;
        }
}
