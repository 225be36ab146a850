/*
 * Turns article card data into widget content items and supplies the rounded square thumbnails
 * they show. createWidgetContentItem copies the title, time, story info and source summary out of
 * a Data row, and fetches the image through getRoundedBitmap. WidgetCreatorNodeVisitor also calls
 * getRoundedBitmap directly and reads the context and time source fields.
 */
package com.google.apps.dots.android.modules.appwidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.server.FifeTransform$Builder;
import com.google.apps.dots.android.modules.util.image.ImageUtil;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Platform;
import com.google.common.time.TimeSource;

final class WidgetContentItemCreator {
    public final Context context;
    private final AttachmentStore attachmentStore;
    public final TimeSource timeSource;

    public WidgetContentItemCreator(Context context, AttachmentStore attachmentStore, TimeSource timeSource) {
        this.context = context;
        this.attachmentStore = attachmentStore;
        this.timeSource = timeSource;
    }

    /**
     * Title and time become empty strings when missing, while story info, image and summaries stay
     * null. The image is fetched only for a non-empty image id.
     */
    final WidgetContentItem createWidgetContentItem(Data data, AsyncToken asyncToken) {
        AutoValue_WidgetContentItem$Builder builder = new AutoValue_WidgetContentItem$Builder();
        Context context = this.context;
        Data$Key key = CardArticleItem.DK_TITLE;
        builder.setTitle$ar$ds$34936d0_0(Platform.nullToEmpty(data.getAsString(key, context)));
        builder.publishedTime = Platform.nullToEmpty(data.getAsString(CardArticleItem.DK_TIME, context));
        builder.storyInfo = (DotsShared$StoryInfo) data.get(ArticleFragmentKeys.DK_STORY_INFO, context);
        String str = data.getAsString(CardArticleItemMediaView.DK_IMAGE_ID, context);
        if (!Platform.stringIsNullOrEmpty(str)) {
            builder.primaryImageBitmap = getRoundedBitmap(asyncToken, str);
        }
        DotsShared$WebPageSummary webPageSummary = (DotsShared$WebPageSummary) data.get(ArticleFragmentKeys.DK_WEB_PAGE_SUMMARY, context);
        DotsShared$VideoSummary videoSummary = (DotsShared$VideoSummary) data.get(ArticleFragmentKeys.DK_VIDEO_SUMMARY, context);
        // A web page summary wins over a video summary: with both present only the web page is set
        // and its publisher becomes the source name, so the helper's reading intent opens the web
        // page.
        if (webPageSummary != null) {
            builder.webPageSummary = webPageSummary;
            builder.sourceName = webPageSummary.publisher_;
        } else if (videoSummary != null) {
            builder.videoSummary = videoSummary;
            builder.sourceName = videoSummary.publisher_;
        }
        return builder.build();
    }

    /**
     * Requests the attachment at 200 by 200 pixels, then center-crops the largest square and
     * rounds its corners by the clipped corner radius dimension. Returns null when no bitmap comes
     * back or rounding yields none.
     */
    public final Bitmap getRoundedBitmap(AsyncToken asyncToken, String str) {
        FifeTransform$Builder builder = FifeTransform.builder();
        builder.setWidth$ar$ds$1237cfb6_0(200);
        builder.setHeight$ar$ds$dba2d015_0(200);
        FifeTransform build = builder.build();
        Bitmap bitmap = (Bitmap) AsyncUtil.nullingGet$ar$ds$80c6e2d6_0(this.attachmentStore.getBitmapAttachment(asyncToken, str, build));
        if (!(bitmap == null)) {
            float dimensionPixelSize = this.context.getResources().getDimensionPixelSize(R.dimen.media_clipped_corner_radius);
            int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
            // Worked example: a 300 by 200 bitmap gives min 200, width 100 and height 0, so the
            // source square is (50, 0, 250, 200) drawn into (0, 0, 200, 200). An odd difference
            // such as 301 wide drops one pixel on the right.
            int width = bitmap.getWidth() - min;
            int height = bitmap.getHeight() - min;
            // Crop the centered square and round its corners.
            Bitmap createRoundedBitmap = ImageUtil.createRoundedBitmap(bitmap, new Rect(width / 2, height / 2, (width / 2) + min, (height / 2) + min), new Rect(0, 0, min, min), dimensionPixelSize);
            if (createRoundedBitmap != null) {
                // Returns an immutable copy in the same pixel config.
                return createRoundedBitmap.copy(createRoundedBitmap.getConfig(), false);
            }
        }
        return null;
    }
}
