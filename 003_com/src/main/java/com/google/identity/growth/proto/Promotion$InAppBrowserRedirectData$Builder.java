/*
 * Builder for Promotion$InAppBrowserRedirectData that passes the shared DEFAULT_INSTANCE to
 * GeneratedMessageLite$Builder, which supplies everything else it does.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$InAppBrowserRedirectData$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$InAppBrowserRedirectData$Builder() {
        super(Promotion$InAppBrowserRedirectData.DEFAULT_INSTANCE);
    }
}
