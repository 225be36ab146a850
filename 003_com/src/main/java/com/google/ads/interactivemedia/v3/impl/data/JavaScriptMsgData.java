package com.google.ads.interactivemedia.v3.impl.data;

/** The payload of a message from the ad script: here, the network request it asks for. */
public class JavaScriptMsgData {
  public NetworkRequestData networkRequest;
}
