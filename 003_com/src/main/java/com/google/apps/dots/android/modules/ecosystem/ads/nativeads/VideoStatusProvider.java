/*
 * Tracks two video flags: started at least once, set without an argument, and finished, set
 * explicitly.
 */
package com.google.apps.dots.android.modules.ecosystem.ads.nativeads;

/**
 * Interface for tracking video status.
 */
public interface VideoStatusProvider {

  public boolean getVideoStartedAtLeastOnce();

  public void setVideoStartedAtLeastOnce();

  public boolean getVideoFinished();

  public void setVideoFinished(boolean finished);
}
