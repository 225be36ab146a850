package com.google.apps.dots.android.newsstand.card.collectiongroup;

import com.google.android.libraries.bind.data.Data;

import java.util.List;

/**
 * A {@link BaseCluster} is a set of cards with a desired start position and a list of cards that
 * fall under the cluster.
 */
abstract class BaseCluster {
  final String clusterId;
  /**
   * This is 0 until setDesiredStartPosition is called.
   */
  private int desiredStartPosition;
  /**
   * This is null until setCardCandidates is called. The list is stored as passed, so later changes
   * by the caller are visible here.
   */
  private List<Data> cardCandidates;

  BaseCluster(String clusterId) {
    this.clusterId = clusterId;
  }

  /**
   * Returns the desired position that this cluster wishes to start at.
   */
  int getDesiredStartPosition() {
    return desiredStartPosition;
  }

  /**
   * Sets the desired position.
   */
  void setDesiredStartPosition(int desiredStartPosition) {
    this.desiredStartPosition = desiredStartPosition;
  }

  /**
   * Returns the cards that are in possession of this cluster.
   */
  List<Data> getCardCandidates() {
    return cardCandidates;
  }

  /**
   * Sets the list of card candidates, which are all cards in possession of this cluster.
   */
  void setCardCandidates(List<Data> cardCandidates) {
    this.cardCandidates = cardCandidates;
  }

}
