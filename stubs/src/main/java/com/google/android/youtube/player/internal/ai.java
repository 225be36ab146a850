// Stand-in for the YouTube player library's embed controller: the embedded player has no service
// behind it here, so its view is an empty black frame and every lifecycle call does nothing.
package com.google.android.youtube.player.internal;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.youtube.player.YouTubeEmbedError$Listener;
import com.google.android.youtube.player.YouTubeEmbedFullscreenHandler;
import com.google.android.youtube.player.YouTubePlaybackEvent$Listener;

public final class ai {
  private final Fragment fragment;
  public final aq g = new aq();
  private View view;

  public ai(Fragment fragment, YouTubePlaybackEvent$Listener playbackListener,
      YouTubeEmbedError$Listener errorListener, YouTubeEmbedFullscreenHandler fullscreenHandler) {
    this.fragment = fragment;
  }

  public final View e() {
    if (view == null) {
      view = new FrameLayout(fragment.getActivity());
      view.setBackgroundColor(Color.BLACK);
    }
    return view;
  }

  public final void a(Bundle savedInstanceState) {}
  public final void b(Bundle outState) {}
  public final void d() {}
  public final void d(Bundle arguments) {}
  public final void f() {}
  public final void g() {}
  public final void h() {}
  public final void i() {}
  public final void j() {}
  public final void k() {}

  public final void l() {
    view = null;
  }

  public final void m() {}
  public final void n() {}
  public final void p() {}
}
