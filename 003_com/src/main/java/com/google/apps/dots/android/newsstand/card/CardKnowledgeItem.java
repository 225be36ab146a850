/*
 * Turns a DotsSharedGroup$KnowledgeItem proto into a Data record that the bind framework uses to
 * fill a knowledge card in one of four layouts. fillInData stores the layout id and copies the
 * title, subtitle, image, header and description fields. It formats the item's facts in one of two
 * ways: as up to five separate fact views, or as one body text with bold labels. getValueString
 * formats each fact's value for both paths. fillInData also stores an analytics provider for the
 * seen event. When bit 8 of the item's bitField0_ is set, it adds one click listener, shared by
 * the primary action button and the whole card, that logs the click and opens the item's info
 * link.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BoundTextView;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.KnowledgeCardClickEvent;
import com.google.apps.dots.android.modules.analytics.trackable.KnowledgeCardSeenEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.card.BindingCardViewGroup;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.molecule.internal.markup.CachingSpannableString;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsShared$ClientIcon;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$KnowledgeCard;
import com.google.apps.dots.proto.DotsShared$KnowledgeFact;
import com.google.apps.dots.proto.DotsSharedGroup$KnowledgeItem;
import com.google.apps.dots.proto.DotsSharedGroup$KnowledgeItem$FactDisplayType;
import com.google.apps.dots.proto.DotsShared$KnowledgeFact$Type;
import com.google.protobuf.Internal$ProtobufList;
import com.google.common.base.Platform;
import com.google.protobuf.GeneratedMessageLite;

import java.util.Arrays;
import java.util.List;
import com.google.apps.dots.proto.DotsShared$ClientLink$Builder;
import com.google.apps.dots.proto.DotsShared$ClientLink$Type;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.widget.BoundTextView$ContextDependentCharSequenceProvider;
import com.google.apps.dots.android.modules.card.actions.CardActionButtons;

import com.google.protobuf.GeneratedMessageLite$Builder;
/**
 * A card which displays a knowledge item.
 */
public class CardKnowledgeItem extends CardLinearLayout {

  /**
   * Keys under which fillInData stores values; each key is made from an R.id resource of this
   * card, and only DK_TITLE is public.
   */
  public static final Data$Key<String> DK_TITLE = Data.key(R.id.CardKnowledgeItem_title);
  private static final Data$Key<String> DK_SUBTITLE = Data.key(R.id.CardKnowledgeItem_subtitle);
  private static final Data$Key<CharSequence> DK_BODY = Data.key(R.id.CardKnowledgeItem_body);
  private static final Data$Key<String> DK_IMAGE_ATTACHMENT_ID = Data.key(R.id
      .CardKnowledgeItem_attachmentId);

  private static final Data$Key<String> DK_HEADER_TEXT = Data.key(R.id.CardKnowledgeItem_headerText);
  private static final Data$Key<DotsShared$ClientIcon> DK_HEADER_ICON = Data.key(R
      .id.CardKnowledgeItem_headerIcon);
  private static final Data$Key<View.OnClickListener> DK_CARD_ON_CLICK = Data.key(R
      .id.CardKnowledgeItem_cardOnClick);

  /**
   * One key per fact view, in display order; its size of five caps how many facts the per-fact
   * layout can show, and any further facts are dropped.
   */
  private static final List<Data$Key<BoundTextView$ContextDependentCharSequenceProvider>> DK_FACTS =
      Arrays.asList(
        (Data$Key<BoundTextView$ContextDependentCharSequenceProvider>)Data.<BoundTextView$ContextDependentCharSequenceProvider>key(R.id.CardKnowledgeItem_fact1),
        (Data$Key<BoundTextView$ContextDependentCharSequenceProvider>)Data.<BoundTextView$ContextDependentCharSequenceProvider>key(R.id.CardKnowledgeItem_fact2),
        (Data$Key<BoundTextView$ContextDependentCharSequenceProvider>)Data.<BoundTextView$ContextDependentCharSequenceProvider>key(R.id.CardKnowledgeItem_fact3),
        (Data$Key<BoundTextView$ContextDependentCharSequenceProvider>)Data.<BoundTextView$ContextDependentCharSequenceProvider>key(R.id.CardKnowledgeItem_fact4),
        (Data$Key<BoundTextView$ContextDependentCharSequenceProvider>)Data.<BoundTextView$ContextDependentCharSequenceProvider>key(R.id.CardKnowledgeItem_fact5)
    );

