/*
 * Shows a card's overflow menu and runs the action the user picks from it. bindData copies the
 * card's actions, dismissible flag, dedupe key, description and accessibility label from the
 * property bag into fields, and the menu paths read those fields. onPopulateMenu and
 * onPreparePopupMenu fill a popup whose item ids are list positions, while showOverflowSheet hands
 * a CardActionMenu to a CardActionMenuSheet. Both paths end in performAction, which logs the click
 * against a visual element made by setUpMenuItemVisualElements and then runs the action. bindData
 * has to run before a menu opens, since every menu path returns early while actions is null.
 */
package com.google.apps.dots.android.modules.card.actions;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.apps.magazines.R;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.PopupMenu;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import com.google.apps.dots.android.modules.widgets.bound.NSVisualElementBindletFactory;

import j$.util.Optional;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ActionHost;
import unnamed.VisualElementTagFactory;
import unnamed.VisualElementIds;
import unnamed.ActionMenuProvider;
import unnamed.ActionMenuHost;
import unnamed.VisualElementInfo;
import unnamed.VisualElements;
import unnamed.CardActionMenuSheet;
import unnamed.CardActionMenuAttrs;
import unnamed.ServiceRegistry;
import unnamed.VisualElementHelper;
import unnamed.ActionMenuRenderer;
import unnamed.PopulateMenuEvent;
import unnamed.LayoutUtil;
import unnamed.CollectionType2;
import com.google.common.collect.ImmutableList;
import unnamed.Logger;
import unnamed.FragmentActivity;
import unnamed.MenuBuilder;
import unnamed.TypedArrayKeys;
import unnamed.PropertyKey;
import unnamed.PropertyBag;
import unnamed.TextResolver;
import unnamed.VisualElement;
import unnamed.VisualElementEvents;
import unnamed.VisualElementUtil;

/**
 * Renders the overflow menu of a card. Clicking it shows the card's actions in a popup menu or in
 * a sheet.
 */
public class CardActionMenuView extends Hilt_CardActionMenuView implements ActionMenuHost {

  // Data keys its callers fill and read (ZB).
  public static final Data$Key<java.util.List<BaseAction>> DK_ACTIONS = Data.key(R.id.CardActionMenuView_actions);
  public static final Data$Key<String> DK_CONTENT_DESCRIPTION = Data.key(R.id.CardActionMenuView_contentDescription);
  public static final Data$Key<String> DK_ANALYTICS_DEDUPE_KEY = Data.key(R.id.CardActionMenuView_analyticsDedupeKey);
  public static final Data$Key<Boolean> DK_NEED_HEADER = Data.key(R.id.CardActionMenuView_needHeader);
  public static final Data$Key<String> DK_HEADER_TITLE = Data.key(R.id.CardActionMenuView_headerTitle);
  public static final Data$Key DK_HEADER_SUBTITLE = Data.key(R.id.CardActionMenuView_headerSubtitle);
  public static final Data$Key<String> DK_HEADER_SUBTITLE_ACTION_URL = Data.key(R.id.CardActionMenuView_headerSubtitleActionUrl);

  private static final Logger logger =
      Logger.getLogger("com/google/apps/dots/android/modules/card/actions/CardActionMenuView");
  /**
   * Dereferenced in the constructor to create actionMenuHelper, so it has to be set before that
   * line runs.
   */
  public ActionMenuRenderer renderer;
  // Set by Hilt_CardActionMenuView.inject().
  public NSVisualElementBindletFactory nsVisualElementBindletFactory;

  public final static PropertyKey overflowKey =
      new PropertyKey(R.id.card_welcome_action_view);
  /**
   * Key id of the action list in the bound property bag, taken from the first styled attribute in
   * the constructor.
   */
  private final Integer actionsKey;

  public static final PropertyKey dismissibleKey = new PropertyKey(R.id.action_menu_view_dismissible);
  public static final PropertyKey visibilityKey = new PropertyKey(R.id.action_menu_view_visibility);
  public static final PropertyKey titleKey = new PropertyKey(R.id.action_menu_view_title);
  public static final PropertyKey textKey = new PropertyKey(R.id.action_menu_view_text);
  public static final PropertyKey contentDescriptionKey = new PropertyKey(R.id.action_menu_view_content_desc);

  /**
   * Its hash goes into every menu item's visual element info, and without it
   * setUpMenuItemVisualElements logs an error and creates no elements.
   */
  private String dedupeKey;
  public static final PropertyKey dedupeKeyTag = new PropertyKey(R.id.action_menu_view_dedupe_key);

  private boolean dismissible;
  private String titleText;
  private CharSequence description;
  private String accessibilityLabel;

  private List<BaseAction> actions;
  /**
   * Reused by each onLayout call as the rectangle passed to LayoutUtil.layoutPadding.
   */
  private final Rect bounds = new Rect();
  private final int contentPadding;

