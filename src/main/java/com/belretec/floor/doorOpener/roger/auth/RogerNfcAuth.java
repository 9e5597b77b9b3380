package com.belretec.floor.doorOpener.roger.auth;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Class implementing logic for Roger NFC authentication
 */
public class RogerNfcAuth {

    /**
     * getResponseBytes returns the read data, which already ends with 90 00, or just the two
     * status-word bytes when there is no data.
     */
    public static class ApduResponse {
        private byte[] data;
        private byte[] emptyData = new byte[0];

        public Status status = Status.ERR_COMMAND_OK;

        ApduResponse() {
        }

        ApduResponse(Status status) {
            this.status = status;
        }

        public byte[] getResponseBytes() {
            return this.data != null ?
                    this.data
                    : status.getBytes();
        }
    }

    /**
     * getBytes splits the code into a big-endian status word: ERR_FILE_NOT_FOUND gives
     * {0x6A,0x82}, and the small codes 5-10 give {0x00, code}.
     */
    public enum Status {
        ERR_COMMAND_OK("Command OK", 0x9000),
        ERR_INSTRUCTION_NOT_SUPPORTED("Instruction not supported", 0x6D00),
        ERR_WRONG_LE_FIELD("Wrong Le field", 0x6C00),
        ERR_WRONG_LENGTH("Wrong length", 0x6700),
        ERR_FUNCTION_NOT_SUPPORTED("Function not supported", 0x6A81),
        ERR_FILE_NOT_FOUND("File not found", 0x6A82),
        ERR_WRONG_PARAMETER_P1_ANDOR_P2("Wrong parameter P1 and/or P2", 0x6A86),
        ERR_LC_INCONSISTENT_WITH_P1P2("Lc inconsistent with P1 and P2", 0x6A87),
        ERR_NO_PRECISE_DIAGNOSTICS("No precise diagnostics", 0x6F00),
        ERR_EOF_REACHED_BEFORE_LE("EOF reached before Le", 0x6282),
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

        public byte[] getBytes() {
            return new byte[]{(byte) ((this.code >> 8) & 0xFF), (byte) (this.code & 0xFF)};
        }

        public String value() {
            return this.value;
        }
    }

    public static class FileEntry {
        private int fileId;
        private byte[] fileData;

        public FileEntry(int fileId, byte[] fileData) {
            this.fileId = fileId;
            this.fileData = fileData;
        }
    }

    private byte[] iv;
    private boolean fileSelected = false;
    private byte[] masterKey = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    private byte keyLength = 0;
    /**
     * Files 0x0001 and 0x0002, 16 bytes each. The reads and writes that use a short file id
     * address these two.
     */
    private List<FileEntry> files = new ArrayList<RogerNfcAuth.FileEntry>();
    private byte[] selectedFile;

    private byte[] senderId;
    private byte[] receiverId;
    private byte[] serialNumber;

    public RogerNfcAuth(String identifier, String masterIdentifer) {
        this.files.add(new FileEntry(0x0001, new byte[16]));
        this.files.add(new FileEntry(0x0002, new byte[16]));

        if (masterIdentifer.length() > 16) throw new IllegalArgumentException("Master key cannot exceed 16 chars");

        for (FileEntry file : this.files) {
            if (file.fileId == 0x3F00) {
                this.selectedFile = file.fileData;
            }
        }

        System.arraycopy(masterIdentifer.getBytes(), 0, this.masterKey, 0, masterIdentifer.length());

        Pattern pattern = Pattern.compile("^([a-fA-F0-9]{4})/([a-fA-F0-9]{4})/([a-fA-F0-9]{1,16})$");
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

        this.keyLength = (byte) serialNumberHex.length();

        if (this.keyLength == 16) {
            this.keyLength = (byte) 0;
        } else {
            if (serialNumberHex.length() % 2 != 0) {
                serialNumberHex += "0";
            }
        }

        this.serialNumber = hexToBytes(serialNumberHex);
    }

    /**
     * True once any SELECT has succeeded. Before that, it falls back to an entry with id 0x3F00.
     */
    private boolean hasSelectedFile() {
        if (this.fileSelected) {
            return true;
        }

        boolean found = false;
        for (FileEntry file : this.files) {
            if (file.fileId == 0x3F00) {
                this.selectedFile = file.fileData;
                found = true;
            }
        }

        return found;
    }

    /**
     * Returns null on any failure, for example when no IV has been written yet. selectAndRead then
     * stores null, and the read reports FILE NOT FOUND.
     */
    private byte[] encrypt(byte[] msg) {
        SecretKeySpec secretKey = new SecretKeySpec(this.masterKey, "AES");

        byte[] encrypted;

        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NOPADDING");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(this.iv));

            encrypted = cipher.doFinal(msg);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return encrypted;
    }

    private ApduResponse makeResponse(Status status) {
        return new ApduResponse(status);
    }

