/*
 * Compound view that collects settlement amounts as rows, each a currency caption plus a numeric
 * input, stacked in binding.buttonContainer, whose first child is kept as the main row. The
 * primary button appends a row and the secondary removes the last one; the remove button is hidden
 * while one row remains. National mode trims to one row fixed to PLN with the currency picker
 * disabled, while foreign mode enables a shared BottomSheetMenuDialog picker filled by
 * setCurrencyList. Reading methods rebind each child and parse its text as a double, treating
 * blank as 0 and a comma as the decimal point. As DialogHost, the view shows dialogs through the
 * hosting AppCompatActivity's fragment manager.
 */
package com.belretec.floor.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.branding.ViewBranding;
import app.databinding.DelegationBoxBindingBase;
import app.databinding.TextEntryBinding;
import host.DialogHost;

import com.belretec.floor.dialogs.BottomSheetMenuDialog;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.SettlementExpense;
import com.belretec.floor.models.SettlementTransport;
import com.belretec.floor.models.SettlmentCurrency;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.utils.TextChangeBinder;
import com.belretec.officeapp.belretec.R;

import java.util.ArrayList;
import java.util.List;

public class DelegationMultirowSelection extends LinearLayout implements DialogHost {

    /**
     * national keeps one PLN row whose currency cannot be picked; foreign lets each row pick its
     * currency.
     */
    public enum NationalityEnum {
        national, foreign
    }

    /**
     * When false, switching to foreign mode leaves contentLayout hidden; set through
     * setMultipleViewsEnabled.
     */
    private boolean multipleViews = true;
    /**
     * Last value passed to setCurrencyEnable; setSettlementExpenses reapplies it after adding
     * rows.
     */
    private boolean currencyEnabled = false;
    @Nullable
    private Branding branding = null;

    /**
     * One picker shared by all rows; openCurrencyDialog points its selection listener at the row
     * that was tapped.
     */
    private BottomSheetMenuDialog<String> currencyDialog = new BottomSheetMenuDialog<>();
    /**
     * Read by addRow to decide how a new row is set up; changed only by setNationalMode and
     * setViewToForeign.
     */
    private NationalityEnum nationality = NationalityEnum.national;

    public DelegationBoxBindingBase binding;

