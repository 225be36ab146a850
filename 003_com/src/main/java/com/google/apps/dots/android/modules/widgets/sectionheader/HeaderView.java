/*
 * Base view for section headers: it binds data and tags itself for analytics with an element built
 * from getHeaderElementType, which is the full-screen header type unless a subclass overrides it.
 * When a tab is selected, it asks its container to collapse the app bar, but only while the header
 * counts as visible.
 */
package com.google.apps.dots.android.modules.widgets.sectionheader;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.widget.BindingConstraintLayout;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.proto.DotsConstants$ElementType;

/**
 * Base class for section header views.
 */
public class HeaderView extends BindingConstraintLayout {

  /**
   * Set by setSectionHeaderContainer; while it is null, onTabSelected does nothing.
   */
  protected SectionHeaderContainer sectionHeaderContainer;
  /**
   * Starts false and is not set in this class, so isVisible returns false until it is set
   * elsewhere.
   */
  protected boolean appBarFullyExpanded;

  public HeaderView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  protected final boolean isVisible() {
    return isAttachedToWindow() && getWindowVisibility() == VISIBLE && appBarFullyExpanded;
  }

  protected DotsConstants$ElementType getHeaderElementType() {
    return DotsConstants$ElementType.FULL_SCREEN_HEADER;
  }

  protected A2Context getA2Context() {
    A2Context a2Context = NSInject.get(A2TaggingUtil.class).getViewA2Context(this);
    // On first use the view has no context yet, so it is tagged with a header element and the
    // context is read again from that new tag.
    if (a2Context == null) {
      NSInject.get(A2TaggingUtil.class).updateCardA2Tag(this,
          A2Elements.create(getHeaderElementType()));
      a2Context = NSInject.get(A2TaggingUtil.class).getViewA2Context(this);
    }
    return a2Context;
  }

  @Override
  public void updateBoundData(Data data) {
    super.updateBoundData(data);
    // A null bind leaves any existing analytics tag as it is.
    if (data != null) {
      NSInject.get(A2TaggingUtil.class)
          .updateCardA2Tag(this, A2Elements.create(getHeaderElementType()));
    }
  }

  public void setSectionHeaderContainer(SectionHeaderContainer sectionHeaderContainer) {
    this.sectionHeaderContainer = sectionHeaderContainer;
  }

  public void onTabSelected() {
    if (isVisible()) {
      if (sectionHeaderContainer != null) {
        sectionHeaderContainer.collapseAppBarToMinimumHeight();
      }
    }
  }


  /**
   * Called when the header's item leaves the window. The header keeps nothing per attach (its
   * container and expansion state stay with the screen), so there is nothing to reset.
   */
  public void reset() {}
}
