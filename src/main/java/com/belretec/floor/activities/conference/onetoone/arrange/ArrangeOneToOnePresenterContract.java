/*
 * Operations the activity calls on its presenter: opening the pickers and applying slot choices
 * from clicks, applying the participant choice from the dialog, submitting, and supplying the list
 * the dialog shows. Extending BaseView lets the activity return it from getPresenter.
 */
package com.belretec.floor.activities.conference.onetoone.arrange;

import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.dialogs.BottomSheetMenuDialog;
import com.belretec.floor.models.DateRange;
import com.belretec.floor.models.OneToOneParticipant;

import java.util.List;

public interface ArrangeOneToOnePresenterContract extends BaseView {

    void onParticipantSelected(OneToOneParticipant oneToOneParticipant);

    void submitRequest();

    /**
     * The given listener is installed on the picker on every call, replacing any earlier one.
     */
    void showEndDatePicker(BottomSheetMenuDialog.OnMenuItemSelectedListener<DateRange> onMenuItemSelectedListener);

    void showStartDatePicker(BottomSheetMenuDialog.OnMenuItemSelectedListener<DateRange> onItemSelectedListener);

    void onStartDateSelected(DateRange startDate);

    void onEndDateSelected(DateRange endDate);

    List<OneToOneParticipant> getParticipants();
}
