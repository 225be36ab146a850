/*
 * Builder for LibraryShortcutGroupSummary that declares no setters; its constructor seeds the lite
 * builder base with the message's shared default instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSharedGroup$LibraryShortcutGroupSummary$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSharedGroup$LibraryShortcutGroupSummary$Builder() {
    super(DotsSharedGroup$LibraryShortcutGroupSummary.DEFAULT_INSTANCE);
  }
}
