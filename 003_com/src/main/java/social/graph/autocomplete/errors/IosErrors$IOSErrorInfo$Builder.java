/*
 * Builder for IOSErrorInfo; the constructor seeds GeneratedMessageLite$Builder with
 * IOSErrorInfo.DEFAULT_INSTANCE and declares no other members.
 */
package social.graph.autocomplete.errors;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IosErrors$IOSErrorInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public IosErrors$IOSErrorInfo$Builder() {
        super(IosErrors$IOSErrorInfo.DEFAULT_INSTANCE);
    }
}
