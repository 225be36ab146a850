// Stand-in for Tink's primitive wrapper (what a registry keeps per primitive type).
package com.google.crypto.tink.internal;

public interface PrimitiveWrapper {}
