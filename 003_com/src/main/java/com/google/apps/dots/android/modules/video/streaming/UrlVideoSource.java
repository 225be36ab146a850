package com.google.apps.dots.android.modules.video.streaming;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.video.common.VideoSource;
import com.google.apps.dots.proto.DotsAds$VideoMonetizationInfo;

/**
 * A video source given by URL and a looping flag, passed through a Parcel.
 */
public class UrlVideoSource implements VideoSource {

    public static final Creator<UrlVideoSource> CREATOR = new UrlVideoSource$1();
    final boolean looping;
    public final String url;
    /** The ads of the video (the article's video monetization info); null when it has none. */
    public final DotsAds$VideoMonetizationInfo monetizationInfo;


    public UrlVideoSource(String url, boolean looping) {
        this(url, looping, null);
    }

    /** A video that plays once. */
    public UrlVideoSource(String url) {
        this(url, false);
    }

    public UrlVideoSource(String url, boolean looping, DotsAds$VideoMonetizationInfo monetizationInfo) {
        this.url = url;
        this.looping = looping;
        this.monetizationInfo = monetizationInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UrlVideoSource)) {
            return false;
        }
        UrlVideoSource that = (UrlVideoSource) other;
        // url must be non-null for equals and hashCode.
        return this.looping == that.looping
                && this.url.equals(that.url);
    }

    @Override
    public final int hashCode() {
        int result = url.hashCode();
        return (31 * result) + (looping ? 1 : 0);
    }

    protected UrlVideoSource(Parcel in) {
        // Reads in the same order writeToParcel writes: url, then looping as 1 or 0.
        url = in.readString();
        looping = in.readInt() == 1;
        // The monetization info is not parcelled.
        monetizationInfo = null;
    }


    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeInt(looping ? 1 : 0);
    }


    /** The id is the url alone (as the molecule generation's source has it). */
    @Override
    public final String getId() {
        return url;
    }

    /** A url plays in a UrlVideoView (the overlay reuses one for the next url source). */
    @Override
    public final VideoPlayerView createDefaultVideoPlayer(Context context) {
        return new UrlVideoView(context);
    }
}
