// Stand-in for Play services' Nearby Message: a small payload with a namespace and type.
package com.google.android.gms.nearby.messages;

public class Message {
  private final byte[] content;
  private final String namespace;
  private final String type;

  public Message(byte[] content, String namespace, String type) {
    this.content = content;
    this.namespace = namespace;
    this.type = type;
  }

  public Message(byte[] content) {
    this(content, "", "");
  }

  public byte[] getContent() {
    return content;
  }

  public String getNamespace() {
    return namespace;
  }

  public String getType() {
    return type;
  }
}
