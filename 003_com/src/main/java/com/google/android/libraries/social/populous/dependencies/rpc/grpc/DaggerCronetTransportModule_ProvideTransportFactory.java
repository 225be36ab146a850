/*
 * Dagger factory with no dependencies that returns a new ResponseMetadataTransport on every get().
 */
package com.google.android.libraries.social.populous.dependencies.rpc.grpc;

import dagger.internal.Factory;

public final class DaggerCronetTransportModule_ProvideTransportFactory implements Factory<ResponseMetadataTransport> {
  @Override
  public ResponseMetadataTransport get() {
    return new ResponseMetadataTransport();
  }
}
