/*
 * Builds AccountMenuState$Initial messages from that class's shared default instance; its
 * dynamicMethod creates one of these in its builder case.
 */
package com.google.onegoogle.mobile.multiplatform.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountMenuState$Initial$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
        public AccountMenuState$Initial$Builder() {
                super(AccountMenuState$Initial.DEFAULT_INSTANCE);
        }
}
