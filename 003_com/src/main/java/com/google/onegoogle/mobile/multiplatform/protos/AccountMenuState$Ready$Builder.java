/*
 * Builds AccountMenuState$Ready messages, starting from the default instance that
 * AccountMenuState$Ready registers in its static initializer.
 */
package com.google.onegoogle.mobile.multiplatform.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountMenuState$Ready$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
        public AccountMenuState$Ready$Builder() {
                super(AccountMenuState$Ready.DEFAULT_INSTANCE);
        }
}
