/*
 * Declares the proto extension that lets a VeSnapshot carry a VisibilitySideChannel message as a
 * singular field with number 100000015. It is built once at class load from both default
 * instances, so reading it from a snapshot that lacks the field yields VisibilitySideChannel's
 * default instance.
 */
package com.google.android.libraries.logging.ve.views;

import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.WireFormat$FieldType;

public final class ViewExtensions {
    public static final GeneratedMessageLite$GeneratedExtension visibilitySideChannel;

    static {
        VeSnapshot veSnapshot = VeSnapshot.DEFAULT_INSTANCE;
        VisibilitySideChannel defaultInstance = VisibilitySideChannel.DEFAULT_INSTANCE;
        visibilitySideChannel = GeneratedMessageLite.newSingularGeneratedExtension(veSnapshot, defaultInstance, defaultInstance, null, 100000015, WireFormat$FieldType.MESSAGE, VisibilitySideChannel.class);
    }
}
