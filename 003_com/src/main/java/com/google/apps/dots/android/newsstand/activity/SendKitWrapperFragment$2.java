/*
 * Reacts to share-item data arriving by choosing one of three content layouts for the fragment's
 * card stub, inflating it, and binding the same data to the inflated view. Null data returns early
 * and leaves the stub uninflated.
 */
package com.google.apps.dots.android.newsstand.activity;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;
import com.google.apps.dots.android.newsstand.card.CardContentShareItem;

public class SendKitWrapperFragment$2 extends NullingCallback {
    public final SendKitWrapperFragment fragment;

    public SendKitWrapperFragment$2(SendKitWrapperFragment fragment) {
        this.fragment = fragment;
    }

	@Override
  public void onSuccess(Object data) {
	  Data castData = (Data) data;
    if (castData == null) {
      return;
    }
    int stubLayoutResId;
    // Story-360 presence wins over everything else; otherwise a missing hero attachment id picks
    // the compact layout, and a present one picks the full-bleed image layout.
    if (castData.containsKey(CardContentShareItem.DK_SHARED_CONTENT_IS_STORY360)) {
      stubLayoutResId = (R.layout.sendkit_wrapper_fragment_story_360_content);
    } else if (!castData.containsKey(CardContentShareItem.DK_SHARED_CONTENT_HERO_ATTACHMENT_ID)) {
      stubLayoutResId = (R.layout.sendkit_wrapper_fragment_article_content_compact);
    } else {
      stubLayoutResId = R.layout.sendkit_wrapper_fragment_article_content_full_bleed_image;
    }
    this.fragment.cardContentShareItemStub.setLayoutResource(stubLayoutResId);
    // Each of the three layouts needs an NSBindingLinearLayout root, because the inflated view is
    // cast to it before the data is bound.
    View contentView = this.fragment.cardContentShareItemStub.inflate();
    ((NSBindingLinearLayout)contentView).onDataUpdated(castData);
  }
}
