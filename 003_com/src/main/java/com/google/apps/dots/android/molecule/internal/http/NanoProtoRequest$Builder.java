package com.google.apps.dots.android.molecule.internal.http;

import com.google.protobuf.nano.MessageNano;

/**
 * Mutable holder for the URL, response message class and callback of a nano-proto request.
 */
public final class NanoProtoRequest$Builder<T extends MessageNano> {
  public String url;
  public Class<T> responseClass;
  public NanoProtoRequest$ProtoCallback<T> callback;
}
