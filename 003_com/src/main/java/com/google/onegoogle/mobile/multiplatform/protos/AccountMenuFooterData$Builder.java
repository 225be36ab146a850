/*
 * Builder for AccountMenuFooterData messages; it starts from the shared default instance, so any
 * field left unset keeps its default value.
 */
package com.google.onegoogle.mobile.multiplatform.protos;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountMenuFooterData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AccountMenuFooterData$Builder() {
        super(AccountMenuFooterData.DEFAULT_INSTANCE);
    }
}
