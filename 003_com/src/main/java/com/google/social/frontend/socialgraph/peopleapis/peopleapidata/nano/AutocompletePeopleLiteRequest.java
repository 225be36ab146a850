/*
 * Declares no message fields or parsing of its own; it only holds an extension that lets the lite
 * AutocompletePeopleLiteRequest message, the class of the same name in the parent package, travel
 * inside a DataRequest.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano;

import com.google.apps.framework.data.proto.nano.DataRequest;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;

public abstract class AutocompletePeopleLiteRequest extends ExtendableMessageNano<AutocompletePeopleLiteRequest> {
  /**
   * Built from the lite class and its default instance; the AutocompletePeopleLiteResponse
   * extension uses the same long tag value on DataResponse.
   */
  public static final Extension<DataRequest, com.google.social.frontend.socialgraph.peopleapis.peopleapidata.AutocompletePeopleLiteRequest> autocompletePeopleLiteRequest = Extension.createMessageLiteTyped(11, com.google.social.frontend.socialgraph.peopleapis.peopleapidata.AutocompletePeopleLiteRequest.class, com.google.social.frontend.socialgraph.peopleapis.peopleapidata.AutocompletePeopleLiteRequest.getDefaultInstance(), 1050516666L);
}
