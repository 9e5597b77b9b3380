/*
 * Dagger subcomponent over ReportRoomDefectModule. Its inject fills the activity's injected fields
 * and returns that same activity.
 */
package com.belretec.floor.activities.reportRoomDefect;

import dagger.Subcomponent;

@Subcomponent(modules = ReportRoomDefectModule.class)
public interface ReportRoomDefectSubcomponent {
    ReportRoomDefectActivity inject(ReportRoomDefectActivity activity);
}
