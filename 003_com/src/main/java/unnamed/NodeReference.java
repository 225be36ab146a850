package unnamed;

import com.google.protobuf.MessageLite;

/** A node reference as it is handed on: the kind of node it names (see {@link NodeTypes}) and the reference proto. */
public final class NodeReference {
  public final String type;
  public final MessageLite proto;

  public NodeReference(String type, MessageLite proto) {
    this.type = type;
    this.proto = proto;
  }
}
