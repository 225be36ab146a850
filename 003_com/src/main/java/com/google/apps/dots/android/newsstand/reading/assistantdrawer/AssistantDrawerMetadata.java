/*
 * Holds an article's title, publisher and image id as three final strings that can be written to
 * and read back from a Parcel.
 */
package com.google.apps.dots.android.newsstand.reading.assistantdrawer;

import android.os.Parcel;
import android.os.Parcelable;

public class AssistantDrawerMetadata implements Parcelable {

    public static final Creator<AssistantDrawerMetadata> CREATOR = new AssistantDrawerMetadata$1();
    public final String articleTitle;
    public final String articlePublisher;
    public final String articleImageId;

    @Override
    public final int describeContents() {
	// Zero means no special objects, such as file descriptors, are written.
	return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
	// The write order here must match the read order in the Parcel constructor: title, publisher,
	// then image id.
	parcel.writeString(this.articleTitle);
	parcel.writeString(this.articlePublisher);
	parcel.writeString(this.articleImageId);
    }

    protected AssistantDrawerMetadata(Parcel in) {
	this.articleTitle = in.readString();
	this.articlePublisher = in.readString();
	this.articleImageId = in.readString();
    }
}
