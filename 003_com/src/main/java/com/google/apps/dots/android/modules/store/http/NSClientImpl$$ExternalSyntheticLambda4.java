/*
 * Parses a client response body into a protobuf message, using the parser, the byte pool and the
 * read limit captured here. A null response gives null, and a parse IOException is logged and also
 * gives null instead of failing. The finally block closes the body stream on every path after a
 * response exists.
 */
package com.google.apps.dots.android.modules.store.http;

import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.modules.util.storage.FileUtil;
import com.google.common.base.Function;
import com.google.protobuf.Parser;

import java.io.IOException;

public final /* synthetic */ class NSClientImpl$$ExternalSyntheticLambda4
    implements Function {
  public final /* synthetic */ NSClientImpl impl;
  public final /* synthetic */ Parser parser;
  public final /* synthetic */ int limit;

  public NSClientImpl$$ExternalSyntheticLambda4(
      NSClientImpl nsClientImpl, Parser parser, int limit) {
    this.impl = nsClientImpl;
    this.parser = parser;
    this.limit = limit;
  }

  @Override
  public final Object apply(Object input) {
    NSClientImpl clientImpl = impl;
    Parser responseParser = this.parser;
    int readLimit = this.limit;
    NSClient$ClientResponse response = (NSClient$ClientResponse) input;
    if (response == null) {
      return null;
    }
    try {
      // The captured limit is passed to readFromStream unchanged, along with the client's shared
      // byte pool.
      return ProtoUtil.readFromStream(
              responseParser,
              response.data,
              clientImpl.bytePool,
              readLimit);
    } catch (IOException unused) {
      // Only the parser's class name is logged, not the response body.
      NSClientImpl.LOGD.w("Could not parse server response with: %s",
              responseParser.getClass().toString());
      return null;
    } finally {
      FileUtil.closeQuietly(response.data);
    }
  }
}
