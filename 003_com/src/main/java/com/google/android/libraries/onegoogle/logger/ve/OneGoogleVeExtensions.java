/*
 * Declares the extension that attaches OneGoogleVeMetadata to a VeSnapshot message.
 */
package com.google.android.libraries.onegoogle.logger.ve;

import com.google.android.libraries.logging.ve.VeSnapshot;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.WireFormat$FieldType;

public final class OneGoogleVeExtensions {
    /**
     * Singular message field number 200000050; reading it from a snapshot that lacks the field
     * yields the default metadata instance.
     */
    public static final GeneratedMessageLite$GeneratedExtension onegoogleMetadata = GeneratedMessageLite.newSingularGeneratedExtension(VeSnapshot.DEFAULT_INSTANCE, OneGoogleVeMetadata.DEFAULT_INSTANCE, OneGoogleVeMetadata.DEFAULT_INSTANCE, null, 200000050, WireFormat$FieldType.MESSAGE, OneGoogleVeMetadata.class);
}
