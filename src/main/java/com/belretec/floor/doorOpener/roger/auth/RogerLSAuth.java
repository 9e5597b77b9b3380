package com.belretec.floor.doorOpener.roger.auth;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Class implementing logic for Roger LS authentication
 */
public class RogerLSAuth {
    /**
     * On ERR_SUCCESS, getData() returns the data passed through the Base64 encoder. On any
     * other status it returns the raw data, which is empty for status-only results.
     */
    public static class AuthResult {
        public Status status = Status.ERR_SUCCESS;
        private byte[] data = new byte[0];

        public AuthResult(Status status) {
            this.status = status;
        }

        public AuthResult() {
        }

        private byte[] getEncryptedData() {
            return this.data != null ?
                    java.util.Base64.getEncoder().encode(this.data)
                    : new byte[0];
        }

        public byte[] getData() {
            return this.status == Status.ERR_SUCCESS ?
                    this.getEncryptedData()
                    : this.data;
        }
    }

    /**
     * The codes are what the number in a remote "ERROR <hex>" reply is matched against.
     */
    public enum Status {
        ERR_SUCCESS("Operation succeded", 0),
        ERR_INVALID_LENGTH("Invalid length", 1),
        ERR_INVALID_FORMAT("Invalid format", 2),
        ERR_INVALID_CHALLENGE_PASS("Not a valid challenge password", 3),
        ERR_CIPHER_FAILED("Ciphering error", 4),
        ERR_DONE_MESSAGE_RECEIVED("Authentication completed succesfully", 5),
        ERR_READY_TO_SEND("Ready to start authentication process", 6),
        ERR_PROTOCOL_MISMATCH("A different type of protocol is set on remote device", 7),
        ERR_AUTHENTICATION_DISABLED("Authentication is disabled on remote device", 8),
        ERR_UNKNOWN_ERROR_CODE("Unknown error code received from remote device", 9),
        ERR_UNKNOWN_ERROR_FORMAT("Unknown error format received from remote device", 10);

        private final String value;
        private final int code;

        Status(String value, int code) {
            this.value = value;
            this.code = code;
        }

        public int code() {
            return this.code;
        }

        public String value() {
            return this.value;
        }
    }

    private byte[] iv;
    /**
     * Master identifiers shorter than 16 chars leave the remaining key bytes zero, so the AES key
     * is always 16 bytes.
     */
    private byte[] masterKey = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private byte identifierLength = 0;
    private byte[] senderId;
    private byte[] receiverId;
    private byte[] serialNumber;

    public RogerLSAuth(String identifier, String masterIdentifer) {
        if (masterIdentifer.length() > 16) {
            throw new IllegalArgumentException("Master key cannot exceed 16 chars");
        }
        // Copies the first length() bytes of the default-charset encoding of the master
        // identifier.
        System.arraycopy(masterIdentifer.getBytes(), 0, this.masterKey, 0, masterIdentifer.length());
        // The identifier is "SSSS/RRRR/serial": two 4-hex-digit ids, then 1 to 16 hex digits. For
        // example, "0A1B/2C3D/123" gives sender {0x0A,0x1B}, receiver {0x2C,0x3D}, serial "1230" =
        // {0x12,0x30} and length 3.
        Pattern pattern = Pattern.compile("^([a-fA-F0-9]{4})\\/([a-fA-F0-9]{4})\\/([a-fA-F0-9]{1,16})$");
        Matcher matcher = pattern.matcher(identifier);

        String serialNumberHex = "";

        if (matcher.find()) {
            String senderIdHex = matcher.group(1);
            String receiverIdHex = matcher.group(2);
            serialNumberHex = matcher.group(3);

            this.senderId = hexToBytes(senderIdHex);
            this.receiverId = hexToBytes(receiverIdHex);
        } else {
            throw new IllegalArgumentException("Invalid identifier format");
        }

        this.identifierLength = (byte) serialNumberHex.length();

        // A 16-digit serial fills 8 bytes and is sent as length 0, so the length always fits in 4
        // bits. An odd serial gets a trailing 0 nibble so hexToBytes always receives whole pairs.
        if (identifierLength == 16) {
            this.identifierLength = (byte) 0;
        } else {
            if (serialNumberHex.length() % 2 != 0) {
                serialNumberHex += "0";
            }
        }

        this.serialNumber = hexToBytes(serialNumberHex);
    }

