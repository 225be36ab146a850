package com.google.apps.dots.android.dotslib.edition;

import android.content.Context;

import com.google.common.base.Supplier;
import com.google.protos.dots.DotsShared;

/** Makes the entry adapter of each section of an edition. */
public class SectionEntryAdapterProvider {
  private final Context appContext;
  private final boolean showOnlyGotoMenuPosts;

  /** With showOnlyGotoMenuPosts, only the posts meant for the goto menu are entries. */
  public SectionEntryAdapterProvider(Context context, boolean showOnlyGotoMenuPosts) {
    this.appContext = context.getApplicationContext();
    this.showOnlyGotoMenuPosts = showOnlyGotoMenuPosts;
  }

  public EntryAdapter makeEntryAdapter(Supplier<DotsShared.Section> sectionSupplier) {
    return new SectionPostEntryAdapter(appContext, sectionSupplier, showOnlyGotoMenuPosts);
  }
}
