/*
 * Names two settlement kinds, national and foreign; enums are serializable anyway.
 */
package com.belretec.floor.models;

import java.io.Serializable;

public enum SettlementType implements Serializable {
    National,
    Foreign
}
