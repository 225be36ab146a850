// Stand-in for the Mobile Ads SDK's VideoOptions: how video ads start and what controls they show.
package com.google.android.gms.ads;

public final class VideoOptions {
  private final boolean startMuted;
  private final boolean customControlsRequested;
  private final boolean clickToExpandRequested;

  public VideoOptions(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
    this.startMuted = startMuted;
    this.customControlsRequested = customControlsRequested;
    this.clickToExpandRequested = clickToExpandRequested;
  }

  public boolean getStartMuted() {
    return startMuted;
  }

  public boolean getCustomControlsRequested() {
    return customControlsRequested;
  }

  public boolean getClickToExpandRequested() {
    return clickToExpandRequested;
  }
}
