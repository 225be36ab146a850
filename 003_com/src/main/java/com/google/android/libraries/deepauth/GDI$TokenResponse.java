package com.google.android.libraries.deepauth;

import android.os.Parcel;
import android.os.Parcelable;

/** What a flow step answers: its status code and the completion state the next step starts from. */
public final class GDI$TokenResponse implements Parcelable {
    public static final Parcelable.Creator<GDI$TokenResponse> CREATOR = new Parcelable.Creator<GDI$TokenResponse>() {
        @Override
        public GDI$TokenResponse createFromParcel(Parcel in) {
            return new GDI$TokenResponse(in.readInt(), (CompletionStateImpl) in.readParcelable(CompletionStateImpl.class.getClassLoader()));
        }

        @Override
        public GDI$TokenResponse[] newArray(int size) {
            return new GDI$TokenResponse[size];
        }
    };

    public final CompletionStateImpl mCompletionState;
    public final int mStatusCode;

    /** A step's answer that carries the flow on: status 0, with the state the next step reads. */
    public GDI$TokenResponse(CompletionStateImpl completionState) {
        this(0, completionState);
    }

    GDI$TokenResponse(int statusCode, CompletionStateImpl completionState) {
        this.mStatusCode = statusCode;
        this.mCompletionState = completionState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mStatusCode);
        out.writeParcelable(mCompletionState, flags);
    }
}
