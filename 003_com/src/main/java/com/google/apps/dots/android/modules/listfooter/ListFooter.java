/*
 * A card-style footer view for lists, plus static binders that write its layout, title, click
 * listener and related values into a PropertyBag. bindEdition describes an edition footer and also
 * stores equality fields. bindTextAction describes a plain text footer with any listener.
 * bindCollectionFooter gives the bag an item id, builds the group's listener and then delegates to
 * bindTextAction. The view installs a ListFooterLayoutHook, drops the inherited outline once
 * inflated, and adds an accessibility action label only while a click listener is set.
 */
package com.google.apps.dots.android.modules.listfooter;

import com.google.android.apps.magazines.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionPreloadState;
import com.google.apps.dots.android.modules.widgets.card.CardConstraintLayout;

import unnamed.AccessibilityUtil;
import unnamed.BaseOnClickListener;
import unnamed.ClickHandlerListener;
import unnamed.Components;
import unnamed.EditionFooterClickListener;
import unnamed.FooterClickHandler;
import unnamed.GroupActions;
import unnamed.GroupState;
import unnamed.LayoutHooks;
import unnamed.ListFooterLayoutHook;
import unnamed.NullChecks;
import unnamed.PropertyBag;
import unnamed.PropertyKey;
import unnamed.ShelfPropertyKeys;
import unnamed.WrappedClickListener;

public class ListFooter extends CardConstraintLayout {

  public static final PropertyKey editionKey = new PropertyKey(R.id.list_footer_view_type_edition);
  public static final PropertyKey titleKey = new PropertyKey(R.id.list_footer_view_type_text);
  public static final PropertyKey clickListenerKey = new PropertyKey(R.id.list_footer_click_listener);
  public static final PropertyKey analyticsPathKey = new PropertyKey(R.id.list_footer_analytics_path);
  public static final PropertyKey progressVisibleKey = new PropertyKey(R.id.list_footer_progress_visible);
  public static final PropertyKey loadingKey = new PropertyKey(R.id.list_footer_loading);
  public static final PropertyKey errorKey = new PropertyKey(R.id.list_footer_view_type_error);
  public static final PropertyKey retryKey = new PropertyKey(R.id.list_footer_view_type_retry);
  public static final PropertyKey emptyKey = new PropertyKey(R.id.list_footer_view_type_empty);

  /**
   * Equality field ids stored by bindEdition: the title and edition keys. bindTextAction never
   * stores this entry, so text footers carry no equality fields of their own.
   */
  public static final int[] viewTypeIds = {titleKey.id, editionKey.id};

  public ListFooter(Context context) {
    this(context, null);
  }

  public ListFooter(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ListFooter(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected final void addLayoutHooks(LayoutHooks dotsLayout) {
    dotsLayout.add(new ListFooterLayoutHook(this));
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();

    // Disable the OutlineProvider inherited from CardConstraintLayout.
    setOutlineProvider(null);
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);

    // Only a footer that currently has a click listener gets the extra action label; footers
    // without one expose no labelled click action.
    if (hasOnClickListeners()) {
      AccessibilityUtil.addActionLabel(info, 1, null);
    }
  }

  public static void bindEdition(PropertyBag propertyBag, String title, Edition edition,
      Edition nextEdition, String readMoreLabel,
      EditionPreloadState preloadState, boolean isLoading) {
    // Checked before any put, so a null edition throws and leaves the bag unchanged; the edition
    // is later read for its id and handed to the click listener.
    NullChecks.checkNotNull(edition, "Null argument: edition");
    // Uses the same layout value as bindTextAction, so both binders select one footer layout.
    propertyBag.put(ShelfPropertyKeys.layoutResIdKey, 2131559291);
    propertyBag.put(ShelfPropertyKeys.equalityFieldIdsKey, viewTypeIds);
    propertyBag.put(titleKey, title);
    propertyBag.put(editionKey, edition.getEditionId());
    propertyBag.put(loadingKey, isLoading);
    // The listener receives the bag itself along with both editions, the read-more label, the
    // loading flag and the preload state, and is wrapped in a WrappedClickListener.
    propertyBag.put(
        clickListenerKey,
        new WrappedClickListener(new EditionFooterClickListener(edition, readMoreLabel, isLoading, preloadState, nextEdition, propertyBag)));
  }

  /**
   * Writes only the analytics path, whichever bind method filled the bag.
   */
  public static void setAnalyticsPath(
      PropertyBag bindingBag, A2Path a2Path) {
    bindingBag.put(analyticsPathKey, a2Path);
  }

  public static void bindTextAction(
      PropertyBag propertyBag, CharSequence text, View.OnClickListener action) {
    propertyBag.put(ShelfPropertyKeys.layoutResIdKey, 2131559291);
    propertyBag.put(titleKey, text);
    propertyBag.put(clickListenerKey, action);
  }

  public static void bindCollectionFooter(
      PropertyBag propertyBag,
      int groupIndex,
      GroupState group,
      FooterClickHandler clickHandler) {
    // The item id joins the group title with a fixed suffix, e.g. title "Sports" at index 3 gives
    // id "Sports_listFooter" for index 3.
    propertyBag.setItemId(groupIndex, group.title + "_listFooter");
    BaseOnClickListener action = ((GroupActions) Components.get(GroupActions.class)).createClickListener(group);
    // With no handler the group's own listener is bound directly; otherwise the handler and the
    // group listener are combined in a ClickHandlerListener and wrapped.
    if (clickHandler != null) {
      action = new WrappedClickListener(new ClickHandlerListener(clickHandler, action));
    }
    ListFooter.bindTextAction(propertyBag, group.title, action);
  }
}
