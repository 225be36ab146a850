// Stand-in for the Play library's search view: a query field over a suggestion list. Mode 1 is
// idle (the hint or the idle background shows), mode 2 is searching (the field has focus).
package com.google.android.play.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Adapter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;

public class PlaySearchView extends LinearLayout {
  private final EditText queryField;
  private final RecyclerView suggestionList;
  private PlaySearchListener listener;
  private int mode = 1;
  private boolean useHintOnIdle;
  private String hint;
  private Drawable idleBackground;

  public PlaySearchView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    queryField = new EditText(context);
    queryField.setSingleLine();
    queryField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    addView(queryField);
    suggestionList = new RecyclerView(context);
    suggestionList.setId(R.id.suggestion_list_recycler_view);
    suggestionList.setVisibility(GONE);
    addView(suggestionList);
    queryField.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        switchToMode(2);
      }
    });
    queryField.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        if (listener != null) {
          listener.onQueryChanged(s.toString(), true);
        }
      }
    });
    queryField.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
      if (actionId != EditorInfo.IME_ACTION_SEARCH || listener == null) {
        return false;
      }
      listener.onSearch(v.getText().toString());
      return true;
    });
  }

  void setPlaySearchListener(PlaySearchListener listener) {
    this.listener = listener;
  }

  void setAdapter(PlaySearchAdapter adapter) {
    suggestionList.setAdapter((RecyclerView$Adapter) adapter);
  }

  public int getMode() {
    return mode;
  }

  public void switchToMode(int newMode) {
    if (newMode == mode) {
      return;
    }
    mode = newMode;
    suggestionList.setVisibility(newMode == 1 ? GONE : VISIBLE);
    updateIdleLook();
    if (listener != null) {
      listener.onModeChanged(newMode);
    }
  }

  public void setQuery(String query) {
    queryField.setText(query);
  }

  public void setHint(String hint) {
    this.hint = hint;
    updateIdleLook();
  }

  public void setUseHintOnIdle(boolean useHintOnIdle) {
    this.useHintOnIdle = useHintOnIdle;
    updateIdleLook();
  }

  public void setIdleContentDescription(String description) {
    queryField.setContentDescription(description);
  }

  public void setIdleBackground(Drawable idleBackground) {
    this.idleBackground = idleBackground;
    updateIdleLook();
  }

  private void updateIdleLook() {
    boolean idle = mode == 1;
    queryField.setHint(!idle || useHintOnIdle ? hint : null);
    queryField.setBackground(idle ? idleBackground : null);
  }
}
