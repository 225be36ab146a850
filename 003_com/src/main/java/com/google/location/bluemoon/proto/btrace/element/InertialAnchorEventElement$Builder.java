/*
 * Builder for InertialAnchorEventElement messages; the superclass starts it from
 * InertialAnchorEventElement's shared default instance, so fields begin unset.
 */
package com.google.location.bluemoon.proto.btrace.element;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InertialAnchorEventElement$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public InertialAnchorEventElement$Builder() {
        super(InertialAnchorEventElement.DEFAULT_INSTANCE);
    }
}
