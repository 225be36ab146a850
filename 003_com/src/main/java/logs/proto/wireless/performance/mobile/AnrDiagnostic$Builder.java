/*
 * Builder for AnrDiagnostic, seeded from its shared default instance and adding no setters of its
 * own.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AnrDiagnostic$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AnrDiagnostic$Builder() {
        super(AnrDiagnostic.DEFAULT_INSTANCE);
    }
}
