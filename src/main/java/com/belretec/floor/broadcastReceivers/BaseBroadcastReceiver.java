/*
 * Base receiver whose onReceive loads an ApiRepository, a FloorRepository, a LocationHelper and a
 * TranslationService into its public fields through a subcomponent of the app component.
 */
package com.belretec.floor.broadcastReceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belretec.floor.App;
import com.belretec.floor.api.ApiRepository;
import com.belretec.floor.dao.FloorRepository;
import com.belretec.floor.services.LocationHelper;
import com.belretec.floor.services.TranslationService;

import javax.inject.Inject;

public class BaseBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Subclasses must call super.onReceive before touching any field below; until then each
        // field holds its default null.
        App.getInstance().getAppComponent()
                .plus(new BaseBroadcastReceiverModule())
                .injectBaseBroadcastReceiver(this);

    }

    @Inject
    public ApiRepository apiRepository;

    @Inject
    public FloorRepository databaseDao;

    @Inject
    public LocationHelper syncService;

    @Inject
    public TranslationService webLocalizationService;
}
