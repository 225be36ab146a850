// Stand-in for Tink's KeyData message: a key's type URL and serialized key material, as the registry
// reads them.
package com.google.crypto.tink.proto;

import com.google.protobuf.ByteString;

public final class KeyData {
  public String typeUrl_ = "";
  public ByteString value_ = ByteString.EMPTY;
}
