/*
 * Holds numbered alternate color slots. Each slot is set once, from a NfcVersion color function,
 * when the object is first accessed. Slots are plain aliases: several draw on the same function,
 * and one reuses another slot's value. Changing one source call therefore shifts every slot tied
 * to it.
 */
package design.tokens

object AltColorSlots {
    val altSlot01 = NfcVersion.color24()
    val altSlot02 = NfcVersion.color05()
    val altSlot03 = NfcVersion.color07()
    val altSlot04 = NfcVersion.color22()
    val altSlot05 = NfcVersion.color35()
    val altSlot06 = NfcVersion.color13()
    val altSlot07 = NfcVersion.color09()
    val altSlot08 = NfcVersion.color02()
    val altSlot09 = NfcVersion.color01()
    val altSlot10 = NfcVersion.color31()
    /**
     * This line and the next both call color30. They are the first of six adjacent pairs that
     * share a source; the others are 15/16, 21/22, 27/28, 32/33 and 46/47.
     */
    val altSlot11 = NfcVersion.color30()
    private val altSlot12 = NfcVersion.color30()
    private val altSlot13 = NfcVersion.color33()
    val altSlot14 = NfcVersion.color38()
    val altSlot15 = NfcVersion.color37()
    private val altSlot16 = NfcVersion.color37()
    private val altSlot17 = NfcVersion.color40()
    val altSlot18 = NfcVersion.color09()
    val altSlot19 = NfcVersion.color25()
    val altSlot20 = NfcVersion.color45()
    val altSlot21 = NfcVersion.color44()
    private val altSlot22 = NfcVersion.color44()
    private val altSlot23 = NfcVersion.color47()
    val altSlot24 = NfcVersion.color26()
    val altSlot25 = NfcVersion.color28()
    val altSlot26 = NfcVersion.color34()
    val altSlot27 = NfcVersion.color36()
    private val altSlot28 = NfcVersion.color36()
    private val altSlot29 = NfcVersion.color35()
    val altSlot30 = NfcVersion.color08()
    val altSlot31 = NfcVersion.color41()
    val altSlot32 = NfcVersion.color43()
    private val altSlot33 = NfcVersion.color43()
    private val altSlot34 = NfcVersion.color42()
    /**
     * altSlot01, altSlot35 and altSlot36 all come from color24, so they change together.
     */
    val altSlot35 = NfcVersion.color24()
    val altSlot36 = NfcVersion.color24()
    val altSlot37 = NfcVersion.color21()
    val altSlot38 = NfcVersion.color20()
    val altSlot39 = NfcVersion.color19()
    val altSlot40 = NfcVersion.color23()
    val altSlot41 = NfcVersion.color10()
    val altSlot42 = NfcVersion.color18()
    /**
     * Copies altSlot26's value, so altSlot26 must stay declared above this line, because object
     * initializers run top to bottom.
     */
    private val altSlot43 = altSlot26
    val altSlot44 = NfcVersion.color29()
    val altSlot45 = NfcVersion.color48()
    val altSlot46 = NfcVersion.color50()
    private val altSlot47 = NfcVersion.color50()
    private val altSlot48 = NfcVersion.color49()
}
