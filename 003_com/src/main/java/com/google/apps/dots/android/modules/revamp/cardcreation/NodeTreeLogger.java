/*
 * Writes an indented, one-line-per-node text outline of a node tree into a shared StringBuilder.
 * Each node processed gets a line made of its depth's indentation, "+ ", its node type name and,
 * when present, the post group type. The logger then installs a new logger one level deeper as the
 * options' child processor, so that node's children are logged beneath it into the same builder.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation;

import com.google.apps.dots.android.modules.nodetree.NodeTreeProcessor$Options;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary$Type;
import com.google.apps.dots.proto.DotsSyncV3$Node;
import com.google.apps.dots.proto.DotsSyncV3$Node$Type;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

import kotlin.text.StringsKt;

final class NodeTreeLogger implements BiConsumer {
   /**
    * Shared by every logger created from this one, so the whole tree ends up in a single buffer.
    */
   private final StringBuilder sb;
   private final int depth;

   public NodeTreeLogger(StringBuilder sb, int depth) {
      this.sb = sb;
      this.depth = depth;
   }

   /**
    * Example: at depth 2 a post group node logs six spaces, then "+ ", the node type, ": " and the
    * group type, and ends with a newline.
    */
   public void accept(Object first, Object second) {
      NodeTreeProcessor$Options options = (NodeTreeProcessor$Options)first;
      DotsSyncV3$Node node = (DotsSyncV3$Node)second;
      StringBuilder builder = this.sb;
      int childDepth = this.depth;
      builder.append(StringsKt.repeat("   ", childDepth));
      builder.append("+ ");
      // forNumber returns null for numbers the enum does not know, so those nodes log as UNKNOWN
      // instead of failing.
      DotsSyncV3$Node$Type nodeType = DotsSyncV3$Node$Type.forNumber(node.type_);
      DotsSyncV3$Node$Type type = nodeType;
      if (nodeType == null) {
         type = DotsSyncV3$Node$Type.UNKNOWN;
      }

      builder.append(type.name());
      // Node carries a post group summary
      if ((node.bitField1_ & 0x40000) != 0) {
         builder.append(": ");
         DotsSharedGroup$PostGroupSummary postGroupSummary = node.postGroupSummary_ == null ? DotsSharedGroup$PostGroupSummary.DEFAULT_INSTANCE : node.postGroupSummary_;
         DotsSharedGroup$PostGroupSummary$Type groupType = DotsSharedGroup$PostGroupSummary$Type.forNumber(postGroupSummary.type_);
         if (groupType == null) {
            groupType = DotsSharedGroup$PostGroupSummary$Type.UNKNOWN;
         }

         builder.append(groupType.name());
      }

      builder.append("\n");
      ++childDepth;
      // Replacing childProcessor makes this node's children log one level deeper; the current
      // logger's own depth does not change.
      options.childProcessor = new NodeTreeLogger(builder, childDepth);
   }

   public BiConsumer andThen(BiConsumer consumer) {
      return BiConsumer$_CC.$default$andThen(this, consumer);
   }
}
