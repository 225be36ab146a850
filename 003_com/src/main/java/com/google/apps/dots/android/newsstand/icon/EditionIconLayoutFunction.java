/*
 * Builds the off-screen icon view for one edition from its EditionSummary and returns it measured
 * and laid out, ready to be drawn into a bitmap. Its height is the launcher icon size times the
 * helper's scale factor, and for magazines its width follows the client icon's aspect ratio. It
 * starts the icon image load eagerly and reports the outcome through the shared attachmentFuture,
 * which is set to null at once when the summary has no icon attachment id. The view work must
 * happen on the main thread, which the code checks before inflating.
 */
package com.google.apps.dots.android.newsstand.icon;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.Async$17;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.media.AttachmentUtil;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentViewCache$CachedBitmap$LoadState;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView$1;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon;
import com.google.apps.dots.android.modules.widgets.editionicon.EditionIcon$Builder;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientIcon$Type;
import com.google.common.base.Function;
import com.google.common.base.Functions$IdentityFunction;
import com.google.common.base.Platform;

public final class EditionIconLayoutFunction
    implements Function<EditionSummary, Object> {
    /**
     * iconHelper supplies the context, launcher icon size and scale factor; attachmentFuture is
     * set to null directly or handed, with the load future, to Async.addCallback.
     */
    final HomeScreenIconHelper iconHelper;
    final CollectionEdition edition;
    final NSSettableFuture attachmentFuture;

    public EditionIconLayoutFunction(HomeScreenIconHelper iconHelper, CollectionEdition edition, NSSettableFuture attachmentFuture) {
      this.iconHelper = iconHelper;
      this.edition = edition;
      this.attachmentFuture = attachmentFuture;
    }

    @Override
    public final Object apply(EditionSummary editionSummary) {
      EditionSummary summary = (EditionSummary) editionSummary;
      float aspectRatio;
      // Only magazine editions use the client icon's aspect ratio; every other edition gets a
      // square icon (ratio 1.0), and a null clientIcon_ falls back to DEFAULT_INSTANCE's ratio.
      if (edition instanceof MagazineEdition) {
        DotsShared$ClientIcon summaryClientIcon = summary.appSummary.clientIcon_;
        aspectRatio = (summaryClientIcon == null
            ? DotsShared$ClientIcon.DEFAULT_INSTANCE : summaryClientIcon).aspectRatio_;
      } else {
        aspectRatio = 1.0f;
      }
      String attachmentId = AttachmentUtil.getIconAttachmentId(summary.appSummary);
      HomeScreenIconHelper helper = iconHelper;
      NSSettableFuture settableFuture = attachmentFuture;

      DotsShared$ClientIcon clientIcon = summary.appSummary.clientIcon_;
      if (clientIcon == null) {
        clientIcon = DotsShared$ClientIcon.DEFAULT_INSTANCE;
      }
      AsyncUtil.checkMainThread();

      // Only a type number of 3 switches to the circular child view; any other value, including 0,
      // keeps the rect view.
      int type = DotsShared$ClientIcon$Type.forNumber$ar$edu$2d483d93_0(clientIcon.type_);
      // Circular icons are shown in their own child view; everything else uses the rect view.
      int iconViewId = R.id.rect_icon;
      if (type != 0 && type == 3) {
        iconViewId = R.id.circular_image_icon;
      }
      final CacheableAttachmentView attachmentView;
      // The view is inflated without a parent, so it gets no layout params from the inflater and
      // they are set explicitly just below.
      EditionIcon view = (EditionIcon) LayoutInflater.from(helper.context).inflate(R.layout.edition_icon, null);
      // Example: launcherIconSizePx 192 and scaleFactor 2.0 give height 384; an aspect ratio of
      // 0.7 gives width ceil(268.8) = 269, so the width is never rounded below the ratio.
      int height = (int)(helper.launcherIconSizePx * helper.scaleFactor);
      int width = (int) Math.ceil(height * aspectRatio);
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
      view.setLayoutParams(layoutParams);

      // We add padding to set the correct inner frame of the icon. The actual icon element is
      // inset by 'padding.'
      Resources resources = helper.context.getResources();
      // Padding is the canonical outer padding as a fraction of the canonical size, applied to the
      // real size: a padding of 4 on a canonical size of 48 with height 384 gives 32px top and
      // bottom.
      float bottomPadding = (float)layoutParams.height * resources.getDimension(R.dimen.home_screen_icon_canonical_outer_padding) / resources.getDimension(R.dimen.home_screen_icon_canonical_size);
      float horizontalPadding = (float)layoutParams.width * resources.getDimension(R.dimen.home_screen_icon_canonical_outer_padding) / resources.getDimension(R.dimen.home_screen_icon_canonical_size);
      view.setPadding((int)horizontalPadding, (int)bottomPadding, (int)horizontalPadding, (int)bottomPadding);

      // Start the load in this - first - layout pass. The view is inflated with no parent and is
      // neither attached nor visible, so loading is forced.
      if (Platform.stringIsNullOrEmpty(attachmentId)) {
        settableFuture.set(null);
      } else {
        // The child picked by iconViewId receives the eager-load settings; each flag is set once
        // and loadOrReleaseAsNecessary is re-run after each change.
        attachmentView = (CacheableAttachmentView) view.findViewById(iconViewId);
        if (!attachmentView.loadEvenIfDetached) {
          attachmentView.loadEvenIfDetached = true;
          attachmentView.loadOrReleaseAsNecessary();
        }
        if (!attachmentView.loadEvenIfNotVisible) {
          attachmentView.loadEvenIfNotVisible = true;
          attachmentView.loadOrReleaseAsNecessary();
        }
        attachmentView.fadeInType$ar$edu = 1;
        // The load future settles in one of three ways: at once with the already loaded bitmap, at
        // once with a failure, or later through runWhenImageSet. The callback is cleared first so
        // that only the one set here can complete it.
        final NSSettableFuture load = NSSettableFuture.create();
        attachmentView.runWhenImageSet = null;
        if (attachmentView.cachedBitmap$ar$class_merging$a606afe3_0 != null
            && attachmentView.cachedBitmap$ar$class_merging$a606afe3_0.isLoaded()) {
          // A loaded cached bitmap implies the view's drawable is a BitmapDrawable, and its bitmap
          // becomes the load result.
          load.set(((BitmapDrawable) attachmentView.getDrawable()).getBitmap());
        } else if (attachmentView.cachedBitmap$ar$class_merging$a606afe3_0 != null
            && attachmentView.cachedBitmap$ar$class_merging$a606afe3_0.loadState
                == AttachmentViewCache$CachedBitmap$LoadState.FAILED) {
          load.setException(new Throwable("Image failed to load"));
        } else {
          attachmentView.runWhenImageSet = new CacheableAttachmentView$1(attachmentView, load);
        }
        // The load future, the shared attachmentFuture and an identity function are passed to
        // Async$17; the inner Bitmap function ignores its input and returns null.
        Async.addCallback$ar$ds(load, new Async$17(new Function<Bitmap, Void>() {
              @Override
              public final Void apply(Bitmap bitmap) {
                return null;
              }
            }, settableFuture, load, Functions$IdentityFunction.INSTANCE));
      }
      // With no attachment id the product icon is shown as a rect icon; otherwise the icon is
      // built from the summary without the circular icon shadow.
      if (Platform.stringIsNullOrEmpty(attachmentId)) {
        view.update(EditionIcon.forRectIcon$ar$ds(R.mipmap.product_icon_news_round, 0));
      } else {
        EditionIcon$Builder builder = EditionIcon.forEdition(summary);
        builder.withoutCircularIconShadow$ar$ds();
        view.update(builder);
      }
      // The circular icon background is removed on both paths, so only the icon image itself is
      // drawn.
      EditionIcon.removeCircularIconBackground(view);
      ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
      int width2 = layoutParams2.width;
      int height2 = layoutParams2.height;
      boolean hasSize = false;
      // Width and height were set from the launcher metrics above, so this check fails only if
      // they came out zero, for example when launcherIconSizePx is 0.
      if (width2 > 0 && height2 > 0) {
        hasSize = true;
      }
      Preconditions.checkState(hasSize);
      // Exact measure specs force the view to its layout-param size, and laying it out at the
      // origin lets it be drawn without being attached to a window; a view that is already
      // measured is left as it is.
      if (view.getMeasuredHeight() <= 0) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width2, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height2, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width2, height2);
      }
      HomeScreenIconHelper.LOGD.i("Laid out view for %s", edition);
      return view;
    }
}
