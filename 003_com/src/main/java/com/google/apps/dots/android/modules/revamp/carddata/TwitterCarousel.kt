/*
 * Models a carousel card that holds a header, a list of tweet cards and an optional bookend link.
 * Each tweet is itself a Card, and its media is a list of image or video entries. The carousel
 * spans all columns by default, while every tweet card is fixed to a single column with default
 * divider styles.
 */
package com.google.apps.dots.android.modules.revamp.carddata

import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import android.net.Uri
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics

data class TwitterCarousel @JvmOverloads constructor(override val visualElementData: List<VisualElementData>,
                           override val sourceAnalytics: SourceAnalytics?,
                           override val actions: List<CardAction>,
                           override val spansAllColumns: Boolean = true,
                           override val dividerStyles: DividerStyles,
                           val header: ClusterHeader,
                           val tweets: List<TweetCard>,
                           val bookendLink: ClientLink?) : Card {

    /**
     * The id is a constant, so any two carousels report the same id.
     */
    override fun id() = "twitterCarousel"

    /**
     * Sealed, so a `when` over media only has to handle Image and Video.
     */
    sealed class TweetMedia {
        data class Image(val imageUrl: String) : TweetMedia()
        data class Video(val videoUrl: String) : TweetMedia()
    }

    data class TweetCard(override val visualElementData: List<VisualElementData>,
                         override val sourceAnalytics: SourceAnalytics?,
                         override val actions: List<CardAction>,
                         val text: String,
                         val uri: Uri,
                         val socialMediaAuthor: SocialMediaAuthor,
                         val footer: String,
                         val timestampMs: Long?,
                         val imageDescription: String?,
                         val media: List<TweetMedia>) : Card {
        /**
         * The id is built from the tweet's uri, so a uri of "a/b" gives "twitterCard-a/b". Two
         * tweets with the same uri share an id.
         */
        override fun id() = "twitterCard-$uri"
        /**
         * A new default DividerStyles is built on every read.
         */
        override val dividerStyles: DividerStyles get() = DividerStyles()
        override val spansAllColumns: Boolean get() = false
    }
}
