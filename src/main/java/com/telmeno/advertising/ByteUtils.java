/*
 * Static helpers that convert between big-endian byte arrays and int or short values, reverse
 * arrays in place, and read a byte as unsigned.
 */
package com.telmeno.advertising;

import java.nio.ByteBuffer;

public class ByteUtils {
	public static int bytesToInt(byte[] bytes) {
		// ByteBuffer reads big-endian and needs at least 4 bytes; any extra bytes are ignored.
		return ByteBuffer.wrap(bytes).getInt();
	}
	
	public static short bytesToShort(byte[] bytes) {
		return ByteBuffer.wrap(bytes).getShort();
	}

	public static void reverse(byte[] array) {
	    int i = 0;
	    int j = array.length - 1;
	    byte tmp;
	    
	    // Swaps from both ends toward the middle, so an odd-length array keeps its centre byte.
	    while (j > i) {
	        tmp = array[j];
	        array[j] = array[i];
	        array[i] = tmp;
	        j--;
	        i++;
	    }
	}
	
	public static byte[] intToBytes(int input) {
	    ByteBuffer b = ByteBuffer.allocate(4);
	    b.putInt(input);
	    return b.array();	
	}
	
	public static byte[] shortToBytes(short input) {
	    ByteBuffer b = ByteBuffer.allocate(2);
	    b.putShort(input);
	    return b.array();	
	}
	public static int toUnsigned(byte input) {
		// Masking drops sign extension: byte -1 becomes 255.
		return 0x00FF & input;
	}
	
}
