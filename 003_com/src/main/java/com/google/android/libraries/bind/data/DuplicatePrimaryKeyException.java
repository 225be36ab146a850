package com.google.android.libraries.bind.data;

/** Two rows of one list carry the same primary key value. */
public class DuplicatePrimaryKeyException extends RuntimeException {
  public DuplicatePrimaryKeyException(String message) {
    super(message);
  }
}
