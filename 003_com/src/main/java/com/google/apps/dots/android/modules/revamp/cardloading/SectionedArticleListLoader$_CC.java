/*
 * Starts a section's initial card load with REALLY_FRESH data. It creates a new
 * DefaultArticleListLoader on the sectioned loader's token, stores it under the section's current
 * id, and returns that loader's initial-cards future.
 */
package com.google.apps.dots.android.modules.revamp.cardloading;

import androidx.compose.runtime.MutableState;

import com.google.apps.dots.android.modules.revamp.carddata.Section;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.common.util.concurrent.ListenableFuture;

public final class SectionedArticleListLoader$_CC {
  public static ListenableFuture getInitialCards$default$ar$ds$3aec34d8_0$ar$class_merging(DefaultSectionedArticleListLoader loader, MutableState section) {
    StoreRequest$VersionConstraint versionConstraint = StoreRequest$VersionConstraint.REALLY_FRESH;
    versionConstraint.getClass();
    DefaultArticleListLoader articleListLoader = loader.articleListLoaderFactory$ar$class_merging.create(loader.asyncToken);
    // The loader is registered before its load starts, replacing any earlier loader stored for the
    // same section id.
    loader.sectionIdToArticleLoaderMap.put(((Section) section.getValue()).getSectionId(), articleListLoader);
    String sectionId = ((Section) section.getValue()).getSectionId();
    return articleListLoader.getInitialCards$ar$edu(sectionId, versionConstraint, section, 2);
  }
}
