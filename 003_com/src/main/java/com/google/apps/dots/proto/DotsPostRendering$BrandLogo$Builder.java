/*
 * Builder for BrandLogo, a message whose schema has no fields, so it only wraps the default
 * instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$BrandLogo$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$BrandLogo, DotsPostRendering$BrandLogo$Builder>
        implements MessageLiteOrBuilder {
    /**
     * Package-private, so only same-package code such as BrandLogo's builder factory creates it.
     */
    DotsPostRendering$BrandLogo$Builder() {
        super(DotsPostRendering$BrandLogo.DEFAULT_INSTANCE);
    }
}
