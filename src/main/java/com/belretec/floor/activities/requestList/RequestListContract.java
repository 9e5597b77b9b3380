/*
 * Adds no members to BaseView; RequestListModule binds it to RequestListPresenter.
 */
package com.belretec.floor.activities.requestList;

import com.belretec.floor.activities.base.BaseView;

public interface RequestListContract extends BaseView {

}
