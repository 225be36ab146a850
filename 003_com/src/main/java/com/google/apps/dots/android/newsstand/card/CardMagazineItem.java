/*
 * Defines a bindable frame layout for one magazine issue card. Its static fillInData writes
 * everything the card needs into a Data row, keyed by the DK_ ids: the layout to inflate, the
 * equality fields, the issue name, the cover attachment id, the cover ratio and a click listener.
 * That click listener logs a click event and then opens the issue's magazine edition.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingFrameLayout;
import com.google.apps.dots.android.newsstand.analytics.trackable.MagazineClickEvent;
import com.google.apps.dots.android.modules.media.AttachmentUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.navigation.MagazineEditionIntentBuilder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

public class CardMagazineItem extends BindingFrameLayout {

  /**
   * Each data key reuses an R.id value, so the keys are distinct ints within the app's resources.
   */
  public static final int DK_ISSUE_NAME = R.id.CardMagazineItem_issueName;
  public static final int DK_COVER_ATTACHMENT_ID = R.id.CardMagazineItem_coverAttachmentId;
  public static final int DK_COVER_HEIGHT_TO_WIDTH_RATIO = R.id.CardMagazineItem_coverHeightToWidthRatio;
  public static final int DK_CLICK_LISTENER = R.id.CardMagazineItem_clickListener;

  public static final int[] EQUALITY_FIELDS = { };
  /**
   * There is only one layout, and LAYOUTS[0] is used both as the row's view resource and in the
   * click event.
   */
  public static final int[] LAYOUTS = { R.layout.card_magazine_item };

  public CardMagazineItem(Context context) {
    this(context, null);
  }

  public CardMagazineItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardMagazineItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /** A magazine issue's cover card: its title and cover, opening the issue when clicked. */
  public static void fillInData(Data data, String issueName, DotsShared$AppFamilySummary appFamilySummary,
      DotsShared$ApplicationSummary appSummary, String analyticsScreenName) {
    data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUTS[0]);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);
    data.put(DK_ISSUE_NAME, issueName);
    data.put(DK_COVER_ATTACHMENT_ID, appSummary.getIconAttachmentId());
    // The ratio comes from the app summary through AttachmentUtil, with 1.5f passed as its second
    // argument.
    data.put(DK_COVER_HEIGHT_TO_WIDTH_RATIO, AttachmentUtil.getIconHeightToWidthRatio(appSummary, 1.5f));
    // The edition is built once, outside the listener. The same edition then serves every click,
    // for both tracking and navigation.
    final Edition edition = EditionUtil.magazineEdition(appSummary.getAppId());
    data.put(DK_CLICK_LISTENER, new SafeOnClickListener() {
      @Override
      public void onClickSafely(View v, Activity activity) {
        // The click is tracked before the edition is opened, using the screen name captured from
        // fillInData.
        new MagazineClickEvent(analyticsScreenName, edition, LAYOUTS[0]).fromView(v).track(true);
        // Navigation starts from the activity handed to onClickSafely, not from the view's
        // context.
        new MagazineEditionIntentBuilder(activity, edition).start();
      }
    });
  }
}
