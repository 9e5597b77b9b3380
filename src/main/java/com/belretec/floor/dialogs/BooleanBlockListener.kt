/*
 * Callback contract that hands a Boolean-to-Boolean predicate to onBlock.
 */
package com.belretec.floor.dialogs

interface BooleanBlockListener {
    fun onBlock(block: (Boolean) -> Boolean)
}
