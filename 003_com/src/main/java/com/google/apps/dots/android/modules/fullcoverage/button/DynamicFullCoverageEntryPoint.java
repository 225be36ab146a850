/*
 * Builds and shows a full coverage entry point from a property bag. The static bind fills a bag
 * with the keys declared here: click listener, event info, two icons, a title chosen by column
 * count and an optional subtitle naming the article language. bindModel, run when the view
 * receives a bag, inflates the logo container stub once the show-content key is present. The bag
 * is the only link between the two: the keys put by bind are what bindModel reads.
 */
package com.google.apps.dots.android.modules.fullcoverage.button;

import com.google.android.apps.magazines.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;

import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingFrameLayout;

import unnamed.EventInfo;
import unnamed.LayoutUtil;
import unnamed.PropertyBag;
import unnamed.PropertyKey;
import unnamed.StringUtil;

/** Entry point to full coverage whose content is set up through bound keys. */
public class DynamicFullCoverageEntryPoint extends NSBindingFrameLayout {
  /**
   * Each key wraps a view resource id, so the id names the slot in the bag.
   */
  public static final PropertyKey<Boolean> SHOW_CONTENT = new PropertyKey<>(R.id.show_content);
  public static final PropertyKey<String> TITLE = new PropertyKey<>(R.id.title);
  public static final PropertyKey<View.OnClickListener> CLICK_LISTENER = new PropertyKey<>(R.id.click_listener);
  public static final PropertyKey<String> SUBTITLE = new PropertyKey<>(R.id.subtitle);
  public static final PropertyKey<Integer> ICON = new PropertyKey<>(R.id.icon);
  public static final PropertyKey<EventInfo> ACTION = new PropertyKey<>(R.id.action);
  public static final PropertyKey<Boolean> IS_ENABLED = new PropertyKey<>(R.id.is_enabled);
  public static final PropertyKey<Integer> ICON_SECONDARY = new PropertyKey<>(R.id.icon_secondary);

  public DynamicFullCoverageEntryPoint(Context context) {
    this(context, null);
  }

  public DynamicFullCoverageEntryPoint(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DynamicFullCoverageEntryPoint(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Every key except SUBTITLE is put on each call, so a reused bag keeps a SUBTITLE from an
   * earlier call when articleLanguage is null or empty.
   */
  public static void bind(PropertyBag bundle, Context context, View.OnClickListener onClickListener, EventInfo eventInfo,  String articleLanguage) {
    bundle.put(SHOW_CONTENT, true);
    bundle.put(CLICK_LISTENER, onClickListener);
    bundle.put(ACTION, eventInfo);
    bundle.put(ICON, R.drawable.ic_language_vd_theme_24);
    bundle.put(IS_ENABLED, true);
    bundle.put(ICON_SECONDARY, R.drawable.ic_chevron_right_vd_theme_24);
    // With a column count of 2 or more, the multiple-articles link string is used; with 1 column,
    // the single link string.
    bundle.put(TITLE, context.getResources().getString(
        LayoutUtil.getColumnCount(context) > 1 ? R.string.full_coverage_multiple_articles_link : R.string.full_coverage_link));
    if (!StringUtil.isNullOrEmpty(articleLanguage)) {
      bundle.put(SUBTITLE, context.getResources().getString(R.string.full_coverage_subtitle, articleLanguage));
    }
  }

  @Override
  public final void bindModel(PropertyBag bundle) {
    super.bindModel(bundle);
    // Only the presence of SHOW_CONTENT is checked, not its value; bind always puts true.
    boolean visible = bundle != null && bundle.containsKey(SHOW_CONTENT);
    if (visible) {
      ViewStub stub = (ViewStub) findViewById(R.id.full_coverage_entry_point_logo_container_stub);
      // After its first inflate a ViewStub replaces itself in the hierarchy, so later binds find
      // no stub and skip inflation.
      if (stub != null) {
        stub.inflate();
      }
    }
  }
}
