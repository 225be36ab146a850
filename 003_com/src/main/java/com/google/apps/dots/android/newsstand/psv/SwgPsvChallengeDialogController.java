/*
 * Implements the challenge dialog contract for data that is verified through account linking
 * rather than through a web challenge page. Most text getters return null or a fixed value,
 * loadInitialData fails at once and dataLoaded always reports true, so no loading step happens
 * before the challenge. beginPsvChallengeActivity builds a strong check-link request from the
 * edition's service id and the fixed scope set, and sends it on a background thread for the user
 * token's account. It then passes the chained result to a GdiClient$1 callback, together with the
 * linking client, activity, token, service id, listener and scopes. If the account linking client
 * cannot be created, the exception goes straight to GdiClient.handleFailure$ar$class_merging.
 */
package com.google.apps.dots.android.newsstand.psv;

import android.accounts.Account;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.Fragment;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.accountlinking.AccountLinkingClient;
import com.google.android.libraries.accountlinking.AccountLinkingClient$$ExternalSyntheticLambda2;
import com.google.android.libraries.accountlinking.AccountLinkingConfig;
import com.google.android.libraries.accountlinking.AccountLinkingConfig$Builder;
import com.google.android.libraries.accountlinking.AccountLinkingException;
import com.google.android.libraries.accountlinking.Flow;
import com.google.android.libraries.accountlinking.rpc.GrpcService;
import com.google.android.libraries.accountlinking.rpc.GrpcService$$ExternalSyntheticLambda10;
import com.google.android.libraries.accountlinking.rpc.GrpcService$$ExternalSyntheticLambda12;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.ecosystem.psv.PsvChallengeDialogController;
import com.google.apps.dots.android.modules.ecosystem.psv.PsvData;
import com.google.apps.dots.android.modules.ecosystem.psv.PsvData$SwgPsvData;
import com.google.apps.dots.android.modules.ecosystem.psv.SubscriptionVerificationData;
import com.google.apps.dots.android.modules.ecosystem.psv.SwgPsvClient;
import com.google.apps.dots.android.modules.ecosystem.psv.SwgPsvClient$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.modules.ecosystem.psv.SwgPsvClient$Listener;
import com.google.apps.dots.android.modules.gdi.GdiClient;
import com.google.apps.dots.android.modules.gdi.GdiClient$1;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.server.SubscriptionUtilImpl;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.AbstractCatchingFuture;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.identity.accountlinking.v1.Link;
import com.google.identity.accountlinking.v1.LinkQuery;
import com.google.identity.accountlinking.v1.LinkQuery$Builder;
import com.google.identity.accountlinking.v1.RequestHeader;
import com.google.identity.accountlinking.v1.StrongCheckLinkRequest;
import com.google.identity.accountlinking.v1.StrongCheckLinkRequest$Builder;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;

import java.util.ArrayList;

/** PSV challenge controller for Subscribe with Google; verification runs through account linking. */
public final class SwgPsvChallengeDialogController implements PsvChallengeDialogController {
  /**
   * Supplies the edition service id for the link query, and the verification data used for the
   * listener, the message title and simulated purchases.
   */
  private final PsvData$SwgPsvData psvData;

  public SwgPsvChallengeDialogController(PsvData$SwgPsvData psvData) {
    this.psvData = psvData;
  }

  @Override
  public final CharSequence getSitePublisherMessage(Resources resources) {
    return null;
  }

  @Override
  public final CharSequence getReadingHistoryMessage(Resources resources) {
    // The publisher name in the message is the title of the edition's app summary.
    return resources.getString(
        R.string.psv_challenge_continue_to_publisher,
        psvData.subscriptionVerificationData.editionSummary.appSummary.title_);
  }

  @Override
  public final CharSequence getSecondaryBodyFailureText(Resources resources) {
    return null;
  }

  @Override
  public final String getPrimaryBodyFailureText(Resources resources) {
    return null;
  }

  @Override
  public final boolean shouldShowInterstitial() {
    return true;
  }

  @Override
  public final void loadInitialData(AsyncToken token, FutureCallback callback) {
    // Reports failure synchronously, before returning, with nothing loaded; callers can use
    // dataLoaded, which is always true here, to know no loading is needed.
    callback.onFailure(new IllegalAccessException("SwgPsv has no data to load"));
  }

  @Override
  public final PsvData getPsvData() {
    return psvData;
  }

