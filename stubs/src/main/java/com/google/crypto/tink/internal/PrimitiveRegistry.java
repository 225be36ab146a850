// Stand-in for Tink's primitive registry: the wrappers and constructors its builder collected.
package com.google.crypto.tink.internal;

import java.util.ArrayList;
import java.util.List;

public final class PrimitiveRegistry {
  final List<PrimitiveWrapper> wrappers;
  final List<PrimitiveConstructor$1> constructors;

  public PrimitiveRegistry(PrimitiveRegistry$Builder builder) {
    wrappers = new ArrayList<>(builder.wrappers);
    constructors = new ArrayList<>(builder.constructors);
  }
}
