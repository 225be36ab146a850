/*
 * Carries callback metadata, made of three enum values (cache status, network state and callback
 * delay status), across an Android Parcel. Each enum is written as its ordinal int. The Parcel
 * constructor turns the ints back into constants by indexing each enum's values() in the same
 * order.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_AutocompletionCallbackMetadata extends $AutoValue_AutocompletionCallbackMetadata implements Parcelable {

    public static final Parcelable.Creator<AutoValue_AutocompletionCallbackMetadata> CREATOR
            = new Parcelable.Creator<AutoValue_AutocompletionCallbackMetadata>() {
        @Override
        public AutoValue_AutocompletionCallbackMetadata createFromParcel(Parcel in) {
            return new AutoValue_AutocompletionCallbackMetadata(in);
        }
        @Override
        public AutoValue_AutocompletionCallbackMetadata[] newArray(int size) {
            return new AutoValue_AutocompletionCallbackMetadata[size];
        }
    };

    AutoValue_AutocompletionCallbackMetadata(
            CacheStatus currentCacheStatus,
            NetworkState currentNetworkState,
        CallbackDelayStatus callbackDelayStatus) {
        super(currentCacheStatus, currentNetworkState, callbackDelayStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Because ordinals are written, the writer and the reader must share the same order of
        // enum constants. Calling ordinal() on a null value throws NullPointerException.
        dest.writeInt(getCurrentCacheStatus().ordinal());
        dest.writeInt(getCurrentNetworkState().ordinal());
        dest.writeInt(getCallbackDelayStatus().ordinal());
    }

    AutoValue_AutocompletionCallbackMetadata(Parcel in) {
        // Ordinal 1 maps to the second declared constant. An int outside an enum's range throws
        // ArrayIndexOutOfBoundsException.
        this(
                CacheStatus.values()[in.readInt()],
                NetworkState.values()[in.readInt()],
                CallbackDelayStatus.values()[in.readInt()]);
    }

}
