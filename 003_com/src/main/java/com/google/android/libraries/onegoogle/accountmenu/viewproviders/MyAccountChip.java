/*
 * A Material chip for the my-account action. On every construction path it gives a width helper
 * three candidate label strings, and it binds itself to visual-element logging when asked. The
 * three constructors differ only in the arguments passed to the Chip superclass. Each creates the
 * helper before calling init, because init uses it. accountMenuManager is a public field set from
 * outside, and other code reads it to decide the chip's visibility and handle its clicks.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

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
    public static final int MyAccountChip$ar$NoOp = 0;
    public AccountMenuManager accountMenuManager;
    /**
     * Created in every constructor before init, so it is never null when init runs.
     */
    public final TextViewWidthHelper textViewWidthHelper;

    public MyAccountChip(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.textViewWidthHelper = new TextViewWidthHelper(this);
        init();
    }

    public MyAccountChip(Context context) {
        // Passes a null AttributeSet, so only default chip styling and the theme apply.
        super(context, null);
        this.textViewWidthHelper = new TextViewWidthHelper(this);
        init();
    }

    private final void init() {
        Resources resources = getResources();
        // The strings are passed in long, medium, short order as one ImmutableList.
        this.textViewWidthHelper.setPossibleTexts(ImmutableList.of(resources.getString(R.string.og_my_account_desc_long_length), resources.getString(R.string.og_my_account_desc_meduim_length), resources.getString(R.string.og_my_account_desc_short_length)));
    }

    @Override // com.google.android.libraries.onegoogle.logger.ve.VeViewBinder
    public final void bind(OneGoogleVisualElements oneGoogleVisualElements) {
        // The fixed number is the identifier passed to bindViewIfUnbound. unbind below reverses
        // the binding through detach on the same visual-elements object.
        oneGoogleVisualElements.bindViewIfUnbound(this, 90139);
    }

    @Override // com.google.android.libraries.onegoogle.logger.ve.VeViewBinder
    public final void unbind(OneGoogleVisualElements oneGoogleVisualElements) {
        oneGoogleVisualElements.detach(this);
    }

    public MyAccountChip(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.textViewWidthHelper = new TextViewWidthHelper(this);
        init();
    }
}
