/*
 * Builds the header logo for the account-menu dialog as an ImageView whose drawable comes from the
 * AccountMenu styleable. Values resolve through the theme's ogAccountMenuStyle attribute, with the
 * DayNight account-menu style as the default, so an app theme can replace the logo. The parent
 * ViewGroup is not used.
 */
package com.google.android.libraries.onegoogle.accountmenu.viewproviders;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.styles.AccountMenuStyle;
import com.google.android.libraries.onegoogle.popovercontainer.OgDialogFragment$CustomViewProvider;

public final class HeaderProviderFactory$$ExternalSyntheticLambda1 implements OgDialogFragment$CustomViewProvider {
    @Override // com.google.android.libraries.onegoogle.popovercontainer.OgDialogFragment$CustomViewProvider
    public final View createView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Context context = layoutInflater.getContext();
        // No AttributeSet is passed, so values come only from the theme attribute and the default
        // style.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, R.styleable.AccountMenu, R.attr.ogAccountMenuStyle, R.style.OneGoogle_AccountMenu_DayNight);
        Drawable drawable;
        try {
            // The style colors are read, but only the logo drawable is used here.
            obtainStyledAttributes.getColor(4, AccountMenuStyle.getColor(context, R.color.og_background_light));
            obtainStyledAttributes.getColor(10, AccountMenuStyle.getColor(context, R.color.og_default_icon_color_light));
            obtainStyledAttributes.getColor(11, AccountMenuStyle.getColor(context, R.color.og_incognito_top_tight_icon_color_light));
            obtainStyledAttributes.getColor(8, AccountMenuStyle.getColor(context, R.color.og_menu_title_color_light));
            obtainStyledAttributes.getColor(9, AccountMenuStyle.getColor(context, R.color.google_white));
            // Falls back to the bundled default logo drawable when the style sets no resource at
            // index 2. AppCompatResources lets vector drawables load on older platforms too.
            drawable = AppCompatResources.getDrawable(context, obtainStyledAttributes.getResourceId(2, R.drawable.googlelogo_standard_color_74x24_vd));
        } finally {
            // The drawable is loaded inside the try block because a TypedArray cannot be read
            // after recycle.
            obtainStyledAttributes.recycle();
        }
        ImageView imageView = new ImageView(layoutInflater.getContext());
        imageView.setImageDrawable(drawable);
        return imageView;
    }
}
