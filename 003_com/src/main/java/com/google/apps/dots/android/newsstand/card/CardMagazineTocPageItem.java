/*
 * Renders one page thumbnail in a magazine table of contents. putScrubberImageInfo writes the
 * image id, an optional crop transform and a height-to-width ratio into a Data record for binding.
 * makeOnClickListener builds a handler that first records an article click event, then uses that
 * event as the referrer when it opens the reading screen at the given post and page location. The
 * card also reports that A2 tagging requires a sync path.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil$SyncPathRequirement;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.reading.PageLocation;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.bindingviewgroup.NSBindingRelativeLayout;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleClickEvent;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.apps.dots.proto.DotsShared$PostSummary;

public class CardMagazineTocPageItem extends NSBindingRelativeLayout {
    public static final Data$Key DK_VERSION = Data.key(R.id.CardMagazineTocPageItem_version);
    public static final Data$Key DK_IMAGE_ID = Data.key(R.id.CardMagazineTocPageItem_imageId);
    public static final Data$Key DK_TRANSFORM = Data.key(R.id.CardMagazineTocPageItem_transform);
    public static final Data$Key DK_IMAGE_HEIGHT_TO_WIDTH_RATIO = Data.key(R.id.CardMagazineTocPageItem_imageAspectRatio);
    public static final Data$Key DK_ON_CLICK_LISTENER = Data.key(R.id.CardMagazineTocPageItem_onClickListener);
    public static final Data$Key DK_IS_INITIAL_POST = Data.key(R.id.CardMagazineTocPageItem_isInitialPost);
    /**
     * The aspect ratio, transform and initial-post flag are not listed, so they are not part of
     * the equality fields.
     */
    public static final int[] EQUALITY_FIELDS = {DK_VERSION.key, DK_IMAGE_ID.key, DK_ON_CLICK_LISTENER.key};

    @Override
    protected final A2TaggingUtil$SyncPathRequirement requiresSyncPathForA2Tagging() {
        return A2TaggingUtil$SyncPathRequirement.REQUIRED;
    }

    public CardMagazineTocPageItem(Context context) {
        // Delegates to the three-argument constructor with null attributes and style 0.
        this(context, null, 0);
    }

    public static void putScrubberImageInfo(Data data, DotsShared$Item$Value$Image image) {
        // Converting to float before dividing keeps the fractional ratio. A zero width gives
        // Infinity, which takes the crop branch with fraction 0, or NaN when the height is also
        // zero, which fails the test and is stored as is.
        float imageHeight = image.height_;
        float imageWidth = image.width_;
        data.put(DK_IMAGE_ID, image.attachmentId_);
        float aspectRatio = imageHeight / imageWidth;
        // Cap the height-to-width ratio at 2, cropping the bottom of taller images
        if (aspectRatio > 2.0f) {
            // Example: width 1000 and height 3000 give a ratio of 3.0, so the crop fraction is 2/3
            // (about 0.667) and the stored ratio becomes 2.0. A 1000 by 1500 image gives 1.5 and
            // no transform.
            data.put(DK_TRANSFORM, FifeTransform.builder().setCrop64BottomFraction(2.0f / aspectRatio).build());
            aspectRatio = 2.0f;
        } else {
            // Removing the key keeps a crop left over from an earlier image in a reused Data
            // record from being applied to this one.
            data.remove(DK_TRANSFORM);
        }
        data.put(DK_IMAGE_HEIGHT_TO_WIDTH_RATIO, Float.valueOf(aspectRatio));
    }

    public CardMagazineTocPageItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardMagazineTocPageItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public static SafeOnClickListener makeOnClickListener$ar$ds(final Edition edition, final Edition referringEdition, final DotsShared$PostSummary ps, final PageLocation pageLocation, final int pageNum) {
        return SafeOnClickListener.from(new SafeOnClickListener$OnClickSafelyListener() {
            @Override
            public final void onClickSafely(View view, Activity activity) {
                // The event is built from the clicked view and tracked before navigation, because
                // the same event object is passed below as the intent's referrer.
                Trackable$ContextualAnalyticsEvent clickEvent = new ArticleClickEvent(edition, referringEdition, ps, pageNum, null, null, false).fromView(view);
                clickEvent.track$ar$ds$26e7d567_0(false);
                ArticleReadingIntentBuilder articleReadingIntentBuilder = new ArticleReadingIntentBuilder(activity, edition, PageIdentifier.forPostId(ps.postId_));
                // Passes the caller's page location so the reader opens at that position in the
                // post rather than only at the post.
                articleReadingIntentBuilder.optPageLocation = pageLocation;
                articleReadingIntentBuilder.setClickedInto$ar$ds();
                articleReadingIntentBuilder.setReferrer$ar$ds$4ef4b33_0(clickEvent);
                // Starts the reader for a result with request code 200, so the calling activity
                // gets the result back under that code.
                articleReadingIntentBuilder.startForResult(200);
            }
        });
    }
}
