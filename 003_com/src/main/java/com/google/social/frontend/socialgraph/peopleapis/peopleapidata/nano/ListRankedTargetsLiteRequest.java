/*
 * Holds only an extension that lets the lite ListRankedTargetsLiteRequest message from the parent
 * package be carried inside a DataRequest; nothing else is declared.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano;

import com.google.apps.framework.data.proto.nano.DataRequest;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;

public abstract class ListRankedTargetsLiteRequest extends ExtendableMessageNano<ListRankedTargetsLiteRequest> {
  /**
   * Built from the lite class and its default instance; the ListRankedTargetsLiteResponse
   * extension uses the same long tag value on DataResponse.
   */
  public static final Extension<DataRequest, com.google.social.frontend.socialgraph.peopleapis.peopleapidata.ListRankedTargetsLiteRequest> listRankedTargetsLiteRequest = Extension.createMessageLiteTyped(11, com.google.social.frontend.socialgraph.peopleapis.peopleapidata.ListRankedTargetsLiteRequest.class, com.google.social.frontend.socialgraph.peopleapis.peopleapidata.ListRankedTargetsLiteRequest.getDefaultInstance(), 1150582850L);
}
