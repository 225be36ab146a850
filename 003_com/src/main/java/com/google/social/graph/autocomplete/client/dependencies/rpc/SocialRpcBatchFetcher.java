/*
 * Sends each RpcFetcher request to the server as a one-fetch social batch data operation and
 * unwraps the typed reply. Each public method forwards to executeBatchDataOperation with the
 * request, the request and response proto extensions that select the message type, a pair of
 * Primes timer names for success and failure, and the background-sync flag. That helper builds an
 * RpcContext for the account and wraps the request in a DataRequest inside a DataFetch. It runs
 * the fetch through the HttpExecutor bound to the context and reads the first DataResponse back
 * through the response extension. Network access is permitted on the calling thread only for the
 * duration of the call.
 */
package com.google.social.graph.autocomplete.client.dependencies.rpc;

import android.accounts.AuthenticatorException;
import android.content.Context;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.libraries.performance.primes.Primes;
import com.google.android.libraries.performance.primes.TimerEvent;
import com.google.android.libraries.social.rpc.HttpExecutor;
import com.google.android.libraries.social.rpc.RpcContext;
import com.google.android.libraries.social.rpc.datamixer.BatchDataFetchOperation;
import com.google.android.libraries.stitch.binder.Binder;
import com.google.android.libraries.stitch.flags.Flags;
import com.google.android.libraries.stitch.util.Preconditions;
import com.google.apps.framework.data.proto.nano.BatchDataFetchResponse;
import com.google.apps.framework.data.proto.nano.DataFetch;
import com.google.apps.framework.data.proto.nano.DataRequest;
import com.google.apps.framework.data.proto.nano.DataResponse;
import com.google.protobuf.nano.Extension;
import com.google.protobuf.nano.MessageNano;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano.AutocompletePeopleLiteRequest;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano.AutocompletePeopleLiteResponse;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano.BatchLookupMergedPeopleLiteRequest;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano.BatchLookupMergedPeopleLiteResponse;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano.GetMergedPeopleLiteRequest;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano.GetMergedPeopleLiteResponse;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano.ListRankedMergedPeopleLiteRequest;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano.ListRankedMergedPeopleLiteResponse;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano.ListRankedTargetsLiteRequest;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano.ListRankedTargetsLiteResponse;
import com.google.social.graph.autocomplete.client.common.AccountData;

/**
 * A class which allows RPCs to be conducted using the social batch mechanism.
 */
public final class SocialRpcBatchFetcher implements RpcFetcher {
  /**
   * Kept for the lifetime of the fetcher and passed to every BatchDataFetchOperation it builds.
   */
  private final Context context;

  public SocialRpcBatchFetcher(Context context) {
    this.context = context;
  }

