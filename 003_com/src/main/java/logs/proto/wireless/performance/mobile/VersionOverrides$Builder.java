/*
 * Builder for VersionOverrides, whose fields are versionName_, versionCode_, gmsCoreVersionCode_
 * and sdkVersion_, starting from the default instance.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VersionOverrides$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public VersionOverrides$Builder() {
        super(VersionOverrides.DEFAULT_INSTANCE);
    }
}
