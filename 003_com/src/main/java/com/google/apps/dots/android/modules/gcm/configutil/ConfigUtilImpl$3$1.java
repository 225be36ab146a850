package com.google.apps.dots.android.modules.gcm.configutil;

import com.google.apps.dots.android.modules.model.traversal.NodeTraversal;
import com.google.apps.dots.android.modules.model.traversal.SimpleNodeVisitor;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;

/** Finds the client config in a config response: that of the first client config node. */
final class ConfigUtilImpl$3$1 extends SimpleNodeVisitor {
  final DotsShared$ClientConfig[] configs;

  ConfigUtilImpl$3$1(DotsShared$ClientConfig[] configs) {
    this.configs = configs;
  }

  @Override
  public final void visit(NodeTraversal traversal, DotsSyncV3$Node node) {
    // Bit 0x200000 marks the node's client config as present.
    if ((node.bitField0_ & 0x200000) != 0) {
      DotsSyncV3$Node$Type type = DotsSyncV3$Node$Type.forNumber(node.type_);
      if ((type == null ? DotsSyncV3$Node$Type.UNKNOWN : type)
          == DotsSyncV3$Node$Type.CLIENT_CONFIG_NODE) {
        // A node of the right type without a config yields the default instance; the first
        // such node wins.
        configs[0] = node.clientConfig_ == null
            ? DotsShared$ClientConfig.DEFAULT_INSTANCE : node.clientConfig_;
        traversal.finish();
      }
    }
  }
}
