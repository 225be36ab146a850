/*
 * Card data for a cluster of articles carrying app-family, app and publisher-brand metadata. Its
 * default visibility check hides the panel when an action touches a globally denied entity or when
 * none of its articles is visible.
 */
package com.google.apps.dots.android.modules.revamp.carddata;

import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

import java.util.Iterator;
import java.util.List;

public interface GaramondPanel extends Card, Cluster {
    List getArticles();

    DotsShared$AppFamilySummary getAppFamilySummary();

    DotsShared$ApplicationSummary getAppSummary();

    PublisherBrand getPublisherBrand();

    @Override
    default boolean isVisible(Blockable.DenylistState denylists, boolean isGlobalDenylistBlocked) {
        // Throws NullPointerException on null denylists before any list is read.
        denylists.getClass();
        List actions = getActions();
        if (!actions.isEmpty()) {
            Iterator it = actions.iterator();
            while (it.hasNext()) {
                // One action that includes an entity from the global denylist hides the whole
                // panel, whatever its articles would allow.
                if (((CardAction) it.next()).includesDeniedEntity(denylists.globalDenylist, isGlobalDenylistBlocked)) {
                    return false;
                }
            }
        }
        List articles = getArticles();
        // A panel with no articles is never shown.
        if (articles.isEmpty()) {
            return false;
        }
        // The panel is visible as long as at least one of its articles is.
        Iterator articleIt = articles.iterator();
        while (articleIt.hasNext()) {
            if (ArticleCard$_CC.$default$isVisible((GaramondArticle) articleIt.next(), denylists, isGlobalDenylistBlocked)) {
                return true;
            }
        }
        return false;
    }
}
