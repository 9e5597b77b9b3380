/*
 * Dagger module that hands out the activity passed to its constructor wherever
 * ReportRoomDefectView is needed. It also maps the injectable ReportRoomDefectPresenterImpl onto
 * the ReportRoomDefectPresenter interface.
 */
package com.belretec.floor.activities.reportRoomDefect;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportRoomDefectModule {

    private final ReportRoomDefectView view; 

    public ReportRoomDefectModule(ReportRoomDefectView view) { 
        this.view = view; 
    } 

    @Provides
    public ReportRoomDefectPresenter providePresenter(ReportRoomDefectPresenterImpl presenter) { 
        return presenter; 
    } 

    @Provides 
    public ReportRoomDefectView provideView() { 
        return view; 
    } 
}
