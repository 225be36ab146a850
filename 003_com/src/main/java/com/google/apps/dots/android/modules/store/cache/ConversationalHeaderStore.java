/*
 * Stores conversational header protos under link type CONVERSATIONAL_HEADER. It builds on
 * LiteProtoStoreBase using the shared store, request factory and connectivity manager.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreRequestFactory;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;
import com.google.protobuf.Parser;

public final class ConversationalHeaderStore extends LiteProtoStoreBase<DotsConversationalHeaders$ConversationalHeader> {
  /**
   * The parser is handed over as a lambda, so it is fetched from the default instance whenever the
   * base class calls the supplier, not once at construction.
   */
  public ConversationalHeaderStore(NSStore nSStore, StoreRequestFactory storeRequestFactory, NSConnectivityManager nSConnectivityManager) {
    // The supplier hands out the parser for stored conversational headers.
    super(nSStore, ProtoEnum$LinkType.CONVERSATIONAL_HEADER, storeRequestFactory, nSConnectivityManager,
        () -> (Parser) DotsConversationalHeaders$ConversationalHeader.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7));
  }
}
