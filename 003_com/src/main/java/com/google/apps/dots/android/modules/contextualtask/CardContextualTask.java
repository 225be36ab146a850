package com.google.apps.dots.android.modules.contextualtask;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;

import j$.time.Instant;

import unnamed.Loggers;
import unnamed.ContextualTaskPresenter;
import unnamed.EventLogger;
import unnamed.ExtensionFactory;
import unnamed.AccountIds;
import unnamed.AccountService;
import unnamed.Services;
import unnamed.IntMap;
import unnamed.IntMapBuilder;
import unnamed.Clock;
import unnamed.TimestampBuilder;
import unnamed.TimestampProto;
import unnamed.ProtoChecks;
import unnamed.ContextualTaskInfoBuilder;
import unnamed.ContextualTaskInfo;
import unnamed.ContextualTaskEventBuilder;
import unnamed.ContextualTaskEvent;
import unnamed.PropertyKey;
import unnamed.LogEventBuilder;
import unnamed.LogEvents;

/**
 * Card layout that displays a contextual task.
 */
public class CardContextualTask extends CardLinearLayout {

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
   * Maps five view ids to indexes 1 through 5. It is built once when the class loads and shared by
   * every card.
   */
  public static final IntMap viewIdToIndex;
  static {
    IntMapBuilder intMapBuilder = new IntMapBuilder(4);
    intMapBuilder.put(2131364247, 1);
    intMapBuilder.put(2131364244, 2);
    intMapBuilder.put(2131364245, 3);
    intMapBuilder.put(2131364246, 4);
    intMapBuilder.put(2131364248, 5);
    viewIdToIndex = intMapBuilder.build(true);
  }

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
    // The presenter is registered only after super.onFinishInflate(), so the card's children
    // already exist. It is keyed by its simple class name and handles the view under SUBTITLE_TAG.
    registerPresenter(
        ContextualTaskPresenter.class.getSimpleName(), new ContextualTaskPresenter(SUBTITLE_TAG));
  }

  /**
   * Returns the Clock service's current time as a timestamp proto. Seconds and nanos come from one
   * Instant, so they stay consistent: 1.5 s after the epoch gives seconds 1 and nanos 500000000.
   */
  public static TimestampProto currentTimestamp() {
    Instant now = ((Clock) Services.get(Clock.class)).now();
    TimestampBuilder tsBuilder = (TimestampBuilder) TimestampProto.DEFAULT_INSTANCE.newBuilder();
    // Call copyOnWrite before each direct write to builder.instance, so an instance shared with
    // the default is never mutated.
    tsBuilder.copyOnWrite();
    ((TimestampProto) tsBuilder.instance).seconds = now.getEpochSecond();
    tsBuilder.copyOnWrite();
    ((TimestampProto) tsBuilder.instance).nanos = now.getNano();
    TimestampProto timestamp = (TimestampProto) tsBuilder.build();
    ProtoChecks.checkValid(timestamp);
    return timestamp;
  }

  /**
   * Logs event 144755 for the current account, with a ContextualTaskEvent whose payload carries
   * eventName. A null eventName throws before anything is logged.
   */
  public static void logEvent(String eventName) {
    EventLogger logger = Loggers.getEventLogger();
    LogEventBuilder logEventBuilder = LogEvents.create(144755);

    logEventBuilder.setAccountId(
        AccountIds.toAccountId(
            ((AccountService) Services.get(AccountService.class))
                .getAccountState()
                .getAccountName()));

    ExtensionFactory extensionFactory = Loggers.getExtensionFactory();

    ContextualTaskEventBuilder contextualTaskEventBuilder =
        (ContextualTaskEventBuilder) ContextualTaskEvent.DEFAULT_INSTANCE.newBuilder();
    ContextualTaskInfoBuilder contextualTaskInfoBuilder =
        (ContextualTaskInfoBuilder) ContextualTaskInfo.DEFAULT_INSTANCE.newBuilder();
    contextualTaskInfoBuilder.copyOnWrite();
    ContextualTaskInfo contextualTaskInfo = (ContextualTaskInfo) contextualTaskInfoBuilder.instance;
    // The event name must not be null.
    eventName.getClass();
    // Bit 1 marks eventName as present.
    contextualTaskInfo.bitField0 |= 1;
    contextualTaskInfo.eventName = eventName;
    contextualTaskEventBuilder.copyOnWrite();
    ContextualTaskEvent contextualTaskEvent =
        (ContextualTaskEvent) contextualTaskEventBuilder.instance;
    contextualTaskEvent.payload = (ContextualTaskInfo) contextualTaskInfoBuilder.build();
    // Marks which payload variant is set. It must agree with the payload assigned on the line
    // above.
    contextualTaskEvent.payloadCase = 18;
    logEventBuilder.addExtension(extensionFactory.createExtension(contextualTaskEventBuilder));

    logger.log(logEventBuilder.build());
  }
}
