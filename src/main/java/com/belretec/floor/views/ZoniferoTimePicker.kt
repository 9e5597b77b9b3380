/*
 * A clickable layout that holds a chosen hour and minute in one Calendar and shows it in textOne
 * using dateFormat. A click builds a 24-hour TimePickerDialog seeded from selectedDate. onTimeSet
 * writes the pick back into that same Calendar, refreshes the label, then calls the registered
 * callback. Branding set through setupBranding tints the texts at once and picks the dialog accent
 * on the next click. The host context must be a FragmentActivity.
 */
package com.belretec.floor.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.branding.ViewBranding
import app.databinding.ConstraintTextBinding
import com.belretec.floor.models.Branding
import com.belretec.officeapp.belretec.R
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.text.SimpleDateFormat
import java.util.Calendar

@StabilityInferred(parameters = 0)
class ZoniferoTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    TimePickerDialog.OnTimeSetListener {

    /**
     * Starts at construction time and is changed in place; only hour and minute change, while date
     * and seconds keep their construction values, and the callback gets this same object.
     */
    val selectedDate: Calendar = Calendar.getInstance()
    /**
     * Already "HH:mm" when init runs because it is declared above it; a change applies only from
     * the next pick, e.g. 9:05 shows as "09:05".
     */
    var dateFormat: String = "HH:mm"

    private lateinit var binding: ConstraintTextBinding
    private var branding: Branding? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.zonifero_timepicker,
            this,
            true
        )
        // Before any pick, the label shows the hour and minute at which the view was built.
        binding.also { rootBinding ->
            rootBinding.textOne.text = SimpleDateFormat(dateFormat).format(selectedDate.time)
        }
        setOnClickListener { showTimePicker() }
    }

    private fun createTimePickerDialog(hour: Int, minute: Int): TimePickerDialog =
        TimePickerDialog.newInstance(this, hour, minute, true).apply {
            // Falls back to appColorAccent when setupBranding has not run yet.
            accentColor = branding?.colorPrimaryForeground
                ?: ContextCompat.getColor(this@ZoniferoTimePicker.context, R.color.appColorAccent)
        }

    private fun showTimePicker() {
        val timePickerDialog = createTimePickerDialog(
            selectedDate.get(Calendar.HOUR_OF_DAY),
            selectedDate.get(Calendar.MINUTE)
        )

        // Both casts throw if the view was inflated with a context that is not a FragmentActivity,
        // such as a wrapped context.
        val activity = context as Activity
        timePickerDialog.show((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager, "TIME_PICKER")
    }

    /**
     * The seconds argument is ignored; only hour and minute are stored.
     */
    override fun onTimeSet(
        view: TimePickerDialog?,
        hourOfDay: Int,
        minute: Int,
        second: Int
    ) = selectedDate.run {
        set(Calendar.HOUR_OF_DAY, hourOfDay)
        set(Calendar.MINUTE, minute)
        binding.textOne.text = SimpleDateFormat(dateFormat).format(selectedDate.time)
        // Runs after the label update, so the callback sees the view already showing the new time.
        datePickedCallback.invoke(selectedDate)
    }

    /**
     * Starts as a no-op, so a pick before any listener is set changes only the label.
     */
    private var datePickedCallback: (Calendar) -> Unit = {}

    fun setOnDatePickedListener(callback: (Calendar) -> Unit) {
        datePickedCallback = callback
    }

    fun setTitle(
        title: Int
    ) {
        binding.textTwo.setTextTranslationId(title)
    }

    /**
     * Also stores branding for the dialog accent; textOne and textTwo take colorMain, the
     * background colorPrimaryForeground.
     */
    fun setupBranding(branding: Branding) {
        this.branding = branding
        ViewBranding.tintText(binding.textTwo, branding.colorMain)
        ViewBranding.tintText(binding.textOne, branding.colorMain)
        ViewBranding.tintViewBackgroundList(binding.rootLayout, branding.colorPrimaryForeground)
    }

    companion object
}
