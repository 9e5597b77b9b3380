/*
 * Declares an empty sealed interface; implementations must share its package.
 */
package com.oblevex.justinmobile.obscured

sealed interface HceStackLayer
