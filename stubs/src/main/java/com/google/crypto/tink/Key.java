// Stand-in for Tink's Key: the member this program calls.
package com.google.crypto.tink;

public abstract class Key {
  public abstract Object getParameters();
}
