package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.impl.data.NetworkRequestData;
import com.google.ads.interactivemedia.v3.impl.data.NetworkResponseData;

/** Interface defining the ability to make a network request for ads. */
interface NetworkHandler$NetworkRequester {
  /**
   * Sends a network request.
   *
   * @param networkRequestData contains information necessary to send the network request.
   * @return a {@link NetworkResponseData} object.
   */
  NetworkResponseData doHttpRequest(NetworkRequestData networkRequestData);
}
