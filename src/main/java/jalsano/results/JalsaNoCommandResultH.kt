/*
 * Empty marker interface, usable wherever an INativeAuthCommandResult is expected.
 */
package jalsano.results

import com.microsoft.identity.common.java.nativeauth.controllers.results.INativeAuthCommandResult

interface JalsaNoCommandResultH : INativeAuthCommandResult
