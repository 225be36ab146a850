// Stand-in for Play services' WebLoginHelper (signs accounts in to web pages through Play services,
// a sign-in service that is not rebuilt): the gcore web login helper only makes one.
package com.google.android.gms.auth;

public class WebLoginHelper {
  public WebLoginHelper() {}
}
