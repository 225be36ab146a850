/*
 * Pairs RequestPermissionsData between the SDK and Promotion forms as a Guava Converter, yet
 * neither direction reads its argument. Each builds a new message from an empty builder with no
 * fields set.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.identity.growth.proto.Promotion$RequestPermissionsData;
import com.google.identity.growth.proto.Promotion$RequestPermissionsData$Builder;
import com.google.notifications.platform.sdk.RequestPermissionsData;
import com.google.notifications.platform.sdk.RequestPermissionsData$Builder;

class AutoConverter_RpcProtoConverters_RequestPermissionsConverter extends Converter<RequestPermissionsData, Promotion$RequestPermissionsData> {

  @Override
  protected final RequestPermissionsData doBackward(Promotion$RequestPermissionsData protoModel) {
    // No field of protoModel is carried over. The result equals a freshly built default
    // RequestPermissionsData, whatever the input holds.
    RequestPermissionsData$Builder builder = (RequestPermissionsData$Builder) RequestPermissionsData.DEFAULT_INSTANCE.createBuilder();
    return (RequestPermissionsData) builder.build();
  }

  @Override
  protected final Promotion$RequestPermissionsData doForward(RequestPermissionsData model) {
    // The forward direction likewise ignores model and returns an empty
    // Promotion$RequestPermissionsData.
    Promotion$RequestPermissionsData$Builder builder = (Promotion$RequestPermissionsData$Builder)
        Promotion$RequestPermissionsData.DEFAULT_INSTANCE.createBuilder();
    return (Promotion$RequestPermissionsData) builder.build();
  }

  public AutoConverter_RpcProtoConverters_RequestPermissionsConverter() {}
}
