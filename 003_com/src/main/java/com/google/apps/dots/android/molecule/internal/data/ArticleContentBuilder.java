/*
 * Holds the state used while turning an article into rows of Data. It keeps the article's header
 * and body lists, the body content creator, the device info, a feature set and a result list.
 * addToResults adds to that list and drops null rows. fullscreenImage and
 * fullscreenHeaderStyleDecoration are mutable fields with no initial value.
 */
package com.google.apps.dots.android.molecule.internal.data;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.proto.DotsPostRendering$Article;
import com.google.apps.dots.proto.DotsPostRendering$BodyContent;
import com.google.apps.dots.proto.DotsPostRendering$ImageContent;
import com.google.apps.dots.proto.DotsPostRenderingCommon$Image;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class ArticleContentBuilder {
    public StyleDecoration fullscreenHeaderStyleDecoration;
    public DotsPostRendering$BodyContent fullscreenImage;
    public final DeviceInfo deviceInfo;
    public final List header;
    public final List body;
    public final DotsPostRendering$Article article;
    public final BodyContentCreator creator;
    public final Set features = new HashSet();
    public final List results = new ArrayList();

    public ArticleContentBuilder(DotsPostRendering$Article article, BodyContentCreator creator, DeviceInfo deviceInfo) {
        this.article = article;
        this.header = article.header_;
        this.body = article.body_;
        this.creator = creator;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Null data is skipped, so the results list never holds null entries.
     */
    public final void addToResults(Data data) {
        if (data != null) {
            this.results.add(data);
        }
    }

    /**
     * An image is never fullscreen if bit 4 of bitField0_ is set or if it lacks an attachment id.
     */
    public final boolean isFullscreenImage(DotsPostRendering$ImageContent imageContent) {
        DotsPostRenderingCommon$Image image;
        if ((imageContent.bitField0_ & 4) == 0) {
            if (imageContent.image_ == null) {
                image = DotsPostRenderingCommon$Image.DEFAULT_INSTANCE;
            } else {
                image = imageContent.image_;
            }
            if (ContentUtil.hasAttachmentId(image)) {
                if (imageContent.image_ == null) {
                    image = DotsPostRenderingCommon$Image.DEFAULT_INSTANCE;
                } else {
                    image = imageContent.image_;
                }
                // Wide enough relative to the screen and close to the screen's aspect ratio.
                float height = image.height_;
                float width = image.width_;
                // Example: an 800 px wide image on a 1080 px screen gives 0.74, which passes 0.65.
                // A height of 1800 gives 2.25 against a device aspectRatio of 2.22, a difference
                // of 0.03, under 0.2, so the image counts as fullscreen. A zero width gives a
                // fraction of 0, which fails the test.
                float widthFraction = width / this.deviceInfo.widthPx;
                float aspectRatioDifference = Math.abs(height / width - this.deviceInfo.aspectRatio);
                if (widthFraction >= 0.65F && aspectRatioDifference < 0.2F) {
                    return true;
                }
            }
        }
        return false;
    }
}
