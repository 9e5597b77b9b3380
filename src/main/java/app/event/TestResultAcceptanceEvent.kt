/*
 * Carries an acceptance request body with a message and a company key, plus an optional callback
 * that receives an AddToGroupResult.
 */
package app.event

import access.body.AcceptEventAccessBody
import kotlin.Function1 as Function1Callback
import com.belretec.floor.models.enums.AddToGroupResult

data class TestResultAcceptanceEvent(
    val model: AcceptEventAccessBody,
    val message: String,
    val companyKey: String,
    val action: Function1Callback<AddToGroupResult, Unit>?
)
