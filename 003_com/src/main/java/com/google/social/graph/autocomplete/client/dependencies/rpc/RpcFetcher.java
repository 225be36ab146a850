/*
 * Declares the contract for fetching People API lite responses. Each method takes the account to
 * act for and a request message, and returns the matching response type. AuthenticatorException
 * escapes to the caller, so auth failures are handled there. Every method except autocomplete also
 * takes a flag that turns background sync on or off for the call.
 */
package com.google.social.graph.autocomplete.client.dependencies.rpc;

import android.accounts.AuthenticatorException;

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

public interface RpcFetcher {
  /**
   * Autocomplete takes no background-sync parameter, and SocialRpcBatchFetcher always runs it with
   * background sync off.
   */
  AutocompletePeopleLiteResponse getAutocompletePeopleResponse(
      AccountData account,
      AutocompletePeopleLiteRequest request)
      throws AuthenticatorException;

  /**
   * Ranked merged people and ranked targets take the same arguments and differ only in their
   * request and response message types.
   */
  ListRankedMergedPeopleLiteResponse getListRankedMergedPeopleResponse(
      AccountData account,
      ListRankedMergedPeopleLiteRequest request,
      boolean useBackgroundSync)
      throws AuthenticatorException;

  ListRankedTargetsLiteResponse getListRankedTargetsResponse(
      AccountData account,
      ListRankedTargetsLiteRequest request,
      boolean useBackgroundSync)
      throws AuthenticatorException;

  /**
   * Works with BatchLookupMergedPeopleLite messages, even though the method is named for listing
   * people by known id.
   */
  BatchLookupMergedPeopleLiteResponse getListPeopleByKnownIdResponse(
      AccountData account,
      BatchLookupMergedPeopleLiteRequest request,
      boolean useBackgroundSync)
      throws AuthenticatorException;

  GetMergedPeopleLiteResponse getGetPeopleResponse(
      AccountData account,
      GetMergedPeopleLiteRequest request,
      boolean useBackgroundSync)
      throws AuthenticatorException;
}
