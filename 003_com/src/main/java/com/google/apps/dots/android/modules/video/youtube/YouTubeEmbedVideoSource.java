/*
 * A Parcelable VideoSource identified only by a YouTube id, which plays in a
 * YouTubeEmbedVideoView. Equality, hashing, parcelling and getId all rely on that id alone.
 */
package com.google.apps.dots.android.modules.video.youtube;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.video.common.VideoSource;
import com.google.apps.dots.android.modules.video.streaming.VideoPlayerView;

public class YouTubeEmbedVideoSource implements VideoSource {
    public static final Parcelable.Creator<YouTubeEmbedVideoSource> CREATOR = new YouTubeEmbedVideoSource$1();
    public final String youTubeId;

    public YouTubeEmbedVideoSource(String youTubeId) {
        this.youTubeId = youTubeId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || this.getClass() != obj.getClass()) {
            return false;
        }
        YouTubeEmbedVideoSource that = (YouTubeEmbedVideoSource)obj;
        String youTubeId = this.youTubeId;
        String otherYouTubeId = that.youTubeId;
        // Null-safe: two sources with null ids are equal, while a null id never equals a non-null
        // one.
        if (youTubeId == null) {
            if (otherYouTubeId == null) return true;
            return false;
        }
        return youTubeId.equals(otherYouTubeId);
    }

    @Override
    public final int hashCode() {
        String youTubeId = this.youTubeId;
        // Returns 0 for a null id, so that equal sources, including two with null ids, hash the
        // same.
        if (youTubeId == null) return 0;
        return youTubeId.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The parcel holds just the id, and the Parcel constructor reads it back in the same
        // single-string order.
        out.writeString(this.youTubeId);
    }

    protected YouTubeEmbedVideoSource(Parcel in) {
        this.youTubeId = in.readString();
    }

    @Override
    public String getId() {
        return youTubeId;
    }

    /** A YouTube id plays in a YouTubeEmbedVideoView, without fade-in (as the molecule source has it). */
    @Override
    public VideoPlayerView createDefaultVideoPlayer(Context context) {
        return new YouTubeEmbedVideoView(context, false);
    }
}
