/*
 * Applies a block style's padding and its first background entry to a view. setUpPadding pads
 * either the view itself or, for views implementing IndirectPadding, the target they return, and
 * uses the default spacing when the style sets none. setUpBackground builds a drawable for color,
 * trapezoid, right-curve or linear-gradient content, and otherwise an image or video view for
 * image or video content. Whatever it builds is inserted at child index 0 of the view, behind the
 * existing children. setUpBackground casts the view to ViewGroup, so it needs a container view,
 * while setUpPadding accepts any view.
 */
package com.google.apps.dots.android.molecule.internal.view.immersive;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.libraries.bind.util.Util;
import com.google.apps.dots.android.modules.video.streaming.UrlVideoSource;
import com.google.apps.dots.android.modules.widgets.background.BackgroundHelper;
import com.google.apps.dots.android.molecule.internal.Globals;
import com.google.apps.dots.android.molecule.internal.animation.Animatable;
import com.google.apps.dots.android.molecule.internal.data.ContentUtil;
import com.google.apps.dots.android.molecule.internal.http.ResourceUriUtil;
import com.google.apps.dots.android.molecule.media.AutoValue_ImageRequest$Builder;
import com.google.apps.dots.android.molecule.media.ImageRequest;
import com.google.apps.dots.android.molecule.media.ImageRequest$Builder;
import com.google.apps.dots.proto.DotsImmersiveRenderingContent$Storyboard;
import com.google.apps.dots.proto.DotsPostRenderingCommon$AttachmentRef;
import com.google.apps.dots.proto.DotsPostRenderingCommon$Image;
import com.google.apps.dots.proto.DotsPostRenderingCommon$Video;
import com.google.apps.dots.proto.DotsPostRenderingDimensions$Spacing;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Background;
import com.google.apps.dots.proto.DotsPostRenderingStyle$BlockStyle;
import com.google.apps.dots.proto.DotsPostRenderingStyle$ImageScaleType;
import com.google.apps.dots.proto.DotsPostRenderingStyle$ImageStyle;
import com.google.apps.dots.proto.DotsPostRenderingStyle$StyleSet;

public final class ImmersiveBlockStyleHelper {
    public final View view;
    /**
     * Used only to build the ImmersiveBackgroundHelper inside setUpBackground.
     */
    private final DotsPostRenderingStyle$StyleSet styleSet;
    public final Context context;
    public final DotsPostRenderingStyle$BlockStyle blockStyle;

    public ImmersiveBlockStyleHelper(View view, Context context, DotsPostRenderingStyle$StyleSet styleSet, DotsPostRenderingStyle$BlockStyle blockStyle) {
        this.view = view;
        this.context = context;
        this.styleSet = styleSet;
        this.blockStyle = blockStyle;
    }

    public final void setUpPadding() {
        // When the host implements IndirectPadding, as ImmersiveLayerView does by returning its
        // inner LinearLayout, the padding goes on that target. The background added at index 0 of
        // the host is then not inset by it.
        View paddingView = view instanceof ImmersiveBlockStyleHelper$IndirectPadding ? ((ImmersiveBlockStyleHelper$IndirectPadding) view).getPaddingTarget() : view;
        // An unset padding_ falls back to Spacing.DEFAULT_INSTANCE, so setPaddingOnView never
        // receives null from here.
        ContentUtil.setPaddingOnView(paddingView, blockStyle.padding_ == null ? DotsPostRenderingDimensions$Spacing.DEFAULT_INSTANCE : blockStyle.padding_);
    }

