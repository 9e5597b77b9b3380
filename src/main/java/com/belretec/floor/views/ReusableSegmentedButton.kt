package com.belretec.floor.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.branding.ViewBranding
import com.belretec.floor.App
import com.belretec.floor.StyleableIds
import com.belretec.floor.models.Branding
import com.belretec.floor.services.TranslationService
import com.belretec.floor.views.utils.getDp
import com.belretec.officeapp.belretec.R
import javax.inject.Inject

/**
 * A reusable segmented button component that can be used throughout the project.
 * Supports branding integration, custom text, icons, and callbacks.
 */
class ReusableSegmentedButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * The XML selection attribute is stored as a raw int without mapping, so layouts must use
         * these exact values: 0, 1 and -1.
         */
        const val SEGMENT_1 = 0
        const val SEGMENT_2 = 1
        const val SEGMENT_NONE = -1
    }

    @Inject
    lateinit var webLocalizationService: TranslationService

    // Views
    private val tvHeader: FontedTextView
    private val llSegment1: LinearLayout
    private val llSegment2: LinearLayout
    private val tvSegment1: FontedTextView
    private val tvSegment2: FontedTextView
    private val ivSegment1Icon: ImageView
    private val ivSegment2Icon: ImageView
    private val llSegmentContainer: LinearLayout

    // State
    var selectedSegment: Int = SEGMENT_NONE
        private set
    private var enableBranding: Boolean = true
    private var currentBranding: Branding? = null
    
    // Custom colors
    @ColorInt private var selectedBackgroundColor: Int = 0
    @ColorInt private var selectedTextColor: Int = 0
    @ColorInt private var unselectedBackgroundColor: Int = 0
    @ColorInt private var unselectedTextColor: Int = 0
    
    // Callbacks
    var onSegment1Selected: (() -> Unit)? = null
    var onSegment2Selected: (() -> Unit)? = null
    var onSegmentChanged: ((segment: Int) -> Unit)? = null

    init {
        if (!isInEditMode) {
            // Injection is skipped in the layout editor, so webLocalizationService stays
            // uninitialised there. For that reason parseAttributes and every string-resource
            // setter check isInEditMode before touching it.
            App.getInstance().appComponent.inject(this)
        }

        val inflater = LayoutInflater.from(context)
        // attachToRoot = true adds the inflated children directly to this LinearLayout. The
        // findViewById calls below depend on that.
        inflater.inflate(R.layout.view_reusable_segmented_button, this, true)

        // Initialize views
        tvHeader = findViewById(R.id.tv_header)
        llSegment1 = findViewById(R.id.ll_segment1)
        llSegment2 = findViewById(R.id.ll_segment2)
        tvSegment1 = findViewById(R.id.tv_segment1)
        tvSegment2 = findViewById(R.id.tv_segment2)
        ivSegment1Icon = findViewById(R.id.iv_segment1_icon)
        ivSegment2Icon = findViewById(R.id.iv_segment2_icon)
        llSegmentContainer = findViewById(R.id.ll_segment_container)

        // Setup click listeners
        llSegment1.setOnClickListener { selectSegment1() }
        llSegment2.setOnClickListener { selectSegment2() }

        // Parse attributes only when not in edit mode
        if (!isInEditMode && attrs != null) {
            // This must run after the views are looked up, because the setters it calls write to
            // them.
            parseAttributes(context, attrs)
        }

        // Initial setup
        updateSegmentStates()
    }

    /**
     * Parse custom XML attributes
     */
    private fun parseAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.segmentedButtonAttrs)
        
        try {
            // Header text - check for resource first, then string
            if (typedArray.hasValue(R.styleable.segmentedButtonAttrs_segmentedHeaderTextRes)) {
                val headerTextRes = typedArray.getResourceId(R.styleable.segmentedButtonAttrs_segmentedHeaderTextRes, 0)
                if (headerTextRes != 0) {
                    // This call needs the injected service. It is only reached outside edit mode,
                    // because of the guard around parseAttributes.
                    setHeaderText(webLocalizationService.getText(headerTextRes))
                }
            } else {
                val headerText = typedArray.getString(R.styleable.segmentedButtonAttrs_segmentedHeaderText)
                if (headerText != null) {
                    setHeaderText(headerText)
                }
            }
            
            // Segment 1 text - check for resource first, then string
            if (typedArray.hasValue(R.styleable.segmentedButtonAttrs_segment1TextRes)) {
                val segment1TextRes = typedArray.getResourceId(R.styleable.segmentedButtonAttrs_segment1TextRes, 0)
                if (segment1TextRes != 0) {
                    setSegment1Text(webLocalizationService.getText(segment1TextRes))
                }
            } else {
                val segment1Text = typedArray.getString(R.styleable.segmentedButtonAttrs_segment1Text)
                if (segment1Text != null) {
                    setSegment1Text(segment1Text)
                }
            }
            
            // Segment 2 text - check for resource first, then string
            if (typedArray.hasValue(R.styleable.segmentedButtonAttrs_segment2TextRes)) {
                val segment2TextRes = typedArray.getResourceId(R.styleable.segmentedButtonAttrs_segment2TextRes, 0)
                if (segment2TextRes != 0) {
                    setSegment2Text(webLocalizationService.getText(segment2TextRes))
                }
            } else {
                val segment2Text = typedArray.getString(R.styleable.segmentedButtonAttrs_segment2Text)
                if (segment2Text != null) {
                    setSegment2Text(segment2Text)
                }
            }
            
            // Icons
            if (typedArray.hasValue(R.styleable.segmentedButtonAttrs_segment1Icon)) {
                val icon1Res = typedArray.getResourceId(R.styleable.segmentedButtonAttrs_segment1Icon, 0)
                // A present attribute that is not a resource yields 0, which hides the icon.
                setSegment1Icon(icon1Res)
            }
            
            if (typedArray.hasValue(R.styleable.segmentedButtonAttrs_segment2Icon)) {
                val icon2Res = typedArray.getResourceId(R.styleable.segmentedButtonAttrs_segment2Icon, 0)
                setSegment2Icon(icon2Res)
            }
            
            // Initial selection
            val selectedSegment = typedArray.getInt(R.styleable.segmentedButtonAttrs_segmentedSelected, SEGMENT_NONE)
            // notifyListener is false, so inflation never fires the selection callbacks. This call
            // also runs updateSegmentStates once.
            setSelectedSegment(selectedSegment, false)
            
            // Branding enabled
            enableBranding = typedArray.getBoolean(R.styleable.segmentedButtonAttrs_segmentedBranding, true)
            
            // Header margin bottom
            if (typedArray.hasValue(R.styleable.segmentedButtonAttrs_segmentedHeaderMarginBottom)) {
                // The 8dp value is only a fallback for getDimension, and the result is truncated
                // to whole pixels.
                val marginBottom = typedArray.getDimension(R.styleable.segmentedButtonAttrs_segmentedHeaderMarginBottom, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics)).toInt()
                // The cast requires tvHeader's parent to be a LinearLayout. Any other parent
                // throws a ClassCastException.
                val layoutParams = tvHeader.layoutParams as LinearLayout.LayoutParams
                layoutParams.bottomMargin = marginBottom
                tvHeader.layoutParams = layoutParams
            }
            
        } finally {
            // In finally so the TypedArray is recycled even if a setter above throws.
            typedArray.recycle()
        }
    }


    /**
     * Update the main container drawable - complete border containing both segments
     */
    private fun updateCompleteContainerDrawable() {
        // Get theme-based colors
        val themeBorderColor = currentBranding?.colorPrimaryForeground 
            ?: ContextCompat.getColor(context, R.color.grey_800)
        
        // Get selected background color - branding color if active, otherwise custom if set, otherwise theme default
        val selectedBackground = if (enableBranding && currentBranding != null) {
            // While branding is active, this field holds the value applyBranding wrote.
            // setCustomColors writes the same fields, so whichever of the two ran last decides the
            // colour.
            selectedBackgroundColor
        } else if (selectedBackgroundColor != 0) {
            selectedBackgroundColor
        } else {
            ContextCompat.getColor(context, R.color.appColorPrimary)
        }
        
        // Create complete segmented drawable
        val segmentedDrawable = createCompleteSegmentedDrawable(themeBorderColor, selectedBackground)
        
        // Apply to the main container
        llSegmentContainer.background = segmentedDrawable
    }

    /**
     * Update segment visual states based on selection
     */
    private fun updateSegmentStates() {
        // Update selected states
        llSegment1.isSelected = selectedSegment == SEGMENT_1
        llSegment2.isSelected = selectedSegment == SEGMENT_2
        
        // Update the complete container drawable
        updateCompleteContainerDrawable()
        
        // Remove individual segment backgrounds and borders - container handles all borders
        llSegment1.background = null
        llSegment2.background = null
        llSegment1.foreground = null
        llSegment2.foreground = null
        
        // Update text colors based on selection and branding
        updateTextColors()
    }

    /**
     * Update text colors based on segment selection and branding
     */
    private fun updateTextColors() {
        // Segment 1 text color
        val segment1TextColor = if (selectedSegment == SEGMENT_1) {
            if (enableBranding && currentBranding != null) {
                selectedTextColor
            } else if (selectedTextColor != 0) {
                selectedTextColor
            } else {
                ContextCompat.getColor(context, R.color.white)
            }
        } else {
            // Unselected state
            if (enableBranding && currentBranding != null) {
                unselectedTextColor
            } else if (unselectedTextColor != 0) {
                unselectedTextColor
            } else {
                ContextCompat.getColor(context, R.color.grey_700)
            }
        }
        
        tvSegment1.setTextColor(segment1TextColor)
        // Only visible icons are tinted. An icon shown later keeps its old tint until the next
        // state update.
        if (ivSegment1Icon.visibility == VISIBLE) {
            ViewBranding.tintImage(ivSegment1Icon, segment1TextColor)
        }
        
        // Segment 2 text color
        val segment2TextColor = if (selectedSegment == SEGMENT_2) {
            if (enableBranding && currentBranding != null) {
                selectedTextColor
            } else if (selectedTextColor != 0) {
                selectedTextColor
            } else {
                ContextCompat.getColor(context, R.color.white)
            }
        } else {
            // Unselected state
            if (enableBranding && currentBranding != null) {
                unselectedTextColor
            } else if (unselectedTextColor != 0) {
                unselectedTextColor
            } else {
                ContextCompat.getColor(context, R.color.grey_700)
            }
        }
        
        tvSegment2.setTextColor(segment2TextColor)
        if (ivSegment2Icon.visibility == VISIBLE) {
            ViewBranding.tintImage(ivSegment2Icon, segment2TextColor)
        }
        
        // Same padding on both segments
        val verticalPadding = getDp(12)
        val horizontalPadding = getDp(11)
        
        llSegment1.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        llSegment2.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    /**
     * Apply branding colors to the segmented button
     */
    fun applyBranding(branding: Branding?) {
        // The branding is stored even when branding is disabled, so setBrandingEnabled(true) can
        // apply it later. A null branding clears it without redrawing.
        currentBranding = branding
        
        if (enableBranding && branding != null) {
            // Apply branding colors
            selectedBackgroundColor = branding.colorSecondaryForeground.takeIf { it != 0 } ?: branding.colorPrimary
            selectedTextColor = branding.colorSelectedForeground.takeIf { it != 0 } ?: ContextCompat.getColor(context, R.color.white)
            unselectedBackgroundColor = branding.colorUnselectedBackground.takeIf { it != 0 } ?: ContextCompat.getColor(context, R.color.grey_100)
            unselectedTextColor = branding.colorUnselectedForeground.takeIf { it != 0 } ?: branding.colorPrimary
            
            // Set container stroke color to primary foreground
            applySegmentContainerStroke(branding.colorPrimaryForeground)
            
            // Brand the header text
            ViewBranding.brandTextView(tvHeader, branding)
            
            // Update visual states
            updateSegmentStates()
        }
    }

    /**
     * Apply stroke color to the segment container
     */
    private fun applySegmentContainerStroke(@ColorInt strokeColor: Int) {
        // The container stroke is handled by the complete segmented drawable
    }

    // Public API Methods

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        llSegment1.isEnabled = enabled
        llSegment2.isEnabled = enabled
        tvSegment1.isEnabled = enabled
        tvSegment2.isEnabled = enabled
        // Dim the segments when disabled
        llSegmentContainer.alpha = if (enabled) 1.0f else 0.5f
    }

    /**
     * Set header text
     */
    fun setHeaderText(headerText: String?) {
        // A blank or null header is hidden with GONE, so it takes no space.
        if (headerText.isNullOrBlank()) {
            tvHeader.visibility = GONE
        } else {
            tvHeader.visibility = VISIBLE
            tvHeader.text = headerText
        }
    }

    /**
     * Set header text from string resource
     */
    fun setHeaderText(@StringRes stringRes: Int) {
        if (!isInEditMode) {
            setHeaderText(webLocalizationService.getText(stringRes))
        }
    }

    /**
     * Set segment 1 text
     */
    fun setSegment1Text(text: String?) {
        // Null becomes empty text. Unlike the header, a segment is never hidden.
        tvSegment1.text = text ?: ""
    }

    /**
     * Set segment 1 text from string resource
     */
    fun setSegment1Text(@StringRes stringRes: Int) {
        if (!isInEditMode) {
            setSegment1Text(webLocalizationService.getText(stringRes))
        }
    }

    /**
     * Set segment 1 icon from drawable resource
     */
    fun setSegment1Icon(@DrawableRes iconRes: Int) {
        // 0 hides the icon, which matches what parseAttributes passes for an unresolvable icon
        // attribute.
        if (iconRes == 0) {
            ivSegment1Icon.visibility = GONE
        } else {
            ivSegment1Icon.visibility = VISIBLE
            ivSegment1Icon.setImageResource(iconRes)
        }
    }

    /**
     * Set segment 1 icon from drawable
     */
    fun setSegment1Icon(icon: Drawable?) {
        if (icon == null) {
            ivSegment1Icon.visibility = GONE
        } else {
            ivSegment1Icon.visibility = VISIBLE
            ivSegment1Icon.setImageDrawable(icon)
        }
    }

    /**
     * Set segment 2 text
     */
    fun setSegment2Text(text: String?) {
        tvSegment2.text = text ?: ""
    }

    /**
     * Set segment 2 text from string resource
     */
    fun setSegment2Text(@StringRes stringRes: Int) {
        if (!isInEditMode) {
            setSegment2Text(webLocalizationService.getText(stringRes))
        }
    }

    /**
     * Set segment 2 icon from drawable resource
     */
    fun setSegment2Icon(@DrawableRes iconRes: Int) {
        if (iconRes == 0) {
            ivSegment2Icon.visibility = GONE
        } else {
            ivSegment2Icon.visibility = VISIBLE
            ivSegment2Icon.setImageResource(iconRes)
        }
    }

    /**
     * Set segment 2 icon from drawable
     */
    fun setSegment2Icon(icon: Drawable?) {
        if (icon == null) {
            ivSegment2Icon.visibility = GONE
        } else {
            ivSegment2Icon.visibility = VISIBLE
            ivSegment2Icon.setImageDrawable(icon)
        }
    }

    /**
     * Select segment 1
     */
    fun selectSegment1() {
        setSelectedSegment(SEGMENT_1, true)
    }

    /**
     * Select segment 2
     */
    fun selectSegment2() {
        setSelectedSegment(SEGMENT_2, true)
    }

    /**
     * Set selected segment
     * @param segment SEGMENT_1, SEGMENT_2, or SEGMENT_NONE
     * @param notifyListener Whether to trigger callbacks
     */
    fun setSelectedSegment(segment: Int, notifyListener: Boolean = true) {
        val previousSegment = selectedSegment
        selectedSegment = segment
        // Visuals are refreshed even when the segment is unchanged. Callbacks fire only on an
        // actual change with notifyListener set.
        updateSegmentStates()
        
        if (notifyListener && previousSegment != segment) {
            // The segment-specific callback runs before onSegmentChanged. SEGMENT_NONE triggers
            // only onSegmentChanged.
            when (segment) {
                SEGMENT_1 -> onSegment1Selected?.invoke()
                SEGMENT_2 -> onSegment2Selected?.invoke()
            }
            onSegmentChanged?.invoke(segment)
        }
    }

    /**
     * Clear selection (no segment selected)
     */
    fun clearSelection() {
        // This notifies onSegmentChanged with SEGMENT_NONE, unless nothing was selected already.
        setSelectedSegment(SEGMENT_NONE, true)
    }

    /**
     * Check if segment 1 is selected
     */
    fun isSegment1Selected(): Boolean = selectedSegment == SEGMENT_1

    /**
     * Check if segment 2 is selected
     */
    fun isSegment2Selected(): Boolean = selectedSegment == SEGMENT_2

    /**
     * Set custom colors
     */
    fun setCustomColors(
        @ColorInt selectedBg: Int,
        @ColorInt selectedText: Int,
        @ColorInt unselectedBg: Int,
        @ColorInt unselectedText: Int
    ) {
        this.selectedBackgroundColor = selectedBg
        this.selectedTextColor = selectedText
        this.unselectedBackgroundColor = unselectedBg
        this.unselectedTextColor = unselectedText
        
        // Setting custom colours repaints immediately.
        updateSegmentStates()
    }

    /**
     * Enable or disable branding
     */
    fun setBrandingEnabled(enabled: Boolean) {
        val wasEnabled = enableBranding
        enableBranding = enabled
        // Re-enabling re-runs applyBranding, which overwrites any colours set through
        // setCustomColors.
        if (enabled && currentBranding != null) {
            applyBranding(currentBranding)
        } else if (!enabled && wasEnabled && currentBranding != null) {
            // Drop the branding colours so the theme defaults are used again.
            selectedBackgroundColor = 0
            selectedTextColor = 0
            unselectedBackgroundColor = 0
            unselectedTextColor = 0
            updateSegmentStates()
        }
    }
    
    /**
     * Create complete segmented drawable with main border and selected segment fill
     */
    private fun createCompleteSegmentedDrawable(@ColorInt strokeColor: Int, @ColorInt selectedColor: Int): Drawable {
        val radiusPx = resources.getDimension(R.dimen.new_toggle_button_corner_radius)
        val innerRadiusPx = resources.getDimension(R.dimen.new_toggle_button_inner_corner_radius)
        val strokeWidthPx = getDp(1.5).toInt()
        
        return CompleteSegmentedDrawable(strokeWidthPx, strokeColor, radiusPx, this, selectedColor, innerRadiusPx)
    }
    
    /**
     * Background for a single segment, filled only when selected
     */
    private fun createSegmentDrawable(@ColorInt color: Int, isLeftSegment: Boolean, isSelected: Boolean): Drawable {
        resources.getDimension(R.dimen.new_toggle_button_corner_radius)
        val innerRadiusPx = resources.getDimension(R.dimen.new_toggle_button_inner_corner_radius)
        val cornerRadius = if (isSelected) innerRadiusPx - getDp(2) else 0f
        val strokeWidthPx = getDp(1.5).toInt()
        val fillColor = if (isSelected) color else Color.TRANSPARENT
        
        val segmentDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(fillColor)
            
            if (isLeftSegment) {
                // Left segment: rounded on the left side only
                cornerRadii = floatArrayOf(
                    cornerRadius, cornerRadius, // top-left
                    0f, 0f,                     // top-right
                    0f, 0f,                     // bottom-right
                    cornerRadius, cornerRadius  // bottom-left
                )
            } else {
                // Right segment: rounded on the right side only
                cornerRadii = floatArrayOf(
                    0f, 0f,                     // top-left
                    cornerRadius, cornerRadius, // top-right
                    cornerRadius, cornerRadius, // bottom-right
                    0f, 0f                      // bottom-left
                )
            }
        }
        
        return InsetDrawable(segmentDrawable, strokeWidthPx, strokeWidthPx, strokeWidthPx, strokeWidthPx)
    }
    
    /**
     * Simple selected background for a single segment
     */
    private fun createSimpleSelectedBackground(@ColorInt color: Int, isLeftSegment: Boolean): Drawable {
        val innerRadiusPx = resources.getDimension(R.dimen.new_toggle_button_inner_corner_radius)
        val insetPx = getDp(1)
        
        val selectedDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            
            if (isLeftSegment) {
                cornerRadii = floatArrayOf(
                    innerRadiusPx, innerRadiusPx, // top-left
                    0f, 0f,                       // top-right
                    0f, 0f,                       // bottom-right
                    innerRadiusPx, innerRadiusPx  // bottom-left
                )
            } else {
                cornerRadii = floatArrayOf(
                    0f, 0f,                       // top-left
                    innerRadiusPx, innerRadiusPx, // top-right
                    innerRadiusPx, innerRadiusPx, // bottom-right
                    0f, 0f                        // bottom-left
                )
            }
        }
        
        return InsetDrawable(selectedDrawable, insetPx, insetPx, insetPx, insetPx)
    }
    
    /**
     * Border drawable for a single segment
     */
    private fun createSegmentBorderForeground(isLeftSegment: Boolean): Drawable {
        val radiusPx = resources.getDimension(R.dimen.new_toggle_button_corner_radius)
        val strokeWidthPx = getDp(1.5).toInt()
        
        // Get theme-based colors
        val themeBorderColor = currentBranding?.colorPrimaryForeground 
            ?: ContextCompat.getColor(context, R.color.grey_800)
        
        val borderDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(strokeWidthPx, themeBorderColor)
            setColor(Color.TRANSPARENT)
            alpha = 80
            
            if (isLeftSegment) {
                // Left segment: rounded on the left side only
                cornerRadii = floatArrayOf(
                    radiusPx, radiusPx, // top-left
                    0f, 0f,             // top-right (flat for middle)
                    0f, 0f,             // bottom-right (flat for middle)
                    radiusPx, radiusPx  // bottom-left
                )
            } else {
                // Right segment: rounded on the right side only
                cornerRadii = floatArrayOf(
                    0f, 0f,             // top-left (flat for middle)
                    radiusPx, radiusPx, // top-right
                    radiusPx, radiusPx, // bottom-right
                    0f, 0f              // bottom-left (flat for middle)
                )
            }
        }
        
        return if (isLeftSegment) {
            InsetDrawable(borderDrawable, 0, 0, strokeWidthPx / 2, 0)
        } else {
            InsetDrawable(borderDrawable, strokeWidthPx / 2, 0, 0, 0)
        }
    }
    
    
    /**
     * Complete segmented drawable with main border and selected fill
     */
    private class CompleteSegmentedDrawable(
        private val strokeWidth: Int,
        private val strokeColor: Int,
        private val cornerRadius: Float,
        private val button: ReusableSegmentedButton,
        private val selectedColor: Int,
        private val innerCornerRadius: Float
    ) : Drawable() {
        
        override fun draw(canvas: Canvas) {
            val bounds = bounds
            val paint = Paint().apply {
                isAntiAlias = true
            }
            
            // Draw the main border
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth.toFloat()
            paint.color = strokeColor
            // Setting the colour also sets the alpha, so this must come after it. 80 of 255 draws
            // the border at about 31% opacity.
            paint.alpha = 80
            
            // A stroke is centred on its path, so insetting the rectangle by half the stroke keeps
            // the whole line inside bounds. With strokeWidth 3 and 200×48 bounds, the rectangle is
            // (1.5, 1.5, 198.5, 46.5).
            val borderRect = RectF(
                strokeWidth.toFloat() / 2f,
                strokeWidth.toFloat() / 2f,
                bounds.width().toFloat() - strokeWidth.toFloat() / 2f,
                bounds.height().toFloat() - strokeWidth.toFloat() / 2f
            )
            canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, paint)
            
            // Fill the selected segment
            if (button.selectedSegment != ReusableSegmentedButton.SEGMENT_NONE) {
                // Draw fill color at full opacity
                paint.style = Paint.Style.FILL
                paint.color = selectedColor
                // The same Paint still carries alpha 80 from the border, and the colour's own
                // alpha is overwritten here too, so the selected fill is always fully opaque.
                paint.alpha = 255
                
                // Calculate segment boundaries
                val totalWidth = bounds.width().toFloat()
                // segmentWidth + strokeWidth always equals half the width, so the fill splits the
                // control at its exact centre. With a 200×48 px bounds and strokeWidth 3:
                // segmentWidth = (200 - 6) / 2 = 97, and the split falls at 97 + 3 = 100.
                val segmentWidth = (totalWidth - (strokeWidth * 2)) / 2f
                
                // Inset the fill just inside the border
                val fillPadding = 1.25f * strokeWidth
                val fillHeight = bounds.height() - (2 * fillPadding)
                val fillTop = fillPadding
                
                if (button.selectedSegment == ReusableSegmentedButton.SEGMENT_1) {
                    // Fill left segment from just inside the border to the middle
                    val fillLeft = (1.25f * strokeWidth).toFloat()
                    val fillRight = (segmentWidth + strokeWidth)
                    
                    // Draw filled rectangle with rounded corners on left only
                    val fillRect = RectF(
                        fillLeft,
                        fillTop.toFloat(),
                        fillRight,
                        (fillTop + fillHeight).toFloat()
                    )
                    
                    val path = Path().apply {
                        addRoundRect(
                            fillRect,
                            floatArrayOf(
                                innerCornerRadius, innerCornerRadius, // top-left
                                0f, 0f,                               // top-right (flat)
                                0f, 0f,                               // bottom-right (flat)
                                innerCornerRadius, innerCornerRadius  // bottom-left
                            ),
                            Path.Direction.CW
                        )
                    }
                    canvas.drawPath(path, paint)
                } else {
                    // Fill right segment from the middle to just inside the border
                    val fillLeft = segmentWidth + strokeWidth
                    // With the 200 px example, segment 2 fills x from 100 to 196.25.
                    val fillRight = bounds.width() - (1.25f * strokeWidth)
                    
                    // Draw filled rectangle with rounded corners on right only
                    val fillRect = RectF(
                        fillLeft,
                        fillTop.toFloat(),
                        fillRight,
                        (fillTop + fillHeight).toFloat()
                    )
                    
                    val path = Path().apply {
                        addRoundRect(
                            fillRect,
                            floatArrayOf(
                                0f, 0f,                                // top-left (flat)
                                innerCornerRadius, innerCornerRadius,  // top-right
                                innerCornerRadius, innerCornerRadius,  // bottom-right
                                0f, 0f                                 // bottom-left (flat)
                            ),
                            Path.Direction.CW
                        )
                    }
                    canvas.drawPath(path, paint)
                }
            }
        }

        override fun setAlpha(alpha: Int) {}
        override fun setColorFilter(colorFilter: ColorFilter?) {}
        /**
         * Reported as TRANSLUCENT because the border is drawn at partial alpha and the unselected
         * half is left unpainted.
         */
        @Suppress("OVERRIDE_DEPRECATION") override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
