/*
 * A header card. The static populate turns a HeaderProto into entries of a Data bag, and the
 * fillInData overloads do the same for a conversational header message or for plain strings; the
 * proto-based paths choose morning, afternoon or evening text from the configured hour or the
 * device clock. A view instance paints a white scrim behind its children whose alpha tracks
 * setProgress, animates its own child layout changes, and posts runnables on attach and detach.
 * onFinishInflate sets headerView, which onDetachedFromWindow reads, so inflation must finish
 * before the view is detached.
 */
package com.google.apps.dots.android.newsstand.card;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.apps.dots.android.newsstand.R;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import com.google.apps.dots.android.modules.util.A11yUtil;
import unnamed.ActionClickListener;
import unnamed.ActionListener;
import unnamed.ActionProto;
import unnamed.ActionTypeUtil;
import unnamed.ActionWrapper;
import unnamed.AnimationHelper;
import unnamed.AppComponent;
import unnamed.AttachRunnable;
import unnamed.CardProto;
import unnamed.Colors;
import unnamed.CommonKeys;
import com.google.apps.dots.android.modules.inject.NSInject;
import unnamed.ContextHolder;
import unnamed.ContextualHeaderKeys;
import unnamed.DisplayConfig;
import unnamed.ExtraHeaderProto;
import unnamed.HeaderLayout;
import unnamed.HeaderProto;
import unnamed.HeaderText;
import com.google.apps.dots.android.modules.widgets.sectionheader.HeaderView;
import unnamed.HideRunnable;
import unnamed.LinkProto;
import unnamed.ModuleProto;
import unnamed.ProgressiveView;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.apps.dots.android.newsstand.NSDepend;
import unnamed.SubtitleProto;
import unnamed.TextProto;
import unnamed.TimeOfDayProto;
import unnamed.TitleKindUtil;
import unnamed.TitleProto;
import com.google.apps.dots.android.modules.card.article.ContextualHeaderItemDataKeys;
import com.google.apps.dots.proto.DotsConversationalHeaders$ConversationalHeader;
import com.google.apps.dots.proto.DotsConversationalHeaders$Greeting;
import com.google.apps.dots.proto.DotsConversationalHeaders$TimedGreeting;

public class ContextualHeaderItem extends HeaderLayout implements ProgressiveView {

  /** The card's own layout (card_contextual_header, whose root is this view). */
  public static final int LAYOUT = R.layout.card_contextual_header;

  /**
   * The briefing's header layouts, by conversational header type (2 to 5). The tree has one
   * briefing header layout, so all four name it; the visitor keeps their differences in data
   * (no divider for 3 to 5, a single-line title for 4 and 5).
   */
  public static final int LAYOUT_GEMINI_BRIEFING = R.layout.contextual_header_briefing_item;
  public static final int LAYOUT_GEMINI_BRIEFING_VSD2 = R.layout.contextual_header_briefing_item;
  public static final int LAYOUT_GEMINI_BRIEFING_VSD2_COMPACT =
      R.layout.contextual_header_briefing_item;
  public static final int LAYOUT_GEMINI_BRIEFING_REDUCED_HEIGHT_NO_SUBTITLE =
      R.layout.contextual_header_briefing_item;

  /**
   * Three seconds, 3000 ms, the delay given when hideRunnable is posted on detach.
   */
  private static final long HIDE_DELAY_MS = TimeUnit.SECONDS.toMillis(3);
  public boolean visible;
  public HeaderView headerView;
  /**
   * White background drawn under the children; its alpha runs from 0 (transparent) to 255 (opaque)
   * and is rewritten by the constructor, setProgress, attach and detach.
   */
  private final ColorDrawable scrimDrawable = new ColorDrawable(Color.WHITE);
  private AnimationHelper animationHelper;

  public ContextualHeaderItem(Context context) {
    this(context, null);
  }

