/*
 * Presenter contract for the gate list: opening a gate takes the gate, its office id and the
 * company key.
 */
package com.belretec.floor.activities.gateListActivity

import com.belretec.floor.activities.base.BaseView
import com.belretec.floor.models.room.ParkingGate

interface GatesListPresenter: BaseView {
    fun requestOpenGate(item: ParkingGate, officeId: Int, companyKey: String)
}
