/*
 * Read-only navigation settings: a website URL, an optional key and mode, and a modify flag.
 */
package com.belretec.floor.dao

import com.belretec.floor.models.NavigationKey
import com.belretec.floor.models.NavigationMode

interface NavigationConfig {
    val websiteUrl: String
    val navigationKey: NavigationKey?
    val shortcutType: NavigationMode?
    val modifyShortcut: Boolean
}
