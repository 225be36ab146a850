package com.google.apps.dots.android.modules.revamp.carddata

/**
 * Data needed to render the author of a social media post.
 *
 * @param name The name of the social media account
 * @param handle The handle of the social media account
 * @param profilePicture Profile picture URL
 */
data class SocialMediaAuthor(
    val name: String,
    val handle: String,
    val profilePicture: String
)
