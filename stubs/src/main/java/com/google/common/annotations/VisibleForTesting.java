// Stand-in for Guava's VisibleForTesting annotation.
package com.google.common.annotations;

public @interface VisibleForTesting {}
