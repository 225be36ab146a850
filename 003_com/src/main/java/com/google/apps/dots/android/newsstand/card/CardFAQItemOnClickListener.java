/*
 * Handles a click on an FAQ card. It first records a click event tagged with the question. It then
 * takes the FAQ's read-more link, using the default instance when there is none. If that link's
 * type is unknown or unrecognised but its options case is 5, it rebuilds the link with the URL
 * type. Finally it navigates to the resulting link.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.trackable.KnowledgeCardClickEvent;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$Builder;
import com.google.apps.dots.proto.DotsShared$ClientLink$Type;
import com.google.apps.dots.proto.DotsShared$FAQ;

import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
public final class CardFAQItemOnClickListener implements SafeOnClickListener$OnClickSafelyListener {
  /**
   * Question text passed to the click event when the card is tapped.
   */
  public final String question;
  /**
   * FAQ whose read-more link decides where the click navigates.
   */
  public final DotsShared$FAQ faq;

  public CardFAQItemOnClickListener(String question, DotsShared$FAQ faq) {
    this.question = question;
    this.faq = faq;
  }

  @Override
  public final void onClickSafely(View v, Activity activity) {
    // Tracking runs before navigation, so the event is recorded even if navigation fails.
    new KnowledgeCardClickEvent(question).fromView(v).track(false);

    // The read-more link may be absent. A null link is replaced by the default instance so the
    // field reads below never dereference null.
    DotsShared$ClientLink clientLink = faq.readMoreLink_;
    if (clientLink == null) {
      clientLink = DotsShared$ClientLink.DEFAULT_INSTANCE;
    }
    // forNumber returns null for a number with no enum constant. The condition below treats that
    // null like UNKNOWN.
    DotsShared$ClientLink$Type linkType =
        DotsShared$ClientLink$Type.forNumber(
            (clientLink == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : clientLink).type_);
    // Links with an unknown type but URL options are treated as URL links.
    if ((linkType == null ? DotsShared$ClientLink$Type.UNKNOWN : linkType)
            == DotsShared$ClientLink$Type.UNKNOWN
        && (clientLink == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : clientLink)
                .linkOptionsCase_
            == 5) {
      // The change is made on a builder, and the rebuilt message replaces the local clientLink.
      DotsShared$ClientLink$Builder builder =
          (DotsShared$ClientLink$Builder)
              (clientLink == null
                      ? DotsShared$ClientLink.DEFAULT_INSTANCE
                      : clientLink)
                  .toBuilder();
      DotsShared$ClientLink$Type newLinkType = DotsShared$ClientLink$Type.URL;
      builder.copyOnWrite();
      DotsShared$ClientLink clientLink2 = (DotsShared$ClientLink) builder.instance;
      clientLink2.type_ = newLinkType.value;
      // Sets bit 1 of the presence bitfield, which marks type_ as explicitly set alongside its new
      // value.
      clientLink2.bitField0_ |= 1;
      clientLink = (DotsShared$ClientLink) builder.build();
    }
    ClientLinkUtil.navigateToClientLink(activity, v, clientLink, null, 0, false);
  }
}
