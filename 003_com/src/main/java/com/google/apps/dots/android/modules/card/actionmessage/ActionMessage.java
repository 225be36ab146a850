package com.google.apps.dots.android.modules.card.actionmessage;

import com.google.android.apps.magazines.R;
import android.accounts.Account;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.widget.BindingLinearLayout;
import com.google.apps.dots.android.modules.card.actions.util.ActionMessageFillerUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.card.ActionMessageFiller;
import com.google.apps.dots.android.newsstand.card.CardSpacer;

import unnamed.StackTraceAction;
import unnamed.ActionMessageFilter;
import unnamed.AccountFlags;
import unnamed.StackTraceData;
import unnamed.ServiceRegistry;
import unnamed.AccountStore;
import unnamed.ViewHierarchy;
import unnamed.NsLogger;
import unnamed.FeatureCheck;
import unnamed.ActionClickListener;
import unnamed.Filters;
import unnamed.PropertyKey;
import unnamed.PropertyBag;

/**
 * ActionMessage is a bound layout for an action message. Its elements can open stack trace data
 * when clicked.
 */
public class ActionMessage extends BindingLinearLayout {

  private static final NsLogger logger = NsLogger.forClass(ActionMessage.class);

  public static final PropertyKey iconKey = new PropertyKey(R.id.reading_actionmessage_icon);
  public static final PropertyKey labelKey = new PropertyKey(R.id.reading_actionmessage_label);
  public static final PropertyKey dividerKey = new PropertyKey(R.id.reading_actionmessage_divider);
  public static final PropertyKey stackTraceKey = new PropertyKey(R.id.actionmessage_stack_trace_id);
  public static final PropertyKey visibilityKey = new PropertyKey(R.id.cluster_visibility_behavior);


  // Data keys of an action message card (the icon and label slots are those of iconKey and labelKey;
  // the crash info is the stack trace data of stackTraceKey).
  public static final Data$Key<Integer> DK_ICON_DRAWABLE = Data.key(R.id.reading_actionmessage_icon);
  public static final Data$Key<String> DK_MESSAGE_TEXT = Data.key(R.id.reading_actionmessage_label);
  public static final Data$Key<String> DK_ACTION_TEXT = Data.key(R.id.ActionMessage_actionText);
  public static final Data$Key<View.OnClickListener> DK_ACTION_ON_CLICK_LISTENER =
      Data.key(R.id.ActionMessage_actionOnClickListener);
  public static final Data$Key<View.OnClickListener> DK_ON_CLICK_LISTENER =
      Data.key(R.id.ActionMessage_onClickListener);
  public static final Data$Key<Object> DK_CRASH_INFO = Data.key(R.id.actionmessage_stack_trace_id);

  /** What tells two action message cards apart: their icon, message and action. */
  public static final int[] EQUALITY_FIELDS = new int[] {
      DK_ICON_DRAWABLE.key, DK_MESSAGE_TEXT.key, DK_ACTION_TEXT.key};

  /** The card layouts: icon, message and action; a shorter row form; the message alone. */
  public static final int LAYOUT = R.layout.action_message;
  public static final int LAYOUT_SHORT = R.layout.action_message_short;

  /** An empty-list card: the icon (0 for none) above the message (0 for none). */
  public static Data makeStandardEmptyCardData(Context context, int iconId, int messageId) {
    if (messageId == 0) {
      Data cardData = ActionMessageFillerUtil.makeStandardEmptyCardData$ar$ds$2222da8c_0(
          context, iconId, R.string.empty_list_caption_edition);
      cardData.remove(DK_MESSAGE_TEXT);
      return cardData;
    }
    return ActionMessageFillerUtil.makeStandardEmptyCardData$ar$ds$2222da8c_0(
        context, iconId, messageId);
  }
  public static final int LAYOUT_TEXT_ONLY = R.layout.action_message_text_only;

  /** The error card for the throwable (its message picked by ActionMessageFiller), with retry. */
  public static Data getSpecificErrorConfiguration(
      Context context, Edition edition, Throwable throwable, Runnable retry) {
    return ActionMessageFiller.getSpecificErrorConfiguration(context, edition, throwable, retry);
  }

