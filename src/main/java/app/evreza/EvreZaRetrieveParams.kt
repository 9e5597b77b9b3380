/*
 * Carries optional installation and unit identifiers, both null by default, for an EvreZa
 * retrieval.
 */
package app.evreza

data class EvreZaRetrieveParams(
    val installationId: String? = null,
    val unitId: String? = null
)
