/*
 * Supplies rows for an action bar spinner that lists one app's sections, with an optional trailing
 * customize row. The constructor decides showCustomize from the app id and category. When it is
 * true, sections come from a PreferredSectionAdapter, and an observer reloads the list and
 * notifies on every change. When it is false, the sections are ordered once from the application
 * design. The closed spinner shows the app title above the chosen section name, while dropdown
 * rows show only section names or the italic customize label. close detaches the observer; without
 * it the preferred-section adapter keeps a reference to this adapter.
 */
package com.google.apps.dots.android.app.currents.home;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.apps.currents.R;
import com.google.apps.dots.android.app.constants.DotsCategory;
import com.google.apps.dots.android.app.edition.PreferredSectionAdapter;
import com.google.apps.dots.android.dotslib.util.ApplicationDesignUtil;
import com.google.apps.dots.android.dotslib.util.ObjectId;
import com.google.apps.dots.android.dotslib.util.WidgetUtil;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.protos.dots.DotsShared;

import java.util.List;

/**
 * An adapter containing data to be displayed in the app action bar spinner.
 */
public class AppActionBarSpinnerAdapter extends BaseAdapter {

  /**
   * View type values: sections are 1 and the footer is 0. getViewTypeCount returns 2 to cover
   * both.
   */
  public static final int VIEW_TYPE_SECTION = 1;
  private static final int VIEW_TYPE_FOOTER = 0;
  /**
   * Marks views inflated from the selected-item layout, so getView never reuses a plain dropdown
   * row as the closed spinner view.
   */
  private static final String CURRENT_ITEM_VIEW_TAG = "i";

  private final Context context;
  private final CategoryAndApp categoryAndApp;
  private DotsShared.ApplicationDesign appDesign;
  private List<DotsShared.Section> orderedSections = Lists.newArrayList();
  private PreferredSectionAdapter preferredSectionAdapter;
  private DataSetObserver preferredSectionObserver;
  /**
   * True only for a real, non-fake app id outside the pick-of-week category. It decides both the
   * section source and whether the footer row exists.
   */
  private final boolean showCustomize;

  public AppActionBarSpinnerAdapter(Context context, CategoryAndApp categoryAndApp,
      DotsShared.ApplicationDesign appDesign) {
    // A null design fails here at construction rather than later in getOrderedSections.
    Preconditions.checkNotNull(appDesign);
    this.context = context;
    this.categoryAndApp = categoryAndApp;
    this.appDesign = appDesign;
    showCustomize = !ObjectId.isNullOrFakeAppId(categoryAndApp.appSummary.getAppId())
        && categoryAndApp.category != DotsCategory.PICK_OF_WEEK;
    if (showCustomize) {
      // onInvalidated is handled like onChanged, so either signal reloads the preferred sections
      // and redraws.
      preferredSectionObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
          orderedSections = preferredSectionAdapter.getPreferredSections();
          notifyDataSetChanged();
        }
        @Override
        public void onInvalidated() {
          onChanged();
        }
      };
      preferredSectionAdapter = PreferredSectionAdapter.get(getAppId(), context);
      preferredSectionAdapter.registerDataSetObserver(preferredSectionObserver);
      // The initial load fills the list before any change notification arrives.
      orderedSections = preferredSectionAdapter.getPreferredSections();
    } else {
      orderedSections = ApplicationDesignUtil.getOrderedSections(appDesign);
    }
  }

  public void close() {
    if (preferredSectionAdapter != null) {
      preferredSectionAdapter.unregisterDataSetObserver(preferredSectionObserver);
    }
  }

  @Override
  public int getCount() {
    // With no sections the footer is hidden as well. For example, 3 sections plus customize gives
    // a count of 4.
    if (orderedSections.isEmpty()) {
      return 0;
    }
    return orderedSections.size() + (showCustomize ? 1 : 0);
  }

  @Override
  public Object getItem(int position) {
    // Adapter should not be used for getting data.
    return null;
  }

  @Override
  public long getItemId(int position) {
    // The last position is the footer only when showCustomize is true. With 3 sections, position 3
    // returns the customize resource id.
    if (showCustomize && position == getCount() - 1) {
      return R.id.customizeAppsChildId;
    }
    DotsShared.Section section = getSection(position);
    // Sections use the hash of their section id. A negative position gives 0.
    return section == null ? 0 : section.getSectionId().hashCode();
  }

  @Override
  public int getItemViewType(int position) {
    return showCustomize && position == getCount() - 1 ? VIEW_TYPE_FOOTER : VIEW_TYPE_SECTION;
  }

  private String getAppId() {
    return categoryAndApp.appSummary.getAppId();
  }

  public DotsShared.Section getSection(int position) {
    // A negative position gives null. A position past the end throws from List.get, which includes
    // the footer position.
    return position < 0 ? null : orderedSections.get(position);
  }

  private String getSubtitle(int position) {
    // Null for negative positions, which leaves the subtitle text empty.
    if (position < 0) {
      return null;
    }
    appDesign.getApplication();
    return getSection(position).getName();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // Get view type of the item.
    int itemViewType = getItemViewType(position);
    // A section view is reused only when convertView carries the selected-item tag. Otherwise a
    // fresh one is inflated and tagged.
    if (itemViewType == VIEW_TYPE_SECTION) {
      // Recycle views only for VIEW_TYPE_SECTION.
      View view = WidgetUtil.checkConvertViewTag(convertView, CURRENT_ITEM_VIEW_TAG);
      if (view == null) {
        view = LayoutInflater.from(context).inflate(
            R.layout.currents_home_action_bar_list_item_selected, parent, false);
        view.setTag(CURRENT_ITEM_VIEW_TAG);
      }
      ((TextView) view.findViewById(R.id.title)).setText(categoryAndApp.getTitle(context));
      ((TextView) view.findViewById(R.id.subtitle)).setText(getSubtitle(position));
      return view;
    }
    // For VIEW_TYPE_FOOTER (customize title), getDropdownView would return the same.
    // So no need to check the convertView for this case.
    return getDropDownView(position, null, parent);
  }

  @Override
  public View getDropDownView(int position, View convertView, ViewGroup parent) {
    // Any convertView is reused whatever its type, because both row kinds share this layout, whose
    // root is cast to a TextView.
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(R.layout.currents_home_action_bar_list_item,
          parent, false);
    }
    // The typeface is set in both branches, because a recycled row may last have been the italic
    // footer.
    if (getItemViewType(position) == VIEW_TYPE_FOOTER) {
      ((TextView) convertView).setText(R.string.customize);
      ((TextView) convertView).setTypeface(null, Typeface.ITALIC);
    } else {
      ((TextView) convertView).setText(getSubtitle(position));
      ((TextView) convertView).setTypeface(null, Typeface.NORMAL);
    }
    return convertView;
  }

  @Override
  public int getViewTypeCount() {
    return 2;
  }

  @Override
  public boolean hasStableIds() {
    return true;
  }

  /**
   * Returns the index of the section with this id, or -1 for a null or unknown id. The footer row
   * can never be matched.
   */
  public int getSelectedIndex(String sectionId) {
    if (sectionId != null) {
      for (int position = 0; position < orderedSections.size(); position++) {
        DotsShared.Section section = orderedSections.get(position);
        if (section.getSectionId().equals(sectionId)) {
          return position;
        }
      }
    }
    return -1;
  }
}
