package com.google.apps.dots.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsSyncV3$Root$Builder extends GeneratedMessageLite$Builder<DotsSyncV3$Root, DotsSyncV3$Root$Builder> implements MessageLiteOrBuilder {
  public DotsSyncV3$Root$Builder() {
    super(DotsSyncV3$Root.DEFAULT_INSTANCE);
  }

  // Accessors in the form callers read the message being built (the lite builder's getters).
  public int getRootNodeCount() {
    return instance.rootNode_.size();
  }

  public DotsSyncV3$Node getRootNode(int index) {
    return instance.rootNode_.get(index);
  }

  /** Appends a root node (the built message's rootNode_ list). */
  public final DotsSyncV3$Root$Builder addRootNode(DotsSyncV3$Node value) {
    copyOnWrite();
    DotsSyncV3$Root root = this.instance;
    root.ensureRootNodeIsMutable();
    root.rootNode_.add(value);
    return this;
  }

  public final void addRootNode$ar$ds$e5370310_0(DotsSyncV3$Node value) {
    addRootNode(value);
  }

  /** Appends the given nodes as root nodes, after the ones it holds. */
  public final void addAllRootNode$ar$ds(Iterable<? extends DotsSyncV3$Node> values) {
    copyOnWrite();
    DotsSyncV3$Root root = this.instance;
    root.ensureRootNodeIsMutable();
    AbstractMessageLite.addAll(values, root.rootNode_);
  }

  /** Replaces the root node at index. */
  public final DotsSyncV3$Root$Builder setRootNode(int index, DotsSyncV3$Node value) {
    value.getClass();
    copyOnWrite();
    DotsSyncV3$Root root = this.instance;
    root.ensureRootNodeIsMutable();
    root.rootNode_.set(index, value);
    return this;
  }

  public final void setRootNode$ar$ds(int index, DotsSyncV3$Node$Builder builder) {
    setRootNode(index, builder.build());
  }

  /** Inserts a root node at index, moving the later ones up. */
  public final void addRootNode$ar$ds(int index, DotsSyncV3$Node value) {
    value.getClass();
    copyOnWrite();
    DotsSyncV3$Root root = this.instance;
    root.ensureRootNodeIsMutable();
    root.rootNode_.add(index, value);
  }

  public final void removeRootNode$ar$ds(int index) {
    copyOnWrite();
    DotsSyncV3$Root root = this.instance;
    root.ensureRootNodeIsMutable();
    root.rootNode_.remove(index);
  }
}
