/*
 * Search bar that wraps a FloorSearchbarEditText with a leading icon, a clear icon, a search icon
 * and a progress bar. The edit text's dropdown callbacks drive the leading icon: while the
 * suggestion list shows it becomes a back arrow, and on dismissal it returns to a search glyph and
 * the keyboard is hidden, unless arrow mode keeps the arrow fixed. Focus changes open or close the
 * dropdown, typing swaps in the clear icon, and clearing the text or choosing an item drops focus
 * through clearSearchFocus. Callers supply back and close listeners, the adapter and an item
 * listener.
 */
package com.belretec.floor.views;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import app.branding.ViewBranding;

import com.belretec.floor.models.Branding;
import com.belretec.floor.utils.TextChangeBinder;
import com.belretec.officeapp.belretec.R;

public class FloorSearchbar extends LinearLayout {

    /**
     * Leading icon: a search glyph or a back arrow, depending on arrowMode and the dropdown state.
     */
    private ImageView burgerIcon;
    private ImageView closeIcon;
    private FloorSearchbarEditText searchEditText;
    private OnClickListener backButtonListener;
    private ProgressBar progressBar;
    private ImageView searchIcon;
    private OnClickListener closeButtonListener;
    private boolean arrowMode = false;
    private View rootLayout;

    public FloorSearchbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void hideClearIcon() {
        closeIcon.setVisibility(View.GONE);
    }

    private void showClearIcon() {
        searchIcon.setVisibility(View.GONE);
        closeIcon.setVisibility(View.VISIBLE);
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_searchbar, this);

        burgerIcon = findViewById(R.id.burger);
        burgerIcon.setImageResource(R.drawable.ic_search);
        closeIcon = findViewById(R.id.ivClose);
        progressBar = findViewById(R.id.bar);
        searchIcon = findViewById(R.id.ivSearch);
        // setArrowMode runs before searchEditText is looked up; it uses only the icons, which are
        // already found by this point.
        setArrowMode(arrowMode);
        searchEditText = findViewById(R.id.etSearch);
        rootLayout = findViewById(R.id.rlMainLayout);

