package branding

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.branding.ViewBranding
import com.belretec.floor.models.Branding

// Receiver forms of the ViewBranding helpers, for Kotlin callers that brand a view as
// `view.brandTextView(branding)`; callers of the two-argument form import ViewBranding's own.

fun TextView.brandTextView(branding: Branding) = ViewBranding.brandTextView(this, branding)

fun View.brandView(branding: Branding) = ViewBranding.brandView(this, branding)

fun View.brandOutlinedView(branding: Branding) = ViewBranding.brandOutlinedView(this, branding)

fun View.brandFilledView(branding: Branding) = ViewBranding.brandFilledView(this, branding)

fun View.brandLayerBackground(branding: Branding) = ViewBranding.brandLayerBackground(this, branding)

fun AppCompatButton.brandBackgroundView(branding: Branding) = ViewBranding.brandBackgroundView(this, branding)

fun View.tintViewBackgroundList(color: Int) = ViewBranding.tintViewBackgroundList(this, color)

fun View.setViewBackgroundColor(color: Int) = ViewBranding.setViewBackgroundColor(this, color)

fun View.updateBackgroundColor(color: Int) = ViewBranding.setViewBackgroundColor(this, color)

var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: Color.TRANSPARENT
    set(color) = ViewBranding.setViewBackgroundColor(this, color)

fun TextView.tintText(color: Int) = ViewBranding.tintText(this, color)

fun EditText.brandEditText(branding: Branding) = ViewBranding.brandEditText(this, branding)

fun ImageView.brandImage(branding: Branding) = ViewBranding.brandImage(this, branding)

fun ImageView.tintImage(color: Int) = ViewBranding.tintImage(this, color)

fun ImageView.tintImageViewFilter(color: Int) = ViewBranding.tintImageViewFilter(this, color)

fun Drawable.tintDrawable(color: Int) = ViewBranding.tintDrawable(this, color)

fun ProgressBar.brandProgressBar(branding: Branding) = ViewBranding.brandProgressBar(this, branding)

fun SwitchCompat.brandSwitch(activeColor: Int, branding: Branding) = ViewBranding.brandSwitch(this, activeColor, branding)

fun SwipeRefreshLayout.brandSwipeRefresh(branding: Branding) = ViewBranding.brandSwipeRefresh(this, branding)

fun SwipeRefreshLayout.brand(branding: Branding) = ViewBranding.brandSwipeRefresh(this, branding)
