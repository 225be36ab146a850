/*
 * Holds only an extension that places the lite AutocompletePeopleLiteResponse message from the
 * parent package inside a DataResponse, with no fields or parsing of its own.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano;

import com.google.apps.framework.data.proto.nano.DataResponse;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.Extension;

public abstract class AutocompletePeopleLiteResponse extends ExtendableMessageNano<AutocompletePeopleLiteResponse> {
  /**
   * Uses the lite class's default instance and shares its long tag value with the request-side
   * extension, which sits on DataRequest instead.
   */
  public static final Extension<DataResponse, com.google.social.frontend.socialgraph.peopleapis.peopleapidata.AutocompletePeopleLiteResponse> autocompletePeopleLiteResponse = Extension.createMessageLiteTyped(11, com.google.social.frontend.socialgraph.peopleapis.peopleapidata.AutocompletePeopleLiteResponse.class, com.google.social.frontend.socialgraph.peopleapis.peopleapidata.AutocompletePeopleLiteResponse.getDefaultInstance(), 1050516666L);
}
