/*
 * Turns each row of an application list into a magazine cover card by writing card fields into the
 * same Data object, with the work queued on the CPU queue. Each row's title and icon id are copied
 * to the issue-name and cover-attachment keys. A cover aspect ratio is derived from the row's
 * application summary. A click listener bound to the row's edition logs the click and opens that
 * edition.
 */
package com.google.apps.dots.android.newsstand.home.magazines;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.newsstand.analytics.trackable.MagazineClickEvent;
import com.google.apps.dots.android.newsstand.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.newsstand.card.CardListView;
import com.google.apps.dots.android.newsstand.card.CardMagazineItem;
import com.google.android.libraries.bind.data.BaseReadWriteFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.ApplicationList;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.navigation.MagazineEditionIntentBuilder;
import com.google.apps.dots.android.modules.media.AttachmentUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

/**
 * A filter which converts application list data to {@link
 * com.google.apps.dots.android.newsstand.card.CardMagazineItem} data.
 * <p>
 * Items must have the following fields:
 * <ul>
 * <li>{@link ApplicationList#DK_TITLE}
 * <li>{@link ApplicationList#DK_ICON_ID}
 * <li>{@link ApplicationList#DK_APP_SUMMARY}
 * <li>{@link ApplicationList#DK_EDITION}
 * </ul>
 */
public class MagazineTileFilter extends BaseReadWriteFilter {
  public MagazineTileFilter() {
    super(Queues.cpu());
  }

  @Override
  public boolean load$ar$ds(Data sourceData) {
    // Always the first layout of CardMagazineItem; the click event below reports the same index,
    // so analytics matches the card actually shown.
    sourceData.put(CardListView.DK_CARD_RES_ID, CardMagazineItem.LAYOUTS[0]);
    sourceData.put(CardListView.DK_EQUALITY_FIELDS, CardMagazineItem.EQUALITY_FIELDS);
    sourceData.copy(ApplicationList.DK_TITLE, CardMagazineItem.DK_ISSUE_NAME);
    sourceData.copy(ApplicationList.DK_ICON_ID, CardMagazineItem.DK_COVER_ATTACHMENT_ID);
    // The cast throws ClassCastException if the row holds some other type under this key.
    DotsShared$ApplicationSummary appSummary = (DotsShared$ApplicationSummary) sourceData.get(ApplicationList.DK_APP_SUMMARY);
    sourceData.put(CardMagazineItem.DK_COVER_HEIGHT_TO_WIDTH_RATIO,
        AttachmentUtil.getIconHeightToWidthRatio(appSummary, 1.5f));
    // Captured once when the row is loaded, so a later click opens the edition the row held at
    // that moment.
    final Edition edition = (Edition) sourceData.get(ApplicationList.DK_EDITION);
    sourceData.put(CardMagazineItem.DK_CLICK_LISTENER, new SafeOnClickListener() {
      @Override
      public void onClickSafely(View v, Activity activity) {
        new MagazineClickEvent("MyMagazines", edition, CardMagazineItem.LAYOUTS[0]).fromView(v).track(true);
        new MagazineEditionIntentBuilder(activity, edition).start();
      }
    });
    return true;
  }
}
