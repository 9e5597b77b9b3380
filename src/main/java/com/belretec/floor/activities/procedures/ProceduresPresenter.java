/*
 * Presenter type for the procedures screen; it declares nothing beyond BaseView.
 */
package com.belretec.floor.activities.procedures;

import com.belretec.floor.activities.base.BaseView;

public interface ProceduresPresenter extends BaseView {
}
