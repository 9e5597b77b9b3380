package com.oblevex.justinmobile.obscured

/**
 * Utility for building log tags of limited length.
 */
object LogTags {
    /** Optional prefix for log tags (default: no prefix) */
    private val tagPrefix: String = ""

    /**
     * With the empty prefix, names over 23 characters are cut to their first 22, so a 30-character
     * name keeps 22.
     */
    private val prefixLength: Int = tagPrefix.length

    /** Maximum tag length */
    private val maxTagLength = 23

    @JvmStatic
    fun tagFor(cls: Class<*>): String = truncateTag(cls.simpleName)

    /**
     * Truncates a tag to the maximum length.
     */
    @JvmStatic
    fun truncateTag(str: String): String =
        if (str.length > maxTagLength - prefixLength) "$tagPrefix${str.substring(0, maxTagLength - prefixLength - 1)}" else "$tagPrefix$str"
}
