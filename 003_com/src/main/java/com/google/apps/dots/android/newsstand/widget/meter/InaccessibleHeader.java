/*
 * Header for the blocked state. It binds only the status text and, on setup, fills a subscribe
 * hint and a past-tense metered status from the policy and the post.
 */
package com.google.apps.dots.android.newsstand.widget.meter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.newsstand.util.MeteredUtil;
import com.google.apps.dots.proto.DotsShared$MeteredPolicy;
import com.google.apps.dots.proto.DotsShared$PostSummary;

/**
 * MeterDialogHeader displayed when access to the current item is not permitted.
 */
public class InaccessibleHeader extends MeterDialogHeader {

  public InaccessibleHeader(View header) {
    super(header);
    statusText = header.findViewById(R.id.meter_status_text);
  }

  /**
   * The hint uses the subscription-required string for premium content and the
   * subscribe-and-keep-reading string otherwise; both texts are parsed as HTML.
   */
  @Override
  public void setupHeaderContent(DotsShared$MeteredPolicy meteredPolicy, Context context,
      DotsShared$PostSummary postSummary) {
    ((TextView) header.findViewById(R.id.subscribe_hint))
        .setText(Html.fromHtml(
            MeteredUtil.isPremium(meteredPolicy, postSummary)
            ? context.getResources().getString(R.string.subscription_required)
            : context.getResources().getString(R.string.subscribe_and_keep_reading)));

    ((TextView) statusText).setText(Html.fromHtml(
        MeteredUtil.getMeteredStatusHtmlPast(context, meteredPolicy, postSummary)));
  }
}
