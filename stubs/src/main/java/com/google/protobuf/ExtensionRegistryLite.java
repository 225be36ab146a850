// Stand-in for the protobuf lite runtime's ExtensionRegistryLite: the extensions a parse may
// meet, found by containing message and field number. The program's generated registry is loaded
// through its GeneratedExtensionRegistryLoader.
package com.google.protobuf;

import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistryLite {
  static final String GENERATED_REGISTRY_LOADER = "com.google.protobuf.java_com_google_apps_dots_android_newsstand__magazines_release_release_6efed46GeneratedExtensionRegistryLite$Loader";

  private static final ExtensionRegistryLite EMPTY = new ExtensionRegistryLite();
  public static final ExtensionRegistryLite EMPTY_REGISTRY_LITE = EMPTY;
  private static volatile ExtensionRegistryLite generatedRegistry;

  private final Map<String, GeneratedMessageLite$GeneratedExtension<?, ?>> extensions;

  public ExtensionRegistryLite() {
    this.extensions = new HashMap<>();
  }

  /** A registry with no map of its own; a subclass may answer lookups itself. */
  protected ExtensionRegistryLite(Object unused) {
    this.extensions = new HashMap<>();
  }

  public static ExtensionRegistryLite newInstance() {
    return new ExtensionRegistryLite();
  }

  public static ExtensionRegistryLite getEmptyRegistry() {
    return EMPTY;
  }

  public static ExtensionRegistryLite getInstance() {
    return getGeneratedRegistry();
  }

  /** The registry the program's build generated, or the empty one if it has none. */
  public static ExtensionRegistryLite getGeneratedRegistry() {
    ExtensionRegistryLite result = generatedRegistry;
    if (result == null) {
      synchronized (ExtensionRegistryLite.class) {
        result = generatedRegistry;
        if (result == null) {
          result = GeneratedExtensionRegistryLoader.load(GENERATED_REGISTRY_LOADER);
          generatedRegistry = result;
        }
      }
    }
    return result;
  }

  public ExtensionRegistryLite getUnmodifiable() {
    return this;
  }

  public final void add(GeneratedMessageLite$GeneratedExtension<?, ?> extension) {
    if (this == EMPTY) {
      throw new UnsupportedOperationException();
    }
    extensions.put(key(extension.getContainingTypeDefaultInstance().getClass(), extension.getNumber()), extension);
  }

  public GeneratedMessageLite$GeneratedExtension findLiteExtensionByNumber(MessageLite containingTypeDefaultInstance, int fieldNumber) {
    return extensions.get(key(containingTypeDefaultInstance.getClass(), fieldNumber));
  }

  private static String key(Class<?> containingType, int number) {
    return containingType.getName() + "#" + number;
  }
}
