package com.google.apps.dots.android.modules.widgets.card;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.widget.BindingLinearLayout;
import com.google.apps.dots.android.modules.widgets.onscreen.OnCardSeenHelper;
import com.google.apps.dots.android.modules.widgets.onscreen.OnCardSeenListener;
import com.google.apps.dots.android.modules.widgets.onscreen.SupportsOnCardSeenListener;
import com.google.common.flogger.GoogleLogger;

import java.util.HashMap;
import java.util.Map;

import unnamed.EventHandlerBuilder;
import unnamed.ListenerRegistry;
import unnamed.PropertyBag;

/**
 * Card on a linear layout, as CardConstraintLayout: it takes its background from the bound row (the
 * CardViewGroup attribute's key) and reports on-card-seen events to registered listeners.
 */
public class CardLinearLayout extends BindingLinearLayout implements BindingCardViewGroup, SupportsOnCardSeenListener {
  private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/widgets/card/CardLinearLayout");
  /** Data key of the bound background (attribute index 0); null when the card has none. */
  private final Data$Key<Object> bindCardBackgroundColorKey;
  private final OnCardSeenHelper onCardSeenHelper = new OnCardSeenHelper(this);

  public CardLinearLayout(Context context) {
    this(context, null);
  }

  public CardLinearLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = context.obtainStyledAttributes(attrs, R$styleable.CardViewGroup, defStyleAttr, 0);
    bindCardBackgroundColorKey = BoundHelper.getDataKey(a, 0);
    a.recycle();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    onCardSeenHelper.onAttachedToWindow();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    onCardSeenHelper.onDetachedFromWindow();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    onCardSeenHelper.maybeScheduleAreaTest();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    if (!(getParent() instanceof SupportsOnCardSeenListener)) {
      onCardSeenHelper.registerOnCardSeenListener("AnalyticsOnCardSeenListener", new AnalyticsOnCardSeenListener());
    }
    EventHandlerBuilder events = new EventHandlerBuilder();
    configureEvents(events);
    events.registerOn(this);
    attachListeners(listenerRegistry);
  }

  /** The listeners the card registers once inflated (attachListeners). */
  public final ListenerRegistry listenerRegistry = new ListenerRegistry();

  /** The extensions added to the card, by name. */
  public final Map<String, Object> extensions = new HashMap<>();

  /** The card's view type (0: plain). */
  public int getViewType() {
    return 0;
  }

  /**
   * Hook the Hilt bases of the cards override to fill their injected fields; their own
   * constructors call it. This class does not call it, and by default it does nothing.
   */
  public void inject() {
  }

  /** Registers the card's listeners once inflated; a plain card has none. */
  protected void attachListeners(ListenerRegistry listeners) {
  }

  /** Adds an extension (a controller of part of the card) under the name. */
  public void addExtension(String name, Object extension) {
    extensions.put(name, extension);
  }

  /** Adds the card's own event handlers (seen listeners); a plain card has none. */
  protected void configureEvents(EventHandlerBuilder builder) {
  }

  /** Binds a row filled as a property bag (the bound row, when it is one); a plain card reads none. */
  public void bindModel(PropertyBag bag) {
  }

  @Override
  public void registerOnCardSeenListener(String key, OnCardSeenListener listener) {
    onCardSeenHelper.registerOnCardSeenListener(key, listener);
  }

  @Override
  public void unregisterOnCardSeenListener(String key) {
    onCardSeenHelper.unregisterOnCardSeenListener(key);
  }

  @Override
  public void updateBoundData(Data data) {
    onCardSeenHelper.reset();
    if (bindCardBackgroundColorKey != null) {
      Object background = data == null ? null : data.get(bindCardBackgroundColorKey, getContext());
      if (background instanceof String) {
        try {
          setBackgroundColor(Color.parseColor((String) background));
        } catch (RuntimeException e) {
          logger.atWarning().withCause(e).log("Malformed background color %s", background);
        }
      } else if (background instanceof Integer) {
        setBackgroundResource((Integer) background);
      } else if (background != null) {
        logger.atSevere().log("Unrecognized bound background for key: %s", bindCardBackgroundColorKey);
      }
    }
    super.updateBoundData(data);
    if (data instanceof PropertyBag) {
      bindModel((PropertyBag) data);
    }
  }
}