  /**
   * Layout resource ids that callers pass as layoutId; only LAYOUT_STANDALONE can take the
   * per-fact path in fillInData.
   */
  public static final int LAYOUT_STANDALONE = R.layout.card_knowledge_item;
  /** The compact form in knowledge carousels. */
  public static final int LAYOUT_COMPACT_CAROUSEL = R.layout.card_knowledge_item_compact_carousel;

  /**
   * Layout used in carousels.
   */
  public static final int LAYOUT_CAROUSEL = R.layout.card_knowledge_item_carousel;

  public static final int LAYOUT_LIST = R.layout.card_knowledge_item_list;

  public CardKnowledgeItem(Context context) {
    super(context);
  }

  public CardKnowledgeItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardKnowledgeItem(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  private static final int[] EQUALITY_FIELDS = new int[] {};

  private static String getValueString(DotsShared$KnowledgeFact fact) {
    // Timestamp facts are shown as a relative past time; unparseable values are shown as is.
    if (DotsShared$KnowledgeFact$Type.forNumber$ar$edu$dd9bd315_0(fact.type_) == 3) {
      try {
        return StringUtil.relativePastTimeString$ar$ds(Long.parseLong(fact.value_));
      } catch (NumberFormatException ignored) {/*ignore*/}
    }
    return fact.value_;
  }

  /**
   * Fills data for a knowledge card shown inside another card (the crossword's hints). The
   * knowledge card message carries no fields in any copy of the tree, so nothing is put.
   */
  public static void fillInData$ar$ds(Data data, DotsShared$KnowledgeCard card) {
  }

  /**
   * Fills data for one knowledge item in the given layout. The view resource id, equality fields,
   * title and analytics provider are always put, and every other value depends on bits of
   * item.bitField0_. Callers should pass one of the LAYOUT_ constants, since layoutId decides
   * which fact format is used.
   */
  public static void fillInData(final Data data, final String analyticsScreen,
      final DotsSharedGroup$KnowledgeItem item, int layoutId) {
    data.put(BindAdapter.DK_VIEW_RES_ID, layoutId);
    data.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, EQUALITY_FIELDS);

    data.put(DK_TITLE, item.title_);
    // Subtitle, image attachment id, header text and header icon are each put only when their own
    // bit (4, 0x10, 0x40, 0x80) is set in bitField0_.
    if ((item.bitField0_ & 4) != 0) {
      data.put(DK_SUBTITLE, item.subtitle_);
    }

    if ((item.bitField0_ & 0x10) != 0) {
      data.put(DK_IMAGE_ATTACHMENT_ID, item.imageAttachmentId_);
    }
    if ((item.bitField0_ & 0x40) != 0) {
      data.put(DK_HEADER_TEXT, item.headerText_);
    }
    if ((item.bitField0_ & 0x80) != 0) {
      // If the bit is set but headerIcon_ is null, the default icon instance is put rather than
      // null.
      data.put(DK_HEADER_ICON,
          item.headerIcon_ == null ? DotsShared$ClientIcon.DEFAULT_INSTANCE : item.headerIcon_);
    }
    // In the standalone layout, this fact display type gives each fact its own view.
    if (layoutId == LAYOUT_STANDALONE &&
        DotsSharedGroup$KnowledgeItem$FactDisplayType
            .forNumber$ar$edu$449e9a8b_0(item.factDisplayType_) == 2) {
      // In this path the description is put as plain text, and facts go to their own keys instead
      // of being merged into the body.
      if ((item.bitField0_ & 0x20) != 0) {
        data.put(DK_BODY, item.description_);
      }
      List<DotsShared$KnowledgeFact> facts = item.fact_;
      // Stops at the shorter of the two lists: with 7 facts only the first 5 get a view, and with
      // 2 facts the keys for fact3 to fact5 stay unset.
      for (int i = 0; i < facts.size() && i < DK_FACTS.size(); i++) {
        final DotsShared$KnowledgeFact fact = facts.get(i);
        // Value and name are captured here, so the provider below reads no proto state when the
        // view later asks for its text.
        final String valueString = getValueString(fact);
        final String name = fact.name_;
        data.put(DK_FACTS.get(i),
            new BoundTextView$ContextDependentCharSequenceProvider() {
              @Override
              public CharSequence getCharSequence(Context context) {
                // Builds the text with the Context passed in at bind time, giving
                // StringUtil.combineTextSubtext the value, then the name, then the Text_Body3
                // style.
                return StringUtil.combineTextSubtext(context, valueString, name, R.style
                    .Text_Body3);
              }
            });
      }
    } else {
      // Every other layout or display type merges the description and all facts, with no cap, into
      // one styled body; a null description starts it empty.
      SpannableStringBuilder body =
          new SpannableStringBuilder(Platform.nullToEmpty(item.description_));
      for (DotsShared$KnowledgeFact fact : (Internal$ProtobufList<DotsShared$KnowledgeFact>) item.fact_) {
        // A newline goes before a fact only when something precedes it, so a card with no
        // description starts with its first fact.
        if (body.length() > 0) {
          body.append('\n');
        }
        body.append(fact.name_);
        // The bold span covers only the name just appended: with description "Desc", then "\n" and
        // "Born", the length is 9, so the span runs from 9 - 4 = 5 to 9 and leaves the ": value"
        // part plain.
        body.setSpan(new StyleSpan(Typeface.BOLD), body.length() -
            fact.name_.length(), body.length(),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        body.append(": ").append(getValueString(fact));
      }
      // An empty description with no facts leaves DK_BODY unset.
      if (body.length() > 0) {
        data.put(DK_BODY, new CachingSpannableString(body));
      }
    }

    // The provider creates a new seen event, bound to the analyticsScreen passed in, each time get
    // is called.
    data.put(BindingCardViewGroup.DK_ANALYTICS_EVENT_PROVIDER, new AnalyticsEventProvider() {
      @Override
      public Trackable get() {
        return new KnowledgeCardSeenEvent(analyticsScreen, false, null);
      }
    });

    // The button label is the link's linkText_, put only when the item's bit 8 and the link's bit
    // 2 are both set; a null infoLink_ is read as the default instance.
    if ((item.bitField0_ & 8) != 0
        && ((item.infoLink_ == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : item.infoLink_).bitField0_ & 2)
            != 0) {
      data.put(CardActionButtons.DK_PRIMARY_BUTTON_TEXT,
          (item.infoLink_ == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : item.infoLink_).linkText_);
    }
    if ((item.bitField0_ & 8) != 0) {
      // One listener serves both the primary button and the card itself, so either tap logs a
      // KnowledgeCardClickEvent and then navigates.
      View.OnClickListener clickListener = new SafeOnClickListener() {
        @Override
        public void onClickSafely(View v, Activity a) {
          new KnowledgeCardClickEvent(analyticsScreen).fromView(v).track(false);
          DotsShared$ClientLink clientLink = item.infoLink_ == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : item.infoLink_;
          DotsShared$ClientLink$Type type = DotsShared$ClientLink$Type.forNumber(clientLink.type_);
          // A link of unknown type with URL options is treated as a URL link.
          if ((type == null ? DotsShared$ClientLink$Type.UNKNOWN : type) == DotsShared$ClientLink$Type.UNKNOWN &&
              clientLink.linkOptionsCase_ == 5) {
            // Builds an edited link instead of writing to item.infoLink_: a new builder is merged
            // from the link, so every other field is kept.
            GeneratedMessageLite$Builder builder =
                (GeneratedMessageLite$Builder) clientLink.dynamicMethod$ar$edu(5);
            builder.internalMergeFrom(clientLink);
            DotsShared$ClientLink$Builder linkBuilder = (DotsShared$ClientLink$Builder) builder;
            // Under protobuf lite, a built builder shares its instance, so it copies the instance
            // before the direct field writes below.
            if (linkBuilder.isBuilt) {
              linkBuilder.copyOnWriteInternal();
              linkBuilder.isBuilt = false;
            }
            DotsShared$ClientLink instance = (DotsShared$ClientLink) linkBuilder.instance;
            // Sets the type to URL and bit 1 of bitField0_, so the link handed to
            // ClientLinkUtil.navigateToClientLink reads as a URL link.
            instance.type_ = DotsShared$ClientLink$Type.URL.value;
            instance.bitField0_ |= 1;
            clientLink = (DotsShared$ClientLink) linkBuilder.build();
          }
          ClientLinkUtil.navigateToClientLink(a, v, clientLink, null, 0, false);
        }
      };
      data.put(CardActionButtons.DK_PRIMARY_BUTTON_CLICK_LISTENER, clickListener);
      data.put(DK_CARD_ON_CLICK, clickListener);
    }
  }
}
