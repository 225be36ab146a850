/*
 * Shows a full-bleed rotating header image for an edition as a card background. fillInData stores
 * the layout, equality fields, an add-animation type, the edition and a flow layout transform.
 * updateBoundData then fetches the edition summary under the user scope. The resulting header
 * image list goes to the ImageRotatorView, which starts or stops its refresh. Unlike
 * CardClusterImageRotatorBackground, this class takes its scope once and never stops or restarts
 * it, so null data is simply ignored.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.animation.NSItemAddAnimator;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardFrameLayout;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.widget.ImageRotatorView;
import com.google.android.libraries.bind.data.FlowDataAdapter$LayoutTransform;

public class CardPersonalizedCoverBackground extends CardFrameLayout {
  public static final int LAYOUT = R.layout.card_personalized_cover_background;

  private static final int DK_IMAGE_ROTATOR_EDITION = R.id.CardPersonalizedCover_imageRotatorEdition;

  public static final int[] EQUALITY_FIELDS = {
      DK_IMAGE_ROTATOR_EDITION
  };

  private ImageRotatorView imageRotatorView;
  /**
   * Final and shared by every summary request this view makes; nothing in this class stops it, so
   * a request outlives an unbind.
   */
  private final AsyncScope lifetimeScope = NSAsyncScope.user();

  public CardPersonalizedCoverBackground(Context context) {
    super(context);
  }

  public CardPersonalizedCoverBackground(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardPersonalizedCoverBackground(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();

    imageRotatorView = (ImageRotatorView) findViewById(R.id.header_image_rotator);
  }

  @Override
  public void updateBoundData(Data data) {
    // Setup needs the edition key and a rotator that holds no image list yet, so a view that
    // already has images ignores later binds.
    if (data != null && data.containsKey(DK_IMAGE_ROTATOR_EDITION) &&
        !imageRotatorView.hasImageIdList()) {
      setupImageRotator((Edition) data.get(DK_IMAGE_ROTATOR_EDITION));
    }
  }

  private void setupImageRotator(final Edition edition) {
    imageRotatorView.setPlaceholder(NSDepend.resources().getDrawable(R.color.grey_800));

    lifetimeScope.token().addCallback(edition.editionSummaryFuture(lifetimeScope.token()),
        new UncheckedCallback<EditionSummary>() {
          @Override
          public void onSuccess(EditionSummary editionSummary) {
            // A null summary yields a null list, which clears the rotator and stops its refresh.
            DataList headerImageIdList =
                (editionSummary == null)
                    ? null
                    : edition.headerImageList(getContext(), editionSummary);
            imageRotatorView.setImageIdList(headerImageIdList);

            if (headerImageIdList != null) {
              imageRotatorView.startRefresh();
            } else {
              imageRotatorView.stopRefresh();
            }
          }
        });
  }

  public static void fillInData(Data data, Edition edition) {
    data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    data.put(NSItemAddAnimator.DK_ADD_ANIMATION_TYPE, 1);
    data.put(DK_IMAGE_ROTATOR_EDITION, edition);
    // The transform travels with the item under FlowDataAdapter's layout transform key, so the
    // adapter applies it, not this view.
    FlowDataAdapter$LayoutTransform transform =
        new FlowDataAdapter$LayoutTransform()
            .setFlow(4)
            .setLineWrap(4)
            .setExactHeight(-4)
            .setExactWidth(-1);
    data.put(FlowDataAdapter.DK_VIEW_LAYOUT_TRANSFORM, transform);
  }
}
