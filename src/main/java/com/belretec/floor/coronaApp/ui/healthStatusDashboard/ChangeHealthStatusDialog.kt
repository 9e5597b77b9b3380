/*
 * Shows an alert dialog where the user picks an infection date and types a confirmation code, then
 * hands both to a caller-supplied callback. show() inflates the custom layout, builds the dialog
 * with buttons that have null listeners, and setupDialogListeners attaches the real click handling
 * once the dialog is shown. Tapping the date label opens a date picker; onDateSet writes the
 * chosen day into that label. On confirm, the label text is read back and joined with the current
 * time to build the Date. customLayout and dialog are lateinit and only set by show(), so every
 * other member needs show() to have run first.
 */
package com.belretec.floor.coronaApp.ui.healthStatusDashboard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.belretec.floor.services.TranslationService
import com.belretec.floor.utils.DateTimeUtils
import com.belretec.floor.views.FontedEditText
import com.belretec.floor.views.FontedTextView
import com.belretec.officeapp.belretec.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ChangeHealthStatusDialog(
        private val webLocalizationService: TranslationService) : DatePickerDialog.OnDateSetListener {

    /**
     * Inflated in show(); every findViewById in this class reads from it, so touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var customLayout: View
    private lateinit var dialog: AlertDialog

    interface ConfirmationCallback {
        fun onConfirm(infectionDate: Date, confirmationCode: String)
    }

    /**
     * The calendar moved back 13 days becomes the minimum and today the maximum, so if today is
     * day 20 of a month, days 7 through 20 are selectable.
     */
    private fun createDatePicker(): DatePickerDialog {
        val dpd = DatePickerDialog.newInstance(this)
        val today = Calendar.getInstance()
        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.DAY_OF_YEAR, -13)
        dpd.setMinDate(maxDate)
        dpd.setMaxDate(today)
        return dpd
    }

    /**
     * Joins the date and time with a literal T so the text lines up with the pattern used in
     * parseInfectionDate.
     */
    private fun combineDateTime(infectionDateOnly: String, currentTime: String) =
        "${infectionDateOnly}T$currentTime"

    /**
     * The label holds only yyyy-MM-dd, so the time of confirmation is added, and the combined text
     * must match yyyy-MM-dd'T'HH:mm:ss to parse.
     */
    private fun parseInfectionDate(): Date {
        val infectionDateOnly = this.readInfectionDateText()
        val currentTime = DateTimeUtils.getCurrentTime()
        val parsingFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val fullDateText = combineDateTime(infectionDateOnly, currentTime)
        return DateTimeUtils.getDateFromString(parsingFormat, fullDateText)
    }

    private fun readInfectionDateText() =
        customLayout.findViewById<FontedTextView>(R.id.tvInfectionDate).text.toString()


    private fun setupDialogListeners(
        dialog: AlertDialog,
        callback: ConfirmationCallback,
        activity: AppCompatActivity
    ) {
        // Buttons exist only once the dialog is shown, so they are fetched here. Click listeners
        // set directly on them replace the builder's null ones, and the confirm path does not
        // dismiss the dialog.
        dialog.setOnShowListener {
            val button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setTextColor(ContextCompat.getColor(activity, R.color.red))
            button.text = webLocalizationService.provide(R.string.view_78_text_25)
            button.setOnClickListener {
                val code = customLayout.findViewById<FontedEditText>(R.id.etConfirmationCode).text.toString()
                // A wrong-length code opens a separate message dialog and leaves this one open for
                // another try.
                if (isValidCode(code)) {
                    callback.onConfirm(parseInfectionDate(), code)

                } else {
                    showInvalidCodeError(activity, webLocalizationService)
                }
            }
            val buttonNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            buttonNegative.text = webLocalizationService.provide(R.string.view_78_text_24)
            buttonNegative.setOnClickListener {
                dialog.dismiss()
            }
        }

        // The date label doubles as the button that opens the picker.
        customLayout.findViewById<FontedTextView>(R.id.tvInfectionDate).setOnClickListener {
            this.showDatePicker(activity)
        }
    }

    /**
     * Only the length is checked, so "12345" is rejected and any six characters, letters included,
     * pass.
     */
    private fun isValidCode(code: String) = code.length == 6

    @SuppressLint("SimpleDateFormat")
    private fun showSelectedDate(selectedDate: Date) {
        // Produces the yyyy-MM-dd text that parseInfectionDate later reads back from the same
        // label.
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        customLayout.findViewById<FontedTextView>(R.id.tvInfectionDate).text = dateFormatter.format(selectedDate)
    }

    private fun showInvalidCodeError(context: Context, webLocalizationService: TranslationService) {
        this.showMessageDialog(context, webLocalizationService.provide(R.string.view_78_text_26))
    }

    private fun showDatePicker(activity: AppCompatActivity) {
        val datePicker = this.createDatePicker()
        datePicker.setAccentColor(ContextCompat.getColor(activity, R.color.appColorAccent))
        datePicker.show(activity.supportFragmentManager, "DATE_PICKER_DIALOG_TAG")
    }

    @SuppressLint("InflateParams")
    fun show(activity: AppCompatActivity, callback: ConfirmationCallback) {
        val builder = AlertDialog.Builder(activity)

        val customLayoutInflater = activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.customLayout = customLayoutInflater.inflate(R.layout.change_health_status_dialog_layout, null)
        builder.setView(this.customLayout)

        builder.setPositiveButton(webLocalizationService.provide(R.string.view_78_text_25), null)
        builder.setNegativeButton(webLocalizationService.provide(R.string.view_78_text_24), null)

        this.dialog = builder.create()
        this.setupDialogListeners(this.dialog, callback, activity)
        this.dialog.show()
        this.showSelectedDate(Date())
    }

    /**
     * Requires a prior show(), since dialog is lateinit.
     */
    fun dismiss(){
        dialog.dismiss()
    }

    companion object

    /**
     * The month arrives zero-based and goes straight to Calendar.set, which also counts months
     * from zero. The time of day stays at now but is dropped when the label is formatted.
     */
    @SuppressLint("SimpleDateFormat")
    override fun onDateSet(
        view: DatePickerDialog?,
        year: Int,
        monthOfYear: Int,
        dayOfMonth: Int
    ) {
        val calendar = Calendar.getInstance()
        calendar.set(year, monthOfYear, dayOfMonth)

        val selectedDate = calendar.time
        this.showSelectedDate(selectedDate)
    }

    fun showErrorDialog(context: Context, errorMessage: String?) {
       this.showMessageDialog(context, errorMessage)
    }

    /**
     * The message is used as the dialog title, with just an OK button.
     */
    private fun showMessageDialog(context: Context, errorMessage: String?) {
        AlertDialog.Builder(context)
                .setTitle(errorMessage)
                .setNeutralButton(android.R.string.ok, null)
                .show()
    }
}
