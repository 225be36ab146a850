package com.google.apps.dots.android.modules.revamp.compose.feed.section.model.impl

import androidx.compose.runtime.MutableState
import com.google.apps.dots.android.modules.revamp.cardcreation.RootResponse
import com.google.apps.dots.android.modules.revamp.cardloading.DefaultSectionedArticleListLoader
import com.google.apps.dots.android.modules.revamp.cardloading.`SectionedArticleListLoader$_CC`
import com.google.common.util.concurrent.ListenableFuture

/**
 * The sectioned loader's initial load as the sectioned feed calls it (`getInitialCards(section)`): the first commit
 * keeps its body only in its defaults form, SectionedArticleListLoader$_CC (a new article loader kept under the
 * section's id, REALLY_FRESH, two cards), which this calls. An extension in the callers' package, not a member of
 * the first-commit class. The future gives the RootResponse the feed's ArticleLoadedCallback takes (the defaults form
 * returns it raw).
 */
@Suppress("UNCHECKED_CAST")
fun DefaultSectionedArticleListLoader.getInitialCards(section: MutableState<*>): ListenableFuture<RootResponse> =
  `SectionedArticleListLoader$_CC`.`getInitialCards$default$ar$ds$3aec34d8_0$ar$class_merging`(this, section)
    as ListenableFuture<RootResponse>
