/*
 * A Material chip for the My Account entry that picks, among three label strings, one suited to
 * its parent's width. It binds itself to visual-element logging and hides itself unless the
 * account menu manager has a selected account. Every constructor calls init, so the candidate
 * labels are set before the first measure.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;
import com.google.android.libraries.onegoogle.common.TextViewWidthHelper;
import com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements;
import com.google.android.libraries.onegoogle.logger.ve.VeViewBinder;
import com.google.android.material.chip.Chip;
import com.google.common.collect.ImmutableList;

public final class MyAccountChip<T> extends Chip implements VeViewBinder {

  private final TextViewWidthHelper textViewWidthHelper = new TextViewWidthHelper(this);
  public AccountMenuManager accountMenuManager;
  /**
   * Always 1; MyAccountChipClickListener checks it and records its event only on that value.
   */
  public final int overrideLoggingComponent$ar$edu = 1;

  public MyAccountChip(Context context) {
    super(context, null);
    init();
  }

  public MyAccountChip(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public MyAccountChip(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    Resources resources = getResources();
    // Candidates listed from longest to shortest for the width helper to choose among.
    ImmutableList possibleTexts =
        ImmutableList.of(
            resources.getString(R.string.og_my_account_desc_long_length),
            resources.getString(R.string.og_my_account_desc_meduim_length),
            resources.getString(R.string.og_my_account_desc_short_length));
    textViewWidthHelper.setPossibleTexts(possibleTexts);
  }

  public void setTextForParentWidth(int parentWidth) {
    textViewWidthHelper.setTextForParentWidth(parentWidth);
  }

  @Override
  public void bind(OneGoogleVisualElements visualElements) {
    visualElements.bindViewIfUnbound(this, 90139);
  }

  @Override
  public void unbind(OneGoogleVisualElements visualElements) {
    visualElements.detach(this);
  }

  /** The chip shows only while an account is selected (its page is that account's). */
  public void updateVisibility() {
    // With no manager assigned yet, the chip stays hidden.
    setVisibility(
        accountMenuManager != null && accountMenuManager.accountsModel().hasSelectedAccount()
            ? VISIBLE
            : GONE);
  }
}
