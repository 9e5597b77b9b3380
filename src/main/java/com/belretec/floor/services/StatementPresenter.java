package com.belretec.floor.services;

import android.widget.ImageView;

import com.belretec.floor.dialogs.StatementDialog;

import host.DialogHost;

/**
 * Shows a statement by id through the given dialog host, with or without an image view.
 */
public interface StatementPresenter {
    void showStatementWithImage(String statementId, ImageView img, DialogHost dialogHost, StatementDialog statementDialog);

    void showStatement(String statementId, DialogHost dialogHost, StatementDialog statementDialog);
}
