/*
 * Memberless marker interface typing a result as INativeAuthCommandResult.
 */
package jalsano.results

import com.microsoft.identity.common.java.nativeauth.controllers.results.INativeAuthCommandResult

interface JalsaNoCommandResultF : INativeAuthCommandResult
