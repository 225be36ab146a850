// Stand-in for ExoPlayer 2's DefaultDataSourceFactory: data sources for local and HTTP URIs, sending
// the given user agent.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
  public final Context context;
  public final String userAgent;

  public DefaultDataSourceFactory(Context context, String userAgent) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    this.userAgent = userAgent;
  }
}
