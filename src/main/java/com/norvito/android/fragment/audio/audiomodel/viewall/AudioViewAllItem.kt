/*
 * Immutable value holder for one entry's text, link, thumbnail URL and count.
 */
package com.norvito.android.fragment.audio.audiomodel.viewall

data class AudioViewAllItem(
    val description: String,
    val link: String,
    val post_count: Int,
    val thumb_url: String,
    val title: String,
    val url: String
)
