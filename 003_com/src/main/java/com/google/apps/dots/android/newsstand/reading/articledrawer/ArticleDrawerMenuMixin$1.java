/*
 * Keeps the drawer's bookmark controls in sync whenever the bookmarks list changes. With no
 * article identifier it does nothing. When the mixin has no bookmark menu item, it refreshes the
 * header's bookmark button instead. Otherwise it finds that item among the drawer menu's children
 * and updates its icon and label.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.support.v7.widget.AppCompatImageView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;

final class ArticleDrawerMenuMixin$1 extends DataObserver {
    final ArticleDrawerMenuMixin this$0;

    public ArticleDrawerMenuMixin$1(ArticleDrawerMenuMixin articleDrawerMenuMixin) {
        this.this$0 = articleDrawerMenuMixin;
    }

    @Override // com.google.android.libraries.bind.data.DataObserver
    public final void onDataChanged(DataChange dataChange) {
        ArticleDrawerFragment articleDrawerFragment = this.this$0.fragment;
        if (articleDrawerFragment.getArticleIdentifier() != null) {
            if (this.this$0.bookmarkMenuItem == null) {
                this.this$0.updateBookmarkButton();
                return;
            }
            // The bookmark state is computed once and reused for both the icon and the label of
            // the matched item.
            boolean isArticleBookmarked = ArticleDrawerActionUtil.isBookmarked(articleDrawerFragment.getArticleIdentifier());
            // Every child of drawerMenu, including the header, is cast to ViewGroup. The bookmark
            // item is matched by identity, and within it child 0 must be the icon and child 1 the
            // label.
            for (int i = 0; i < this.this$0.drawerMenu.getChildCount(); i++) {
                ViewGroup viewGroup = (ViewGroup) this.this$0.drawerMenu.getChildAt(i);
                if (viewGroup == this.this$0.bookmarkMenuItem) {
                    ((AppCompatImageView) viewGroup.getChildAt(0)).setImageResource(ArticleDrawerActionUtil.getBookmarkActionDrawable(isArticleBookmarked));
                    ((TextView) viewGroup.getChildAt(1)).setText(ArticleDrawerActionUtil.getBookmarkActionLabel(isArticleBookmarked));
                }
            }
        }
    }
}
