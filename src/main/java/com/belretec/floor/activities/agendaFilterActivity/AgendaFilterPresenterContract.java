/*
 * Lists the calls the agenda filter activity makes on its presenter: localized text, apply and
 * reset.
 */
package com.belretec.floor.activities.agendaFilterActivity;

import com.belretec.floor.activities.base.BaseView;

public interface AgendaFilterPresenterContract extends BaseView {
    String getLocalizedString(int stringId);
    void applyFilters();
    void resetFilters();
}
