package com.google.apps.dots.android.modules.revamp.carddata;

import java.util.ArrayList;
import java.util.List;

/** Default behaviors for {@link CardCluster}s. */
public final class CardCluster$_CC {
  private CardCluster$_CC() {
  }

  /**
   * A cluster is visible when its header is visible and at least one of its cards, other than
   * footers, is visible.
   */
  public static boolean $default$isVisible(
      CardCluster cardCluster,
      Blockable.DenylistState denylistState,
      boolean allowMissingDenylistData) {
    // The header is checked with the action-only default from Card$_CC, even if ClusterHeader
    // overrides isVisible.
    if (!Card$_CC.$default$isVisible(
        cardCluster.getHeader(), denylistState, allowMissingDenylistData)) {
      return false;
    }
    List<Card> cards = new ArrayList<>();
    for (Card card : cardCluster.getCards()) {
      // Footers are left out, so a footer alone cannot make a cluster visible.
      if (!(card instanceof ClickableFooter)) {
        cards.add(card);
      }
    }
    // A cluster with no cards, or with only footers, is hidden.
    if (cards.isEmpty()) {
      return false;
    }
    for (Card card : cards) {
      if (card.isVisible(denylistState, allowMissingDenylistData)) {
        return true;
      }
    }
    return false;
  }
}
