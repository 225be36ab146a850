package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.rpc.GrowthApiClient;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosRequest;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Builder;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;
import com.google.notifications.frontend.data.common.FetchReason;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the client of the promotions server, which this machine does not have. The server
 * is not rebuilt: it answers every account with no promotions, unless a caller (a test) has put
 * promotions in it with setPromotions.
 */
public final class GrowthKitGnpApiWrapper implements GrowthApiClient {
  private final List<PromoProvider$GetPromosResponse$Promotion> promotions = new ArrayList<>();

  public GrowthKitGnpApiWrapper() {}

  /**
   * The app component's form: its factory hands over what the real client needs to reach the
   * server (contexts, account stores, request helpers, loggers); the stand-in needs none of them.
   */
  public GrowthKitGnpApiWrapper(Object lightweightContext, Object gnpChimeApiClient, Object gnpConfig,
      Object gnpFetchOnlyAccountStorage, Object gnpFcmAccountStorage,
      Object gnpFcmRegistrationPreferencesHelper, Object versionedIdentifierStore,
      Object deliveryAddressHelper, Object requestUtil, Object inappPushEnabledFlag,
      Object appPackageName, Object clientStreamz, Object clearcutLogger) {}

  /** The promotions every later answer holds. */
  public synchronized void setPromotions(List<PromoProvider$GetPromosResponse$Promotion> promotions) {
    this.promotions.clear();
    this.promotions.addAll(promotions);
  }

  @Override
  public synchronized Object getPromos(PromoProvider$GetPromosRequest request, String accountName, FetchReason fetchReason, Continuation continuation) {
    PromoProvider$GetPromosResponse$Builder builder = (PromoProvider$GetPromosResponse$Builder) PromoProvider$GetPromosResponse.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    PromoProvider$GetPromosResponse response = (PromoProvider$GetPromosResponse) builder.instance;
    response.promo_ = GeneratedMessageLite.mutableCopy(response.promo_);
    response.promo_.addAll(promotions);
    return builder.build();
  }
}
