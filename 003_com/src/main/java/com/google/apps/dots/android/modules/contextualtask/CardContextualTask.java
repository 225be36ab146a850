/*
 * Card view for a contextual task, holding the data keys and view property keys its binders use,
 * plus two static helpers. Once inflated, it registers a card-seen listener built with
 * SUBTITLE_TAG, under the listener class's simple name. getCurrentTimestamp turns the current
 * instant from the TimeSource service into a protobuf Timestamp. logInteractionSemanticEvent sends
 * a semantic event whose metadata is a contextual-task interaction carrying the given name.
 * Neither helper reads card state, so both can be called without a card instance.
 */
package com.google.apps.dots.android.modules.contextualtask;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;

import j$.time.Instant;

import com.google.android.libraries.logging.ve.SemanticEvent;
import com.google.android.libraries.logging.ve.SemanticEvent$Builder;
import com.google.android.libraries.logging.ve.SemanticLogger;
import com.google.apps.dots.android.modules.analytics.semantic.DotsSemanticEventLogger;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventOnContextualTaskCardSeenListener;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.preferences.Preferences;
import unnamed.Services;
import com.google.common.collect.ImmutableMap;
import com.google.common.time.TimeSource;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Timestamp$Builder;
import com.google.protobuf.util.Timestamps;
import com.google.protos.logs.proto.g_news.ContextualTaskInteraction$Builder;
import com.google.protos.logs.proto.g_news.ContextualTaskInteraction;
import com.google.protos.logs.proto.g_news.SemanticMetadata$Builder;
import com.google.protos.logs.proto.g_news.SemanticMetadata;
import unnamed.PropertyKey;

/**
 * Card layout that displays a contextual task.
 */
public class CardContextualTask extends CardLinearLayout {

  /** The task id whose dismissal hides the card (the actionable info card filter reads it). */
  public static final Data$Key<String> DK_DISMISSED_PREF_KEY = Data.key(R.id.CardContextualTask_dismissedPrefKey);
  /** The card's data keys the card list visitor fills (the task's text, rating labels, listeners, visual elements). */
  public static final Data$Key<String> DK_TITLE = Data.key(R.id.CardContextualTask_title);
  public static final Data$Key<String> DK_PROJECT_NAME = Data.key(R.id.CardContextualTask_projectName);
  public static final Data$Key<String> DK_RATING_VALUE_HIGH = Data.key(R.id.CardContextualTask_ratingValueHigh);
  public static final Data$Key<String> DK_RATING_VALUE_LOW = Data.key(R.id.CardContextualTask_ratingValueLow);
  public static final Data$Key<View.OnClickListener> DK_CLOSE_BUTTON_ON_CLICK_LISTENER = Data.key(R.id.CardContextualTask_closeButtonOnClickListener);
  public static final Data$Key<View.OnClickListener> DK_SMILEY_ON_CLICK_LISTENER = Data.key(R.id.CardContextualTask_smileyOnClickListener);
  public static final Data$Key<VisualElementData> DK_VE = Data.key(R.id.CardContextualTask_ve);
  public static final Data$Key<VisualElementData> DK_RESPONSE_VE = Data.key(R.id.CardContextualTask_responseVe);
  public static final Data$Key<VisualElementData> DK_CLOSE_BUTTON_VE = Data.key(R.id.CardContextualTask_closeButtonVe);
  /**
   * Each PropertyKey wraps one view resource id; SUBTITLE_TAG is the one onFinishInflate passes to
   * the card-seen listener.
   */
  public static final PropertyKey HEADER_TAG = new PropertyKey(R.id.card_header);
  public static final PropertyKey BODY_TAG = new PropertyKey(R.id.card_body_view);
  public static final PropertyKey FOOTER_TAG = new PropertyKey(R.id.card_footer);
  public static final PropertyKey ACTION_TAG = new PropertyKey(R.id.contextual_task_actions);
  public static final PropertyKey ICON_TAG = new PropertyKey(R.id.contextual_task_icon);
  public static final PropertyKey TITLE_TAG = new PropertyKey(R.id.contextual_task_title_view);
  public static final PropertyKey SUBTITLE_TAG = new PropertyKey(R.id.contextual_task_subtitle_view);
  public static final PropertyKey DISMISS_TAG = new PropertyKey(R.id.contextual_task_cancel_button_view);
  public static final PropertyKey DETAILS_TAG = new PropertyKey(R.id.contextual_task_more_button_view);
  public static final PropertyKey SETTINGS_TAG = new PropertyKey(R.id.contextual_task_settings_view);

