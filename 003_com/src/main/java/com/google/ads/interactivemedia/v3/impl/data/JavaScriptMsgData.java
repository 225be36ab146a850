package com.google.ads.interactivemedia.v3.impl.data;

/**
 * The payload of a message from the ad script: the network request it asks for, or the video's
 * time and duration (seconds) of a time update.
 */
public class JavaScriptMsgData {
  public NetworkRequestData networkRequest;
  public double currentTime;
  public double duration;
}
