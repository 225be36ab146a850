/*
 * A card view that lets the user pick interests from suggestion chips, with static helpers that
 * fill its PropertyBag from an InterestCategory, fetch interests for the current account and log
 * impressions. bindSuggestions writes the values and bindProperties later reads them. A null bag
 * resets the card to a loading placeholder, a completion bag fades content in, and any other bag
 * syncs selection and rebuilds chips. Selection lives in selectedInterests, which
 * syncSelectedFromModel rebuilds from the bag's selected set plus replayed pendingRequests; chips
 * and the done button are then refreshed from it. pendingRequests is emptied whenever the card
 * detaches or its visibility changes.
 */
package com.google.apps.dots.android.modules.lucidinterestpicker;

import android.accounts.Account;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;

import com.google.android.apps.magazines.R;
import com.google.android.material.chip.ChipGroup;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.card.actions.CardActionMenuView;
import com.google.apps.dots.android.modules.widgets.bound.BoundMaterialButton;
import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;

import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AccessibilityUtil;
import unnamed.AccountScopedComponent;
import unnamed.AccountSetupService;
import unnamed.ActionContext;
import unnamed.ActionMenus;
import unnamed.AsyncUtil;
import unnamed.CardClickHandler;
import unnamed.CardEventHandler;
import unnamed.CategoryCallback;
import unnamed.ClientIconWrapper;
import unnamed.ClientInfo;
import unnamed.ClusterProto;
import unnamed.ClusterProtoBuilder;
import unnamed.CompletionCardState;
import unnamed.Components;
import unnamed.DoneClickListener;
import unnamed.FetchInterestsCallback;
import unnamed.FollowClickListener;
import unnamed.HideCardActionListener;
import unnamed.InteractionLogger;
import unnamed.Interest;
import unnamed.InterestCategory;
import unnamed.InterestPickerComponent;
import unnamed.InterestPickerListener;
import unnamed.InterestPickerPreferences;
import unnamed.InterestPickerPresenter;
import unnamed.InterestRequester;
import unnamed.InterestStore;
import unnamed.LogEvent;
import unnamed.LogEventBuilder;
import unnamed.LoggingUtil;
import unnamed.MainThread;
import unnamed.NotificationInfo;
import unnamed.PendingRequestReplayer;
import unnamed.PropertyBag;
import unnamed.PropertyKey;
import unnamed.RemoveCardActionListener;
import unnamed.RequesterStartTask;
import unnamed.ShareClickListener;
import unnamed.ShelfPropertyKeys;
import unnamed.SuggestItemFactory;
import unnamed.SuggestionToggleListener;
import unnamed.TopicProto;
import unnamed.TopicToInterest;
import unnamed.WrappedClickListener;
import unnamed.amob;
import unnamed.amug;
import unnamed.amww;
import unnamed.amzw;
import unnamed.anea;

public class LucidInterestPickerCard extends CardLinearLayout {

  /**
   * Private keys written only by bindSuggestions: the first holds the category's secondary text,
   * the second a CategoryCallback for the category.
   */
  private static final PropertyKey hiddenKeyOne = new PropertyKey(R.id.interest_picker_card_key_hidden_one);
  private static final PropertyKey hiddenKeyTwo = new PropertyKey(R.id.interest_picker_card_key_hidden_two);

  public InterestPickerPresenter presenter;
  public InterestPickerListener pickerListener;
  /**
   * The card's record of which interests are chosen; syncSelectedFromModel replaces its contents,
   * and chip creation, updateChipSelection and updateDoneButton read it.
   */
  public final Set selectedInterests = new HashSet<>();
  /**
   * Requests not yet reflected in the model. updateDoneButton checks its values against true, a
   * copy is replayed during sync, and the map is cleared on detach and on any visibility change.
   */
  public final ConcurrentHashMap pendingRequests = new ConcurrentHashMap<>();
  /**
   * Suggestions list the chips were last built from, kept uncapped; bindProperties skips the
   * rebuild when amzw.g reports the new list matches it.
   */
  private amww currentSuggestions = anea.a;

