// Stand-in for Tink's primitive registry builder: collects wrappers and constructors; a second
// constructor for the same key and primitive types is refused.
package com.google.crypto.tink.internal;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

public final class PrimitiveRegistry$Builder {
  final List<PrimitiveWrapper> wrappers = new ArrayList<>();
  final List<PrimitiveConstructor$1> constructors = new ArrayList<>();

  public void registerPrimitiveWrapper$ar$ds(PrimitiveWrapper wrapper) {
    wrappers.add(wrapper);
  }

  public void registerPrimitiveConstructor$ar$ds(PrimitiveConstructor$1 constructor) throws GeneralSecurityException {
    for (PrimitiveConstructor$1 c : constructors) {
      if (c.keyClass == constructor.keyClass && c.primitiveClass == constructor.primitiveClass) {
        throw new GeneralSecurityException("A primitive constructor is already registered for " + c.keyClass + " and " + c.primitiveClass);
      }
    }
    constructors.add(constructor);
  }
}
