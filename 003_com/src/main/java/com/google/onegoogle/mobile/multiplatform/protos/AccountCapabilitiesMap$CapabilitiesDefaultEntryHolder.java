/*
 * Holds the entry template for the capabilities map, pairing string keys with AccountCapabilities
 * message values that default to the shared default instance.
 */
package com.google.onegoogle.mobile.multiplatform.protos;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat$FieldType;

final class AccountCapabilitiesMap$CapabilitiesDefaultEntryHolder {
  static final MapEntryLite defaultEntry;
  
  static {
    // Created once, when the holder class first loads.
    defaultEntry = new MapEntryLite(
        WireFormat$FieldType.STRING, 
        "", 
        WireFormat$FieldType.MESSAGE, 
        AccountCapabilities.DEFAULT_INSTANCE);
  }
}
