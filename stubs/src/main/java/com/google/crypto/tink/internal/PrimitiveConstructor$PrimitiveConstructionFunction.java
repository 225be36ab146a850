// Stand-in for Tink's primitive construction function: makes a primitive from a key.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.Key;
import java.security.GeneralSecurityException;

public interface PrimitiveConstructor$PrimitiveConstructionFunction {
  Object constructPrimitive(Key key) throws GeneralSecurityException;
}
