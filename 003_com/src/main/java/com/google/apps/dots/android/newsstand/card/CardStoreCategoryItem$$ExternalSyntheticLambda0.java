/*
 * Keeps the category's client link from when the card was bound and, on a click, hands it with the
 * clicked view and activity to the client-link navigation.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsShared$ClientLink;

/** The store category card's click: opens the category's client link. */
public final /* synthetic */ class CardStoreCategoryItem$$ExternalSyntheticLambda0
    implements SafeOnClickListener$OnClickSafelyListener {
  public final /* synthetic */ DotsShared$ClientLink f$0;

  public /* synthetic */ CardStoreCategoryItem$$ExternalSyntheticLambda0(DotsShared$ClientLink clientLink) {
    this.f$0 = clientLink;
  }

  @Override
  public final void onClickSafely(View view, Activity activity) {
    // Only the link changes from one category to the next; the null, 0 and true arguments are the
    // same for every category click.
    ClientLinkUtil.navigateToClientLink(activity, view, f$0, null, 0, true);
  }
}