    private static byte[] hexToBytes(String hex) {
        int length = hex.length();
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4) + Character.digit(hex.charAt(i + 1), 16));
        }

        return bytes;
    }

    private byte[] buildAuthMessage() {
        byte[] msg = new byte[16];

        System.arraycopy(this.senderId, 0, msg, 1, this.senderId.length);
        System.arraycopy(this.receiverId, 0, msg, 3, this.senderId.length);

        System.arraycopy(this.serialNumber, 0, msg, 5, this.serialNumber.length);

        msg[0] = (byte) (this.keyLength | 0x40);

        int testSum = 0;
        for (int i = 0; i < msg.length - 1; i++) {
            testSum += msg[i];
        }

        msg[msg.length - 1] = (byte) (testSum % 256);

        return msg;
    }

    /**
     * The short-file-id path. Selecting file 2 replaces the current selection with the auth
     * message encrypted under the IV last written to file 1, so the challenge must be written to
     * file 1 before file 2 is read. The stored data of entry 2 is left unchanged.
     */
    private ApduResponse selectAndRead(byte fileIdHigh, byte fileIdLow, byte le) {
        ApduResponse selectResponse = this.selectFile(fileIdHigh);

        if (selectResponse.status != Status.ERR_COMMAND_OK) {
            return selectResponse;
        }

        if (fileIdHigh == 0x02) {
            byte[] msg = buildAuthMessage();

            this.selectedFile = this.encrypt(msg);
        }

        return this.readBinary(fileIdLow & 0xFF, le);
    }

    /**
     * Le is taken as 0-255, so Le 0 returns only 90 00. The answer is the requested bytes followed
     * by 90 00: offset 0 with Le 0x10 on a 16-byte file gives 18 bytes.
     */
    private ApduResponse readBinary(int readOffset, byte le) {
        ApduResponse response = new ApduResponse();
        int readLength = (int) le & 0xFF;

        if (!this.hasSelectedFile()) {
            return makeResponse(Status.ERR_FILE_NOT_FOUND);
        }

        byte[] file = this.selectedFile;

        if (file == null) {
            return makeResponse(Status.ERR_FILE_NOT_FOUND);
        }

        // Offset and length are checked separately and then together, so no read runs past the end
        // of the file.
        if (readOffset < 0 || !(readOffset < file.length && readLength <= file.length)) {
            return this.makeResponse(Status.ERR_EOF_REACHED_BEFORE_LE);
        }

        if (readOffset + readLength > file.length) {
            return this.makeResponse(Status.ERR_EOF_REACHED_BEFORE_LE);
        }

        response.data = new byte[readLength + 2];

        System.arraycopy(file, readOffset, response.data, 0, readLength);
        System.arraycopy(Status.ERR_COMMAND_OK.getBytes(), 0, response.data, readLength, 2);

        return response;
    }

    private ApduResponse selectFile(int fileId) {
        for (FileEntry file : this.files) {
            if (file.fileId == fileId) {
                this.selectedFile = file.fileData;
            }
        }

        if (this.selectedFile == null) {
            return makeResponse(Status.ERR_FILE_NOT_FOUND);
        }

        this.fileSelected = true;

        return makeResponse(Status.ERR_COMMAND_OK);
    }

    /**
     * The bounds are checked before the IV is set, so an out-of-range write to file 1 leaves the
     * IV unchanged. A failed select returns the select status.
     */
    private ApduResponse selectAndWrite(byte fileIdHigh, byte fileIdLow, byte[] data) {
        ApduResponse selectResponse = this.selectFile(fileIdHigh);

        if (selectResponse.status == Status.ERR_COMMAND_OK) {
            int writeOffset = fileIdLow & 0xFF;

            if (writeOffset + data.length > this.selectedFile.length) {
                return makeResponse(Status.ERR_WRONG_LENGTH);
            }

            if (fileIdHigh == 0x01) {
                // Only an 8-byte challenge is accepted. It is doubled into the 16-byte IV in the
                // same way as RogerLSAuth.deriveIv.
                if (data.length != 8) {
                    return makeResponse(Status.ERR_WRONG_LENGTH);
                }

                this.iv = new byte[data.length * 2];

                System.arraycopy(data, 0, this.iv, 0, data.length);
                System.arraycopy(data, 0, this.iv, 8, data.length);
            }

            System.arraycopy(data, 0, this.selectedFile, writeOffset, data.length);
        }

        return selectResponse;
    }

    /**
     * The no-argument ApduResponse carries ERR_COMMAND_OK, so a successful write answers 90 00.
     */
    private ApduResponse writeBinary(int writeOffset, byte[] data) {
        if (!this.hasSelectedFile() || this.selectedFile == null) {
            return makeResponse(Status.ERR_FILE_NOT_FOUND);
        }

        if (writeOffset < 0 || writeOffset + data.length > this.selectedFile.length) {
            return makeResponse(Status.ERR_WRONG_LENGTH);
        }

        System.arraycopy(data, 0, this.selectedFile, writeOffset, data.length);

        return new ApduResponse();
    }

    // Handles SELECT FILE (0xA4), READ BINARY (0xB0) and UPDATE BINARY (0xD6) commands
    public ApduResponse processApdu(byte[] data) {
        // At least CLA and INS are needed before anything else is parsed.
        if (data == null || data.length < 2) {
            return this.makeResponse(Status.ERR_WRONG_LENGTH);
        }

        byte clas = data[0];
        byte p1;
        byte p2;

        // Only class byte 0x00 is accepted.
        if (clas != 0x00) {
            return this.makeResponse(Status.ERR_NO_PRECISE_DIAGNOSTICS);
        }

        byte ins = data[1];

        switch (ins) {
            case (byte) 0xA4:
                if (data.length < 4) {
                    return this.makeResponse(Status.ERR_WRONG_LENGTH);
                }
                p2 = data[3];
                if (p2 != 0x00) {
                    return this.makeResponse(Status.ERR_FUNCTION_NOT_SUPPORTED);
                }
                p1 = data[2];
                // Every branch returns, so control never falls through into the READ BINARY case.
                switch (p1) {
                    case 0x00:
                        if (data.length < 5) {
                            return this.makeResponse(Status.ERR_WRONG_LENGTH);
                        }
                        byte lc = data[4];
                        if (lc == 0x02) {
                            if (data.length < 7) {
                                return this.makeResponse(Status.ERR_WRONG_LENGTH);
                            }
                            // File id is sent low byte first
                            int fileIdHigh = ((int) data[6]) & 0xFF;
                            int fileIdLow = ((int) data[5]) & 0xFF;
                            int fileId = (fileIdHigh << 8) | fileIdLow;

                            return this.selectFile(fileId);
                        }

                        // Lc 0 selects 0x3F00.
                        if (lc == 0x00) {
                            return this.selectFile(0x3F00);
                        }
                        return this.makeResponse(Status.ERR_LC_INCONSISTENT_WITH_P1P2);

                    case 0x01:
                        return makeResponse(Status.ERR_FUNCTION_NOT_SUPPORTED);
                    case 0x02:
                        if (data.length < 5) {
                            return this.makeResponse(Status.ERR_WRONG_LENGTH);
                        }
                        if (data[4] != 0x02) {
                            return this.makeResponse(Status.ERR_LC_INCONSISTENT_WITH_P1P2);
                        }
                        if (data.length < 7) {
                            return this.makeResponse(Status.ERR_WRONG_LENGTH);
                        }

                        int fileIdHigh = ((int) data[6]) & 0xFF;
                        int fileIdLow = ((int) data[5]) & 0xFF;

                        return this.selectFile((fileIdHigh << 8) | fileIdLow);
                    case 0x03:
                        return makeResponse(Status.ERR_FUNCTION_NOT_SUPPORTED);
                    // Select by name is answered with OK and the current selection is left
                    // unchanged.
                    case 0x04:
                        return makeResponse(Status.ERR_COMMAND_OK);
                    default:
                        return makeResponse(Status.ERR_FUNCTION_NOT_SUPPORTED);
                }

            case (byte) 0xB0:
                // READ BINARY must be exactly CLA INS P1 P2 Le.
                if (data.length != 0x05) return makeResponse(Status.ERR_WRONG_LENGTH);

                p1 = data[2];
                p2 = data[3];

                // With bit 7 of P1 set, its low 5 bits are a short file id and P2 is the offset:
                // 00 B0 82 00 10 returns the encrypted message plus 90 00.
                if ((p1 & 0x80) != 0) {
                    return this.selectAndRead((byte) (p1 & 0x1F), p2, data[4]);
                }

                int offset = (((int) p1 << 8) & 0xFF) | ((int) p2 & 0xFF);

                return this.readBinary(offset, (byte) ((int) data[4] & 0xFF));
            case (byte) 0xD6:
                if (data.length < 5) {
                    return makeResponse(Status.ERR_WRONG_LENGTH);
                }
                int writeLength = ((int) data[4]) & 0xFF;
                // The body must hold at least Lc bytes, and any trailing bytes are ignored.
                if (data.length < 5 + writeLength) {
                    return makeResponse(Status.ERR_WRONG_LENGTH);
                }
                byte[] writeData = new byte[writeLength];
                System.arraycopy(data, 5, writeData, 0, writeLength);

                p1 = data[2];
                p2 = data[3];

                // 00 D6 81 00 08 followed by 8 bytes writes the challenge to file 1 and sets the
                // IV.
                if ((p1 & 0x80) != 0) {
                    return this.selectAndWrite((byte) (p1 & 0x1F), p2, writeData);
                }
                // With bit 7 of P1 clear, P1 and P2 form a 15-bit offset into the current
                // selection.
                offset = ((p1 & 0x7f) << 8) | (p2 & 0xFF);

                return this.writeBinary(offset, writeData);
            default:
                return this.makeResponse(Status.ERR_INSTRUCTION_NOT_SUPPORTED);
        }
    }
}
