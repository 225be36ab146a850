package com.google.apps.dots.android.newsstand.widget.sectionheader;

import android.view.LayoutInflater;

import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.nano.DotsShared$SectionHeader;

/** Interface for free-form section header types. */
public interface SectionHeaderType {

  /**
   * Returns true if the given section header type is supported.
   */
  public boolean supportsSectionHeader(DotsShared$SectionHeader sectionHeader);

  /**
   * Returns the view for this type of section header.
   */
  public BindingViewGroup getView(LayoutInflater inflater);

  /**
   * Returns the data for this type of section header.
   */
  public Data getData(EditionSummary editionSummary, DotsShared$SectionHeader sectionHeader);

  /**
   * Returns true if this {@link SectionHeaderType} requires a refresh.
   */
  public boolean shouldRefresh();

  /**
   * Returns the number of milliseconds before content is considered expired.
   */
  public long maxAgeMs();
}
