/*
 * Base list keyed by the default article primary key, holding the application context and a
 * typeface resolver that is created lazily. Subclasses reach the resolver only through
 * typefaceResolver(), and this class also owns the invalidation callback object that they hand to
 * it.
 */
package com.google.apps.dots.android.molecule.internal.data;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.molecule.internal.font.TypefaceResolver;

/** A data list class that provides data which are expressed as blocks */
public class BlockContentDataList extends DataList {

  protected final Context appContext;
  protected TypefaceResolver typefaceResolver;

  protected final BlockContentDataList$1 typefaceInvalidationCallback$ar$class_merging =
      new BlockContentDataList$1(this);

  public BlockContentDataList(Context context) {
    super(R.id.ArticleContent_defaultPrimaryKey);
    // Keeping the application context instead of the passed one stops the list from holding on to
    // an activity.
    this.appContext = context.getApplicationContext();
  }

  /**
   * The resolver is created on first use, so every later call returns the same instance.
   */
  protected final TypefaceResolver typefaceResolver() {
    if (typefaceResolver == null) {
      typefaceResolver = new TypefaceResolver();
    }
    return typefaceResolver;
  }
}