        searchEditText.setOnDropdownStateCallback(new FloorSearchbarEditText.DropdownStateCallback() {
            @Override
            public void onDismissed() {
                onDropdownDismissed();
            }

            @Override
            public void onShown() {
                onDropdownShown();
            }
        });
        closeIcon.setOnClickListener(this::onClearClick);
        searchEditText.setOnTouchListener(this::onSearchTouch);
        searchEditText.setOnFocusChangeListener(this::onSearchFocusChanged);
        burgerIcon.setOnClickListener(this::onBurgerClick);
        new TextChangeBinder().bind(searchEditText).afterTextChanged(this::onTextChanged);
    }

    private void enableFocusTouch() {
        searchEditText.setFocusableInTouchMode(true);
    }

    /**
     * Clearing the text first hides the clear icon through onTextChanged; focus is then dropped,
     * which closes an open dropdown, and only then is closeButtonListener told.
     */
    private void onClearClick(View v) {
        searchEditText.setText("");
        clearSearchFocus();

        if (closeButtonListener != null) {
            closeButtonListener.onClick(v);
        }
    }

    /**
     * A tap released on the field while it already has focus drops that focus, closing the
     * dropdown; returning false still lets the field handle the touch itself.
     */
    private boolean onSearchTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && searchEditText.hasFocus()) clearSearchFocus();
        return false;
    }

    /**
     * Gaining focus opens the dropdown if it is not showing; in every other case a showing
     * dropdown is closed, whichever way focus moved.
     */
    private void onSearchFocusChanged(View v, boolean hasFocus) {
        if (hasFocus && !searchEditText.isPopupShowing()) {
            searchEditText.showPopup();
        } else if (searchEditText.isPopupShowing()) {
            searchEditText.dismissPopup();
        }
    }

    /**
     * With an empty, unfocused field the icon acts as back: it calls backButtonListener, or
     * focuses the field when none is set. Otherwise it acts as clear, emptying the text and
     * dropping focus.
     */
    private void onBurgerClick(View v) {
        if (searchEditText.getText().length() <= 0 && !searchEditText.hasFocus()) {
            if (backButtonListener != null) {
                backButtonListener.onClick(v);
            } else {
                searchEditText.requestFocus();
            }
        } else {
            searchEditText.setText("");
            clearSearchFocus();
        }
    }

    private void onTextChanged(Editable editable) {
        // Typing swaps the search icon for the clear icon. Clearing the text hides only the clear
        // icon. A text set while the field is not being typed in opens no list.
        if (editable.length() > 0) {
            showClearIcon();

            if (!searchEditText.isPopupShowing() && searchEditText.hasFocus()) {
                searchEditText.showPopup();
            }
        } else {
            hideClearIcon();
        }
    }

    /**
     * The caller's listener runs first, then focus is dropped, which closes the dropdown and,
     * through onDropdownDismissed, the keyboard.
     */
    private void onItemSelected(AdapterView.OnItemClickListener listener, AdapterView<?> parent, View view, int pos, long id) {
        listener.onItemClick(parent, view, pos, id);
        clearSearchFocus();
    }

    /**
     * Restores the search glyph and its description unless arrowMode keeps the arrow; the keyboard
     * is hidden in both modes.
     */
    private void onDropdownDismissed() {
        if (!arrowMode) {
            burgerIcon.setImageResource(R.drawable.ic_search);
            burgerIcon.setContentDescription(getContext().getString(R.string.view_2_text_3));
        }

        searchEditText.hideKeyboard();
    }

    private void onDropdownShown() {
        if (!arrowMode) {
            burgerIcon.setImageResource(R.drawable.ic_arrow_back_black_24dp);
            burgerIcon.setContentDescription(getContext().getString(R.string.back));
        }
    }

    /**
     * In arrow mode the leading icon stays a back arrow and the separate search icon is shown;
     * otherwise the leading icon shows the search glyph and the search icon is hidden. Dropdown
     * changes swap the leading icon only when arrowMode is false.
     */
    public void setArrowMode(boolean arrowMode) {
        this.arrowMode = arrowMode;
        if (arrowMode) {
            searchIcon.setVisibility(View.VISIBLE);
            burgerIcon.setImageResource(R.drawable.ic_arrow_back_black_24dp);
            burgerIcon.setContentDescription(getContext().getString(R.string.back));
        } else {
            searchIcon.setVisibility(View.GONE);
            burgerIcon.setImageResource(R.drawable.ic_search);
            burgerIcon.setContentDescription(getContext().getString(R.string.view_2_text_3));
        }
    }

    /**
     * Touch focus is turned off before focus is cleared and moved to the root layout, so touches
     * within the next 200 ms cannot refocus the field; enableFocusTouch turns it back on. Clearing
     * focus runs onSearchFocusChanged, which closes an open dropdown.
     */
    public void clearSearchFocus() {
        searchEditText.setFocusableInTouchMode(false);
        searchEditText.clearFocus();
        rootLayout.requestFocus();
        postDelayed(this::enableFocusTouch, 200);
    }

    public void setAdapter(ArrayAdapter adapter) {
        searchEditText.setAdapter(adapter);
    }

    public void setBackButtonClickListener(OnClickListener backButtonListener) {
        this.backButtonListener = backButtonListener;
    }

    /**
     * Hint colour is the foreground colour at alpha 85 of 255, about one third opaque; a null
     * branding throws NullPointerException at its first getter.
     */
    public void setBranding(Branding branding) {
        ViewBranding.setViewBackgroundColor(rootLayout, branding.getColorMain());
        ViewBranding.brandProgressBar(progressBar, branding);
        ViewBranding.tintImage(burgerIcon, branding.getColorPrimaryForeground());
        ViewBranding.tintImage(closeIcon, branding.getColorPrimaryForeground());
        ViewBranding.tintImage(searchIcon, branding.getColorPrimaryForeground());
        ViewBranding.brandTextView(searchEditText, branding);
        int color = ColorUtils.setAlphaComponent(branding.getColorPrimaryForeground(), 85);
        searchEditText.setHintTextColor(color);
    }

    public void setCloseButtonClickListener(OnClickListener closeButtonListener) {
        this.closeButtonListener = closeButtonListener;
    }

    public void setHint(String hint) {
        searchEditText.setHint(hint);
    }

    /**
     * While loading, the field and leading icon are disabled and the clear and search icons give
     * way to the progress bar; ending loading hides the progress bar and clear icon and leaves the
     * search icon hidden.
     */
    public void setLoading(boolean enabled) {
        searchEditText.setEnabled(!enabled);
        burgerIcon.setEnabled(!enabled);

        if (enabled) {
            closeIcon.setVisibility(View.GONE);
            searchIcon.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            hideClearIcon();
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps the caller's listener so that focus is dropped after every item click.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        searchEditText.setOnItemClickListener((parent, view, pos, id) -> onItemSelected(listener, parent, view, pos, id));
    }

    public void setText(String text) {
        searchEditText.setText(text);
    }

}
