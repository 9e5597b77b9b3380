package com.belretec.floor.activities.requestCreate;

import com.belretec.floor.activities.base.BaseView;

/**
 * Declares nothing itself. RequestCreateModule binds RequestCreatePresenterImpl to it.
 */
public interface RequestCreatePresenter extends BaseView {
}
