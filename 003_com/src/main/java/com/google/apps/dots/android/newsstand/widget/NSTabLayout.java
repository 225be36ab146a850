package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.ExtensibleTabLayout;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.BoundHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.newsstand.util.ClientLinkUtil;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.common.base.Platform;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * {@link ExtensibleTabLayout} implementation for the Newsstand application.
 * Adds bind key for setting list of clickable tabs.
 * Sets the locally defined custom tab view for all tabs.
 */
public class NSTabLayout extends ExtensibleTabLayout implements Bound {

  /**
   * Bindable list of tabs.
   */
  public static final Data$Key<List<DotsShared$ClientLink>> DK_TAB_LIST =
      Data.key(R.id.TabLayout_tabList);

  /**
   * Appearance style of the {@link NSTabLayout}.
   */
  @Retention(RetentionPolicy.SOURCE)
  @interface Appearance {
    /**
     * Values of the tabListAppearance attribute. DARK is the default when the attribute is absent,
     * and any value other than LIGHT gets the dark tab layout.
     */
    int LIGHT = 1;
    int DARK = 0;
  }

  /**
   * Optional attribute for a key for binding a list of tabs to this view.
   * This is intended to be used with a List specified using {@link #DK_TAB_LIST}.
   */
  public final Integer bindTabListKey;

  /**
   * Appearance style of tabs.
   */
  public final @Appearance int appearance;

  /**
   * Set only when styled attributes are available; otherwise they keep their field defaults of 0
   * and false.
   */
  public int tabMarginStart;
  public int tabMarginEnd;
  public boolean indicatorAlignToPadding;
  public boolean indicatorRoundedCorners;

  public final BoundHelper boundHelper;

  /**
   * Tabs whose tag is not a TabDecorator are ignored. Only a fresh selection fires the click
   * listener; reselecting the current tab does nothing.
   */
  public final OnTabSelectedListener onTabSelectedListener = new OnTabSelectedListener() {
    @Override
    public void onTabSelected(Tab tab) {
      Object decoratorObject = tab.getTag();
      if (decoratorObject instanceof TabDecorator) {
        TabDecorator decorator = (TabDecorator) decoratorObject;
        // Only handle onClick if the developer set a clickListener.
        if (decorator.onClickListener != null) {
          decorator.onClickListener.onClick(NSTabLayout.this);
        }
      }
    }

    @Override
    public void onTabUnselected(Tab tab) {
    }

    @Override
    public void onTabReselected(Tab tab) {
    }
  };

  public NSTabLayout(Context context) {
    this(context, null);
  }

