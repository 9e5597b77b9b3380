/*
 * Holds numbered color slots, each set once from a NfcVersion color function when the object is
 * first used. Many slots share a source, and one copies another slot, so those slots stay equal by
 * construction.
 */
package design.tokens

object ColorSlots {
    /**
     * slot01, slot35 and slot42 share color17.
     */
    val slot01 = NfcVersion.color17()
    val slot02 = NfcVersion.color06()
    val slot03 = NfcVersion.color04()
    val slot04 = NfcVersion.color13()
    val slot05 = NfcVersion.color34()
    /**
     * slot06, slot07 and slot18 all come from color19.
     */
    val slot06 = NfcVersion.color19()
    val slot07 = NfcVersion.color19()
    val slot08 = NfcVersion.color03()
    val slot09 = NfcVersion.color07()
    val slot10 = NfcVersion.color32()
    val slot11 = NfcVersion.color36()
    private val slot12 = NfcVersion.color30()
    private val slot13 = NfcVersion.color33()
    val slot14 = NfcVersion.color39()
    val slot15 = NfcVersion.color43()
    private val slot16 = NfcVersion.color37()
    private val slot17 = NfcVersion.color40()
    val slot18 = NfcVersion.color19()
    val slot19 = NfcVersion.color28()
    val slot20 = NfcVersion.color46()
    val slot21 = NfcVersion.color50()
    private val slot22 = NfcVersion.color44()
    private val slot23 = NfcVersion.color47()
    val slot24 = NfcVersion.color27()
    val slot25 = NfcVersion.color25()
    val slot26 = NfcVersion.color35()
    val slot27 = NfcVersion.color33()
    private val slot28 = NfcVersion.color36()
    private val slot29 = NfcVersion.color35()
    val slot30 = NfcVersion.color08()
    val slot31 = NfcVersion.color42()
    val slot32 = NfcVersion.color40()
    private val slot33 = NfcVersion.color43()
    private val slot34 = NfcVersion.color42()
    val slot35 = NfcVersion.color17()
    val slot36 = NfcVersion.color15()
    val slot37 = NfcVersion.color11()
    val slot38 = NfcVersion.color12()
    val slot39 = NfcVersion.color14()
    val slot40 = NfcVersion.color09()
    val slot41 = NfcVersion.color16()
    val slot42 = NfcVersion.color17()
    /**
     * Takes slot26's value, so it also matches slot29, since both use color35. slot26 must stay
     * declared above this line because initializers run top to bottom.
     */
    private val slot43 = slot26
    /**
     * slot44 and slot25 share color25.
     */
    val slot44 = NfcVersion.color25()
    val slot45 = NfcVersion.color49()
    val slot46 = NfcVersion.color47()
    private val slot47 = NfcVersion.color50()
    private val slot48 = NfcVersion.color49()
}
