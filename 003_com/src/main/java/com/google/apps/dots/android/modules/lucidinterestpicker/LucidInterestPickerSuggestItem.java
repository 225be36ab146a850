/*
 * A selectable chip for one interest, whose fields are filled from outside before it is drawn.
 * refreshAppearance swaps the background and shows a checkmark or the icon by selection. It also
 * rebinds the presenter's display and click logging nodes, and updateSelection calls it only when
 * selection changes. The presenter serves as the logging node, and the accessibility click label
 * follows the selection.
 */
package com.google.apps.dots.android.modules.lucidinterestpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.widgets.editionicon.BoundClientIconView;

import unnamed.ContentIdMetadata;
import unnamed.Interest;
import unnamed.LogRequest;
import unnamed.LoggingNode;
import unnamed.LoggingNodeProvider;
import unnamed.LoggingUtil;
import unnamed.NotificationInfo;
import unnamed.PositionMetadata;
import unnamed.SuggestItemPresenter;
import unnamed.VeBuilder;
import unnamed.VeFactory;

public class LucidInterestPickerSuggestItem extends Hilt_LucidInterestPickerSuggestItem implements LoggingNodeProvider {

  /** Set by the view's Hilt base, as its injector does. */
  public LucidSyntheticChildVisualElements lucidSyntheticChildVisualElements;
  public VisualElements visualElements;
  /**
   * Starts false, so an initial updateSelection(false) leaves the appearance untouched.
   */
  public boolean selected = false;

  public Interest interest;
  public NotificationInfo clientIcon;
  public SuggestItemPresenter presenter;
  public VeFactory logger;
  public int index;
  public String label;

  public LucidInterestPickerSuggestItem(Context context) {
    this(context, null);
  }

  public LucidInterestPickerSuggestItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LucidInterestPickerSuggestItem(Context context, AttributeSet attrs, int defaultStyle) {
    super(context, attrs, defaultStyle);
  }

  @Override
  public final LoggingNode getLoggingNode() {
    return presenter;
  }

  /**
   * Expects interest, presenter and logger to be set and the chip_icon and chip_checkmark views to
   * exist before it runs.
   */
  public final void refreshAppearance() {
    BoundClientIconView iconView = (BoundClientIconView) findViewById(R.id.chip_icon);
    View checkmarkView = findViewById(R.id.chip_checkmark);

    if (this.selected) {
      setBackgroundResource(2131231454);
      checkmarkView.setVisibility(View.VISIBLE);
      iconView.setVisibility(View.GONE);
    } else {
      setBackgroundResource(2131231452);
      checkmarkView.setVisibility(View.GONE);
      iconView.setVisibility(View.VISIBLE);
    }

    // Sync selected state
    setSelected(this.selected);

    Interest interest = this.interest;
    NotificationInfo clientIconInfo = this.clientIcon;
    // Display event 175853 carries a content id from the hash of the interest id, the icon
    // metadata and the chip position.
    VeBuilder displayEvent = this.logger.create(175853)
        .with(ContentIdMetadata.of(interest.id.hashCode()))
        .with(LoggingUtil.iconMetadata(clientIconInfo))
        .with(PositionMetadata.of(index));
    Interest interest2 = this.interest;
    boolean isSelected = this.selected;
    NotificationInfo clientIconInfo2 = this.clientIcon;
    // Click event id is 93388 when unselected and 93389 when selected; its content id hashes the
    // interest id joined with the selection, e.g. id "abc" selected hashes "abctrue".
    VeBuilder clickEvent = this.logger.create(isSelected != true ? 93388 : 93389)
        .with(ContentIdMetadata.of(String.valueOf(interest2.id).concat(String.valueOf(Boolean.valueOf(isSelected))).hashCode()))
        .with(LoggingUtil.iconMetadata(clientIconInfo2));
    SuggestItemPresenter presenter2 = this.presenter;
    // The display node is bound first and the old click node reset, because the new click node is
    // attached to that fresh display node.
    presenter2.displayNode = presenter2.visualElements.bind(this, (LogRequest) displayEvent);
    presenter2.resetClickNode();
    presenter2.clickNode = presenter2.clickLogger.attach(presenter2.displayNode, (LogRequest) clickEvent);

    iconView.requestLayout();
  }

  public final void updateSelection(boolean isSelected) {
    // Unchanged state skips the redraw and the logging rebind.
    if (this.selected != isSelected) {
      this.selected = isSelected;
      refreshAppearance();
    }
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);
    // The click action's label is one string while selected and another while not.
    info.addAction(new AccessibilityNodeInfo.AccessibilityAction(
        AccessibilityNodeInfo.ACTION_CLICK,
        this.selected
            ? getContext().getResources().getString(2131952745)
            : getContext().getResources().getString(2131951666)));
  }
}
