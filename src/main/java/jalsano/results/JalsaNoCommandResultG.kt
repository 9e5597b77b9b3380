/*
 * Marker interface adding nothing beyond the INativeAuthCommandResult type it extends.
 */
package jalsano.results

import com.microsoft.identity.common.java.nativeauth.controllers.results.INativeAuthCommandResult

interface JalsaNoCommandResultG : INativeAuthCommandResult
