/*
 * What the presenter reads from the room defect screen: form validity, the built request body and
 * the company key, plus the send-click callback.
 */
package com.belretec.floor.activities.reportRoomDefect;

import android.view.View;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.models.RoomDefectBody;

public interface ReportRoomDefectView extends BaseActivityView {

    boolean isFormValid();

    RoomDefectBody buildRoomDefectBody();

    String getCompanyKey();

    void onSendReport(View view); 
}
