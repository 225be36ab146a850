package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSyncV3$Root$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSyncV3$Root$Builder() {
    super(DotsSyncV3$Root.DEFAULT_INSTANCE);
  }

  // Accessors in the form callers read the message being built (the lite builder's getters).
  public int getRootNodeCount() {
    return ((DotsSyncV3$Root) instance).rootNode_.size();
  }
}