  /**
   * The operation rejection policy is to just pass up any
   * AuthenticatorExceptions thrown by the API. Dealing with the remote
   * response will be left to callers as they call one of this object's methods.
   *
   * @param account The account to execute this API call for
   * @param request The request object to be sent to the server
   * @param requestExtension The extension object to write the request to
   * @param responseExtension The extension object to read the response from
   * @return The returned response message or null if an error occurred
   * @throws AuthenticatorException Any auth failures are passed up, caller
   *     controlled rejection.
   */
  private <ResponseT extends MessageNano, RequestT extends MessageNano>ResponseT
      executeBatchDataOperation(
      AccountData account,
      RequestT request,
      Extension<DataRequest, RequestT> requestExtension,
      Extension<DataResponse, ResponseT> responseExtension,
      String primesTimerOpCode,
      String primesTimerFailureCode,
      boolean useBackgroundSync)
      throws AuthenticatorException {
    // The timer starts before the RpcContext is built, so the recorded time covers setup, the
    // network call and decoding.
    TimerEvent primesTimerEvent = Primes.get().startTimer();

    // Saved so that the finally block can restore the caller's policy, undoing the network
    // permission granted below even when the call throws.
    StrictMode.ThreadPolicy originalThreadPolicy = StrictMode.getThreadPolicy();
    ResponseT response;
    try {
      StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitNetwork().build());
      RpcContext.Builder builder = new RpcContext.Builder();
      builder.mAccountName = account.getAccountName();
      builder.mEffectiveGaiaId = account.getGaiaId();
      // mBackgroundSyncSet is set on every call, whatever the flag. Criticality is set to 0 only
      // for background-sync calls and is otherwise left at the builder's default.
      builder.mBackgroundSyncSet = true;
      builder.mBackgroundSync = useBackgroundSync;
      if (useBackgroundSync) {
        builder.mCriticality = 0;
      }
      // Requires the account to have a name, because the operation is authenticated as that
      // account.
      Preconditions.checkState(builder.mAccountName != null,
          "Authenticated request requires account name");
      Preconditions.checkState(true,
          "Unauthenticated request should not specify account name");
      Preconditions.checkState(true,
          "Only one of setBackgroundSync or setCriticality may be called on a given Builder instance");
      BatchDataFetchOperation operation =
          new BatchDataFetchOperation(context, new RpcContext(builder));

      // Read before the add, so the serial equals the index the new fetch takes in the list.
      int serial = operation.dataFetchList.size();
      DataRequest dataRequest = new DataRequest();
      dataRequest.setExtension(requestExtension, request);
      // A protobuf tag is (field number << 3) | wire type. For example, an extension on field 5
      // with wire type 2 has tag 42, and 42 >>> 3 gives id 5.
      DataFetch fetch = new DataFetch();
      // The fetch id is the field number of the request extension.
      fetch.id = requestExtension.tag >>> 3;
      fetch.serial = serial;
      fetch.request = dataRequest;
      operation.dataFetchList.add(fetch);
      // When the auto-label flag is on and no label is already set, the operation is labeled with
      // the request's class name, e.g. AutocompletePeopleLiteRequest. A null request leaves the
      // operation unlabeled.
      if (Flags.get(BatchDataFetchOperation.ENABLE_AUTO_LABEL)
          && TextUtils.isEmpty(operation.operationLabel)
          && request != null) {
        operation.operationLabel = request.getClass().getSimpleName();
      }
      // The results are read from the operation as soon as this returns.
      Binder.get(operation.mContext, HttpExecutor.class).execute(operation);

      // Any status other than 200, or a recorded exception, counts as failure: it is logged and
      // the failure timer is recorded. An AuthenticatorException is rethrown only when it is the
      // direct cause of the recorded exception; every other failure yields null.
      if (operation.mErrorCode != 200 || operation.mEx != null) {
        Exception exception = operation.mEx;
        Log.e("SocialRpcBatchFetcher",
            "Error executing batch operation.",
            exception);
        Primes.get().stopTimer(primesTimerEvent, primesTimerFailureCode);
        if (exception != null && exception.getCause() instanceof AuthenticatorException) {
          throw (AuthenticatorException) exception.getCause();
        }
        return null;
      }

      try {
        BatchDataFetchResponse batchResponse =
            (BatchDataFetchResponse) operation.getResponseEnvelope();
        // Only the first response slot is read, matching the single fetch added above, and its
        // data response may be absent.
        DataResponse dataResponse = batchResponse.dataResponseWithError[0].dataResponse;

        // A missing DataResponse yields null, but the success timer is still recorded.
        response = dataResponse == null ? null : dataResponse.getExtension(responseExtension);

        Primes.get().stopTimer(primesTimerEvent, primesTimerOpCode);
      } catch (Throwable e) {
        Log.e("SocialRpcBatchFetcher",
            "ResponseEnvelope: " + String.valueOf(operation.getResponseEnvelope()));
        Primes.get().stopTimer(primesTimerEvent, primesTimerFailureCode);
        throw e;
      }
    } finally {
      // Runs on every exit, including the throws above.
      StrictMode.setThreadPolicy(originalThreadPolicy);
    }
    return response;
  }

  @Override
  public AutocompletePeopleLiteResponse getAutocompletePeopleResponse(
      AccountData account,
      AutocompletePeopleLiteRequest request) throws AuthenticatorException {
    // Autocomplete always runs as a foreground call, passing false for background sync.
    return executeBatchDataOperation(
        account,
        request,
        AutocompletePeopleLiteRequest.autocompletePeopleLiteRequest,
        AutocompletePeopleLiteResponse.autocompletePeopleLiteResponse,
        "PeopleAutocomplete.LiveAutocomplete.Completed.Successfully",
        "PeopleAutocomplete.LiveAutocomplete.Completed.Failed",
        false);
  }

  @Override
  public ListRankedMergedPeopleLiteResponse getListRankedMergedPeopleResponse(
      AccountData account,
      ListRankedMergedPeopleLiteRequest request,
      boolean useBackgroundSync)
      throws AuthenticatorException {
    return executeBatchDataOperation(
        account,
        request,
        ListRankedMergedPeopleLiteRequest.listRankedMergedPeopleLiteRequest,
        ListRankedMergedPeopleLiteResponse.listRankedMergedPeopleLiteResponse,
        "PeopleAutocomplete.TopN.Remote.Request.Completed.Successfully",
        "PeopleAutocomplete.TopN.Remote.Request.Completed.Failed",
        useBackgroundSync);
  }

  @Override
  public ListRankedTargetsLiteResponse getListRankedTargetsResponse(
      AccountData account,
      ListRankedTargetsLiteRequest request,
      boolean useBackgroundSync) throws AuthenticatorException {
    // Reports under the same TopN timer names as getListRankedMergedPeopleResponse, so the metrics
    // do not tell the two calls apart.
    return executeBatchDataOperation(
        account,
        request,
        ListRankedTargetsLiteRequest.listRankedTargetsLiteRequest,
        ListRankedTargetsLiteResponse.listRankedTargetsLiteResponse,
        "PeopleAutocomplete.TopN.Remote.Request.Completed.Successfully",
        "PeopleAutocomplete.TopN.Remote.Request.Completed.Failed",
        useBackgroundSync);
  }

  @Override
  public BatchLookupMergedPeopleLiteResponse getListPeopleByKnownIdResponse(
      AccountData account,
      BatchLookupMergedPeopleLiteRequest request,
      boolean useBackgroundSync)
      throws AuthenticatorException {
    return executeBatchDataOperation(
        account,
        request,
        BatchLookupMergedPeopleLiteRequest.batchLookupMergedPeopleLiteRequest,
        BatchLookupMergedPeopleLiteResponse.batchLookupMergedPeopleLiteResponse,
        "PeopleAutocomplete.ListPeopleByKnownId.Completed.Successfully",
        "PeopleAutocomplete.ListPeopleByKnownId.Completed.Failed",
        useBackgroundSync);
  }

  @Override
  public GetMergedPeopleLiteResponse getGetPeopleResponse(
      AccountData account,
      GetMergedPeopleLiteRequest request,
      boolean useBackgroundSync)
      throws AuthenticatorException {
    return executeBatchDataOperation(
        account,
        request,
        GetMergedPeopleLiteRequest.getMergedPeopleLiteRequest,
        GetMergedPeopleLiteResponse.getMergedPeopleLiteResponse,
        "PeopleAutocomplete.GetPeople.Completed.Successfully",
        "PeopleAutocomplete.GetPeople.Completed.Failed",
        useBackgroundSync);
  }
}