    private AuthResult processChallenge(byte[] data) {
        AuthResult result = this.deriveIv(data);

        if (result.status != Status.ERR_SUCCESS) {
            return result;
        }

        byte[] msg = buildAuthMessage();

        return this.encrypt(msg);
    }

    /**
     * NoPadding needs a multiple of 16 bytes, and buildAuthMessage always supplies exactly one
     * block. Any cipher exception becomes ERR_CIPHER_FAILED.
     */
    private AuthResult encrypt(byte[] msg) {
        SecretKeySpec secretKey = new SecretKeySpec(this.masterKey, "AES");

        byte[] encrypted;

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NOPADDING");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(this.iv));

            encrypted = cipher.doFinal(msg);
        } catch (Exception e) {
            return new AuthResult(Status.ERR_CIPHER_FAILED);
        }

        AuthResult res = new AuthResult(Status.ERR_SUCCESS);
        res.data = new byte[encrypted.length];
        System.arraycopy(encrypted, 0, res.data, 0, encrypted.length);

        return res;
    }

    /**
     * Needs an even-length hex string; an odd length would read past the end. Callers guarantee
     * this through the regex and the padding.
     */
    private static byte[] hexToBytes(String hex) {
        int length = hex.length();
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }

        return bytes;
    }

    /**
     * Builds one 16-byte block. Byte 0 is 0x40 | serial length, bytes 1-2 the sender, 3-4 the
     * receiver, 5-12 the serial (at most 8 bytes), 13-14 zero and 15 a checksum.
     */
    private byte[] buildAuthMessage() {
        byte[] msg = new byte[16];

        System.arraycopy(this.senderId, 0, msg, 1, this.senderId.length);
        // Both ids are always 2 bytes because of the regex.
        System.arraycopy(this.receiverId, 0, msg, 3, this.senderId.length);

        System.arraycopy(this.serialNumber, 0, msg, 5, this.serialNumber.length);

        msg[0] = (byte) (this.identifierLength | 0x40);

        int testSum = 0;
        for (int i = 0; i < msg.length - 1; i++) {
            testSum += msg[i];
        }

        // The checksum is the low 8 bits of the sum of bytes 0-14; signed addition gives the same
        // low byte. With the example identifier, byte 0 is 0x43.
        msg[msg.length - 1] = (byte) (testSum % 256);

        return msg;
    }

    /**
     * The decoded challenge must be exactly 8 bytes. It is repeated to fill the 16-byte IV, so
     * 01..08 becomes 01..08 01..08.
     */
    private AuthResult deriveIv(byte[] data) {
        byte[] iv;
        try {
            iv = java.util.Base64.getDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            return new AuthResult(Status.ERR_INVALID_FORMAT);
        }

        if (iv.length != 8) {
            return new AuthResult(Status.ERR_INVALID_LENGTH);
        }

        this.iv = new byte[16];

        System.arraycopy(iv, 0, this.iv, 0, 8);
        System.arraycopy(iv, 0, this.iv, 8, 8);

        return new AuthResult(Status.ERR_SUCCESS);
    }

    /**
     * Checks run in this order: a "DONE" prefix, then an "ERROR" prefix, and anything else is
     * treated as a challenge. The bytes are read with the platform default charset.
     */
    public AuthResult processResponse(byte[] data) {
        String dataRaw = new String(data);
        if (dataRaw.startsWith("DONE")) {
            return new AuthResult(Status.ERR_DONE_MESSAGE_RECEIVED);
        }

        if (dataRaw.startsWith("ERROR")) {
            Pattern pattern = Pattern.compile("^ERROR ([0-9A-Fa-f]+)$");
            Matcher matcher = pattern.matcher(dataRaw);

            if (matcher.find()) {
                // The code is hex: "ERROR 7" gives ERR_PROTOCOL_MISMATCH. A value beyond int range
                // makes parseInt throw NumberFormatException.
                int errorCode = Integer.parseInt(matcher.group(1), 16);

                for (Status status : Status.values()) {
                    if (status.code == errorCode) {
                        return new AuthResult(status);
                    }
                }

                return new AuthResult(Status.ERR_UNKNOWN_ERROR_CODE);
            }

            // An "ERROR" prefix without a single hex number after one space ends up here.
            return new AuthResult(Status.ERR_UNKNOWN_ERROR_FORMAT);
        }

        return this.processChallenge(data);
    }
}
