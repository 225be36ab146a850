/*
 * Rebuilds a WebArticleFragmentState from a parcel by reading, in writeToParcel's order, the
 * article, the edition, the meter byte, the post index and the story info proto.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.WebArticle;
import com.google.apps.dots.android.modules.util.ParcelUtil;
import com.google.apps.dots.proto.DotsShared$StoryInfo;

final class WebArticleFragmentStateCreator implements Parcelable.Creator<WebArticleFragmentState> {
    public WebArticleFragmentStateCreator() {}

    @Override
    public final WebArticleFragmentState createFromParcel(Parcel parcel) {
        // The state class's loader is passed so that the classes of the parcelled article and
        // edition can be found.
        WebArticle article = (WebArticle) parcel.readParcelable(WebArticleFragmentState.class.getClassLoader());
        Edition edition = (Edition) parcel.readParcelable(WebArticleFragmentState.class.getClassLoader());
        boolean useFrictionlessMeter = ParcelUtil.readBooleanFromParcel(parcel);
        int postIndex = parcel.readInt();
        DotsShared$StoryInfo storyInfo = (DotsShared$StoryInfo) ParcelUtil.readProtoFromParcel(parcel, DotsShared$StoryInfo.DEFAULT_INSTANCE.getParserForType());
        // A read value of -1 becomes a null post index, and any other value, such as 3, becomes
        // Integer 3.
        return new WebArticleFragmentState(article, edition, useFrictionlessMeter, postIndex == -1 ? null : Integer.valueOf(postIndex), storyInfo);
    }

    @Override
    public final WebArticleFragmentState[] newArray(int i) {
        return new WebArticleFragmentState[i];
    }
}