  /**
   * Holds the per-action visual elements, the parent element they hang under and the event logger
   * used by logClick.
   */
  private final VisualElementHelper actionMenuHelper;

  private final int textColor;
  private final int iconColor;

  public CardActionMenuView(Context context) {
    this(context, null);
  }

  public CardActionMenuView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardActionMenuView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    ActionMenuProvider provider = ServiceRegistry.get(ActionMenuProvider.class);
    VisualElementTagFactory veTagFactory = ServiceRegistry.get(VisualElementTagFactory.class);
    VisualElementIds elementIds = ServiceRegistry.get(VisualElementIds.class);
    int cardOverflowButtonVeId = VisualElementIds.forType(CollectionType2.CARD_OVERFLOW_MENU_BUTTON);
    // Tags the view itself with the overflow-menu-button visual element id, separate from the
    // per-action elements made later.
    setTag(R.id.clicks_are_logged, veTagFactory.createTag(cardOverflowButtonVeId));
    iconColor = context.getColor(2131102562);
    textColor = context.getColor(2131102544);
    TypedArray styledAttributes = context.obtainStyledAttributes(attrs, CardActionMenuAttrs.ATTRS);
    // Index 0 of CardActionMenuAttrs.ATTRS names the property bag key that bindData reads the
    // action list from.
    actionsKey = TypedArrayKeys.getInt(styledAttributes, 0);
    actionMenuHelper = this.renderer.create(context, attrs, defStyle, 0);
    // Index 1 gives the content padding in pixels, 0 when the attribute is absent.
    contentPadding = styledAttributes.getDimensionPixelSize(1, 0);
    styledAttributes.recycle();
  }

  @Override
  public final VisualElements getVisualElements() {
    return actionMenuHelper;
  }

  private void logClick(BaseAction action) {
    // An action with no VE id never gets an element, so there is nothing to log for it.
    Optional<Integer> count = action.getVEId();

    if (!count.isPresent()) {
      return;
    }

    // An action has an element only if setUpMenuItemVisualElements gave it one, so a later action
    // sharing an earlier action's VE id is not logged.
    boolean hasVeInfo =
        actionMenuHelper.elements.containsKey(action);
    if (hasVeInfo) {
      actionMenuHelper.eventLogger.log(
          VisualElementEvents.clickEvent(), actionMenuHelper.elements.get(action));
    }
  }

  @Override
  protected final void onPopulateMenu(PopulateMenuEvent populateMenuEvent) {
    if (actions == null) {
      return;
    }

    Menu menu = populateMenuEvent.menu;
    // Item ids are positions in actions, and separators are skipped without renumbering, so
    // onMenuItemClick can index actions directly; with [A, separator, B], B gets id 2.
    for (int i = 0; i < actions.size(); i++) {
      BaseAction action = actions.get(i);
      if (action.isSeparator()) {
        continue;
      }
      SpannableString spanString = new SpannableString(action.getLabelText());
      spanString.setSpan(new ForegroundColorSpan(textColor), 0, spanString.length(), 0);
      MenuItem newItem = ((MenuBuilder) menu).addItem(0, i, 0, spanString);
      int actionIconResource = action.getIconDrawableResId();
      // A resource id of 0 means the action has no icon, so the item is shown with text only.
      if (actionIconResource != 0) {
        Drawable icon = getResources().getDrawable(actionIconResource);
        icon.setTint(iconColor);
        newItem.setIcon(icon);
      }
    }
  }

  /** The popup's menu is filled as the populate event's (onPopulateMenu). */
  @Override
  protected final void onPreparePopupMenu(PopupMenu popupMenu) {
    onPopulateMenu(new PopulateMenuEvent(popupMenu.getMenu()));
  }

  /** A popup item is handled as a menu item click (onMenuItemClick). */
  @Override
  protected final boolean onPopupMenuItemClick(MenuItem item) {
    onMenuItemClick(item);
    return true;
  }

  @Override
  protected final void onMenuItemClick(MenuItem item) {
    if (actions == null) {
      return;
    }

    // Relies on the item id being the action's index, as onPopulateMenu assigns it.
    performAction(actions.get(item.getItemId()));
  }

  @Override
  protected final void showOverflowSheet(Activity activity) {
    // The sheet needs at least one action and an activity that is an ActionHost, whose fragment
    // manager shows it.
    if (actions == null || actions.isEmpty() || !(activity instanceof ActionHost)) {
      return;
    }

    FragmentActivity fragmentActivity = (ActionHost) activity;
    // The helper is reset before setUpMenuItemVisualElements adds elements again, each time the
    // sheet opens.
    actionMenuHelper.reset();
    setUpMenuItemVisualElements();
    CardActionMenuSheet actionMenu = new CardActionMenuSheet();
    actionMenu.listener =
        action -> {
          // Sheet picks come back here, so they are logged and run the same way as popup picks.
          performAction(action);
        };
    Bundle args = new Bundle();
    CardActionMenu$Builder builder = new CardActionMenu$Builder();
    builder.actions = ImmutableList.copyOf(actions);
    builder.dismissible = dismissible;
    builder.dedupeKey = dedupeKey;
    // The sheet's title is the resolved description, not titleText.
    builder.title = description;
    builder.accessibilityLabel = accessibilityLabel;
    args.putParcelable("extra_card_action_menu_key", new CardActionMenu(builder));
    actionMenu.setArguments(args);
    actionMenu.show(fragmentActivity.getSupportFragmentManager(), actionMenu.TAG);
  }

  private void setUpMenuItemVisualElements() {
    if (actions == null) {
      return;
    } else if (dedupeKey == null) {
      logger
          .atSevere()
          .withInjectedLogSite(
              "com/google/apps/dots/android/modules/card/actions/CardActionMenuView",
              "setUpMenuItemVisualElements",
              232,
              "CardActionMenuView.java")
          .log("No dedupe key found for card.");
      return;
    }

    // Holds the VE ids already used in this pass, so only the first action with a given id gets an
    // element.
    Set<Integer> seenTagIds = new HashSet<>();
    for (BaseAction action : actions) {
      action.getVEId().ifPresent(tag -> addVisualElement(seenTagIds, action, tag));
    }
  }

  public final void performAction(BaseAction action) {
    // Without an action host the pick is dropped: it is neither logged nor run.
    ActionHost actionHost = ActionHost.find(this);
    if (actionHost != null) {
      logClick(action);
      action.performAction(actionHost, this);
    }
  }

  public final void addVisualElement(Set<Integer> seenTagIds, BaseAction action, Integer count) {
    boolean isNewVe = !seenTagIds.contains(count);
    if (isNewVe) {
      seenTagIds.add(count);
      // dedupeKey is non-null here because setUpMenuItemVisualElements returns before any call
      // when it is missing.
      VisualElementInfo infoWrapper = VisualElementInfo.of(
          count,
          Optional.of((long) dedupeKey.hashCode()),
          Optional.empty());
      // Each action gets at most one child element under the helper's parent element.
      if (!actionMenuHelper.elements.containsKey(action)) {
        VisualElement parentElement = actionMenuHelper.parentElement;
        // No element is made while the helper has no parent element, and such actions are then not
        // logged on click.
        if (parentElement != null) {
          actionMenuHelper.elements.put(
              action,
              VisualElementUtil.createChild(parentElement, actionMenuHelper.toElementData(infoWrapper)));
        }
      }
    }
  }


  /* ******************* */
  /*  View Binding
  /* ******************* */

  @Override
  public final void bindData(PropertyBag propertyBag) {
    bindingHelper.bind(propertyBag);
    // enabled is false with no bag, no enabledKey or the key absent; a present value that is not a
    // Boolean counts as true.
    if (propertyBag == null || enabledKey == null || !propertyBag.hasKeyId(enabledKey)) {
      enabled = false;
    } else {
      enabled = propertyBag.getValue(enabledKey, null) instanceof Boolean
          ? (Boolean) propertyBag.getValue(enabledKey, null)
          : true;
    }
    super.resetState();
    // A null bag clears each field, so the view keeps no actions or labels from a previous
    // binding.
    actions = propertyBag == null ? null : (List<BaseAction>) propertyBag.getValue(actionsKey, null);
    dismissible = propertyBag == null ? false : propertyBag.getBoolean(dismissibleKey, false);
    titleText = (propertyBag == null) ? null : (String) propertyBag.getRaw(titleKey);

    dedupeKey = (propertyBag == null) ? null : (String) propertyBag.getRaw(dedupeKeyTag);

    TextResolver descriptionResolver = (propertyBag == null) ? null : (TextResolver) propertyBag.getRaw(textKey);
    // The description is resolved against the view's context at bind time and later becomes the
    // sheet's title.
    description = (descriptionResolver == null) ? null : descriptionResolver.resolve(getContext());
    accessibilityLabel = (propertyBag == null) ? null : (String) propertyBag.getRaw(contentDescriptionKey);
    actionMenuHelper.bind(propertyBag, this);

    if (propertyBag != null && propertyBag.containsKey(visibilityKey)) {
      // The third argument is the default text passed to resolve, a string resource used when the
      // key gives no text.
      setContentDescription((CharSequence) propertyBag.resolve(visibilityKey, getContext(), getContext().getResources().getString(2131952407)));
    }
  }

  @Override
  protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Runs after the superclass layout, applying contentPadding through the reused bounds
    // rectangle.
    LayoutUtil.layoutPadding(this, contentPadding, bounds);
  }
}
