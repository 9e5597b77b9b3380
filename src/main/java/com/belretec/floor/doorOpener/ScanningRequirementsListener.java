/*
 * Callback through which a listener receives a ScanningRequirementsResponseEnum result.
 */
package com.belretec.floor.doorOpener;

import com.belretec.floor.models.ScanningRequirementsResponseEnum;

public interface ScanningRequirementsListener {
    void onScanningRequirementsResponse(ScanningRequirementsResponseEnum enumResponse);
}
