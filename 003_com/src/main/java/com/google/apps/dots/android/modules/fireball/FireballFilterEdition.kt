/*
 * An aggregate edition whose cards come from filtering a parent edition by selected tag ids. The
 * parent edition, the filter info and the tag ids all come from the fireballFilterInfo of the
 * edition proto. Those values build the server URI and the title hint. The card list is fetched
 * from the account's DataSourcesCache. Equality and the hash code depend only on the edition
 * proto.
 */
package com.google.apps.dots.android.modules.fireball

import android.accounts.Account
import android.content.Context
import android.net.Uri
import com.google.apps.dots.android.modules.async.AsyncToken
import com.google.apps.dots.android.modules.async.AsyncUtil
import com.google.apps.dots.android.modules.async.asyncTransform
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition
import com.google.apps.dots.android.modules.collection.edition.EditionCardList
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache
import com.google.apps.dots.android.modules.inject.NSInject
import com.google.apps.dots.android.modules.model.EditionSummary
import com.google.apps.dots.android.modules.model.EditionUtilShim
import com.google.apps.dots.android.modules.server.ServerUris
import com.google.apps.dots.android.modules.server.`ServerUris$BasePaths` as BasePaths
import com.google.apps.dots.android.modules.util.preconditions.Preconditions
import com.google.apps.dots.proto.`DotsClient$EditionProto` as EditionProto
import com.google.common.base.Joiner
import com.google.common.util.concurrent.ListenableFuture
import java.util.Arrays

/**
 * Defines an Edition entity backed by a dynamic set of cards generated through fireball tag
 * filtering of a parent edition.
 */
class FireballFilterEdition(proto: EditionProto)
  : CollectionEdition(proto) {

  /**
   * Builds the parent edition from the nested proto through EditionUtilShim. The cast fails with
   * ClassCastException if the shim returns anything other than a CollectionEdition.
   */
  fun getParentEdition(): CollectionEdition {
    val editionUtilShim = NSInject.get(EditionUtilShim::class.java)
    val parentEditionProto = editionProto.fireballFilterInfo.parentEdition

    return editionUtilShim.protoToEdition(parentEditionProto) as CollectionEdition
  }

  fun getSelectedTagIds(): List<String> {
    return editionProto.fireballFilterInfo.selectedTagIdsList
  }

  override fun getAppId(): String? = null
  override fun getReadFromStringInternal(asyncToken: AsyncToken) = ""
  override fun getScreenStringInternal(asyncToken: AsyncToken) = ""

  override fun readingCollectionUri(currentAccount: Account): String {
    val serverUris = NSInject.get(ServerUris::class.java)
    val filterTagInfo = editionProto.fireballFilterInfo.filterTagInfo
    val selectedTagIds = getSelectedTagIds()
    // Both the filter info and the tag list must be non-empty before the URI is built.
    Preconditions.checkArgument(!filterTagInfo.isEmpty())
    Preconditions.checkArgument(!selectedTagIds.isEmpty())

    // appendEncodedPath adds filterTagInfo as given, without further encoding.
    val builder: Uri.Builder =
      BasePaths.FILTER.builder(serverUris.getUris(currentAccount))
        .appendEncodedPath(filterTagInfo)
    // For example, tags "a" and "b" join to "a,b". appendQueryParameter then encodes this value,
    // giving "tags=a%2Cb".
    val tagsQueryParam = Joiner.on(",").join(selectedTagIds)
    builder.appendQueryParameter("tags", tagsQueryParam)
    return builder.toString()
  }

  override fun isAggregateEdition(): Boolean = true
  override fun supportsContinuations() = false
  override fun supportsSubscription() = false
  override fun supportsTranslation() = false

  override fun editionSummaryFuture(asyncToken: AsyncToken): ListenableFuture<EditionSummary> {
    val parentEditionSummaryFuture = getParentEdition().editionSummaryFuture(asyncToken)
    // Setting titleHint is a side effect that runs only once the parent summary resolves. If the
    // parent summary or its app summary is null, the hint becomes an empty string.
    return parentEditionSummaryFuture.asyncTransform { parentEditionSummary ->
      // The title of the parent edition is taken over as this edition's title hint.
      val parentEditionTitle = parentEditionSummary?.appSummary?.title_ ?: ""
      titleHint = parentEditionTitle
      EditionSummary(this, null, null)
    }
  }

  /**
   * The synchronous form of editionSummaryFuture, resolved through AsyncUtil.nullingGet.
   */
  override fun editionSummaryImp(asyncToken: AsyncToken): EditionSummary =
      AsyncUtil.nullingGet(editionSummaryFuture(asyncToken))

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    return if (other !is FireballFilterEdition) {
      false
    } else editionProto == other.editionProto
  }

  /**
   * The hash uses only editionProto, which keeps it consistent with equals.
   */
  override fun hashCode() = Arrays.hashCode(arrayOf<Any>(editionProto))

  override fun getEditionCardList(context: Context, account: Account): EditionCardList =
      NSInject.get(account, DataSourcesCache::class.java).fireballFilterList(this)
}
