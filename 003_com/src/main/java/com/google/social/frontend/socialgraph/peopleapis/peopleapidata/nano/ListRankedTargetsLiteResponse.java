/*
 * Holds only an extension placing the lite ListRankedTargetsLiteResponse message from the parent
 * package inside a DataResponse; the class itself declares no fields.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano;

import com.google.apps.framework.data.proto.nano.DataResponse;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;

public abstract class ListRankedTargetsLiteResponse extends ExtendableMessageNano<ListRankedTargetsLiteResponse> {
  /**
   * Mirrors the request-side extension: it has the same long tag value, but uses the lite response
   * class and DataResponse as the container.
   */
  public static final Extension<DataResponse, com.google.social.frontend.socialgraph.peopleapis.peopleapidata.ListRankedTargetsLiteResponse> listRankedTargetsLiteResponse = Extension.createMessageLiteTyped(11, com.google.social.frontend.socialgraph.peopleapis.peopleapidata.ListRankedTargetsLiteResponse.class, com.google.social.frontend.socialgraph.peopleapis.peopleapidata.ListRankedTargetsLiteResponse.getDefaultInstance(), 1150582850L);
}
