/*
 * Calls the presenter makes back on the activity: setting text on the participant, day and time
 * fields, toggling enabled flags and visibility, and showing the loading indicator. It also reads
 * the selected participant and the signed-in credentials. setSubmitVisible shows the button once a
 * slot is complete, while setSubmitEnabled blocks it during a request.
 */
package com.belretec.floor.activities.conference.onetoone.arrange;

import androidx.annotation.Nullable;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.models.OneToOneParticipant;
import com.belretec.floor.models.room.UserCredentials;

public interface ArrangeOneToOneView extends BaseActivityView {

    void setParticipantText(String participantText);

    void setStartDateText(String startDate);

    void setEndDateText(String endDate);

    void onParticipantChanged(OneToOneParticipant oneToOneParticipant);

    void setSubmitEnabled(boolean enabled);

    boolean hasSelectedParticipant();

    void setEndDateEnabled(boolean enabled);

    @Nullable
    OneToOneParticipant getSelectedParticipant();

    void setLoading(boolean loading);

    void setSubmitVisible(boolean visible);

    void setParticipantEnabled(boolean enabled);

    void setStartDateEnabled(boolean enabled);

    UserCredentials getUserCredentials();
}
