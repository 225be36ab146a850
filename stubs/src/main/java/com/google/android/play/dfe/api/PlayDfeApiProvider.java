// Stand-in for the Play library's DFE API provider (the Play store back end the drawer reads account
// documents from): there is no such back end here, so it provides nothing.
package com.google.android.play.dfe.api;

public final class PlayDfeApiProvider {
}
