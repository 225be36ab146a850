/*
 * Binds an Edition to a full-bleed rotating header image. fillInData stores the layout, the
 * equality fields and the edition in a Data item. When that item reaches the view, updateBoundData
 * asks the edition for its summary through an async scope. The callback then gives the header
 * image list to the ImageRotatorView and starts or stops its refresh. Null data stops the scope,
 * and each new request restarts it first.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardFrameLayout;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.widget.ImageRotatorView;

/**
 * A card with a full bleed ImageRotatorView in the background.
 */
@Deprecated
public class CardClusterImageRotatorBackground extends CardFrameLayout {

  /**
   * Data key for the Edition whose header images feed the rotator; it is also the only entry in
   * EQUALITY_FIELDS.
   */
  private static final int DK_IMAGE_ROTATOR_EDITION = R.id.CardPersonalizedCover_imageRotatorEdition;

  public static final int[] EQUALITY_FIELDS = {
      DK_IMAGE_ROTATOR_EDITION
  };

  private static final int LAYOUT = R.layout.card_cluster_image_background_rotator_fullbleed;

  private ImageRotatorView imageRotatorView;
  /**
   * Child of the user scope whose token carries the pending edition-summary request, so stopping
   * or restarting it ties any outstanding callback to the current binding.
   */
  private AsyncScope dataScope = NSAsyncScope.user().inherit();

  public CardClusterImageRotatorBackground(Context context) {
    this(context, null);
  }

  public CardClusterImageRotatorBackground(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardClusterImageRotatorBackground(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();

    imageRotatorView = (ImageRotatorView) findViewById(R.id.header_image_rotator);
  }

  @Override
  public void updateBoundData(Data data) {
    if (data == null) {
      // Null data means the view is being unbound, so the scope is stopped rather than left
      // waiting on a summary for this card.
      dataScope.stop();
    } else if (data.containsKey(DK_IMAGE_ROTATOR_EDITION) && !imageRotatorView.hasImageIdList()) {
      // Setup runs only while the rotator has no image list yet, so rebinding an already filled
      // view does nothing; the restart gives the new request a fresh token.
      dataScope.restart();
      setupImageRotator((Edition) data.get(DK_IMAGE_ROTATOR_EDITION));
    }
  }

  private void setupImageRotator(final Edition edition) {
    imageRotatorView.setPlaceholder(NSDepend.resources().getDrawable(R.color.grey_800));

    dataScope.token().addCallback(edition.editionSummaryFuture(dataScope.token()),
        new UncheckedCallback<EditionSummary>() {
          @Override
          public void onSuccess(EditionSummary editionSummary) {
            // A null summary yields a null list, which clears the rotator and stops its refresh
            // instead of starting it.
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

  /**
   * The view resource id and equality fields tell the bind adapter which layout to inflate and
   * which key to compare.
   */
  public static void fillInData(Data data, Edition edition) {
    data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    data.put(DK_IMAGE_ROTATOR_EDITION, edition);
  }
}