  public NSTabLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NSTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    boundHelper = new BoundHelper(context, attrs, this);

    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NSTabLayout);
    if (ta != null) {
      // Used as the data key in updateBoundData; when null, no tab list is bound.
      bindTabListKey = BoundHelper.getInteger(ta, R.styleable.NSTabLayout_bindTabList);
      appearance = ta.getInt(R.styleable.NSTabLayout_tabListAppearance, Appearance.DARK);
      tabMarginStart = ta.getDimensionPixelSize(R.styleable.NSTabLayout_tabMarginStart, 0);
      tabMarginEnd = ta.getDimensionPixelSize(R.styleable.NSTabLayout_tabMarginEnd, 0);
      indicatorAlignToPadding = ta.getBoolean(R.styleable.NSTabLayout_indicatorAlignToPadding, false);
      indicatorRoundedCorners = ta.getBoolean(R.styleable.NSTabLayout_indicatorRoundedCorners, false);
      ta.recycle();
    } else {
      // Both final fields must be assigned on this branch too, so binding is off and the dark
      // appearance is used.
      bindTabListKey = null;
      appearance = Appearance.DARK;
    }
  }

  @Override
  protected int getTabMarginStart() {
    return tabMarginStart;
  }

  @Override
  protected int getTabMarginEnd() {
    return tabMarginEnd;
  }

  @Override
  protected boolean getIndicatorAlignToPadding() {
    return indicatorAlignToPadding;
  }

  @Override
  protected boolean getIndicatorUseRoundedCorners() {
    return indicatorRoundedCorners;
  }

  @Override
  public void addTab(Tab tab) {
    // The default view is set before the tab is added, so it is in place before the tab is first
    // laid out. A custom view already set by the caller is kept.
    updateTab(tab);
    super.addTab(tab);
  }

  @Override
  public void addTab(Tab tab, boolean setSelected) {
    updateTab(tab);
    super.addTab(tab, setSelected);
  }

  private void updateTab(Tab tab) {
    if (tab.getCustomView() == null) {
      tab.setCustomView(getDefaultTabCustomView());
    }
  }

  /**
   * Configuration for creating a single tab.
   */
  public interface TabConfiguration {

    /**
     * Returns the title of the tab.
     *
     * @return Title of the tab.
     */
    String getTabTitle();

    /**
     * Returns the id of the layout to use as the tab's content.
     *
     * @return Id of the layout.
     */
    int getTabCustomView();

    /**
     * Returns the {@link SafeOnClickListener} that should be called if the tab
     * is tapped.
     *
     * @return {@link SafeOnClickListener} that will be executed if the tab is
     * tapped.
     */
    SafeOnClickListener getTabClickListener();
  }

  /**
   * Set the tabs in this TabLayout with a List of TabConfiguration.
   *
   * @param tabs List of {@link TabConfiguration} to display.
   */
  public void setTabs(List<TabConfiguration> tabs) {
    // Replaces all existing tabs. Entries with a null or empty title are skipped, so there can be
    // fewer tabs than configurations.
    removeAllTabs();
    for (TabConfiguration tabConfiguration : tabs) {
      int view = tabConfiguration.getTabCustomView();
      String title = tabConfiguration.getTabTitle();
      SafeOnClickListener clickListener = tabConfiguration.getTabClickListener();

      if (!Platform.stringIsNullOrEmpty(title)) {
        // Creates a new tab with the given title and custom tab view.
        addTab(newTab().setText(title).setTag(new TabDecorator(clickListener))
            .setCustomView(view));
      }
    }
    addOnTabSelectedListener(onTabSelectedListener);
  }

  @Override
  public void updateBoundData(Data data) {
    boundHelper.updateBoundData(data);
    // Tabs and all selection listeners are cleared first, including listeners added by other code.
    // Null data, an unset key or a missing list therefore leaves an empty layout.
    removeAllTabs();
    clearOnTabSelectedListeners();

    if (bindTabListKey != null) {
      final List<DotsShared$ClientLink> tabLinks = data == null
          ? null
          : (List<DotsShared$ClientLink>) data.get(bindTabListKey.intValue());

      if (tabLinks != null) {
        List<TabConfiguration> tabs = new ArrayList<>(tabLinks.size());
        for (int i = 0; i < tabLinks.size(); ++i) {
          // Each tab link becomes a tab titled with its linkText_ and shown with the default view.
          // Its click listener is only built when setTabs asks for it.
          final DotsShared$ClientLink tabLink = tabLinks.get(i);
          tabs.add(new TabConfiguration() {
            @Override
            public String getTabTitle() {
              return tabLink.linkText_;
            }

            @Override
            public int getTabCustomView() {
              return getDefaultTabCustomView();
            }

            @Override
            public SafeOnClickListener getTabClickListener() {
              return ClientLinkUtil.createOnClickListener(tabLink);
            }
          });
        }
        // An empty list skips setTabs, but the selection listener is still attached below.
        if (!tabs.isEmpty()) {
          setTabs(tabs);
        }
        addOnTabSelectedListener(onTabSelectedListener);
      }
    }
  }

  private int getDefaultTabCustomView() {
    // LIGHT selects tabview_light; DARK and any other value select tabview.
    return (appearance == Appearance.LIGHT) ? R.layout.tabview_light : R.layout.tabview;
  }

  /**
   * Used to store a custom onClick listener for a given tab.
   */
  static final class TabDecorator {

    /**
     * May be null, in which case selecting the tab has no effect.
     */
    public final View.OnClickListener onClickListener;

    public TabDecorator(View.OnClickListener onClickListener) {
      this.onClickListener = onClickListener;
    }
  }
}