    /**
     * Shared by every row input. On focus, a placeholder "0" or "0.0" is emptied and the soft
     * keyboard shown; on losing focus, an empty field is filled with "0". Example: tapping a row
     * showing 0.0 empties it, and leaving it empty turns it into 0, not 0.0.
     */
    private View.OnFocusChangeListener focusListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v instanceof EditText) {
                if (hasFocus) {
                    EditText inputText = (EditText) v;
                    if (inputText.getText().toString().equals("0") || inputText.getText().toString().equals("0.0")) {
                        inputText.setText("");
                    }
                    InputMethodManager imm =
                            (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(v, 0);

                } else {
                    EditText inputText = (EditText) v;
                    if (inputText.getText().length() == 0) {
                        inputText.setText("0");
                    }
                }
            }
        }
    };

    /**
     * Constructor used for inflation from XML; all setup happens in init.
     */
    public DelegationMultirowSelection(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void setRowCurrency(TextEntryBinding row, String currency) {
        row.captionText.setText(currency);
    }

    /**
     * Replaces the row's layout params with new LinearLayout params: width WRAP_CONTENT, the
     * previous height kept, and a top margin of 10 pixels. It reads the existing params, so the
     * row must already be added to a parent, as addRow and setSettlementExpenses do before calling
     * it.
     */
    private void applyRowMargins(View view) {
        ViewGroup.LayoutParams lpView = view.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, lpView.height);
        marginLayoutParams.setMargins(0, 10, 0, 0);
        view.setLayoutParams(marginLayoutParams);
    }

    private void init(Context context) {
        // In the layout editor the method returns before inflating, leaving binding null.
        if (isInEditMode()) {
            return;
        }

        final LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated layout becomes this view's child; the included row
        // then gets the same currency tap and focus listener as rows added later.
        binding =
                DataBindingUtil.inflate(inflater, R.layout.view_delegation_multirow_selection, this, true);
        TextEntryBinding row = binding.includedLayout;
        bindCurrencyClick(row);
        binding.primaryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                addRow(inflater);

            }
        });
        binding.secondaryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the last child is removed and never the first, so at least one row always
                // remains.
                int viewsAmount = binding.buttonContainer.getChildCount();
                if (viewsAmount > 1) {
                    binding.buttonContainer.removeViewAt(viewsAmount - 1);
                }
                // The count is read again, so it is the number of rows left.
                updateRemoveButton(binding.buttonContainer.getChildCount());
            }
        });

        row.searchInput.setOnFocusChangeListener(focusListener);

        // Only the included row gets this text watcher; rows created by addRow or
        // setSettlementExpenses are not given it.
        new TextChangeBinder().bind(binding.includedLayout.searchInput).afterTextChanged(editable -> updateKeyListener(editable));
    }

    /**
     * Allows at most one decimal separator: once the text holds a dot or comma, only digits are
     * accepted; while it holds neither, digits plus ',' and '.' are accepted. Example: after
     * typing "12," only digits follow, so "12,5" can be entered but not "12,5.3"; deleting the
     * comma brings the separators back.
     */
    private void updateKeyListener(Editable e) {
        if (e.toString().contains(".") || e.toString().contains(",")) {
            binding.includedLayout.searchInput.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        } else {
            binding.includedLayout.searchInput.setKeyListener(DigitsKeyListener.getInstance("0123456789,."));
        }
    }

    /**
     * Tapping the caption opens the shared picker aimed at this row; setCurrencyEnable(false)
     * disables the caption, so its clicks no longer reach this listener.
     */
    private void bindCurrencyClick(TextEntryBinding row) {
        row.captionText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openCurrencyDialog(row);
            }
        });
    }

    /**
     * A resource id of 0 clears a drawable slot, so the down arrow appears on the caption's right
     * only while the picker is enabled.
     */
    private void setCurrencyArrow(TextEntryBinding row, boolean hasArrow) {
        row.captionText.setCompoundDrawablesWithIntrinsicBounds(0, 0, hasArrow ? R.drawable.ic_arrow_down : 0, 0);
    }

    /**
     * Takes the current row count; the remove button is hidden at exactly one row and shown for
     * any other count.
     */
    private void updateRemoveButton(int viewsAmount) {
        if (viewsAmount == 1) {
            binding.secondaryButton.setVisibility(View.GONE);
        } else {
            binding.secondaryButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The items are currency codes, so the label shown for each is the code itself.
     */
    private void setCurrencyOptions(List<String> currencies) {
        currencyDialog.setLabelProvider(new BottomSheetMenuDialog.MenuLabelProvider<String>() {
            @Override
            public String getLabel(String item) {
                return item;
            }
        });
        currencyDialog.setItems(currencies);
    }

    /**
     * Removes children from the end until one remains, re-reading the count after each removal; a
     * container with zero or one child is left untouched.
     */
    private void removeExtraRows() {
        int buttonsAmount = binding.buttonContainer.getChildCount();
        while (buttonsAmount > 1) {
            binding.buttonContainer.removeViewAt(buttonsAmount - 1);
            buttonsAmount = binding.buttonContainer.getChildCount();
        }
    }

    /**
     * Appends a row and binds it, then brands it, wires its currency tap, applies the current mode
     * (setNationalMode when national, setToForeign on the new row otherwise), adds the focus
     * listener and margins, and refreshes the remove button. addView runs before applyRowMargins
     * because that method reads the layout params addView assigns.
     */
    private TextEntryBinding addRow(LayoutInflater inflater) {
        View inflatedLayout = inflateRow(inflater);
        binding.buttonContainer.addView(inflatedLayout);
        TextEntryBinding row = DataBindingUtil.bind(inflatedLayout);
        setupBranding(row);
        bindCurrencyClick(row);
        if (nationality == NationalityEnum.national) {
            setNationalMode();
        } else {
            setToForeign(row);
        }
        row.searchInput.setOnFocusChangeListener(focusListener);
        applyRowMargins(row.getRoot());
        updateRemoveButton(binding.buttonContainer.getChildCount());
        return row;
    }

    /**
     * Fills a row's caption with the expense currency and its input with getAmountString, then
     * attaches the shared focus listener.
     */
    private void bindExpense(SettlementExpense expense, TextEntryBinding row) {
        row.captionText.setText(expense.getCurrency());
        row.searchInput.setText(expense.getAmountString());
        row.searchInput.setOnFocusChangeListener(focusListener);
    }

    /**
     * Inflated without a parent; layout params are assigned later by addView.
     */
    private View inflateRow(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_delegation_box_input, null, false).getRoot();
    }

    /**
     * Recolours a GradientDrawable background: fill in the main colour, a 2-pixel stroke in the
     * foreground colour, and alpha 85 of 255, about one third opaque. Other background types, a
     * null view or no stored branding leave the row unchanged.
     */
    private void setBorderStyle(View rootView) {
        if (branding == null || rootView == null) {
            return;
        }
        Drawable background = rootView.getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) background;
            drawable.setColor(branding.getColorMain());
            drawable.setStroke(2, branding.getColorPrimaryForeground());
            drawable.setAlpha(85);
        }
    }

    /**
     * SRC_IN keeps each compound drawable's shape and replaces its colour with the foreground
     * colour; without stored branding nothing is tinted.
     */
    private void setTextViewDrawableColor(TextView textView) {
        Drawable[] drawables = textView.getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null && branding != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(branding.getColorPrimaryForeground(), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Enables the picker and arrow on every row but resets only the given row's caption to PLN;
     * contentLayout is shown only when multipleViews is true.
     */
    private void setViewToForeign(final TextEntryBinding row) {
        this.nationality = NationalityEnum.foreign;
        setCurrencyEnable(true);
        setRowCurrency(row, "PLN");
        if (multipleViews)
            binding.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing until setBranding has been called, so branding must be set before rows are
     * added for them to be styled.
     */
    private void setupBranding(TextEntryBinding row) {
        if (branding != null) {
            ViewBranding.brandTextView(row.captionText, branding);
            ViewBranding.brandTextView(row.searchInput, branding);
            setBorderStyle(row.getRoot());
        }
    }

    /**
     * Leaves only the first row, sets its caption to PLN, disables the picker and arrow, and hides
     * contentLayout; the amount in the kept row is not cleared.
     */
    public void setNationalMode() {
        removeExtraRows();
        this.nationality = NationalityEnum.national;
        setCurrencyForAllViews("PLN");
        setCurrencyEnable(false);
        binding.contentLayout.setVisibility(View.GONE);
    }

    /**
     * Reads only the first row. Text that AppUtils.isBlank reports as blank counts as "0", and
     * commas become dots before Double.parseDouble. Example: "12,50" with caption PLN gives amount
     * 12.5 and currency PLN, plus the given transport type and employer flag. Text that still is
     * not a number, such as a lone ".", makes parseDouble throw NumberFormatException.
     */
    public SettlementTransport buildSettlementTransport(int transportType, boolean paidByEmployer) {
        TextEntryBinding mainRow = DataBindingUtil.bind(binding.buttonContainer.getChildAt(0));
        String currency = mainRow.captionText.getText().toString();
        String amount = mainRow.searchInput.getText().toString();
        if (AppUtils.isBlank(amount)) {
            amount = "0";
        }
        if (amount.contains(",")) {
            amount = amount.replaceAll(",", ".");
        }
        double value = Double.parseDouble(amount);
        SettlementTransport settlementExpense = new SettlementTransport();
        settlementExpense.setAmount(value);
        settlementExpense.setCurrency(currency);
        settlementExpense.setTransportType(transportType);
        settlementExpense.setPaidByEmployer(paidByEmployer);
        return settlementExpense;
    }

    /**
     * Applies foreign mode using the included row, so only that row is reset to PLN; the other
     * rows keep their currency and get the picker enabled.
     */
    public void setForeignMode() {
        setViewToForeign(binding.includedLayout);
    }

    /**
     * The listener is replaced on every call, so a selection is written into the caption of the
     * row tapped last; isAdded keeps the fragment from being shown while it is already added.
     */
    public void openCurrencyDialog(TextEntryBinding row) {
        currencyDialog.setItemSelectedListener(row.captionText::setText);
        if (!currencyDialog.isAdded()) {
            currencyDialog.display(DelegationMultirowSelection.this);
        }
    }

    @Nullable
    public Branding getBranding() {
        return branding;
    }

    /**
     * Builds one expense per row in container order, parsing amounts the same way as
     * buildSettlementTransport; an empty container gives an empty list. Example: rows PLN "" and
     * EUR "3,5" give 0.0 PLN and 3.5 EUR.
     */
    public List<SettlementExpense> getSettlementExpenses() {
        List<SettlementExpense> result = new ArrayList<>();
        int viewsAmount = binding.buttonContainer.getChildCount();
        for (int i = 0; i < viewsAmount; i++) {
            TextEntryBinding row =
                    DataBindingUtil.bind(binding.buttonContainer.getChildAt(i));
            String currency = row.captionText.getText().toString();
            String amount = row.searchInput.getText().toString();
            if (AppUtils.isBlank(amount)) {
                amount = "0";
            }
            if (amount.contains(",")) {
                amount = amount.replaceAll(",", ".");
            }
            double value = Double.parseDouble(amount);

            SettlementExpense settlementExpense = new SettlementExpense();
            settlementExpense.setAmount(value);
            settlementExpense.setCurrency(currency);
            result.add(settlementExpense);
        }
        return result;
    }

    /**
     * Holds the title and the included row's two fields only; rows added later are not part of it.
     */
    public TextView[] getTextViews() {
        return new TextView[]{binding.messageText, binding.includedLayout.searchInput, binding.includedLayout.captionText};
    }

    public void hideActionButtons() {
        binding.secondaryButton.setVisibility(View.GONE);
        binding.primaryButton.setVisibility(View.GONE);
    }

    /**
     * Writes String.valueOf(value), so 0 shows as "0.0", which focusListener empties when the
     * field gains focus.
     */
    public void setFirstRowValues(String currency, double value) {
        TextEntryBinding row =
                DataBindingUtil.bind(binding.buttonContainer.getChildAt(0));
        row.captionText.setText(currency);
        row.searchInput.setText(String.valueOf(value));
    }

    /**
     * Only stores the branding; rows already shown are not restyled, while rows added afterwards
     * are styled through setupBranding.
     */
    public void setBranding(Branding branding) {
        this.branding = branding;
    }

    public void setButtonsStyle(Branding branding) {
        ViewBranding.brandOutlinedView(binding.primaryButton, branding);
        ViewBranding.brandOutlinedView(binding.secondaryButton, branding);
    }

    public void setCurrencyDialogBranding(Branding branding) {
        currencyDialog.setBranding(branding);
    }

    /**
     * Applies to every current row: enables or disables the caption, sets or clears the arrow,
     * then tints it. Tinting comes after setCurrencyArrow because it works on the drawables that
     * call has just set. The flag is kept for setSettlementExpenses.
     */
    public void setCurrencyEnable(boolean currencyEnabled) {
        int viewsAmount = binding.buttonContainer.getChildCount();
        this.currencyEnabled = currencyEnabled;
        for (int i = 0; i < viewsAmount; i++) {
            TextEntryBinding row =
                    DataBindingUtil.bind(binding.buttonContainer.getChildAt(i));
            row.captionText.setEnabled(currencyEnabled);
            setCurrencyArrow(row, currencyEnabled);
            setTextViewDrawableColor(row.captionText);
        }
    }

    /**
     * Overwrites every row's caption, including currencies chosen in the picker.
     */
    public void setCurrencyForAllViews(String currency) {
        int viewsAmount = binding.buttonContainer.getChildCount();
        for (int i = 0; i < viewsAmount; i++) {
            TextEntryBinding row =
                    DataBindingUtil.bind(binding.buttonContainer.getChildAt(i));
            setRowCurrency(row, currency);
        }
    }

    /**
     * Only each currency's code is listed in the picker and written into a row's caption.
     */
    public void setCurrencyList(List<SettlmentCurrency> settlmentCurrencies) {
        List<String> currencyCodes = new ArrayList<>();
        for (SettlmentCurrency currency : settlmentCurrencies) {
            currencyCodes.add(currency.getCode());
        }
        setCurrencyOptions(currencyCodes);
    }

    public void setMultipleViewsEnabled(boolean multipleViews) {
        this.multipleViews = multipleViews;
    }

    /**
     * The first expense fills the included row, and each further expense gets a new row appended
     * with branding, its values, margins and currency tap. Rows already in the container past the
     * first are not removed, so new rows follow them. An empty list changes no row but still
     * reapplies the stored currency flag and the remove-button state.
     */
    public void setSettlementExpenses(List<SettlementExpense> expenses) {
        for (int i = 0; i < expenses.size(); i++) {
            if (i == 0) {
                bindExpense(expenses.get(i), binding.includedLayout);
            } else {
                TextEntryBinding row = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                        R.layout.view_delegation_box_input, null, false);
                binding.buttonContainer.addView(row.getRoot());
                setupBranding(row);
                bindExpense(expenses.get(i), row);
                applyRowMargins(row.getRoot());
                bindCurrencyClick(row);
            }
        }
        // Reapplies the stored flag so the added rows get the same enabled state, arrow and tint
        // as the rest.
        setCurrencyEnable(currencyEnabled);
        updateRemoveButton(binding.buttonContainer.getChildCount());
    }

    public void setTintColor(int color) {
        binding.primaryButton.setTextColor(color);
        binding.secondaryButton.setTextColor(color);
    }

    public void setTitle(String title) {
        binding.messageText.setText(title);
    }

    public void setToForeign(final TextEntryBinding row) {
        setViewToForeign(row);
    }

    /**
     * The context must be an AppCompatActivity, or the cast throws ClassCastException. Once the
     * fragment manager has saved its state, the dialog is skipped, because showing it then would
     * throw IllegalStateException. The dialog's simple class name serves as its tag.
     */
    @Override
    public void showDialog(DialogFragment dialog) {
        if (((AppCompatActivity) getContext()).getSupportFragmentManager().isStateSaved()) {
            return;
        }
        dialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    /**
     * Same recolouring as the private overload, but applied to the included row with the branding
     * passed in rather than the stored one.
     */
    public void setBorderStyle(Branding branding) {
        if (branding == null || binding.includedLayout.getRoot() == null) {
            return;
        }
        Drawable background = binding.includedLayout.getRoot().getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable drawable = (GradientDrawable) background;
            drawable.setColor(branding.getColorMain());
            drawable.setStroke(2, branding.getColorPrimaryForeground());
            drawable.setAlpha(85);
        }
    }
}
