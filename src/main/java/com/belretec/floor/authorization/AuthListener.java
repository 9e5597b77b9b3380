/*
 * Reports a provider sign-in's outcome: the registered user or an exception.
 */
package com.belretec.floor.authorization;

import com.belretec.floor.models.room.UserRegister;

public interface AuthListener {
    void onSuccess(UserRegister userRegister);

    void onError(Exception e);
}
