package com.google.android.libraries.logging.ve.synthetic.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.logging.ve.ClientVisualElement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.Checks;
import unnamed.NodeFinder;
import unnamed.NodeReference;
import unnamed.NodeRefProto;
import unnamed.NodeRefProtoBuilder;
import unnamed.NodeTypes;
import unnamed.SyntheticTree;
import unnamed.TreeNodeRefCreator;

/**
 * A reference to a node of a {@code SyntheticTree}, stored as a {@link NodeRefProto}
 * so that it can be written into a Parcel.
 * <ul>
 * <li>Obtain a reference using {@link TreeNodeRef#fromNodeId}.
 * <li>Call findNodeIn(syntheticTree) to get the node of the SyntheticTree
 * corresponding to the ref.
 * </ul>
 */
public final class TreeNodeRef implements Parcelable {

  public final NodeRefProto nodeProto;

  public static TreeNodeRef fromNodeId(int nodeId) {
    NodeRefProtoBuilder builder =
        (NodeRefProtoBuilder) NodeRefProto.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    NodeRefProto proto = (NodeRefProto) builder.instance;
    // The has-bit for nodeId is set so the field counts as present in the built proto.
    proto.bitField0 |= 1;
    proto.nodeId = nodeId;
    return new TreeNodeRef((NodeRefProto) builder.build());
  }

  private TreeNodeRef(NodeRefProto nodeProto) {
    // Node ids must be positive. Building from 0 or a negative id is rejected.
    Checks.checkArgument(nodeProto.nodeId > 0);
    this.nodeProto = nodeProto;
  }

  public NodeReference toNodeReference() {
    return new NodeReference(NodeTypes.DESCRIPTOR, nodeProto);
  }

  public SyntheticTree findNodeIn(SyntheticTree rootTree) {
    // NodeFinder stores any match in result. Without a match, this returns null.
    AtomicReference<SyntheticTree> result = new AtomicReference<>();
    new NodeFinder(this, result).find(rootTree);
    return result.get();
  }

  /**
   * The node of a tree restored from its snapshot: the snapshot keeps the nodes in pre-order and
   * drops their ids, so the node id counts the nodes in that order from the root (0). Null when the
   * tree has fewer nodes.
   */
  public ClientVisualElement findNodeIn(ClientVisualElement root) {
    List<ClientVisualElement> preOrder = new ArrayList<>();
    addInPreOrder(root, preOrder);
    return nodeProto.nodeId < preOrder.size() ? preOrder.get(nodeProto.nodeId) : null;
  }

  private static void addInPreOrder(ClientVisualElement element, List<ClientVisualElement> out) {
    if (element == null) {
      return;
    }
    out.add(element);
    if (element.node != null) {
      for (ClientVisualElement child : element.node.getChildren()) {
        addInPreOrder(child, out);
      }
    }
  }

  public static final Creator<TreeNodeRef> CREATOR =
      new TreeNodeRefCreator();

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel dest, int flags) {
    // Only nodeId goes into the parcel, so no other field of the proto is carried across.
    dest.writeInt(nodeProto.nodeId);
  }
}
