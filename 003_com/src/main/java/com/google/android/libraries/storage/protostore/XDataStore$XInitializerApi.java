package com.google.android.libraries.storage.protostore;

/** What an initializer may do while the store starts: update the variant directly. */
public final class XDataStore$XInitializerApi {
  final XDataStore this$0;

  XDataStore$XInitializerApi(XDataStore store) {
    this.this$0 = store;
  }
}
