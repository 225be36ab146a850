/*
 * Builder for WebErrorInfo; its only constructor hands WebErrorInfo.DEFAULT_INSTANCE to
 * GeneratedMessageLite$Builder as the starting message.
 */
package social.graph.autocomplete.errors;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class WebErrors$WebErrorInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public WebErrors$WebErrorInfo$Builder() {
        super(WebErrors$WebErrorInfo.DEFAULT_INSTANCE);
    }
}