  @Override
  public final void beginPsvChallengeActivity(
      Fragment fragmentDispatchingResultsToListener, NSActivity activity) {
    String editionServiceId = psvData.editionServiceId;
    SubscriptionVerificationData subscriptionVerificationData =
        psvData.subscriptionVerificationData;
    GdiClient gdiClient = (GdiClient) NSInject.get(GdiClient.class);
    // The account on this token is the one the link check runs for and the one the callback
    // receives.
    AsyncToken token = NSAsyncScope.userToken();
    // The fragment is cast to SwgPsvClient$Listener, so a fragment that does not implement it
    // fails with ClassCastException here.
    SwgPsvClient$$ExternalSyntheticLambda0 psvListener =
        new SwgPsvClient$$ExternalSyntheticLambda0(
            (SwgPsvClient$Listener) fragmentDispatchingResultsToListener,
            subscriptionVerificationData);
    AccountLinkingConfig$Builder configBuilder = new AccountLinkingConfig$Builder();
    // Completion returns to the app's own URI scheme redirect.
    configBuilder.completionUrl = "com.google.apps.dots.android.newsstand://oauth2redirect2";
    // Only the web OAuth flow is enabled for linking.
    configBuilder.enabledFlows = ImmutableSet.copyOf(ImmutableSet.of(Flow.WEB_OAUTH));
    AccountLinkingConfig config = new AccountLinkingConfig(configBuilder);
    try {
      // The constructor may throw AccountLinkingException, which the catch below sends to the
      // failure handler.
      AccountLinkingClient accountLinkingClient = new AccountLinkingClient(activity, config);
      ImmutableSet scopes = ImmutableSet.copyOf(SwgPsvClient.SCOPES);
      Account account = token.account;
      GrpcService grpcService = accountLinkingClient.grpcService;
      // A new session id goes into the request header for this single check.
      int sessionId = AccountLinkingClient.generateNewSessionId();
      ArrayList scopeList = new ArrayList<>(scopes);

      // Query for an existing link between the account and the edition's service.
      LinkQuery$Builder queryBuilder =
          (LinkQuery$Builder) LinkQuery.DEFAULT_INSTANCE.createBuilder();
      // Generated protobuf builders copy their instance before mutating once it has been built, so
      // earlier built messages stay unchanged; a fresh builder skips this.
      if (queryBuilder.isBuilt) {
        queryBuilder.copyOnWriteInternal();
        queryBuilder.isBuilt = false;
      }
      LinkQuery queryInstance = (LinkQuery) queryBuilder.instance;
      // getClass() acts as a null check, throwing NullPointerException for a null service id
      // before the field is assigned.
      editionServiceId.getClass();
      queryInstance.serviceId_ = editionServiceId;
      Internal$ProtobufList queryScopes = queryInstance.scopes_;
      // The default scopes list may be immutable, so it is copied into a mutable list before the
      // scopes are added.
      if (!queryScopes.isModifiable()) {
        queryInstance.scopes_ = GeneratedMessageLite.mutableCopy(queryScopes);
      }
      AbstractMessageLite$Builder.addAll(scopeList, queryInstance.scopes_);

      StrongCheckLinkRequest$Builder requestBuilder =
          (StrongCheckLinkRequest$Builder) StrongCheckLinkRequest.DEFAULT_INSTANCE.createBuilder();
      RequestHeader header = grpcService.buildRequestHeader(sessionId);
      if (requestBuilder.isBuilt) {
        requestBuilder.copyOnWriteInternal();
        requestBuilder.isBuilt = false;
      }
      StrongCheckLinkRequest requestInstance = (StrongCheckLinkRequest) requestBuilder.instance;
      // Same null check idiom for the header and, below, for the built query.
      header.getClass();
      requestInstance.header_ = header;
      LinkQuery query = (LinkQuery) queryBuilder.build();
      query.getClass();
      requestInstance.query_ = query;
      StrongCheckLinkRequest request = (StrongCheckLinkRequest) requestBuilder.build();

      // The RPC result, a Link, is wrapped with Optional.of. Any Throwable from the call or that
      // step goes to GrpcService$$ExternalSyntheticLambda12, and the result is then transformed by
      // AccountLinkingClient$$ExternalSyntheticLambda2. Every step runs on the direct executor, in
      // the thread that completes the previous one, and the final callback is registered with the
      // user token.
      Futures.addCallback(
          AbstractTransformFuture.create(
              AbstractCatchingFuture.create(
                  AbstractTransformFuture.create(
                      FluentFuture.from(
                          grpcService.makeStubCallOnBackgroundThread(
                              account, new GrpcService$$ExternalSyntheticLambda10(request))),
                      (Function<Link, Optional>) Optional::of,
                      DirectExecutor.INSTANCE),
                  Throwable.class,
                  GrpcService$$ExternalSyntheticLambda12.INSTANCE,
                  DirectExecutor.INSTANCE),
              AccountLinkingClient$$ExternalSyntheticLambda2.INSTANCE,
              DirectExecutor.INSTANCE),
          new GdiClient$1(
              gdiClient,
              accountLinkingClient,
              activity,
              token,
              editionServiceId,
              psvListener,
              scopes),
          token);
    } catch (AccountLinkingException e) {
      // Only failures from creating the linking client reach here; errors from the asynchronous
      // call flow through the future chain instead.
      GdiClient.handleFailure$ar$class_merging(e, psvListener, null);
    }
  }

  @Override
  public final boolean dataLoaded() {
    return true;
  }

  @Override
  public final boolean isPsvFailureResult(Intent data) {
    // Any result data is treated as not a failure.
    return false;
  }

  @Override
  public final void simulatePsvVerified(AsyncScope asyncScope) {
    // The asyncScope argument is unused; the purchase is recorded at once for the prefs account,
    // using the edition summary and rental flag from the verification data. The cast assumes
    // NSDepend.subscriptionUtil() returns a SubscriptionUtilImpl.
    SubscriptionUtilImpl subscriptionUtil = (SubscriptionUtilImpl) NSDepend.subscriptionUtil();
    SubscriptionVerificationData subscriptionVerificationData =
        psvData.subscriptionVerificationData;
    subscriptionUtil.simulateInAppPurchased(
        NSDepend.prefs().getAccount(),
        subscriptionVerificationData.editionSummary,
        subscriptionVerificationData.isRentalOffer);
  }
}
