/*
 * Starts an ApplicationExitInfo builder from its default instance and relies on the inherited
 * protobuf-lite builder for everything else.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ApplicationExitInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ApplicationExitInfo$Builder() {
        super(ApplicationExitInfo.DEFAULT_INSTANCE);
    }
}
