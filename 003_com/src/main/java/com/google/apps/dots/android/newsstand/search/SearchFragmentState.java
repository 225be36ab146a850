package com.google.apps.dots.android.newsstand.search;

import android.os.Parcelable;

import java.util.List;

import unnamed.SearchFragmentStateBuilder;
import unnamed.StateBuilder;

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

  public static StateBuilder newBuilder() {
    SearchFragmentStateBuilder autoValue_SearchFragmentState_Builder 
        = new SearchFragmentStateBuilder();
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
