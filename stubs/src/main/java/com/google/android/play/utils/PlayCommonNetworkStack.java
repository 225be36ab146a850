// Stand-in for the Play library's common network stack: the DFE API provider and bitmap loader the
// navigation drawer is configured with (plain stand-ins: no Play back end here).
package com.google.android.play.utils;

import android.content.Context;

import com.google.android.play.dfe.api.PlayDfeApiProvider;
import com.google.android.play.image.BitmapLoader;

public final class PlayCommonNetworkStack {
  private final PlayDfeApiProvider dfeApiProvider = new PlayDfeApiProvider();
  private final BitmapLoader bitmapLoader = new BitmapLoader();

  public PlayCommonNetworkStack(Context context) {
  }

  public PlayDfeApiProvider getPlayDfeApiProvider() {
    return dfeApiProvider;
  }

  public BitmapLoader getBitmapLoader() {
    return bitmapLoader;
  }
}
