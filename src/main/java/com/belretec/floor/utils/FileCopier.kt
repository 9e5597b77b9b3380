/*
 * Contract for copying a source Uri into a temporary file and returning that file's Uri.
 */
package com.belretec.floor.utils

import android.net.Uri
import java.io.FileNotFoundException

interface FileCopier {
    fun copyToTemp(sourceUri: Uri): Uri

    @Throws(FileNotFoundException::class)
    fun copyPathToTemp(sourceUri: Uri): Uri
}
