/*
 * Default ArticleCard behavior: an id built from the summary's page URL, and a visibility check
 * against two denylists.
 */
package com.google.apps.dots.android.modules.revamp.carddata;

import java.util.Iterator;
import java.util.List;

public final class ArticleCard$_CC {
  public static String $default$id(ArticleCard card) {
    return "article-" + String.valueOf(card.getWebPageSummary().webPageUrl_);
  }

  public static boolean $default$isVisible(ArticleCard card, Blockable.DenylistState denylistState, boolean bypassAllowlist) {
    boolean noDeniedAction;
    // Throws NullPointerException up front when denylistState is null.
    denylistState.getClass();
    List actions = card.getActions();
    boolean visible = true;
    // A card with no actions skips this check and stays visible here; otherwise one action that
    // includes a globally denied entity hides it.
    if (!actions.isEmpty()) {
      Iterator iterator = actions.iterator();
      while (true) {
        if (!iterator.hasNext()) {
          noDeniedAction = true;
          break;
        } else if (((CardAction) iterator.next()).includesDeniedEntity(denylistState.globalDenylist, bypassAllowlist)) {
          noDeniedAction = false;
          break;
        }
      }
      visible = noDeniedAction;
    }
    // A card whose URL is in the article denylist is hidden regardless of its actions.
    return visible && !denylistState.articleDenylist.contains(card.getUrl());
  }
}
