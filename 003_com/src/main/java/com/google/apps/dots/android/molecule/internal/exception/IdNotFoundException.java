/*
 * Unchecked exception whose message appends the unresolved id to a fixed prefix.
 */
package com.google.apps.dots.android.molecule.internal.exception;

public final class IdNotFoundException extends RuntimeException {
  public IdNotFoundException(String id) {
    super("Unable to resolve id: ".concat(id));
  }
}
