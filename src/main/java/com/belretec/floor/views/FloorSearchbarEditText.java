/*
 * Autocomplete field whose dropdown opens and closes only through its own request methods, and
 * which reports each opening and closing to one DropdownStateCallback. showPopup raises the
 * keyboard and shows the list 300 ms later; showDropDown and dismissDropDown act only when the
 * matching request flag is set, so calls made without a pending request do nothing. On
 * construction it injects a TranslationService and reads its initial text and hint from the layout
 * attributes through it.
 */
package com.belretec.floor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.belretec.floor.App;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * AppCompatAutoCompleteTextView with some additions.
 */
public class FloorSearchbarEditText extends AppCompatAutoCompleteTextView {

    /**
     * Set by dismissPopup and cleared by dismissDropDown; while it is false a dismissDropDown call
     * does nothing.
     */
    private boolean dismissRequested;
    /**
     * Set by showPopup and cleared by showDropDown; a second showDropDown without a new request is
     * ignored.
     */
    private boolean popupRequested;

    private final Runnable showDropDownTask = this::showDropDown;

    /**
     * Filled from the app component in initialize; FontUtils reads the content and label text
     * through it.
     */
    @Inject
    public TranslationService settings;

    private DropdownStateCallback dropdownCallback;

    public FloorSearchbarEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        initialize();
        // The content attribute becomes the initial text and the label becomes the hint; a blank
        // value leaves the text or hint as it was.
        String defValue = FontUtils.getContentText(getContext(), attrs, settings);
        if (!AppUtils.isBlank(defValue)) {
            setText(defValue);
        }

        String labelValue = FontUtils.getLabelText(getContext(), attrs, settings);
        if (!AppUtils.isBlank(labelValue)) {
            setHint(labelValue);
        }
    }

    /**
     * Installed as the base class's dismiss listener, so it runs whenever the popup window closes,
     * including closings not requested here.
     */
    private void notifyDismissed() {
        if (dropdownCallback != null) {
            dropdownCallback.onDismissed();
        }
    }

    /**
     * Without a window token the view is not attached, so no dismissal is requested and the flag
     * stays as it was.
     */
    public void dismissPopup() {
        if (getWindowToken() == null) return;
        dismissRequested = true;
        dismissDropDown();
    }

    public void showPopup() {
        if (getWindowToken() == null) return;

        // The flag is set before posting so that the delayed showDropDown passes its check;
        // several calls within 300 ms post several tasks, but only the first finds the flag still
        // set.
        popupRequested = true;
        showKeyboard();
        postDelayed(showDropDownTask, 300);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    @Override
    public void dismissDropDown() {
        // The flag is cleared first, so a repeated call does nothing.
        if (dismissRequested) {
            dismissRequested = false;

            boolean wasShowing = isPopupShowing();
            super.dismissDropDown();

            // super.dismissDropDown fires the dismiss listener when the dropdown was showing, so
            // onDismissed is called here only otherwise.
            if (!wasShowing && dropdownCallback != null) {
                dropdownCallback.onDismissed();
            }
        }
    }

    /**
     * Package-private; injects settings through the App component and routes the popup's dismiss
     * events to notifyDismissed.
     */
    void initialize() {
        App.getInstance().getAppComponent().inject(this);

        setOnDismissListener(this::notifyDismissed);
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(this, 0);
    }

    /**
     * Back pressed while the dropdown shows is consumed before the keyboard gets it; focus is
     * cleared instead, and focus listeners take care of closing the list.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isPopupShowing()) {
            clearFocus();
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnDropdownStateCallback(DropdownStateCallback dropdownCallback) {
        this.dropdownCallback = dropdownCallback;
    }

    @Override
    public void showDropDown() {
        try {
            if (popupRequested) {
                popupRequested = false;
                // onShown fires only after super.showDropDown returns without throwing.
                super.showDropDown();

                if (dropdownCallback != null) {
                    dropdownCallback.onShown();
                }
            }
        } catch (IndexOutOfBoundsException e) {
            // Showing the dropdown may fail; the error is only logged.
            Timber.e(e);
        }
    }

    public interface DropdownStateCallback {
        void onDismissed();

        void onShown();
    }

}
