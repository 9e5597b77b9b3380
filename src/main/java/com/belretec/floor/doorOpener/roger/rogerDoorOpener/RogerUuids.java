/*
 * Holds the constants both Roger paths use: the GATT service, write and notify characteristic
 * UUIDs, the default device name and the MTU that GattCallback requests after discovery.
 */
package com.belretec.floor.doorOpener.roger.rogerDoorOpener;

import java.util.UUID;

class RogerUuids
{
    static final UUID SERVICE_UUID = UUID.fromString("fc7178bb-e580-4c27-a255-0808a129e1f6");
    static final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("00000000-0000-0008-0000-0805f9b34fb0");
    static final UUID NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("00000000-0001-0008-0000-0805f9b34fb0");
    /**
     * The standard Client Characteristic Configuration descriptor, written to turn notifications
     * on.
     */
    static final UUID DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    static String DEVICE_NAME = "R.M.K-.R.O.G.E.R";
    static int MTU_SIZE = 256;
}
