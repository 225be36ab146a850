/*
 * Builder for LookupId messages; LookupId's runtime dispatch returns a new one for method number
 * 5.
 */
package com.google.peoplestack;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LookupId$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public LookupId$Builder() {
        super(LookupId.DEFAULT_INSTANCE);
    }
}
