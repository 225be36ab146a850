/*
 * Builds the header for an account-chooser dialog as a plain TextView showing the
 * choose-an-account title, styled from theme attributes of the inflater's context. The parent
 * ViewGroup is not used, and the view is returned unattached, so placement is left to the caller.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.account.common.A11yHelper$1;
import com.google.android.libraries.onegoogle.common.AttributeResolverHelper;
import com.google.android.libraries.onegoogle.popovercontainer.OgDialogFragment$CustomViewProvider;

public final class HeaderProviderFactory$$ExternalSyntheticLambda0 implements OgDialogFragment$CustomViewProvider {
    @Override // com.google.android.libraries.onegoogle.popovercontainer.OgDialogFragment$CustomViewProvider
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Context context = layoutInflater.getContext();
        TextView textView = new TextView(context);
        textView.setText(R.string.og_choose_an_account_title);
        // The text appearance is a style resource resolved from the current theme's subhead
        // attribute.
        textView.setTextAppearance(AttributeResolverHelper.resolveAttributeToResIdOrThrow(context, R.attr.ogTextAppearanceSubhead1));
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{R.attr.colorOnSurface});
        int color;
        try {
            // Falls back to 0, a fully transparent color, if the theme lacks colorOnSurface. The
            // finally block recycles the TypedArray even if reading fails.
            color = obtainStyledAttributes.getColor(0, 0);
        } finally {
            obtainStyledAttributes.recycle();
        }
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        // Long titles wrap to at most two lines, and any remaining text is cut with an ellipsis at
        // the end.
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Gives the title its own accessibility delegate instead of the default TextView
        // behaviour.
        ViewCompat.setAccessibilityDelegate(textView, new A11yHelper$1());
        return textView;
    }
}
