// Stand-in for the protobuf lite runtime's GeneratedExtensionRegistryLoader: a generated class
// that makes the program's extension registry.
package com.google.protobuf;

public abstract class GeneratedExtensionRegistryLoader {
  protected abstract ExtensionRegistryLite getInstance();

  /** Makes the registry with the named loader, or the empty registry if it is not built in. */
  static ExtensionRegistryLite load(String loaderClassName) {
    try {
      Class<?> loaderClass = Class.forName(loaderClassName, true, GeneratedExtensionRegistryLoader.class.getClassLoader());
      return ((GeneratedExtensionRegistryLoader) loaderClass.getDeclaredConstructor().newInstance()).getInstance();
    } catch (ReflectiveOperationException | LinkageError e) {
      return ExtensionRegistryLite.getEmptyRegistry();
    }
  }
}
