package com.google.apps.dots.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSyncV3$Node$Builder extends GeneratedMessageLite$Builder<DotsSyncV3$Node, DotsSyncV3$Node$Builder> implements MessageLiteOrBuilder {
  public DotsSyncV3$Node$Builder() {
    super(DotsSyncV3$Node.DEFAULT_INSTANCE);
  }

  // Accessors in the form callers read the message being built (the lite builder's getters).
  public int getChildCount() {
    return instance.child_.size();
  }

  public java.util.List<DotsSyncV3$Node> getChildList() {
    return java.util.Collections.unmodifiableList(instance.child_);
  }

  public DotsSyncV3$Node getChild(int index) {
    return instance.child_.get(index);
  }

  /** Appends a child node. */
  public final DotsSyncV3$Node$Builder addChild(DotsSyncV3$Node value) {
    value.getClass();
    copyOnWrite();
    DotsSyncV3$Node node = this.instance;
    node.ensureChildIsMutable();
    node.child_.add(value);
    return this;
  }

  /** Inserts a child node at index, moving the later ones up. */
  public final DotsSyncV3$Node$Builder addChild(int index, DotsSyncV3$Node value) {
    value.getClass();
    copyOnWrite();
    DotsSyncV3$Node node = this.instance;
    node.ensureChildIsMutable();
    node.child_.add(index, value);
    return this;
  }

  public final void addChild$ar$ds$52b1c2ea_0(DotsSyncV3$Node value) {
    addChild(value);
  }

  /** Appends the given nodes as children, after the ones it holds. */
  public final void addAllChild$ar$ds(Iterable<? extends DotsSyncV3$Node> values) {
    copyOnWrite();
    DotsSyncV3$Node node = this.instance;
    node.ensureChildIsMutable();
    AbstractMessageLite.addAll(values, node.child_);
  }

  public final DotsSyncV3$Node$Builder addAllChild(Iterable<? extends DotsSyncV3$Node> values) {
    addAllChild$ar$ds(values);
    return this;
  }

  public final DotsSyncV3$Node$Builder clearChild() {
    copyOnWrite();
    this.instance.child_ = GeneratedMessageLite.emptyProtobufList();
    return this;
  }
}
