package com.belretec.floor.activities.loading;

import com.belretec.floor.activities.base.BaseView;

/**
 * Marker type that the module binds to LoadingPresenterImpl.
 */
public interface LoadingPresenter extends BaseView {

}
