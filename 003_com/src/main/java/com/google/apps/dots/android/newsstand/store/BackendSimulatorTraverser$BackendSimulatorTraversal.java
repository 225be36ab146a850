package com.google.apps.dots.android.newsstand.store;

import com.google.apps.dots.android.modules.model.traversal.BaseTraversal;

/**
 * The traversal the backend simulator's traverser hands its visitor: besides finishing and skipping
 * a subtree, a visitor can ask for the node it is at to be deleted.
 */
final class BackendSimulatorTraverser$BackendSimulatorTraversal extends BaseTraversal {
  public boolean requestedDeletion;

  public void delete() {
    requestedDeletion = true;
  }

  /** A deletion request holds for the node it was made at only. */
  @Override
  public void clearRequest() {
    super.clearRequest();
    requestedDeletion = false;
  }
}
