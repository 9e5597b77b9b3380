/*
 * A clickable card that shows a formatted date; tapping it opens a date picker dialog whose range
 * runs from minDate, or today, to daysAhead days from now. The chosen day is written into
 * selectedDate, the label is redrawn with dateFormat, and the callback from
 * setOnDatePickedListener runs. onMinDateChanged moves selectedDate forward when a new lower bound
 * passes it. setupBranding tints the card and supplies the dialog's accent colour.
 */
package com.belretec.floor.views

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import branding.tintText
import branding.tintViewBackgroundList
import com.belretec.floor.models.Branding
import com.belretec.officeapp.belretec.R
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import app.databinding.TextCardBinding
import java.text.SimpleDateFormat
import java.util.Calendar

class ZoniferoDatePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), DatePickerDialog.OnDateSetListener {

    lateinit var binding: TextCardBinding

    /**
     * One mutable instance that starts at the current date and time; the callback receives this
     * same object.
     */
    val selectedDate: Calendar = Calendar.getInstance()

    /**
     * Null counts as zero, so the latest selectable day is today.
     */
    var daysAhead: Int? = null
    /**
     * Null makes today the earliest selectable day.
     */
    var minDate: Calendar? = null
    /**
     * The first label is formatted in init, so changing this afterwards affects only later
     * updates.
     */
    var dateFormat = "dd-MM-yyyy"
    private var onDatePickedCallback: (Calendar) -> Unit = {}

    private var branding: Branding? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zonifero_datepicker, this, true)

        binding.pickedDate.text = SimpleDateFormat(dateFormat).format(selectedDate.time)

        this.setOnClickListener { onPickDateClicker() }
    }

    private fun createDatePicker(year: Int, month: Int, day: Int): DatePickerDialog {
        val datePickerDialog = DatePickerDialog.newInstance(this, year, month, day)

                .apply {
                    // Copies the instant into a fresh Calendar instead of handing the field itself
                    // to the dialog.
                    val minDate = Calendar.getInstance()
                    this@ZoniferoDatePicker.minDate?.apply { minDate.time = time }
                    setMinDate(minDate)

                    val calendar = Calendar.getInstance()
                    // Example: daysAhead 7 on a Monday morning gives a maximum of the next Monday
                    // at 23:59, so that whole day can be picked.
                    calendar.add(Calendar.DAY_OF_YEAR, daysAhead ?: 0)
                    calendar[Calendar.HOUR_OF_DAY] = 23
                    calendar[Calendar.MINUTE] = 59
                    setMaxDate(calendar)
                }

        return datePickerDialog
    }

    fun setTitle(text: Int) {
        binding.valueText.setTextTranslationId(text)
    }

    private fun onPickDateClicker() {
        // The Calendar month is passed through unchanged, as onDateSet also writes it back
        // unchanged.
        val datePickerDialog = createDatePicker(selectedDate[Calendar.YEAR],
                selectedDate[Calendar.MONTH],
                selectedDate[Calendar.DAY_OF_MONTH])
        // Without branding, the app's accent colour is used.
        datePickerDialog.setAccentColor(branding?.colorPrimaryForeground
                ?: ContextCompat.getColor(context, R.color.appColorAccent))
        // Needs a FragmentActivity context. Any other context makes this cast throw.
        val fragmentManager = (context as androidx.fragment.app.FragmentActivity).supportFragmentManager
        if (null != fragmentManager) {
            datePickerDialog.show(fragmentManager, DATE_PICKER_DIALOG_TAG)
        }
    }

    fun setupBranding(branding: Branding) {
        // Stored so that later dialogs take their accent colour from it.
        this.branding = branding
        binding.valueText.tintText(branding.colorMain)
        binding.pickedDate.tintText(branding.colorMain)
        binding.cardLayout.tintViewBackgroundList(branding.colorPrimaryForeground)
        binding.pickedDate.tintTextViewDrawable(branding)
    }

    /**
     * Tints every compound drawable of the label with the brand colour and skips empty slots.
     */
    private fun TextView.tintTextViewDrawable(branding: Branding) {
        compoundDrawablesRelative.forEach { drawable: Drawable? ->
            drawable?.setColorFilter(PorterDuffColorFilter(branding.colorMain, PorterDuff.Mode.SRC_IN))
        }

    }

    /**
     * Only year, month and day change; the time of day keeps whatever selectedDate already held.
     */
    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        selectedDate[Calendar.YEAR] = year
        selectedDate[Calendar.MONTH] = monthOfYear
        selectedDate[Calendar.DAY_OF_MONTH] = dayOfMonth

        binding.pickedDate.text = SimpleDateFormat(dateFormat).format(selectedDate.time)

        onDatePickedCallback.invoke(selectedDate)
    }

    fun onMinDateChanged(calendar: Calendar) {
        // Updates minDate only when one is already set; otherwise the new bound isn't stored, and
        // the dialog keeps today as its minimum.
        minDate?.apply { time = calendar.time }

        // Compares full instants. Example: with the 5th selected and a new bound on the 8th, the
        // selection jumps to the 8th and the label is redrawn, but the date-picked callback is not
        // called.
        if (calendar.time.after(selectedDate.time)) {
            selectedDate.time = calendar.time

            binding.pickedDate.text = SimpleDateFormat(dateFormat).format(selectedDate.time)
        }
    }

    fun setOnDatePickedListener(onDatePickedCallback: (Calendar) -> Unit) {
        this.onDatePickedCallback = onDatePickedCallback
    }

    companion object {
        /**
         * Tag under which the dialog fragment is shown.
         */
        private const val DATE_PICKER_DIALOG_TAG = "DATE_PICKER"
    }
}
