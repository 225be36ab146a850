/*
 * Supplies the Parser for DotsShared$SwgAuthorizationToken messages, taken from the message's
 * default instance. It holds no state, so a single shared INSTANCE serves every caller.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.proto.DotsShared$SwgAuthorizationToken;
import com.google.common.base.Supplier;
import com.google.protobuf.Parser;

public final class SwgAuthTokenStore$$ExternalSyntheticLambda0 implements Supplier {
    public static final SwgAuthTokenStore$$ExternalSyntheticLambda0 INSTANCE = new SwgAuthTokenStore$$ExternalSyntheticLambda0();

    private SwgAuthTokenStore$$ExternalSyntheticLambda0() {
    }

    @Override
    public final Object get() {
        // The cast turns the untyped result into the Parser that SwgAuthTokenStore hands to its
        // cache base class.
        return (Parser) DotsShared$SwgAuthorizationToken.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7);
    }
}
