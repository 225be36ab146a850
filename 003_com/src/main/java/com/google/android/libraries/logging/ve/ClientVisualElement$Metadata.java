package com.google.android.libraries.logging.ve;

import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;

import java.util.Objects;

/**
 * Metadata of an element: a VeSnapshot extension whose value the metadata handler registered for
 * its field number turns into the logged element.
 */
public class ClientVisualElement$Metadata {
  public final GeneratedMessageLite$GeneratedExtension extension;
  public final Object value;

  public ClientVisualElement$Metadata(GeneratedMessageLite$GeneratedExtension extension, Object value) {
    this.extension = extension;
    this.value = value;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof ClientVisualElement$Metadata)) {
      return false;
    }
    ClientVisualElement$Metadata metadata = (ClientVisualElement$Metadata) other;
    return extension == metadata.extension && Objects.equals(value, metadata.value);
  }

  @Override
  public int hashCode() {
    return extension.getNumber() * 31 + Objects.hashCode(value);
  }
}
