/*
 * Builder for VeSnapshot, created empty from the shared default instance and returned by
 * VeSnapshot.dynamicMethod.
 */
package com.google.android.libraries.logging.ve;

import com.google.protobuf.GeneratedMessageLite$ExtendableBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VeSnapshot$Builder extends GeneratedMessageLite$ExtendableBuilder implements MessageLiteOrBuilder {
    public VeSnapshot$Builder() {
        super(VeSnapshot.DEFAULT_INSTANCE);
    }
}
