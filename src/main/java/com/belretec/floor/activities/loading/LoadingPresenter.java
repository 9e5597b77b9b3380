package com.belretec.floor.activities.loading;

import com.belretec.floor.activities.base.BaseView;

/**
 * Marker type that the module binds to LoadingPresenter2.
 */
public interface LoadingPresenter extends BaseView {

}
