package com.google.apps.dots.android.molecule.internal.http;

import com.google.protobuf.nano.MessageNano;

/**
 * Callback type for nano-proto requests that adds nothing to the base request callback.
 */
public interface NanoProtoRequest$ProtoCallback<T extends MessageNano> extends BaseRequest$Callback<T> {}
