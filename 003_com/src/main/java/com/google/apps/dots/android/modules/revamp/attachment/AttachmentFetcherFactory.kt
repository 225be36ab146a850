/*
 * Plugs attachment loading into Coil: the factory creates one AttachmentFetcher per
 * AttachmentImageModel. fetch asks AttachmentStore for the bitmap at the model's size under the
 * shared AsyncToken. The bitmap is then wrapped in a BitmapDrawable built with the given Resources
 * and handed back to Coil.
 */
package com.google.apps.dots.android.modules.revamp.attachment

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

import coil.ImageLoader
import coil.decode.DataSource
import coil.fetch.DrawableResult
import coil.fetch.Fetcher
import coil.request.Options

import com.google.apps.dots.android.modules.async.AsyncToken
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore
import com.google.apps.dots.android.modules.server.FifeTransform

import kotlinx.coroutines.guava.await

class AttachmentFetcherFactory(
        private val resources: Resources,
        private val attachmentStore: AttachmentStore,
        private val asyncToken: AsyncToken
) : Fetcher.Factory<AttachmentImageModel> {

        override fun create(
            data: AttachmentImageModel,
            options: Options,
            imageLoader: ImageLoader
        ): Fetcher = AttachmentFetcher(data)

        inner class AttachmentFetcher(
                private val model: AttachmentImageModel
        ) : Fetcher {

                // Suspends on the store's future through await; a failed future throws out of
                // fetch and fails the Coil request. The result is always reported as unsampled and
                // as coming from the network.
                override suspend fun fetch(): DrawableResult {
                        // The model's width and height become the requested image size.
                        val fifeImageTransform = FifeTransform.builder()
                                        .setWidth(model.width)
                                        .setHeight(model.height)
                                        .build()

                        val bitmap = attachmentStore
                                        .getBitmapAttachment(
                                                asyncToken,
                                                model.attachmentId,
                                                fifeImageTransform,
                                        )
                                        .await()
                                        .let { BitmapDrawable(resources, it as Bitmap) }

                        return DrawableResult(
                                drawable = bitmap,
                                isSampled = false,
                                dataSource = DataSource.NETWORK,
                        )
                }
        }
}