  /** The offline error card (ActionMessageFiller's), with retry when one is given. */
  public static Data getOfflineErrorConfiguration(Context context, Runnable retry) {
    return ActionMessageFiller.getOfflineErrorConfiguration(context, retry);
  }

  /** The generic error card (ActionMessageFiller's), with retry when one is given. */
  public static Data getGenericErrorConfiguration(Context context, Runnable retry) {
    return ActionMessageFiller.getGenericErrorConfiguration(context, retry);
  }

  /** Binds a card of the given configuration (one of the error configurations). */
  public void configure(Data configuration) {
    onDataUpdated(configuration);
  }

  public static final int[] EMPTY_ARRAY = {};
  public static final int bgLayoutRes = 2131558433;
  public static final int iconLayoutRes = 2131558435;
  public static final int textLayoutRes = 2131558436;

  public ActionMessage(Context context) {
    this(context, null, 0);
  }

  public ActionMessage(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ActionMessage(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Writes the height of a header of the given type into the card's data (under the header
   * spacer's height key), so the card, once bound to the data, starts below the header.
   */
  public static void addHeaderPadding(Data data, Context context, CardSpacer.SpacerType headerType) {
    data.put(CardSpacer.DK_HEIGHT_PX, headerType.getHeightPx(context));
  }

  /** Binds a card of the icon, message and action, below a header of the given type. */
  public void configure(CardSpacer.SpacerType headerType, int iconResId, String messageText,
      String actionText, View.OnClickListener actionOnClickListener) {
    Data data = new Data();
    data.put(DK_ICON_DRAWABLE, iconResId);
    data.put(DK_MESSAGE_TEXT, messageText);
    data.put(DK_ACTION_TEXT, actionText);
    data.put(DK_ACTION_ON_CLICK_LISTENER, actionOnClickListener);
    addHeaderPadding(data, getContext(), headerType);
    onDataUpdated(data);
  }

  /**
   * A header height in the data (addHeaderPadding) becomes the card's top padding before the
   * data is bound, so updateBoundData lets the card wrap its content.
   */
  @Override
  public void onDataUpdated(Data bindingData) {
    Integer headerPadding =
        bindingData == null ? null : bindingData.getAsInteger(CardSpacer.DK_HEIGHT_PX);
    if (headerPadding != null) {
      setPadding(getPaddingLeft(), headerPadding, getPaddingRight(), getPaddingBottom());
    }
    super.onDataUpdated(bindingData);
  }


  /**
   * Sets up stack trace clicks on the matching descendant views after the normal binding.
   */
  @Override
  public final void updateBoundData(Data propertyBag) {
    super.updateBoundData(propertyBag);

    // With a top padding, let the height wrap the content.
    if (getPaddingTop() > 0) {
      ViewGroup.LayoutParams params = getLayoutParams();
      params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      setLayoutParams(params);
    }
    // Otherwise stack trace clicks need a current account whose flags are enabled.
    // With no current account, or with its flags disabled, the elements keep whatever listener
    // and background an earlier bind gave them.
    Account account = ServiceRegistry.get(AccountStore.class).getCurrent().getAccount();
    if (account == null || !ServiceRegistry.get(AccountFlags.class).forAccount(account).enabled) {
      return;
    }

    // Stays null when there is no stack trace data, which clears any listener left from an earlier
    // bind.
    ActionClickListener listener = null;
    StackTraceData stackTraceData = propertyBag != null
        ? (StackTraceData) propertyBag.get(stackTraceKey.id) : null;
    if (stackTraceData != null) {
      String stackTraceString = stackTraceData.toString();
      logger.debug("Configuring click listener for stack traces: %s", stackTraceString);
      StackTraceAction action = new StackTraceAction(stackTraceString);
      listener = new ActionClickListener(action);
    }

    ActionMessageFilter filter = new ActionMessageFilter();
    Iterable<View> actionMessageElements = Filters.filter(ViewHierarchy.descendants(this), filter);
    for (View actionMessageElement : actionMessageElements) {
      actionMessageElement.setOnClickListener(listener);
      // Without data the background is reset to none, so a reused view does not keep the clickable
      // background.
      actionMessageElement.setBackgroundResource(stackTraceData == null ? 0 : 2131232014);
    }
  }
}
