// Stand-in for Tink's internal configuration (a set of registered primitives).
package com.google.crypto.tink.internal;

public abstract class InternalConfiguration {}
