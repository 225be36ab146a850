/*
 * Holds only an extension for carrying the lite GetMergedPeopleLiteRequest message from the parent
 * package inside a DataRequest; the class itself has no fields.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano;

import com.google.apps.framework.data.proto.nano.DataRequest;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;

public abstract class GetMergedPeopleLiteRequest extends ExtendableMessageNano<GetMergedPeopleLiteRequest> {
  /**
   * The same long tag value appears on the nano GetMergedPeopleLiteResponse extension, which is
   * registered on DataResponse.
   */
  public static final Extension<DataRequest, com.google.social.frontend.socialgraph.peopleapis.peopleapidata.GetMergedPeopleLiteRequest> getMergedPeopleLiteRequest = Extension.createMessageLiteTyped(11, com.google.social.frontend.socialgraph.peopleapis.peopleapidata.GetMergedPeopleLiteRequest.class, com.google.social.frontend.socialgraph.peopleapis.peopleapidata.GetMergedPeopleLiteRequest.getDefaultInstance(), 1464661386L);
}
