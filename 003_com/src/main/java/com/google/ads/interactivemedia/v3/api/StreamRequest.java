package com.google.ads.interactivemedia.v3.api;

/**
 * Stand-in for the IMA SDK's request for a dynamic ad insertion stream (not in this program): the
 * loader's requestStream takes it; the program makes none.
 */
public interface StreamRequest extends BaseRequest {
}
