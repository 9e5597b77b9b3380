/*
 * Presenter contract for the chat screen: base view and lifecycle callbacks, plus sending a
 * message.
 */
package com.belretec.floor.activities.conference.chatDetails;

import com.belretec.floor.activities.base.BaseView;

import lifecycle.ActivityLifecycleListener2;

public interface ChatDetailsPresenterContract extends BaseView, ActivityLifecycleListener2 {
    void sendMessage(String message);
}
