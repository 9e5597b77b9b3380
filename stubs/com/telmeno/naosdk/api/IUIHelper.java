// Stand-in for the indoor-location vendor SDK (not served by any registry): the screens that the
// SDK asks the app to show.
package com.telmeno.naosdk.api;

import java.util.ArrayList;

public abstract class IUIHelper {
    public abstract void dismissWaitingScreen();

    public abstract void hideProgressBar();

    public abstract void showAlertDialog(String title, String msg, ICallback callback);

    public abstract void showNotification(String title, String msg, int requestCode);

    public abstract void showPopup(String title, String msg);

    public abstract void showProgressBar(String title, String msg, boolean cancelable, ICallback callback, boolean showRatio);

    public abstract void showSelectionDialog(String title, ArrayList<String> items, ICallback callback);

    public abstract void showToast(String msg);

    public abstract void showWaitingScreen(String msg);

    public abstract void showWaitingScreenWithTimeOut(String msg, int maxAllowedTimeMs);

    public abstract void updateProgressBar(int progress);
}
