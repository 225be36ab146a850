/*
 * Static default implementations for single-story panels: an id derived from the hero article and
 * a visibility check.
 */
package com.google.apps.dots.android.modules.revamp.carddata;

import java.util.Iterator;
import java.util.List;

public final class GaramondSingleStory$_CC {
    public static String $default$id(GaramondSingleStory _this) {
        // For example, a hero article id of "x1" gives "garamondSingleStory-x1".
        return "garamondSingleStory-".concat(ArticleCard$_CC.$default$id(_this.getHeroArticle()));
    }

    public static boolean $default$isVisible(GaramondSingleStory _this, Blockable.DenylistState denylists, boolean isGlobalDenylistBlocked) {
        denylists.getClass();
        List actions = _this.getActions();
        if (!actions.isEmpty()) {
            Iterator it = actions.iterator();
            while (it.hasNext()) {
                if (((CardAction) it.next()).includesDeniedEntity(denylists.globalDenylist, isGlobalDenylistBlocked)) {
                    return false;
                }
            }
        }
        // Only the hero article decides visibility here; the panel's article list is not
        // consulted.
        return ArticleCard$_CC.$default$isVisible(_this.getHeroArticle(), denylists, isGlobalDenylistBlocked);
    }
}
