package com.oblevex.justinmobile.obscured

internal class TlvElement(val tlvClass: TagClass, val contentType: TagForm, val tagNumber: Long, val value: ByteArray) {
    /**
     * Computed from value on every access, so it always equals the byte count.
     */
    val length: Int
        get() = value.size

    /*
     * This secondary constructor builds an element
     * with the default TagClass and TagForm.
     */
    constructor(tagNumber: Long, value: ByteArray) : this(TagClass.Private, TagForm.Primitive, tagNumber, value)
}