  public ContextualHeaderItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ContextualHeaderItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    scrimDrawable.setAlpha(0);
    Backgrounds.setBackground(this, scrimDrawable);
    // Animates additions and removals of this view's own children; with parent-hierarchy animation
    // off, ancestors jump to their new bounds instead of animating with it.
    LayoutTransition transitionManager = new LayoutTransition();
    transitionManager.setAnimateParentHierarchy(false);
    setLayoutTransition(transitionManager);
  }

  /**
   * Views that populate registers as clickable through BindAdapter.CLICKABLE_IDS.
   */
  public static final int[] clickableIds = new int[] {
    ContextualHeaderKeys.ICON.id,
    ContextualHeaderKeys.TITLE.id,
    ContextualHeaderKeys.SUBTITLE.id,
    ContextualHeaderKeys.TIMESTAMP.id,
    ContextualHeaderKeys.ACTION_ENABLED.id,
  };

  public final Runnable hideRunnable = new HideRunnable(this);

  /**
   * Fills the bag in a fixed order: view type and clickable ids, then title, subtitle and content
   * description, then visibility and the fullscreen flag, then timestamp and action entries when a
   * card is present, and last the action data. Keys for absent parts, such as the icon margin or
   * action data, are not written.
   */
  public static void populate(
      Context context, Data propertyBag, HeaderProto header, int cardViewType) {
    propertyBag.put(BindAdapter.VIEW_TYPE, cardViewType);
    propertyBag.put(BindAdapter.CLICKABLE_IDS, clickableIds);

    // Fall back to the device clock when the configured hour is out of range.
    int hour = NSInject.get(AppComponent.class).preferences().getHourOfDay();
    if (hour < 0 || hour >= 24) {
      hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    // Title and subtitle stay empty unless textCase is 4 (time of day) or 3 (fixed text). The
    // bands are 17 to 23 and 0 to 4 for evening, 5 to 11 for morning, and 12 to 16 for afternoon;
    // hour 4 gives the evening title, 11 the morning one and 12 the afternoon one.
    String title = "";
    if (header.textCase == 4) {
      // This is for a dynamic header which will display a different name depending on the time of
      // day.
      if (hour >= 17 || hour < 5) {
        title = ((TimeOfDayProto) header.text).eveningTitle;
      } else {
        title = hour < 12
            ? ((TimeOfDayProto) header.text).morningTitle
            : ((TimeOfDayProto) header.text).afternoonTitle;
      }
    } else if (header.textCase == 3) {
      title = ((SubtitleProto) header.text).title;
    }

    if (A11yUtil.isA11yEnabled(context)) {
      // The value stored is the dimension's resource id, not a pixel size, and the key is written
      // only while accessibility is on.
      int margin = R.dimen.material_margin_2;
      propertyBag.put(ContextualHeaderKeys.ICON_MARGIN, margin);
    }

    propertyBag.put(ContextualHeaderKeys.ICON, header.icon);
    propertyBag.put(ContextualHeaderKeys.TITLE, title);

    String subtitle = "";
    // Same bands as the title, so title and subtitle always come from one period.
    if (header.textCase == 4) {
      if (hour >= 17 || hour < 5) {
        subtitle = ((TimeOfDayProto) header.text).eveningSubtitle;
      } else {
        subtitle = hour < 12
            ? ((TimeOfDayProto) header.text).morningSubtitle
            : ((TimeOfDayProto) header.text).afternoonSubtitle;
      }
    } else if (header.textCase == 3) {
      subtitle = ((SubtitleProto) header.text).subtitle;
    }

    propertyBag.put(ContextualHeaderKeys.SUBTITLE, subtitle);

    // The time-of-day link wins, then a plain link, then the card title's description.
    LinkProto linkProto = null;
    if (header.actionCase == 12) {
      ExtraHeaderProto headerLinks = (ExtraHeaderProto) header.action;
      // Links switch at 18, not 17: day is 5 to 17, so at hour 17 the evening title is shown with
      // the day link. Bit 4 marks the day link present and bit 8 the night link; a present but
      // null message reads as the default instance.
      if (hour < 18 && hour >= 5) {
        linkProto = (headerLinks.bitField0_ & 4) != 0
            ? (headerLinks.dayLink == null ? LinkProto.DEFAULT_INSTANCE : headerLinks.dayLink)
            : null;
      } else {
        linkProto = (headerLinks.bitField0_ & 8) != 0
            ? (headerLinks.nightLink == null ? LinkProto.DEFAULT_INSTANCE : headerLinks.nightLink)
            : null;
      }
    }
    String contentDescription;
    // With actionCase 12 but no link for the current period, the chain goes on to the card check,
    // since the actionCase 2 branch cannot match; the description is null when no branch applies.
    if (linkProto != null) {
      contentDescription = linkProto.description;
    } else if (header.actionCase == 2) {
      contentDescription = ((LinkProto) header.action).description;
    } else if ((header.bitField0_ & 4) != 0) {
      CardProto card = header.card;
      // Each missing level is swapped for its default instance, so a card without a module still
      // yields the default title's description rather than failing.
      card = card != null ? card : CardProto.DEFAULT_INSTANCE;
      ModuleProto module = card.module;
      module = module != null ? module : ModuleProto.DEFAULT_INSTANCE;
      TitleProto titleProto = module.title;
      titleProto = titleProto != null ? titleProto : TitleProto.DEFAULT_INSTANCE;
      contentDescription = titleProto.contentDescription;
    } else {
      contentDescription = null;
    }
    propertyBag.put(ContextualHeaderKeys.CONTENT_DESCRIPTION, contentDescription);

    propertyBag.put(ContextualHeaderKeys.VISIBLE, Boolean.TRUE);
    // True only for these four view types; populate called with any other layout stores false.
    boolean fullscreenLayout =
            (cardViewType == R.layout.card_contextual_header)
                    || (cardViewType == R.layout.headline_two_line)
                    || (cardViewType == R.layout.headline_three_line)
                    || (cardViewType == R.layout.headline_five_line);
    propertyBag.put(CommonKeys.FULLSCREEN_LAYOUT, fullscreenLayout);

    /* Timestamp */
    if ((header.bitField0_ & 4) != 0) {
      // Runs only when header bit 4 marks the card present, and then always stores the timestamp,
      // action text, click and listener; ACTION_ENABLED is added only for titles with bit 4096.
      CardProto card = header.card;
      card = card != null ? card : CardProto.DEFAULT_INSTANCE;
      ModuleProto module = card.module;
      module = module != null ? module : ModuleProto.DEFAULT_INSTANCE;
      TitleProto titleProto = module.title;
      titleProto = titleProto != null ? titleProto : TitleProto.DEFAULT_INSTANCE;
      Resources resources = ContextHolder.getResources();
      final DisplayConfig displayConfig =
              NSInject.get(AppComponent.class)
                      .settings()
                      .getDisplayConfig();
      propertyBag.put(ContextualHeaderKeys.TIMESTAMP,
              HeaderText.formatTimestamp(resources, titleProto, displayConfig));
      // Action
      int titleLine = titleProto.amount;
      // A kind of 0 is read as 1 before its unit is looked up, so a title with no kind resolves
      // its amount as kind 1.
      int kind = TitleKindUtil.fromNumber(titleProto.kind);
      int line = HeaderText.resolveValue(titleLine,
              HeaderText.unitForKind(kind == 0 ? 1 : kind),
              displayConfig);
      // Bit 4096 on the title selects the labelled formatter and feeds it the text of textInfo, or
      // of the default TextProto when textInfo is null.
      propertyBag.put(ContextualHeaderKeys.ACTION_TEXT,
              (titleProto.bitField0_ & 4096) != 0
                      ? HeaderText.formatTextWithLabel(
                      resources,
                      titleProto.label,
                      card.label,
                      line,
                      displayConfig,
                      (titleProto.textInfo == null ? TextProto.DEFAULT_INSTANCE : titleProto.textInfo).text)
                      : HeaderText.formatText(resources, titleProto.label, card.label, line, displayConfig));
      if ((titleProto.bitField0_ & 4096) != 0) {
        propertyBag.put(ContextualHeaderKeys.ACTION_ENABLED, Boolean.TRUE);
      }
      propertyBag.put(
              ContextualHeaderKeys.ACTION_CLICK,
              new ActionListener(titleProto));
      propertyBag.put(
              ContextualHeaderKeys.ACTION_LISTENER,
              new ActionWrapper(new ActionClickListener(header)));
    }

    ActionProto actionProto;
    // Action choice mirrors the links: bit 1 marks the day action and bit 2 the night action, with
    // the same 5 to 17 day band; actionCase 1 carries one action for all hours.
    if (header.actionCase == 12) {
      ExtraHeaderProto extra = (ExtraHeaderProto) header.action;
      if (hour < 18 && hour >= 5) {
        actionProto = (extra.bitField0_ & 1) != 0
            ? (extra.dayAction == null ? ActionProto.DEFAULT_INSTANCE : extra.dayAction)
            : null;
      } else {
        actionProto = (extra.bitField0_ & 2) != 0
            ? (extra.nightAction == null ? ActionProto.DEFAULT_INSTANCE : extra.nightAction)
            : null;
      }
    } else if (header.actionCase == 1) {
      actionProto = (ActionProto) header.action;
    } else {
      actionProto = null;
    }

    // Action data is stored only when the action's bit 2 is set; ACTION_ENABLED2 is true only when
    // its type number maps to 4, so any other type, including 0, stores false.
    if (actionProto != null && (actionProto.bitField0_ & 2) != 0) {
      propertyBag.put(ContextualHeaderKeys.ACTION_DATA, actionProto);
      int actionType = ActionTypeUtil.fromNumber(actionProto.type);
      propertyBag.put(ContextualHeaderKeys.ACTION_ENABLED2, actionType != 0 && actionType == 4);
    }
  }

  /**
   * Fills the data for a conversational header (the sync message's form of the header populate
   * reads): the layout, the header id, and the greeting's title and subtitle under
   * ContextualHeaderItemDataKeys, a timed greeting picked by the hour bands populate uses, and
   * the fallback image's attachment id.
   */
  public static void fillInData(
      Context context, Data data, DotsConversationalHeaders$ConversationalHeader header,
      int layout) {
    // The layout goes under DK_VIEW_RES_ID, not the VIEW_TYPE key that populate uses.
    data.put(BindAdapter.DK_VIEW_RES_ID, layout);
    data.put(ContextualHeaderItemDataKeys.DK_HEADER_ID, header.id_);

    // Fall back to the device clock when the configured hour is out of range.
    int hour = NSInject.get(AppComponent.class).preferences().getHourOfDay();
    if (hour < 0 || hour >= 24) {
      hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }
    String title = "";
    String subtitle = "";
    if (header.textCase_ == 4) {
      DotsConversationalHeaders$TimedGreeting greeting =
          (DotsConversationalHeaders$TimedGreeting) header.text_;
      // Same bands as populate's title: hour 17 or 4 picks the evening pair, 9 the morning pair
      // and 14 the afternoon pair. Other text cases leave both strings empty.
      if (hour >= 17 || hour < 5) {
        title = greeting.eveningTitle_;
        subtitle = greeting.eveningSubtitle_;
      } else if (hour < 12) {
        title = greeting.morningTitle_;
        subtitle = greeting.morningSubtitle_;
      } else {
        title = greeting.afternoonTitle_;
        subtitle = greeting.afternoonSubtitle_;
      }
    } else if (header.textCase_ == 3) {
      DotsConversationalHeaders$Greeting greeting =
          (DotsConversationalHeaders$Greeting) header.text_;
      title = greeting.title_;
      subtitle = greeting.subtitle_;
    }
    data.put(ContextualHeaderItemDataKeys.DK_TITLE, title);
    data.put(ContextualHeaderItemDataKeys.DK_SUBTITLE, subtitle);
    // Without a fallback image the attachment key is not written at all.
    if (header.hasFallbackImage()) {
      data.put(ContextualHeaderItemDataKeys.DK_FALLBACK_ICON_ATTACHMENT_ID,
          header.getFallbackImage().attachmentId_);
    }
  }

  /**
   * A header of the given id, title (in the given text colour) and subtitle, in the header layout
   * (the contextual header list's loading row).
   */
  public static void fillInData(
      Data data, String headerId, String title, int titleTextColorResId, String subtitle) {
    data.put(BindAdapter.DK_VIEW_RES_ID, LAYOUT);
    data.put(ContextualHeaderItemDataKeys.DK_HEADER_ID, headerId);
    data.put(ContextualHeaderItemDataKeys.DK_TITLE, title);
    // The colour resource is resolved to a colour int now, from the application context's
    // resources, so the bag holds the colour, not the id.
    data.put(ContextualHeaderItemDataKeys.DK_TITLE_TEXT_COLOR,
        NSDepend.appContext().getResources().getColor(titleTextColorResId));
    data.put(ContextualHeaderItemDataKeys.DK_SUBTITLE, subtitle);
  }

  /** As above, in the briefing's header layout. */
  public static void fillInData(
      Context context, Data data, DotsConversationalHeaders$ConversationalHeader header) {
    fillInData(context, data, header, LAYOUT_GEMINI_BRIEFING);
  }

  @Override
  public final View getView() {
    return this;
  }

  @Override
  public final void setProgress(float progress) {
    // Progress 1 makes the scrim transparent and 0 makes it opaque; 0.5 gives round(127.5) = 128.
    scrimDrawable.setAlpha(Math.round((1.0f - progress) * 255.0f));
  }

  @Override
  public final void onAttachedToWindow() {
    // The scrim starts transparent on every attach, before the superclass runs; AttachRunnable
    // follows on an animation frame at least 125 ms later.
    scrimDrawable.setAlpha(0);
    super.onAttachedToWindow();
    postOnAnimationDelayed(new AttachRunnable(this), 125L);
  }

  @Override
  protected final void onDetachedFromWindow() {
    // Relies on headerView from onFinishInflate; marks the header not visible and sets the scrim
    // opaque.
    headerView.reset();
    visible = false;
    headerView.postDelayed(hideRunnable, HIDE_DELAY_MS);
    scrimDrawable.setAlpha(255);
    hideRunnable.run();
    super.onDetachedFromWindow();
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // The helper is created and taken through initialize, attach and enable in that order each
    // time inflation finishes; headerView is looked up by the card_contextual_header id.
    animationHelper = new AnimationHelper();
    animationHelper.initialize();
    animationHelper.attach();
    animationHelper.enable();
    headerView = (HeaderView) findViewById(R.id.card_contextual_header);
    Colors.setElevated(this, true);
  }

}
