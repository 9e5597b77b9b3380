package com.belretec.floor.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Hands the text of an EditText to a listener after every change.
 */
public class TextChangeBinder {

    private EditText editText;

    public TextChangeBinder bind(EditText editText) {
        this.editText = editText;
        return this;
    }

    public TextChangeBinder bindTo(EditText editText) {
        return bind(editText);
    }

    public void setListener(TextChangedListener listener) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.afterTextChanged(s);
            }
        });
    }

    public void afterTextChanged(TextChangedListener listener) {
        setListener(listener);
    }

    public void onTextChanged(TextChangedListener listener) {
        setListener(listener);
    }

    public interface TextChangedListener {
        void afterTextChanged(Editable s);
    }
}
