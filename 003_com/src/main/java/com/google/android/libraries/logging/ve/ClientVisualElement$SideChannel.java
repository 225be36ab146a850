package com.google.android.libraries.logging.ve;

import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;

import java.util.Objects;

/**
 * A side channel of an element: a VeSnapshot extension that the handlers read themselves (the
 * account, the log source, test codes); it is not logged as metadata.
 */
public class ClientVisualElement$SideChannel {
  public final GeneratedMessageLite$GeneratedExtension extension;
  public final Object value;

  public ClientVisualElement$SideChannel(GeneratedMessageLite$GeneratedExtension extension, Object value) {
    this.extension = extension;
    this.value = value;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof ClientVisualElement$SideChannel)) {
      return false;
    }
    ClientVisualElement$SideChannel sideChannel = (ClientVisualElement$SideChannel) other;
    return extension == sideChannel.extension && Objects.equals(value, sideChannel.value);
  }

  @Override
  public int hashCode() {
    return extension.getNumber() * 31 + Objects.hashCode(value);
  }
}
