package com.belretec.floor.services;

import android.widget.ImageView;

import com.belretec.floor.dialogs.StatementDialog;

import host.DialogHost;

/**
 * Shows an image by file name through the given dialog host, copied from an image view when one is given.
 */
public interface StatementPresenter {
    void loadImageToView(String fileName, ImageView imageView, DialogHost dialogHost, StatementDialog statementDialog);

    void loadImage(String fileName, DialogHost dialogHost, StatementDialog statementDialog);
}
