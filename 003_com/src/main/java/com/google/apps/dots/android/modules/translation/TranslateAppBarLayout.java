/*
 * An app bar that shows the translation state of the current article and lets the user switch
 * between translated and original text. The constructor inflates the toolbar layout into the bar
 * itself and wires three things: an offset listener that collapses the bar when the offset
 * decreases and expands it otherwise, the translate toggle, and an overflow menu for reporting a
 * translation. The bar starts collapsed. Callers set currentArticle and then call updateUI to
 * refresh the labels.
 */
package com.google.apps.dots.android.modules.translation;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.AppBarLayout$OnOffsetChangedListener;
import com.google.apps.dots.android.modules.feedback.HelpFeedbackUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.menu.NSPopupMenu;

import java.util.Locale;

public final class TranslateAppBarLayout extends AppBarLayout {
  public final Context context;
  public final TextView toolbarInfo;
  public final TextView toggleButton;
  public final NSPopupMenu overflowMenu;
  private final View overflowMenuButton;
  public final View loadingProgressBar;
  public Translatable currentArticle;
  /**
   * The last offset seen by the listener. It is tracked even while no translatable article is
   * shown, so the first difference after one appears is computed from a current value.
   */
  public int currentOffset = 0;

  public boolean isShowingTranslatableArticle() {
    return currentArticle != null && currentArticle.isTranslatable();
  }

  public TranslateAppBarLayout(Context context) {
    super(context, null);
    this.context = context;

    ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
        R.layout.translate_toolbar, this);

    toolbarInfo = (TextView) findViewById(R.id.translate_toolbar_info);
    toggleButton = (TextView) findViewById(R.id.translate_toolbar_toggle);
    overflowMenuButton = findViewById(R.id.overflow_menu);
    loadingProgressBar = findViewById(R.id.loading_progress_bar);

    addOnOffsetChangedListener(
        new AppBarLayout$OnOffsetChangedListener() {
          @Override
          public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            if (!isShowingTranslatableArticle()) {
              currentOffset = offset;
              return;
            }

            // Example: moving from offset -10 to -30 gives a difference of -20 and collapses the
            // bar. Moving from -30 to -10 gives +20 and expands it. Equal offsets also expand.
            // Neither change is animated.
            int difference = offset - currentOffset;
            currentOffset = offset;

            if (difference < 0) {
              setExpanded(false, false);
            } else {
              setExpanded(true, false);
            }
          }
        });
    setExpanded(false, false);
    toggleButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // A tap before any article is set does nothing.
        if (currentArticle == null) {
          return;
        }

        if (currentArticle.isTranslated()) {
          currentArticle.undoTranslate();
        } else {
          currentArticle.translate();
        }
      }
    });

    overflowMenu = new NSPopupMenu(getContext(), overflowMenuButton);
    overflowMenu.getMenuInflater().inflate(R.menu.translate_toolbar_menu, overflowMenu.getMenu());
    overflowMenu.setOnMenuItemClickListener(item -> {
      if (item.getItemId() == R.id.report_translation) {
        // The context given to the constructor must be an Activity; otherwise this cast throws
        // ClassCastException.
        NSInject.get(HelpFeedbackUtil.class).launchFeedback((Activity) this.context, false);
      }
      // Returns true for every item, marking the click as handled even when it is not the report
      // item.
      return true;
    });

    overflowMenuButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        overflowMenu.show();
      }
    });
  }

  public void updateUI() {
    if (currentArticle == null) {
      return;
    }

    // While translating, the progress bar replaces the toggle. Afterwards, the toggle label and
    // the info text depend on whether the article is translated.
    toggleButton.setVisibility(!currentArticle.isTranslating() ? View.VISIBLE : View.GONE);
    loadingProgressBar.setVisibility(currentArticle.isTranslating() ? View.VISIBLE : View.GONE);
    if (currentArticle.isTranslating()) {
      toolbarInfo.setText(R.string.translating_with_ellipsis);
    } else if (currentArticle.isTranslated()) {
      toggleButton.setText(R.string.view_original);
      // The source language tag becomes a display name in the default locale, for example "fr"
      // becomes "French" on an English device.
      String sourceLanguage = Locale.forLanguageTag(
          currentArticle.getSourceLanguageCode()).getDisplayLanguage();
      toolbarInfo.setText(context.getString(R.string.translated_from, sourceLanguage));
    } else {
      toggleButton.setText(R.string.translate);
      toolbarInfo.setText(R.string.original_article);
    }
  }

  /**
   * Slides the bar up by {@code hiddenFraction} of its height (0 shown, 1 fully hidden) while the
   * pager moves between articles.
   */
  public void hideToolbar(float hiddenFraction, androidx.viewpager.widget.NSViewPager pager) {
    // Example: with a height of 120 px and hiddenFraction 0.5, the bar moves up 60 px.
    setTranslationY(-getHeight() * hiddenFraction);
  }
}
