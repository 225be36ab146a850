// Stand-in for the YouTube player library's embed controller of the support fragment: the
// initialization state, the developer key and the player.
package com.google.android.youtube.player.internal;

import com.google.android.youtube.player.YouTubeEmbedFullscreenHandler;

public final class ad {
  /** The initialization result before any initialization is asked for. */
  public static final f a = new f(Void.class);

  /** The connected player service; none in this build. */
  public Object o$ar$class_merging;
  /** The pending initialization result. */
  public f c_2 = a;
  /** The developer key initialization uses. */
  public String l;
  /** Whether the fragment is ready to initialize now. */
  public boolean p;
  public YouTubeEmbedFullscreenHandler q = YouTubeEmbedFullscreenHandler.NOOP;
  /** The embedded player. */
  public final ax h_2 = new ax();

  /** Initializes with the developer key; without a player service nothing connects. */
  public final void X(String developerKey) {
    l = developerKey;
  }
}
