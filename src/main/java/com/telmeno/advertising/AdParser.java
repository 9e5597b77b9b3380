/*
 * Splits a raw BLE advertisement into length-type-data structures and looks them up by type. parse
 * walks the record once; findByType returns the first match and filterByType collects every match.
 */
package com.telmeno.advertising;

import java.util.Arrays;

public final class AdParser {

	/**
	 * Each structure is a length byte that counts the type byte plus data, then the type byte,
	 * then length-1 data bytes. For example, bytes 02 01 06 give length 2, type 1 and data {06}.
	 */
	public static AdStructureList parse(final byte[] scanRecord) {
		
		AdStructureList advertisement = new AdStructureList();
		
        int idx = 0;	
		// A zero length or zero type marks padding after the last structure, so parsing stops
		// there.
		while(idx < scanRecord.length){
			int length 	= ByteUtils.toUnsigned(scanRecord[idx++]);
            //Zero value indicates that we are done with the record now
            if (length == 0) break;

			int type 	= ByteUtils.toUnsigned(scanRecord[idx++]);
			if (type == 0) break;
			byte[] data;
			
			try {
				//copyOfRange does not include the last index
					data = Arrays.copyOfRange(scanRecord, idx, idx+length-1);
			}
			catch (ArrayIndexOutOfBoundsException aioobe) {
				throw new UnsupportedOperationException("Advertisement does not respect AD type format, thus cannot be correctly parsed");
			}
			
			AdStructure AdStructure = new AdStructure(length, type, data);
			advertisement.add(AdStructure);
	        // idx already points past the type byte, so adding length-1 skips the data and lands
	        // on the next length byte.
	        idx += length - 1;
        }
		return advertisement;
    }


	/**
	 * Returns null when no structure has the type.
	 */
	public static AdStructure findByType(final AdStructureList advertisement, final int type) {
		for(AdStructure AdStructure : advertisement)
			if(AdStructure.getType() == type) return AdStructure;
		return null;
	}

    public static AdStructureList filterByType(AdStructureList ads, int id){
        AdStructureList result = new AdStructureList();
        for(AdStructure a: ads){
            if(a.getType() == id) result.add(a);
        }
        return result;
    }

}
