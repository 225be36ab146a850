/*
 * Builder for PeopleKitError, seeded with its DEFAULT_INSTANCE so every field starts at its
 * default until set.
 */
package social.logs.eng.sendkit;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PeopleKitError$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PeopleKitError$Builder() {
        super(PeopleKitError.DEFAULT_INSTANCE);
    }
}
