// Stand-in for the mobile-keys vendor SDK (not served by any registry): what an HCE session tells about its reader.
package com.selbevia.origo.api;

public enum OrigoReaderConnectionInfoType {
}