  /**
   * Maps a smiley view's id to its rating, from 1 to 5; each of the five ids gets a different
   * rating.
   */
  public static final ImmutableMap<Integer, Integer> SMILEY_VIEW_TO_RATING;
  static {
    ImmutableMap.Builder<Integer, Integer> intMapBuilder = new ImmutableMap.Builder<>();
    intMapBuilder.put(2131364247, 1);
    intMapBuilder.put(2131364244, 2);
    intMapBuilder.put(2131364245, 3);
    intMapBuilder.put(2131364246, 4);
    intMapBuilder.put(2131364248, 5);
    // buildOrThrow throws if any id was put twice, so a duplicated id fails while the class
    // initializes instead of silently replacing a rating.
    SMILEY_VIEW_TO_RATING = intMapBuilder.buildOrThrow();
  }

  /**
   * Both shorter constructors chain to the three-argument one, passing null attributes and default
   * style 0.
   */
  public CardContextualTask(Context context) {
    this(context, null);
  }

  public CardContextualTask(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardContextualTask(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // The registration key is the listener class's simple name, a fixed string, and the listener
    // is built with SUBTITLE_TAG.
    registerOnCardSeenListener(
        SemanticEventOnContextualTaskCardSeenListener.class.getSimpleName(), new SemanticEventOnContextualTaskCardSeenListener(SUBTITLE_TAG));
  }

  /**
   * Copies the epoch seconds and the nanosecond part of the current instant into a new Timestamp.
   * For example, an instant 1.5 seconds after the epoch gives seconds 1 and nanos 500000000.
   */
  public static Timestamp getCurrentTimestamp() {
    Instant now = Services.get(TimeSource.class).instant();
    Timestamp$Builder tsBuilder = Timestamp.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite gives the builder its own mutable instance before each field write, so the
    // shared default instance is never changed.
    tsBuilder.copyOnWrite();
    tsBuilder.instance.seconds_ = now.getEpochSecond();
    tsBuilder.copyOnWrite();
    tsBuilder.instance.nanos_ = now.getNano();
    Timestamp timestamp = tsBuilder.build();
    // checkValid throws IllegalArgumentException when seconds or nanos fall outside the Timestamp
    // range. getNano always lies between 0 and 999,999,999, so only the seconds value can trip
    // this check.
    Timestamps.checkValid(timestamp);
    return timestamp;
  }

  /**
   * Builds one SemanticEvent with the fixed code shown, adds an auth side channel for the current
   * account, attaches one metadata entry, and logs the event through the shared semantic logger.
   */
  public static void logInteractionSemanticEvent(String eventName) {
    SemanticLogger logger = SemanticEventUtil.getSemanticLogger();
    SemanticEvent$Builder logEventBuilder = SemanticEvent.builder(144755);

    // The side channel is derived from the account currently stored in the global preferences.
    logEventBuilder.addSideChannel$ar$ds(
        DotsVisualElements.getAuthSideChannel(
            Services.get(Preferences.class)
                .global()
                .getCurrentAccount()));

    DotsSemanticEventLogger extensionFactory = SemanticEventUtil.getDotsSemanticLogger();

    SemanticMetadata$Builder contextualTaskEventBuilder =
        (SemanticMetadata$Builder) SemanticMetadata.DEFAULT_INSTANCE.createBuilder();
    ContextualTaskInteraction$Builder contextualTaskInfoBuilder =
        (ContextualTaskInteraction$Builder) ContextualTaskInteraction.DEFAULT_INSTANCE.createBuilder();
    contextualTaskInfoBuilder.copyOnWrite();
    ContextualTaskInteraction contextualTaskInfo = (ContextualTaskInteraction) contextualTaskInfoBuilder.instance;
    // The event name must not be null.
    eventName.getClass();
    // The low bit of bitField0_ marks projectName as present; the value itself is written on the
    // next line.
    contextualTaskInfo.bitField0_ |= 1;
    contextualTaskInfo.projectName_ = eventName;
    contextualTaskEventBuilder.copyOnWrite();
    SemanticMetadata contextualTaskEvent =
        (SemanticMetadata) contextualTaskEventBuilder.instance;
    // data_ and dataCase_ are a oneof pair: the case number tells readers how to interpret data_,
    // so the two writes must stay together.
    contextualTaskEvent.data_ = (ContextualTaskInteraction) contextualTaskInfoBuilder.build();
    contextualTaskEvent.dataCase_ = 18;
    // The metadata builder itself, not a built message, is handed to the Dots logger, which turns
    // it into the event's metadata.
    logEventBuilder.addMetadata$ar$ds(extensionFactory.semanticMetadataBuilderToInteractionInfo(contextualTaskEventBuilder));

    logger.logSemanticEvent(logEventBuilder.build());
  }
}
