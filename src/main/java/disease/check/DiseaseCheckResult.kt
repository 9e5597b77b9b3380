/*
 * Immutable value pairing a day difference with a current-company flag.
 */
package disease.check

data class DiseaseCheckResult(val daysDifference: Long, val isInCurrentCompany: Boolean)
