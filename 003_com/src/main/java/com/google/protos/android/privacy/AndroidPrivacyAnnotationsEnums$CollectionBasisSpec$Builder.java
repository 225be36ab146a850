/*
 * Builder for AndroidPrivacyAnnotationsEnums$CollectionBasisSpec messages, starting from that
 * type's shared default instance, which the base builder copies before any change.
 */
package com.google.protos.android.privacy;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AndroidPrivacyAnnotationsEnums$CollectionBasisSpec$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AndroidPrivacyAnnotationsEnums$CollectionBasisSpec$Builder() {
        super(AndroidPrivacyAnnotationsEnums$CollectionBasisSpec.DEFAULT_INSTANCE);
    }
}