  public static final PropertyKey suggestionsKey = new PropertyKey(R.id.interest_picker_card_key_suggestions);
  public static final PropertyKey selectedSetKey = new PropertyKey(R.id.interest_picker_card_key_selected_set);
  public static final PropertyKey titleKey = new PropertyKey(R.id.interest_picker_card_key_title);
  public static final PropertyKey descriptionKey = new PropertyKey(R.id.interest_picker_card_key_description);
  public static final PropertyKey completionCardKey = new PropertyKey(R.id.interest_picker_card_key_completion_card);
  public static final PropertyKey headerKey = new PropertyKey(R.id.interest_picker_card_key_header);
  public static final PropertyKey subtitleKey = new PropertyKey(R.id.interest_picker_card_key_subtitle);
  public static final PropertyKey moreSuggestionsKey = new PropertyKey(R.id.interest_picker_card_key_more_suggestions);
  public static final PropertyKey footerKey = new PropertyKey(R.id.interest_picker_card_key_footer);
  public static final PropertyKey doneClickKey = new PropertyKey(R.id.interest_picker_card_key_done_click);
  public static final PropertyKey dismissKey = new PropertyKey(R.id.interest_picker_card_key_dismiss_text_view);
  public static final PropertyKey doneTextKey = new PropertyKey(R.id.interest_picker_card_key_done_text);
  public static final PropertyKey moreInfoKey = new PropertyKey(R.id.interest_picker_card_key_more_info_text);
  public static final PropertyKey shareKey = new PropertyKey(R.id.interest_picker_card_key_share);
  public static final PropertyKey followKey = new PropertyKey(R.id.interest_picker_card_key_follow);
  public static final PropertyKey actionMenuKey = new PropertyKey(R.id.interest_picker_card_key_action_menu);

  /**
   * Equality field ids stored by bindSuggestions: the suggestions list and the selected set.
   */
  public static final int[] suggestionViewIds = {suggestionsKey.id, selectedSetKey.id};

  public LucidInterestPickerCard(Context context) {
    this(context, null);
  }

