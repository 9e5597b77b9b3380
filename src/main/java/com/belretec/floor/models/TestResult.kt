/*
 * Parcelable test result holding an ID, instruction, result and raw result text, and a shared
 * flag.
 */
package com.belretec.floor.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TestResult(
    val id: Int,
    val instruction: String,
    val result: String,
    val rawResult: String,
    val isShared: Boolean,
) : Parcelable
