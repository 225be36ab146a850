package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSyncV3$Node$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
  public DotsSyncV3$Node$Builder() {
    super(DotsSyncV3$Node.DEFAULT_INSTANCE);
  }

  // Accessors in the form callers read the message being built (the lite builder's getters).
  public int getChildCount() {
    return ((DotsSyncV3$Node) instance).child_.size();
  }

  public java.util.List<DotsSyncV3$Node> getChildList() {
    return java.util.Collections.unmodifiableList(((DotsSyncV3$Node) instance).child_);
  }

  public DotsSyncV3$Node getChild(int index) {
    return ((DotsSyncV3$Node) instance).child_.get(index);
  }
}
