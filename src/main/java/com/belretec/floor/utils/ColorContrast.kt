package com.belretec.floor.utils

/**
 * The app's own main colour (appColorPrimary), against which a company's branding is compared.
 */
object ColorContrast {
   const val MAIN: Int = 0xFF1E5AA8.toInt()
}
