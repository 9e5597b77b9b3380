package com.belretec.floor.activities.splash;

import com.belretec.floor.activities.base.LoadingView;

/**
 * What the presenter needs from the screen: loading state plus a one-shot error message.
 */
public interface SplashView extends LoadingView {
    void clearErrorMessage();

    String getErrorMessage();
}
