package com.google.social.graph.autocomplete.client;

/**
 * Indicates whether the client made a network request for a lookup, and whether the
 * PeopleLookupListener was trying to hide the network call.
 */
public enum PeopleLookupMetadata$CallbackDelayStatus {
  /**
   * The client has not yet called PeopleLookupListener for this request, so we don't know whether a
   * network call will be necessary.
   */
  UNKNOWN,

  /**
   * The client did not call PeopleLookupListener until a network call was completed or times out.
   */
  WAITED_FOR_NETWORK_CALL,

  /**
   * The client already called PeopleLookupListener for this request. Either a network call was not
   * necessary, or the client was not able to hide it.
   */
  DID_NOT_WAIT_FOR_NETWORK_CALL
}
