/*
 * Click handler for a knowledge card. It first tracks a KnowledgeCardClickEvent under the given
 * event name, taken from the clicked view. It then opens the stored info link through
 * ClientLinkUtilBridge. If the link's type number is UNKNOWN or not recognised and its
 * link-options case is 5, a copy with its type set to URL is used instead.
 */
package com.google.apps.dots.android.modules.card.knowledgeitem;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.trackable.KnowledgeCardClickEvent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$Builder;
import com.google.apps.dots.proto.DotsShared$ClientLink$Type;

public final class CardKnowledgeItemClickListener implements SafeOnClickListener$OnClickSafelyListener {
  private final String eventName;
  private final DotsShared$ClientLink infoLink;

  public CardKnowledgeItemClickListener(String eventName, DotsShared$ClientLink infoLink) {
    this.eventName = eventName;
    this.infoLink = infoLink;
  }

  @Override
  public final void onClickSafely(View view, Activity activity) {
    new KnowledgeCardClickEvent(eventName)
        .fromView$ar$class_merging(view)
        .track$ar$ds$26e7d567_0(false);
    DotsShared$ClientLink linkToClickOn;
    ClientLinkUtilBridge linkUtilBridge = NSInject.get(ClientLinkUtilBridge.class);
    linkToClickOn = infoLink;
    // forNumber returns null for a number it does not recognise, so that case is mapped to UNKNOWN
    // below.
    DotsShared$ClientLink$Type type = DotsShared$ClientLink$Type.forNumber(linkToClickOn.type_);
    // A link of unknown type that carries a URL is treated as a URL link.
    if ((type == null ? DotsShared$ClientLink$Type.UNKNOWN : type)
            == DotsShared$ClientLink$Type.UNKNOWN
        && linkToClickOn.linkOptionsCase_ == 5) {
      // toBuilder works on a copy, so the stored infoLink field keeps its original type;
      // copyOnWrite must run before builder.instance is written.
      DotsShared$ClientLink$Builder builder =
          (DotsShared$ClientLink$Builder) linkToClickOn.toBuilder();
      builder.copyOnWrite();
      DotsShared$ClientLink instance = (DotsShared$ClientLink) builder.instance;
      instance.type_ = DotsShared$ClientLink$Type.URL.value;
      // Setting presence bit 1 marks the type field as set, together with its new value.
      instance.bitField0_ |= 1;
      linkToClickOn = (DotsShared$ClientLink) builder.build();
    }
    linkUtilBridge.navigateToClientLink(activity, view, linkToClickOn, null, 0, false);
  }
}
