package adapters;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.belretec.floor.models.Branding;

import app.branding.ViewBranding;

/**
 * Binding adapter that shows a text in the company's branding.
 */
public final class CalendarBindingAdapter {

    private CalendarBindingAdapter() {
    }

    /** Sets the text, then brands the view when a branding is known. */
    @BindingAdapter({"brandedText", "branding"})
    public static void setBrandedText(TextView textView, String text, Branding branding) {
        textView.setText(text);
        if (branding != null) {
            ViewBranding.brandTextView(textView, branding);
        }
    }
}
