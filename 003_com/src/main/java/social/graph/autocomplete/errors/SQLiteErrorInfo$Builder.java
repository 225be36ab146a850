/*
 * Builder for SQLiteErrorInfo; it starts from SQLiteErrorInfo.DEFAULT_INSTANCE and declares no
 * other members.
 */
package social.graph.autocomplete.errors;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SQLiteErrorInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SQLiteErrorInfo$Builder() {
        super(SQLiteErrorInfo.DEFAULT_INSTANCE);
    }
}
