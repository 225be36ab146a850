// Stand-in for Tink's internal configuration over a primitive registry.
package com.google.crypto.tink.internal;

public final class InternalConfiguration$InternalConfigurationImpl extends InternalConfiguration {
  final PrimitiveRegistry registry;

  public InternalConfiguration$InternalConfigurationImpl(PrimitiveRegistry registry) {
    this.registry = registry;
  }
}
