/*
 * Starts image fetches for a general prompt: the prompt's own image URL plus one URL per styling
 * scheme, all sized to the width and height that Util computes from the prompt and context.
 * downloadImages saves each image through the media fetcher using the GlideRequestManager, while
 * preloadImages preloads each one using the Glide RequestManager. Both walk the images in the same
 * order, skip empty URLs, and return the started futures without waiting on them.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.dialogs;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.google.android.libraries.notifications.platform.media.AutoValue_GnpMedia$Builder;
import com.google.android.libraries.notifications.platform.media.GnpMedia;
import com.google.android.libraries.notifications.platform.media.impl.glide.GlideMediaManager;
import com.google.android.libraries.notifications.platform.media.impl.glide.GlideRequestManager;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.growth.proto.Promotion$GeneralPromptUi;
import com.google.identity.growth.proto.Promotion$ImageScheme;
import com.google.identity.growth.proto.Promotion$StylingScheme;

import java.util.ArrayList;
import java.util.List;

public final class GMDialogImageManager {
	private final Context context;
	private final GlideMediaManager gnpMediaManager;

	public GMDialogImageManager(Context context, GlideMediaManager gnpMediaManager) {
		this.context = context;
		this.gnpMediaManager = gnpMediaManager;
	}

	/**
	 * Appends at most one save future; an empty string, which callers pass when the oneof holds no
	 * URL, adds nothing, so the list can be shorter than the number of images checked.
	 */
	private final void downloadImageUrl(List futureList, String imageUrl, int imageWidth, int imageHeight) {
		if (imageUrl.isEmpty()) {
			return;
		}
		GlideRequestManager mediaRequestManager = gnpMediaManager.mediaRequestManager$ar$class_merging;
		AutoValue_GnpMedia$Builder builder = GnpMedia.builder$ar$class_merging$15dcae98_0();
		// Media carries no account, and FIFE authentication and FIFE options are both turned off.
		builder.accountName = null;
		builder.setUrl$ar$class_merging$924d76c4_0$ar$ds(imageUrl);
		builder.setWidth$ar$class_merging$ar$ds(imageWidth);
		builder.setHeight$ar$class_merging$ar$ds(imageHeight);
		builder.setShouldAuthenticateFifeUrls$ar$class_merging$ar$ds(false);
		builder.setShouldApplyFifeOptions$ar$class_merging$ar$ds(false);
		GnpMedia media = builder.build();
		// The future is added but not awaited, so a failed save shows up only through the returned
		// list.
		futureList.add(gnpMediaManager.glideMediaFetcher.saveMedia$ar$class_merging(mediaRequestManager, media));
	}

	/**
	 * Example: a prompt with a URL image and two styling schemes, one of which has no image,
	 * yields two futures, for the prompt URL and then the single scheme URL.
	 */
	public final List<ListenableFuture<?>> downloadImages(Promotion$GeneralPromptUi generalPromptUi) {
		ArrayList futureList = new ArrayList();
		// The size is computed once and reused, so every fetch for this prompt requests the same
		// dimensions.
		int imageWidth = Util.getImageWidth(generalPromptUi, context);
		int imageHeight = Util.getImageHeight(generalPromptUi, context);
		// Image case 5 carries the image as a URL string.
		downloadImageUrl(futureList, generalPromptUi.imageCase_ == 5 ? (String) generalPromptUi.image_ : "", imageWidth, imageHeight);
		for (Promotion$StylingScheme styling : generalPromptUi.stylingScheme_) {
			Promotion$ImageScheme image = styling.image_;
			// A missing image falls back to the default instance, which sets no source, so that
			// scheme adds no future.
			if (image == null) {
				image = Promotion$ImageScheme.DEFAULT_INSTANCE;
			}
			// Source case 1 carries the image as a URL string.
			downloadImageUrl(futureList, image.sourceCase_ == 1 ? (String) image.source_ : "", imageWidth, imageHeight);
		}
		return futureList;
	}

	/**
	 * Same media settings as downloadImageUrl, but the media goes to preloadMedia with the plain
	 * Glide RequestManager instead of the GlideRequestManager.
	 */
	private final void preloadImageUrl(List futureList, String imageUrl, int imageWidth, int imageHeight) {
		if (imageUrl.isEmpty()) {
			return;
		}
		RequestManager requestManager = gnpMediaManager.requestManager;
		AutoValue_GnpMedia$Builder builder = GnpMedia.builder$ar$class_merging$15dcae98_0();
		builder.accountName = null;
		builder.setUrl$ar$class_merging$924d76c4_0$ar$ds(imageUrl);
		builder.setWidth$ar$class_merging$ar$ds(imageWidth);
		builder.setHeight$ar$class_merging$ar$ds(imageHeight);
		builder.setShouldAuthenticateFifeUrls$ar$class_merging$ar$ds(false);
		builder.setShouldApplyFifeOptions$ar$class_merging$ar$ds(false);
		GnpMedia media = builder.build();
		futureList.add(gnpMediaManager.glideMediaFetcher.preloadMedia(requestManager, media));
	}

	/**
	 * Uses the same traversal and order as downloadImages; when changing which images get fetched,
	 * keep the two loops matching.
	 */
	public final List preloadImages(Promotion$GeneralPromptUi generalPromptUi) {
		ArrayList futureList = new ArrayList();
		int imageWidth = Util.getImageWidth(generalPromptUi, context);
		int imageHeight = Util.getImageHeight(generalPromptUi, context);
		preloadImageUrl(futureList, generalPromptUi.imageCase_ == 5 ? (String) generalPromptUi.image_ : "", imageWidth, imageHeight);
		for (Promotion$StylingScheme styling : generalPromptUi.stylingScheme_) {
			Promotion$ImageScheme image = styling.image_;
			if (image == null) {
				image = Promotion$ImageScheme.DEFAULT_INSTANCE;
			}
			preloadImageUrl(futureList, image.sourceCase_ == 1 ? (String) image.source_ : "", imageWidth, imageHeight);
		}
		return futureList;
	}
}
