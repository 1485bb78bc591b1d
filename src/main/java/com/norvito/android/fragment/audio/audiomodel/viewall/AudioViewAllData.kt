/*
 * Immutable value holder pairing a list of AudioViewAllItem entries with scalar response fields.
 */
package com.norvito.android.fragment.audio.audiomodel.viewall

data class AudioViewAllData(
    val base64: String,
    val difference: Boolean,
    val format: String,
    val isOutPutFile: String,
    val list: List<AudioViewAllItem>,
    val noofrecord: Int,
    val offset: Int,
    val timestamp: Int
)
