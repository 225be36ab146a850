/*
 * Builder for AndroidErrorInfo; its constructor starts from AndroidErrorInfo.DEFAULT_INSTANCE and
 * adds nothing else.
 */
package social.graph.autocomplete.errors;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AndroidErrorInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public AndroidErrorInfo$Builder() {
        super(AndroidErrorInfo.DEFAULT_INSTANCE);
    }
}
