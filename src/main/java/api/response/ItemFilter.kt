package api.response

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds a list of entries together with a JSON object that can mark some of their indices as excluded.
 */
class ItemFilter(private val entries: Array<String>, private val json: JSONObject, private val source: ListSource) {
    /**
     * Returns [entries] without the indices listed in [json]. All entries are returned when the
     * stored index is 0; an empty array when it is missing or equals the index reported by [source].
     */
    fun getFilteredEntries(): Array<String> =
        if (this.readExcludedIndex() == 0) {
            // A stored index of 0 returns every entry without reading any exclusion list.
            this.entries
        } else {
            val idx = this.readExcludedIndex()
            // -1 means the index is missing; that case and a match with the source index both
            // yield an empty array.
            if (idx != -1 && this.readExcludedIndex() != this.source.sourceIndex()) {
                try {
                    val exclusions: JSONArray = this.json.getJSONArray(StringDecoder.decodeWithThreeKeys("Ykhsuft", (CharKeyProviderD.seed() xor 0x9c699771.toInt()).toChar(), (CharKeyProviderB.seed() xor 0x756f9).toChar(), (CharKeyProviderC.seed() xor 0xe746d24a.toInt()).toChar()))
                    var removed: Array<Int> = arrayOf()
                    for (k in 0..<exclusions.length()) {
                        // Each element is reparsed from its string form; a non-object element or
                        // missing key throws, making the whole result empty.
                        removed += JSONObject(exclusions.get(k).toString()).getInt(StringDecoder.decodeWithThreeKeys("Zx{pznsq", (CharKeyProviderC.seed() xor 0xe746d2ba.toInt()).toChar(), (CharKeyProviderA.seed() xor 0x7f185e66).toChar(), (CharKeyProviderC.seed() xor 0xe746d24f.toInt()).toChar()))
                    }

                    // Keep every entry whose position is not listed as excluded
                    var remaining: Array<String> = arrayOf()
                    // Repeated or out-of-range exclusions have no effect; four entries with
                    // exclusions [1, 3] leave entries 0 and 2.
                    for (i in this.entries.indices) if (i !in removed) remaining += this.entries[i]
                    remaining
                } catch (_: JSONException) {
                    arrayOf()
                }
            } else {
                arrayOf()
            }
        }

    /**
     * Reads the stored index from [json], or -1 when it is missing.
     */
    private fun readExcludedIndex(): Int =
        try {
            this.json.getInt(StringDecoder.decodeWithTwoKeys("6R[_YYH\\[hl_?lsmt", (CharKeyProviderB.seed() xor 0x75648).toChar(), (CharKeyProviderA.seed() xor 0x7f185ee0).toChar()))
        } catch (_: JSONException) {
            -1
        }
}
