// Stand-in for Play services' Nearby MessageFilter: which namespaced message types a subscription wants.
package com.google.android.gms.nearby.messages;

import java.util.ArrayList;
import java.util.List;

public final class MessageFilter {
  private final List<String> namespacedTypes;

  MessageFilter(List<String> namespacedTypes) {
    this.namespacedTypes = namespacedTypes;
  }

  public List<String> getNamespacedTypes() {
    return new ArrayList<>(namespacedTypes);
  }

  public static final class Builder {
    private final List<String> types = new ArrayList<>();

    public Builder includeNamespacedType(String namespace, String type) {
      types.add(namespace + "/" + type);
      return this;
    }

    /**
     * build() accepts an empty filter here; Play services' version throws instead.
     */
    public MessageFilter build() {
      return new MessageFilter(types);
    }
  }
}
