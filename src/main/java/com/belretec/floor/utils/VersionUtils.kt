/*
 * Reads the installed version name and answers platform and build-flavor questions; the flavor
 * checks test fixed strings, so each result is constant for a build.
 */
package com.belretec.floor.utils

import android.content.Context
import android.os.Build

object VersionUtils {

    private const val devBuildFlavor = "dev"
    private const val zoniferoBuildFlavor = "officeapp"
    private const val impactBuildFlavor = "impact"
    private const val skanskaBuildFlavor = "skanska"
    private const val netiaBuildFlavor = "netia"
    private const val zabkaBuildFlavor = "zabka"
    private const val integralBuildFlavor = "integral"

    fun getVersionName(context: Context): String {
        // Any failure in the package lookup, and a null versionName, both yield an empty string
        // instead of an exception.
        return runCatching {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName ?: ""
        }.getOrElse {
            ""
        }
    }

    fun isAndroidSOrHigher(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    // The flavor names this build was compiled with
    fun isDevFlavor(): Boolean = "prod".contains(devBuildFlavor)

    /**
     * "officeappProd" contains this constant but none of the ones below, so this check returns
     * true and the later flavor checks false; "prod" does not contain "dev", so isDevFlavor
     * returns false.
     */
    fun isZoniferoFlavor(): Boolean = "officeappProd".contains(zoniferoBuildFlavor)

    fun isImpactFlavor(): Boolean = "officeappProd".contains(impactBuildFlavor)

    fun isSkanskaFlavor(): Boolean = "officeappProd".contains(skanskaBuildFlavor)

    fun isNetiaFlavor(): Boolean = "officeappProd".contains(netiaBuildFlavor)

    fun isZabkaFlavor(): Boolean = "officeappProd".contains(zabkaBuildFlavor)
    
    fun isIntegralFlavor(): Boolean = "officeappProd".contains(integralBuildFlavor)
}
