/*
 * Declares the proto extension that lets a VeSnapshot carry a TestCodeSideChannel message as a
 * singular field with number 100000016. It is built once at class load from both default
 * instances, and TestCodeSideChannel's default instance also serves as the field's default value.
 */
package com.google.android.libraries.logging.ve.testcode;

import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.WireFormat$FieldType;

public final class TestCodeSideChannelWrapper {
    public static final GeneratedMessageLite$GeneratedExtension testCodeSideChannel;

    static {
        VeSnapshot veSnapshot = VeSnapshot.DEFAULT_INSTANCE;
        TestCodeSideChannel defaultInstance = TestCodeSideChannel.DEFAULT_INSTANCE;
        testCodeSideChannel = GeneratedMessageLite.newSingularGeneratedExtension(veSnapshot, defaultInstance, defaultInstance, null, 100000016, WireFormat$FieldType.MESSAGE, TestCodeSideChannel.class);
    }
}