    public final void setUpBackground() {
        // Does nothing when the style has no backgrounds. Only the first entry is used and any
        // later entries are ignored.
        if (blockStyle.background_.size() > 0) {
            // This cast throws ClassCastException if the view is not a ViewGroup. The helper
            // supplies the device metrics, default layout params and style set that are read
            // below.
            ImmersiveBackgroundHelper backgroundHelper = new ImmersiveBackgroundHelper((ViewGroup) view, context, styleSet);
            DotsPostRenderingStyle$Background background = blockStyle.background_.get(0);
            Drawable drawable = null;
            // Each of these content cases yields a drawable from BackgroundHelper. Any other case
            // leaves drawable null and falls through to the image and video switch below.
            switch (background.contentCase_) {
                case 1:
                    drawable = BackgroundHelper.getColor(background);
                    break;
                case 4:
                    drawable = BackgroundHelper.getTrapezoid(background, backgroundHelper.deviceInfo.resources);
                    break;
                case 8:
                    drawable = BackgroundHelper.getRightCurve(background, backgroundHelper.deviceInfo.resources);
                    break;
                case 3:
                    drawable = BackgroundHelper.getLinearGradient(background);
                    break;
            }
            if (drawable != null) {
                // Gives the drawable the host's layout direction, so direction-dependent shapes
                // follow the host's right-to-left or left-to-right setting.
                DrawableCompat.setLayoutDirection(drawable, ViewCompat.getLayoutDirection(backgroundHelper.view));
                // The drawable is wrapped in an ImmersiveImageView that carries the background's
                // storyboard id, so the background storyboard initialized on the next line can
                // animate it.
                ImmersiveImageView imageView = new ImmersiveImageView(backgroundHelper.view.getContext(), background.storyboardId_);
                imageView.setImageDrawable(drawable);
                StoryboardUtil.initializeView(imageView, StoryboardUtil.getBackgroundStoryboard(backgroundHelper.styleSet.storyboards_, background));
                // Inserting at index 0 draws the background behind every child the host already
                // has.
                backgroundHelper.view.addView(imageView, 0, backgroundHelper.createDefaultLayoutParams());
                return;
            }
            // Reached only when no drawable was built. Image or video content without an
            // attachment adds nothing, and any other content case adds nothing either.
            switch (background.contentCase_) {
                case 2:
                    DotsImmersiveRenderingContent$Storyboard backgroundStoryboard = StoryboardUtil.getBackgroundStoryboard(backgroundHelper.styleSet.storyboards_, background);
                    // The host's own storyboard, looked up only when the host is Animatable and
                    // null otherwise. Together with the background storyboard, it decides below
                    // whether the image must cover the full screen.
                    DotsImmersiveRenderingContent$Storyboard storyboard = (backgroundHelper.view instanceof Animatable) ? (DotsImmersiveRenderingContent$Storyboard) ContentUtil.findById(backgroundHelper.styleSet.storyboards_, StoryboardUtil$$Lambda$1.$instance, ((Animatable) backgroundHelper.view).getStoryboardId()) : null;
                    // Inside case 2 the check always holds, so content_ is always read as an Image
                    // here.
                    DotsPostRenderingCommon$Image image = background.contentCase_ == 2 ? (DotsPostRenderingCommon$Image) background.content_ : DotsPostRenderingCommon$Image.DEFAULT_INSTANCE;
                    ImageRequest$Builder imageRequest = ImageRequest.newBuilder();
                    imageRequest.setCrop$ar$ds(false);
                    String uri = null;
                    // The low has-bit marks the attachment as present. Within it, an attachment id
                    // takes priority over the original URI. If neither is set, uri stays null and
                    // the request carries neither an id nor a url.
                    if ((image.bitField0_ & 1) != 0) {
                        DotsPostRenderingCommon$AttachmentRef attachmentRef = image.attachment_;
                        if (((attachmentRef == null ? DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE : attachmentRef).bitField0_ & 1) != 0) {
                            DotsPostRenderingCommon$AttachmentRef attachmentRef2 = image.attachment_;
                            String attachmentId = (attachmentRef2 == null ? DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE : attachmentRef2).attachmentId_;
                            ((AutoValue_ImageRequest$Builder) imageRequest).attachmentId = attachmentId;
                            // The same string is later handed to ImmersiveBackgroundImageView as
                            // its uri.
                            uri = attachmentId;
                        } else {
                            DotsPostRenderingCommon$AttachmentRef attachmentRef3 = image.attachment_;
                            if (((attachmentRef3 == null ? DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE : attachmentRef3).bitField0_ & 4) != 0) {
                                DotsPostRenderingCommon$AttachmentRef attachmentRef4 = image.attachment_;
                                String str = (attachmentRef4 == null ? DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE : attachmentRef4).originalUri_;
                                ((AutoValue_ImageRequest$Builder) imageRequest).url = str;
                                uri = str;
                            }
                        }
                        imageRequest.setHeight$ar$ds(image.height_);
                        imageRequest.setWidth$ar$ds(image.width_);
                        float f = 1.0f;
                        // The ratio is height divided by width, and it is used only when both
                        // dimension has-bits are set; otherwise it is 1. For example, an 800x1200
                        // image gives 1200 / 800 = 1.5.
                        float aspectRatio = ((image.bitField0_ & 2) != 0 && (image.bitField0_ & 4) != 0) ? image.height_ / (image.width_ * 1.0f) : 1.0f;
                        Context context = backgroundHelper.view.getContext();
                        String str2 = background.storyboardId_;
                        ImmersiveBackgroundImageView imageView2 = new ImmersiveBackgroundImageView(context, uri, str2);
                        // A scale type is applied only when the background sets one. An
                        // unspecified value (0) is treated as 1. After subtracting 1, the value 1
                        // maps to FIT_CENTER, 3 maps to FIT_XY, and every other value maps to
                        // CENTER_CROP.
                        if ((background.bitField0_ & 128) != 0) {
                            int scaleType = DotsPostRenderingStyle$ImageScaleType.forNumber$ar$edu$b83e48b7_0(background.scaleType_);
                            if (scaleType == 0) {
                                scaleType = 1;
                            }
                            switch (scaleType - 1) {
                                case 2:
                                    imageView2.setScaleType(ImageView.ScaleType.FIT_XY);
                                    break;
                                case 0:
                                    imageView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                    break;
                                default:
                                    imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    break;
                            }
                        }
                        ViewGroup.LayoutParams createDefaultLayoutParams = backgroundHelper.createDefaultLayoutParams();
                        // When either storyboard needs a full-cover image, the request is scaled
                        // down to fit a memory budget and the view is sized from the screen.
                        // FIT_CENTER then replaces any scale type chosen above.
                        if (StoryboardUtil.requiresFullCoverImage(backgroundStoryboard) || StoryboardUtil.requiresFullCoverImage(storyboard)) {
                            int i = image.width_ * image.height_;
                            if (i > 0) {
                                // The factor is sqrt(min(10000 × memoryClass / pixels, 1)), so it
                                // never exceeds 1 and each side shrinks by the same factor. For
                                // example, memory class 128 with a 2000x1000 image gives
                                // sqrt(1,280,000 / 2,000,000) = 0.8. A pixel product that is zero
                                // or negative keeps the factor at 1.
                                f = (float) Math.sqrt((double) Math.min((10000.0f * ((float) Util.getMemoryClass())) / ((float) i), 1.0f));
                            }
                            imageRequest.scaleFactor = f;
                            // Below the device ratio, the height is pinned to the screen height
                            // and the width is derived from it; otherwise the width is pinned and
                            // the height is derived. Both use ceil. For example, a ratio of 0.5
                            // against a device ratio of 2.0 with heightPx 2000 gives height 2000
                            // and width ceil(2000 / 0.5) = 4000.
                            if (aspectRatio < backgroundHelper.deviceInfo.aspectRatio) {
                                createDefaultLayoutParams.height = (int) Math.ceil(backgroundHelper.deviceInfo.heightPx);
                                createDefaultLayoutParams.width = (int) Math.ceil(((float) createDefaultLayoutParams.height) / aspectRatio);
                            } else {
                                createDefaultLayoutParams.width = (int) Math.ceil(backgroundHelper.deviceInfo.widthPx);
                                createDefaultLayoutParams.height = (int) Math.ceil(((float) createDefaultLayoutParams.width) * aspectRatio);
                            }
                            imageView2.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        }
                        // The background storyboard, not the host's, is attached to the image view
                        // before the load request is issued.
                        StoryboardUtil.initializeView(imageView2, backgroundStoryboard);
                        Globals.imageLoader().load(imageRequest.build(), imageView2);
                        // An image style matched by the image's style id, with its tint has-bit
                        // set, multiplies that color over the image. Color.parseColor throws
                        // IllegalArgumentException if the string does not parse.
                        DotsPostRenderingStyle$ImageStyle dotsPostRenderingStyle$ImageStyle = (DotsPostRenderingStyle$ImageStyle) ContentUtil.findById(backgroundHelper.styleSet.imageStyles_, ImmersiveBackgroundHelper$$Lambda$0.$instance, image.imageStyleId_);
                        if (dotsPostRenderingStyle$ImageStyle != null && (dotsPostRenderingStyle$ImageStyle.bitField0_ & 8) != 0) {
                            imageView2.setColorFilter(Color.parseColor(dotsPostRenderingStyle$ImageStyle.tintColor_), PorterDuff.Mode.MULTIPLY);
                        }
                        // The computed params, whether full-cover sizes or the defaults, are used
                        // for the insertion at index 0.
                        backgroundHelper.view.addView(imageView2, 0, createDefaultLayoutParams);
                        return;
                    }
                    break;
                case 7:
                    // Inside case 7, content_ is read as the Video.
                    DotsPostRenderingCommon$Video video = (DotsPostRenderingCommon$Video) background.content_;
                    if ((video.bitField0_ & 1) != 0) {
                        Uri uri2;
                        DotsPostRenderingCommon$AttachmentRef attachmentRef5 = video.attachment_;
                        // An attachment id becomes an attachment resource URI; failing that, an
                        // attachment URL is parsed. A present attachment with neither throws
                        // IllegalArgumentException, while a video with no attachment at all just
                        // adds nothing.
                        if (((attachmentRef5 == null ? DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE : attachmentRef5).bitField0_ & 1) != 0) {
                            DotsPostRenderingCommon$AttachmentRef attachmentRef6 = video.attachment_;
                            uri2 = ResourceUriUtil.getAttachmentUri((attachmentRef6 == null ? DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE : attachmentRef6).attachmentId_);
                        } else {
                            DotsPostRenderingCommon$AttachmentRef attachmentRef7 = video.attachment_;
                            if (((attachmentRef7 == null ? DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE : attachmentRef7).bitField0_ & 2) != 0) {
                                DotsPostRenderingCommon$AttachmentRef attachmentRef8 = video.attachment_;
                                uri2 = Uri.parse((attachmentRef8 == null ? DotsPostRenderingCommon$AttachmentRef.DEFAULT_INSTANCE : attachmentRef8).attachmentUrl_);
                            } else {
                                throw new IllegalArgumentException("Found VideoContent with empty attachment.");
                            }
                        }
                        ImmersiveSourceVideoView immersiveSourceVideoView = new ImmersiveSourceVideoView(backgroundHelper.view.getContext(), new UrlVideoSource(uri2.toString()), background.storyboardId_);
                        ViewGroup.LayoutParams createDefaultLayoutParams2 = backgroundHelper.createDefaultLayoutParams();
                        DotsImmersiveRenderingContent$Storyboard backgroundStoryboard2 = StoryboardUtil.getBackgroundStoryboard(backgroundHelper.styleSet.storyboards_, background);
                        // Fitted sizing applies only when the host is an ImmersiveLayerView, a
                        // scale type is set, that type is unspecified (0) or 1, and the background
                        // storyboard is absent or has an animation case other than 4.
                        if ((backgroundHelper.view instanceof ImmersiveLayerView) && (background.bitField0_ & 128) != 0) {
                            int forNumber = DotsPostRenderingStyle$ImageScaleType.forNumber$ar$edu$b83e48b7_0(background.scaleType_);
                            if ((forNumber == 0 || forNumber == 1) && (backgroundStoryboard2 == null || backgroundStoryboard2.animationCase_ != 4)) {
                                // The ratio is height over width. Above the device ratio the
                                // height is pinned and the width is derived; otherwise the width
                                // is pinned and the height is derived. For example, a 1000x500
                                // video gives 0.5, and with widthPx 1200 the height is (int)(1200
                                // × 0.5) = 600. Values are truncated, not rounded up as in the
                                // image path.
                                float f2 = video.height_ / (video.width_ * 1.0f);
                                if (f2 > backgroundHelper.deviceInfo.aspectRatio) {
                                    createDefaultLayoutParams2.height = (int) backgroundHelper.deviceInfo.heightPx;
                                    createDefaultLayoutParams2.width = (int) ((backgroundHelper.deviceInfo.heightPx / 1.0f) / f2);
                                } else {
                                    createDefaultLayoutParams2.width = (int) backgroundHelper.deviceInfo.widthPx;
                                    createDefaultLayoutParams2.height = (int) ((backgroundHelper.deviceInfo.widthPx * 1.0f) * f2);
                                }
                                ((LinearLayout.LayoutParams) createDefaultLayoutParams2).gravity = Gravity.CENTER;
                            }
                        }
                        // Index 0 again places the video beneath the host's existing children.
                        backgroundHelper.view.addView(immersiveSourceVideoView, 0, createDefaultLayoutParams2);
                        return;
                    }
                    break;
            }
        }
    }
}
