/*
 * Holds three video playback flags as immutable booleans for sending across a Parcel;
 * VideoOptionsParcelCreator writes them as fields 2, 3 and 4 and rebuilds the object through the
 * boolean constructor.
 */
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class VideoOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VideoOptionsParcel> CREATOR = new VideoOptionsParcelCreator();
    public final boolean clickToExpandRequested;
    public final boolean customControlsRequested;
    public final boolean startMuted;

    public VideoOptionsParcel(VideoOptions videoOptions) {
        // Argument order is start muted, custom controls, click to expand, which is not the field
        // declaration order, so a change to either constructor must keep the positions matched.
        this(videoOptions.getStartMuted(), videoOptions.getCustomControlsRequested(), videoOptions.getClickToExpandRequested());
    }

    public VideoOptionsParcel(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }

    public void writeToParcel(Parcel dest, int flags) {
        VideoOptionsParcelCreator.writeToParcel(this, dest, flags);
    }
}