  public LucidInterestPickerCard(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LucidInterestPickerCard(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Builds a ClusterProto carrying the text and an action type of eventCode minus one, then wraps
   * it in a BaseAction whose performAction just calls the given listener; the icon id is stored in
   * defaultValue.
   */
  private static BaseAction createAction(String text, int iconResId, int eventCode, View.OnClickListener clickListener) {
    ClusterProtoBuilder clusterProto = (ClusterProtoBuilder) ClusterProto.defaultInstance.m();
    clusterProto.B();
    ClusterProto clusterProto2 = (ClusterProto) clusterProto.b;
    clusterProto2.presenceBits |= 1;
    // Throws NullPointerException on a null text before the proto field is assigned.
    text.getClass();
    clusterProto2.text = text;
    // Stored one lower than the code passed in: the remove action's 10 becomes 9 and the hide
    // action's 8 becomes 7.
    int corporaToSearch = eventCode - 1;
    ClusterProto clusterProto3;
    clusterProto.B();
    ClusterProto clusterProto4 = (ClusterProto) clusterProto.b;
    clusterProto4.actionType = corporaToSearch;
    // The case value 4 is set together with the action type value.
    clusterProto4.actionTypeCase = 4;
    clusterProto3 = (ClusterProto) clusterProto.y();

    // The action forwards to the given click listener.
    BaseAction action = new BaseAction(clusterProto3, null) {
      @Override
      public final void performAction(ActionContext actionContext, View view) {
        clickListener.onClick(view);
      }
    };
    action.defaultValue = iconResId;
    return action;
  }

  /**
   * Persists the state that bindSuggestions checks on calls made with fromMe set, which switches
   * those bags to the completion card.
   */
  public static void markCompletionCardDismissed() {
    ((InterestPickerComponent) Components.get(InterestPickerComponent.class)).preferences()
        .setCompletionCardState(CompletionCardState.DISMISSED_SHOW_COMPLETION_CARD);
  }

  public static void bindSuggestions(PropertyBag propertyBag, Context context, InterestCategory interestCategory,
      List selectedInterests, InterestStore fulfilledKeysSet, int index,
      boolean fromMe, boolean fromCar, Optional navigator) {
    propertyBag.put(ShelfPropertyKeys.layoutResIdKey, 2131558737);
    propertyBag.put(ShelfPropertyKeys.equalityFieldIdsKey, suggestionViewIds);
    propertyBag.put(headerKey, interestCategory.header);
    propertyBag.put(subtitleKey, Html.fromHtml(interestCategory.subtitleHtml, Html.FROM_HTML_MODE_LEGACY));
    propertyBag.put(footerKey, interestCategory.footerText);
    propertyBag.put(doneClickKey, new CardClickHandler(interestCategory, context));
    propertyBag.put(hiddenKeyOne, interestCategory.secondaryText);
    propertyBag.put(hiddenKeyTwo, new CategoryCallback(interestCategory));
    // Only for fromMe calls: when the stored completion state is the dismissed one, the bag gets
    // the completion flag and returns early. Title, suggestions, selected set and actions are then
    // never written, and bindProperties takes its completion branch.
    if (fromMe) {
      if (((InterestPickerComponent) Components.get(InterestPickerComponent.class)).preferences()
          .getCompletionCardState().equals(CompletionCardState.DISMISSED_SHOW_COMPLETION_CARD)) {
        propertyBag.put(completionCardKey, Boolean.TRUE);
        return;
      }
    }
    propertyBag.put(LucidInterestPickerCard.titleKey, interestCategory.title);
    propertyBag.put(descriptionKey, Html.fromHtml(interestCategory.descriptionHtml, Html.FROM_HTML_MODE_LEGACY));
    propertyBag.put(actionMenuKey, ActionMenus.createMenu(propertyBag, interestCategory.hashCode(), index, 175855, navigator));
    // The suggestions entry holds the topics passed in as selectedInterests; the same list is
    // mapped to interests next to build the selected set.
    propertyBag.put(suggestionsKey, amww.n(selectedInterests));
    amww suggestions = (amww) Collection$_EL.stream(selectedInterests).map(new TopicToInterest()).collect(amug.a);
    Set selectedHashes = new HashSet<>();
    for (Object item : suggestions) {
      Interest suggestion = (Interest) item;
      // An interest counts as selected only when its key is non-empty and the store reports it as
      // followed for that key type.
      if (!suggestion.key.isEmpty() && fulfilledKeysSet.isFollowed(suggestion.key, amob.a(suggestion.keyType))) {
        selectedHashes.add(suggestion);
      }
    }
    propertyBag.put(selectedSetKey, selectedHashes);
    // The extra text is set only for more than nine interests, e.g. twelve, matching the nine-chip
    // cap bindProperties applies on narrow screens.
    if (suggestions.size() > 9) {
      propertyBag.put(moreSuggestionsKey, interestCategory.moreSuggestionsText);
    }
    propertyBag.put(moreInfoKey, interestCategory.moreInfoText);
    propertyBag.put(shareKey, new ShareClickListener(fromMe));
    propertyBag.put(followKey, new FollowClickListener(fromMe));
    propertyBag.put(dismissKey, interestCategory.dismissText);
    propertyBag.put(doneTextKey, interestCategory.doneText);
    ArrayList actionsList = new ArrayList();
    // The remove action is added only for fromCar, ahead of the hide action, so the overflow list
    // holds either remove and hide or just hide.
    if (fromCar) {
      actionsList.add(createAction(interestCategory.removeActionText, 2131231898, 10, new RemoveCardActionListener(interestCategory, context)));
    }
    InterestPickerComponent accountComponent2 = (InterestPickerComponent) Components.get(InterestPickerComponent.class);
    InterestPickerPreferences eventLogger = accountComponent2.preferences();
    actionsList.add(createAction(interestCategory.hideActionText, 2131231872, 8,
        new HideCardActionListener(eventLogger, interestCategory, accountComponent2, context)));
    propertyBag.put(CardActionMenuView.overflowKey, actionsList);
    // Formatted with the category title as its argument.
    propertyBag.put(CardActionMenuView.visibilityKey, context.getString(2131952408, interestCategory.title));
  }

  /**
   * Does nothing when amob.c returns true for the given string; otherwise builds event 117964 with
   * client info for the current account and metadata from the string, and logs it.
   */
  public static void logInterestImpression(String interestLithoBytes) {
    int loggingId = 117964;
    if (!amob.c(interestLithoBytes)) {
      InterestPickerComponent accountComponent = (InterestPickerComponent) Components.get(InterestPickerComponent.class);
      Account account = accountComponent.accounts().getCurrentAccount();
      ClientInfo clientInfo = LoggingUtil.clientInfoFor(account);
      LogEventBuilder builder = LogEvent.builder(loggingId);
      builder.setClientInfo(clientInfo);
      builder.setMetadata(InteractionLogger.metadataFor(interestLithoBytes));
      LogEvent event = builder.build();
      InteractionLogger.getInstance().log(event);
    }
  }

  /**
   * Looks up the account-scoped requester for the current account and fetches the category's
   * keyword with shouldShowTasks false.
   */
  public static void loadInterestsFor(InterestCategory interestCategory, ActionContext fulfillmentContext) {
    InterestRequester requester = (InterestRequester) ((AccountScopedComponent) Components.getForAccount(
        ((InterestPickerComponent) Components.get(InterestPickerComponent.class)).accounts().getCurrentAccount(),
        AccountScopedComponent.class)).getRequester();
    fetchInterests(interestCategory.keyword, fulfillmentContext, requester, false);
  }

  public static void fetchInterests(String keyword, ActionContext fulfillmentField, InterestRequester requester, boolean shouldShowTasks) {
    Account account = ((InterestPickerComponent) Components.get(InterestPickerComponent.class)).accounts().getCurrentAccount();
    // The requester start is posted through MainThread before the fetch callback is attached to
    // the result of ensureSetUp for the account.
    MainThread.post(new RequesterStartTask(requester));
    AsyncUtil.addCallback(((AccountSetupService) Components.get(AccountSetupService.class)).ensureSetUp(account),
        new FetchInterestsCallback(requester, fulfillmentField, keyword, shouldShowTasks, account));
  }

  /**
   * Returns silently when either view is missing, and acts only while the content is not yet
   * visible, so repeat calls never restart the fade.
   */
  public static void showContentWithFade(View rootView) {
    View loadingView = rootView.findViewById(R.id.interest_picker_card_loading_placeholder);
    View contentView = rootView.findViewById(R.id.interest_picker_card_content_view);
    if (loadingView == null || contentView == null) {
      return;
    }
    if (contentView.getVisibility() != View.VISIBLE) {
      loadingView.setVisibility(View.GONE);
      contentView.setVisibility(View.VISIBLE);
      contentView.setAlpha(0f);
      // Fades from alpha 0 to 1 over 265 ms; the null listener removes any listener left on the
      // animator by an earlier animation.
      contentView.animate().alpha(1f).setDuration(265).setListener(null);
      AccessibilityUtil.notifyContentChanged((View) contentView.getParent());
    }
  }

  @Override
  public final void bindProperties(PropertyBag propertyBag) {
    super.bindProperties(propertyBag);

    // A null bag puts the loading placeholder back and hides the content, so a later
    // showContentWithFade fades it in again.
    if (propertyBag == null) {
      // Reset state
      View loadingView = findViewById(R.id.interest_picker_card_loading_placeholder);
      View contentView = findViewById(R.id.interest_picker_card_content_view);
      if (loadingView != null && contentView != null) {
        loadingView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
      }
      return;
    }

    // Case: Completion Card
    if (propertyBag.containsKey(completionCardKey) && (Boolean) propertyBag.get(completionCardKey)) {
      showContentWithFade(this);
      return;
    }

    // Case: Main Content / Suggestions update
    if (propertyBag.containsKey(suggestionsKey)) {

      // 1. Sync the selection state from the model
      syncSelectedFromModel(propertyBag);

      // 2. Check for data changes
      amww newSuggestions = (amww) propertyBag.get(suggestionsKey);
      // When amzw.g finds the list unchanged, the chips are kept and only their selection is
      // refreshed from the state just synced.
      if (amzw.g(newSuggestions, this.currentSuggestions)) {
        // Data hasn't changed, but selection state might have (from sync logic above).
        updateChipSelection();
        return;
      }
      // Stored before the cap below, so later comparisons use the full list.
      this.currentSuggestions = newSuggestions;

      // 3. Responsive layout calculation
      DisplayMetrics outMetrics = getResources().getDisplayMetrics();
      // Screen width in dp is pixels over density. For example, 1080 px at 2.625 gives about 411
      // dp and a cap of 9 chips, while 1600 px at 2.0 gives 800 dp and a cap of 14.
      float widthDp = outMetrics.widthPixels / outMetrics.density;
      int maxItemCount = widthDp < 600 ? 9 : 14;
      if (newSuggestions.size() > maxItemCount) {
        newSuggestions = newSuggestions.subList(0, maxItemCount);
      }

      // 4. Button binding
      BoundMaterialButton actionButton = (BoundMaterialButton) findViewById(R.id.interest_picker_card_action_button);
      // Rebound on every rebuild so the done listener holds the current bag.
      actionButton.setOnClickListener(new WrappedClickListener(new DoneClickListener(this, propertyBag)));
      // The done text is handed to every chip created below.
      final String uiText = (String) propertyBag.get(doneTextKey);

      // 5. Chip generation
      if (newSuggestions != null) {
        ChipGroup chipGroup = (ChipGroup) findViewById(R.id.interest_picker_card_scrollview);
        SuggestionToggleListener listener = new SuggestionToggleListener(this);

        // Clear previous chips to prevent duplication
        chipGroup.removeAllViews();

        for (int i = 0; i < newSuggestions.size(); i++) {
          TopicProto topic = (TopicProto) newSuggestions.get(i);
          Interest interest = topic.interest;
          // A topic with no interest falls back to the default instance, so selection lookups and
          // chip creation still get an Interest.
          if (interest == null) interest = Interest.defaultInstance;

          // Reads the selection rebuilt by syncSelectedFromModel above.
          boolean isSelected = selectedInterests.contains(interest);

          NotificationInfo clientLogging = null;
          // Icon info is read only when bit 8 of presenceBits is set, with default instances used
          // for missing parts; otherwise the chip gets null.
          if ((topic.presenceBits & 8) != 0) {
            ClientIconWrapper clientIconWrapper = topic.clientIcon;
            if (clientIconWrapper == null) clientIconWrapper = ClientIconWrapper.defaultInstance;
            clientLogging = clientIconWrapper.icon;
            if (clientLogging == null) clientLogging = NotificationInfo.defaultInstance;
          }

          // Create the chip
          View chipView = SuggestItemFactory.create(getContext(), chipGroup, isSelected, interest, i, uiText, listener, clientLogging);

          // Chips are added in suggestion order, and the loop index i is what the factory receives
          // as the chip's position.
          chipGroup.addView(chipView);
        }
      }
    }
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Registered under the handler class's simple name; onDetachedFromWindow removes it by that
    // same name.
    CardEventHandler event = new CardEventHandler(dismissKey);
    registerEventHandler(CardEventHandler.class.getSimpleName(), event);
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    unregisterEventHandler(CardEventHandler.class.getSimpleName());
    pendingRequests.clear();
  }

  @Override
  protected final void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    // Any visibility change, including becoming visible, empties pending requests.
    pendingRequests.clear();
  }

  public final void updateDoneButton() {
    Button doneButton = (Button) findViewById(R.id.interest_picker_card_done_button);
    // Skip button updates if the view has no done button
    if (doneButton == null) return;

    // Enable the 'done' button if any pending request is a selection.
    if (pendingRequests.containsValue(true)) {
      doneButton.setEnabled(true);
    } else if (pendingRequests.size() >= selectedInterests.size()) {
      doneButton.setEnabled(false);
    } else if (!selectedInterests.isEmpty()) {
      doneButton.setEnabled(true);
    } else {
      // Disable done button if no interests are selected.
      doneButton.setEnabled(false);
    }
  }

  public final void updateChipSelection() {
    final ChipGroup chipGroup = (ChipGroup) findViewById(R.id.interest_picker_card_scrollview);
    // Every child of the chip group must be a LucidInterestPickerSuggestItem; updateSelection only
    // redraws chips whose state actually changes.
    for (int i = 0; i < chipGroup.getChildCount(); i++) {
      LucidInterestPickerSuggestItem logItem = (LucidInterestPickerSuggestItem) chipGroup.getChildAt(i);
      logItem.updateSelection(selectedInterests.contains(logItem.interest));
    }
  }

  public final void syncSelectedFromModel(PropertyBag propertyBag) {
    // Requires the selected set that bindSuggestions writes alongside the suggestions; a missing
    // set would fail in the copy below.
    Set<Interest> modelSelected = (Set<Interest>) propertyBag.get(selectedSetKey);
    HashSet<Interest> desiredState = new HashSet<>(modelSelected);

    // Replay iterates a fixed copy, so changes to pendingRequests during the replay do not affect
    // it.
    HashMap snapshotRequests = new HashMap<>(this.pendingRequests);

    // PendingRequestReplayer applies each pending entry to desiredState, with the card and the
    // model's set also passed in.
    Collection$_EL.stream(snapshotRequests.entrySet())
        .forEach(new PendingRequestReplayer(this, desiredState, modelSelected));

    // Cleared and refilled in place because the field is final.
    this.selectedInterests.clear();
    this.selectedInterests.addAll(desiredState);

    updateDoneButton();
  }

  /**
   * Changes only the presenter's own set, not this card's selectedInterests; does nothing without
   * a presenter or when that set is null.
   */
  public final void updateSelectedItem(Interest selectedItem, boolean isChecked) {
    if (this.presenter != null) {
      Set items = this.presenter.selectedInterests;
      if (isChecked) {
        if (items != null) {
          items.add(selectedItem);
        }
      } else {
        if (items != null) {
          items.remove(selectedItem);
        }
      }
    }
  }
}
