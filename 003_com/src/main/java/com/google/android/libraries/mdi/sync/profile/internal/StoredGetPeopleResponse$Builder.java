package com.google.android.libraries.mdi.sync.profile.internal;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link StoredGetPeopleResponse}; the message's runtime creates it, and no caller sets a field through it. */
public final class StoredGetPeopleResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public StoredGetPeopleResponse$Builder() {
    super(StoredGetPeopleResponse.DEFAULT_INSTANCE);
  }
}
