package com.google.apps.dots.android.newsstand.search;

import android.os.Parcelable;

import java.util.List;


public abstract class SearchFragmentState implements Parcelable {
  public abstract String getHint();

  public abstract int getType();

  public abstract boolean isLocal();

  public abstract int getIndex();

  public abstract boolean isOpen();

  public abstract String getQuery();

  public abstract Integer getSuggestionId();

  public abstract String getToken();

  public abstract List<String> getFilters();

  public static SearchFragmentState$Builder newBuilder() {
    $AutoValue_SearchFragmentState$Builder autoValue_SearchFragmentState_Builder 
        = new $AutoValue_SearchFragmentState$Builder();
    autoValue_SearchFragmentState_Builder.setType(1);
    autoValue_SearchFragmentState_Builder.hint = "";
    autoValue_SearchFragmentState_Builder.setIndex(1);
    autoValue_SearchFragmentState_Builder.setLocal(false);
    autoValue_SearchFragmentState_Builder.setOpen(true);
    autoValue_SearchFragmentState_Builder.suggestionId = null;
    autoValue_SearchFragmentState_Builder.token = null;
    return autoValue_SearchFragmentState_Builder;
  }
}
