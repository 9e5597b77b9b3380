package com.oblevex.justinmobile.obscured

object SetEquality {
    /***
     * Check if two lists are a set equality
     *
     * A = [2, 4, 6]
     * B = [4, 6, 2]
     *
     * These two lists have the same set of elements but the orders
     * are different.
     *
     * The notion of "have the same elements" is known as Set Equality
     *
     *@return true if list have the same sets otherwise false
     */
    fun <E> haveSameElements(l1: List<E>?, l2: List<E>?): Boolean {
        // Order and duplicates are ignored, so [1, 1, 2] equals [2, 1]. A null list throws.
        return HashSet(l1!!) == HashSet(l2!!)
    }
}
