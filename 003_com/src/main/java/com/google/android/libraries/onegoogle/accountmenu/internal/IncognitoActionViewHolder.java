/*
 * Builds the RecyclerView row for the incognito action. The icon and the label text come from the
 * feature, the text color comes from the menu style, and a click on any part of the row goes to
 * the given listener.
 */
package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.onegoogle.accountmenu.features.IncognitoFeature;
import com.google.android.libraries.onegoogle.accountmenu.styles.AccountMenuStyle;

final class IncognitoActionViewHolder extends RecyclerView.ViewHolder {
    public IncognitoActionViewHolder(Context context, IncognitoFeature incognitoFeature, ViewGroup viewGroup, AccountMenuStyle accountMenuStyle, View.OnClickListener onClickListener) {
        // Inflated with attachToRoot false because the RecyclerView adds item views itself; the
        // parent is passed only so the layout params resolve.
        super(LayoutInflater.from(context).inflate(R.layout.incognito_action_list_item, viewGroup, false));
        this.itemView.setOnClickListener(onClickListener);
        ((ImageView) this.itemView.findViewById(R.id.incognito_icon)).setImageDrawable(incognitoFeature.getLegacyIconForMenuAction$ar$ds());
        TextView textView = (TextView) this.itemView.findViewById(R.id.incognito_text);
        textView.setText(incognitoFeature.getTurnOnStringId());
        textView.setTextColor(accountMenuStyle.actionTextColor);
    }
}
