// Stand-in for the door-lock vendor's mobile SDK (not served by any registry): a digital key, kept as its tags by
// tag id.
package model;

import com.oblevex.justinmobile.obscured.ByteArrayOps;
import com.oblevex.justinmobile.obscured.ByteKey;
import com.oblevex.justinmobile.obscured.TagRecord;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class DigitalKey {
    private final Map<ByteKey, TagRecord> tags = new TreeMap<>();

    public DigitalKey(Map<ByteKey, TagRecord> tags) {
        this.tags.putAll(tags);
    }

    public TagRecord getKeyTag(ByteKey tagId) {
        return tags.get(tagId);
    }

    public boolean containsKeyTag(ByteKey tagId) {
        return tags.containsKey(tagId);
    }

    /** Adds the tag, or replaces the one with the same id. */
    public void updateKeyTag(TagRecord tag) {
        tags.put(tag.getIdentifier(), tag);
    }

    /** The ids of the key's tags; removing an id removes its tag. */
    public Set<ByteKey> getTagSet() {
        return tags.keySet();
    }

    /** The tags in id order as hexadecimal: each tag's id, its data's length in one byte, its data. */
    public String buildHexData() {
        StringBuilder hex = new StringBuilder();
        for (TagRecord tag : tags.values()) {
            hex.append(ByteArrayOps.INSTANCE.bytesToHex(tag.getIdentifier().getBytes()))
                    .append(String.format("%02X", tag.getRawData().length & 0xff))
                    .append(ByteArrayOps.INSTANCE.bytesToHex(tag.getRawData()));
        }
        return hex.toString();
    }
}
