/*
 * Hosts an embedded YouTube player as a framework Fragment. Each lifecycle callback first runs the
 * superclass and then forwards to the embed controller. The constructor builds the controller with
 * three adapters that send playback events and errors back into this fragment's listener
 * collections, so registered listeners receive them. Registering and unregistering listeners is
 * synchronized on the fragment.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.youtube.player.internal.ai;
import com.google.android.youtube.player.internal.aq;
import com.google.android.youtube.player.internal.ay;
import com.google.android.youtube.player.internal.bc;
import com.google.android.youtube.player.internal.r;
import com.google.android.youtube.player.internal.s;

public final class YouTubeEmbedFragment
  extends Fragment
{
  public final ai embedController;
  public final s playbackEventListeners;
  public final r errorListeners;
  private final YouTubeEmbedFullscreenHandler fullscreenHandler;
  
  public YouTubeEmbedFragment()
  {
    fullscreenHandler = YouTubeEmbedFullscreenHandler.NOOP;
    // The adapters hold this fragment and read playbackEventListeners and errorListeners when
    // events arrive. Those fields are only assigned on the next lines, so an event sent during
    // this constructor would find them null.
    ai controller = new ai(this, new YouTubeEmbedFragmentPlaybackListener(this), new YouTubeEmbedFragmentErrorListener(this), new YouTubeEmbedFragmentFullscreenHandler(this));
    embedController = controller;
    playbackEventListeners = new s();
    errorListeners = new r();
  }
  
  public final void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    embedController.g();
  }
  
  /**
   * Both attach overloads make the same controller call, so attach is forwarded whichever form the
   * platform invokes.
   */
  public final void onAttach(Activity activity)
  {
    super.onAttach(activity);
    embedController.p();
  }
  
  public final void onAttach(Context context)
  {
    super.onAttach(context);
    embedController.p();
  }
  
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    embedController.d();
  }
  
  /**
   * The superclass result is dropped, and the view shown is whatever the controller returns.
   */
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    super.onCreateView(inflater, container, savedInstanceState);
    return embedController.e();
  }
  
  public final void onDestroy()
  {
    super.onDestroy();
    embedController.m();
  }
  
  public final void onDestroyView()
  {
    super.onDestroyView();
    embedController.l();
  }
  
  public final void onDetach()
  {
    super.onDetach();
    embedController.n();
  }
  
  public final void onPause()
  {
    super.onPause();
    embedController.j();
  }
  
  public final void onResume()
  {
    super.onResume();
    embedController.i();
  }
  
  /**
   * The controller adds its state to outState after the superclass writes its own.
   * onViewStateRestored later hands the saved Bundle back to the controller.
   */
  public final void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    embedController.b(outState);
  }
  
  public final void onStart()
  {
    super.onStart();
    embedController.h();
  }
  
  public final void onStop()
  {
    super.onStop();
    embedController.k();
  }
  
  public final void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    embedController.f();
  }
  
  public final void onViewStateRestored(Bundle savedInstanceState)
  {
    super.onViewStateRestored(savedInstanceState);
    embedController.a(savedInstanceState);
  }
  
  /**
   * Works directly on the controller's g field in a fixed order: set its i to bc.d, install a new
   * ay bound to that player, then call l(). It takes no lock.
   */
  public final void play()
  {
    aq player = embedController.g;
    player.i = bc.d;
    player.h = new ay(player);
    player.l();
  }
  
  /**
   * Synchronized on the fragment so registration and removal from different threads do not
   * interleave. Delivery through YouTubeEmbedFragmentErrorListener does not hold this lock.
   */
  public final synchronized void registerErrorListener(YouTubeEmbedError$Listener listener)
  {
    errorListeners.a(listener);
  }
  
  public final synchronized void registerPlaybackEventListener(YouTubePlaybackEvent$Listener listener)
  {
    playbackEventListeners.a(listener);
  }
  
  /**
   * The controller gets the same Bundle each time arguments are set.
   */
  public final void setArguments(Bundle arguments)
  {
    super.setArguments(arguments);
    embedController.d(arguments);
  }
  
  public final synchronized void unregisterErrorListener(YouTubeEmbedError$Listener listener)
  {
    errorListeners.b(listener);
  }
  
  public final synchronized void unregisterPlaybackEventListener(YouTubePlaybackEvent$Listener listener)
  {
    playbackEventListeners.b(listener);
  }
}
