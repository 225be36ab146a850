package com.google.apps.dots.android.newsstand.reading;

import android.os.Parcelable;
import com.google.android.libraries.bind.data.Data;

/**
 * The state of one page of the news reading pager: a news post or a web link. Its data object is
 * the row the pager shows before the edition's reading list has loaded.
 */
public interface ArticleFragmentState extends Parcelable {
  Data toDataObject(int primaryKey);
}
