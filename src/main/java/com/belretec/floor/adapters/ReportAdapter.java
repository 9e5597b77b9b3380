/*
 * Lists report requests as rows, each with a circle-cropped photo, the unescaped description, a
 * local-time date and a colored status badge with a localized label. The constructor prepares
 * shared pieces: a tinted placeholder, the labels for status codes 1 to 5, and the time zones of
 * the two static date formats. onCreateViewHolder builds and brands each row once.
 * onBindViewHolder clears any earlier image, loads the photo through PhotoService with the circle
 * crop, formats the date and styles the badge. A row tap goes to the optional
 * OnReportImageClickListener together with that row's photo view, and stable ids come from each
 * report's request id.
 */
package com.belretec.floor.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.branding.ViewBranding;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.ReportRequest;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

import imaging.ImageRequests;
import timber.log.Timber;

public class ReportAdapter extends BaseItemAdapter<ReportRequest> {

    /**
     * Both formats are static, so every adapter instance shares them, and each constructor call
     * sets their time zones again.
     */
    private static SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    private static SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy-MM-dd, HH:mm", Locale.getDefault());

    /**
     * Only codes 1 to 5 have entries. Any other code gets null from get, which leaves the badge
     * text empty.
     */
    private HashMap<Integer, String> statusLabels = new HashMap<>();

    private OnReportImageClickListener clickListener;
    private Branding branding;

    private PhotoService imageLoader;
    private Context context;
    private Drawable placeholder;

    public ReportAdapter(Context context, TranslationService localizationService, PhotoService imageLoader, Branding branding) {
        super();
        // Stable ids let RecyclerView follow an item across list changes. getItemId supplies them
        // from the report's request id.
        setHasStableIds(true);
        this.branding = branding;
        this.imageLoader = imageLoader;
        this.context = context;
        // mutate gives this drawable its own state, so the color filter does not tint other users
        // of the same resource. This single instance is shared as the placeholder for all rows.
        this.placeholder = context.getResources().getDrawable(R.drawable.report_placeholder).mutate();

        // Uses the branding's primary background color, or the app's primary color when branding
        // is null. SRC_IN keeps the drawable's shape and replaces its colors.
        placeholder.setColorFilter(
                branding != null ? branding.getColorPrimaryBackground() : context.getResources().getColor(R.color.appColorPrimary),
                PorterDuff.Mode.SRC_IN
        );
        statusLabels.put(1, localizationService.getText(R.string.view_37_text_2));
        statusLabels.put(2, localizationService.getText(R.string.view_37_text_3));
        statusLabels.put(3, localizationService.getText(R.string.view_37_text_4));
        statusLabels.put(4, localizationService.getText(R.string.view_37_text_5));
        statusLabels.put(5, localizationService.getText(R.string.view_37_text_6));

        // Source timestamps are read as UTC and displayed in the device's default zone. For
        // example, 10:00 UTC shows as 12:00 on a device at UTC+2.
        isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        displayFormat.setTimeZone(TimeZone.getDefault());
    }


    public interface OnReportImageClickListener {
        void onImageClick(ReportRequest report, ImageView imageView);
    }

    class ReportViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView dateView;
        private TextView statusView;
        private ImageView photoView;

        public ReportViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tvTitle);
            dateView = view.findViewById(R.id.tvDate);
            photoView = view.findViewById(R.id.ivPhoto);
            statusView = view.findViewById(R.id.tvStatus);
        }

    }

    /**
     * Each call builds a new badge background from the color set chosen by the status code. Any
     * code outside 1 to 5, such as 0 or 6, gets the grey fallback.
     */
    private void applyStatusStyle(TextView statusView, int status) {
        int bgColor, textColor, strokeColor;

        switch (status) {
            case 1: // New
                bgColor = ContextCompat.getColor(context, R.color.status_new_background);
                textColor = ContextCompat.getColor(context, R.color.status_new_text);
                strokeColor = ContextCompat.getColor(context, R.color.status_new_border);
                break;
            case 2: // To realize
                bgColor = ContextCompat.getColor(context, R.color.status_to_realize_background);
                textColor = ContextCompat.getColor(context, R.color.status_to_realize_text);
                strokeColor = ContextCompat.getColor(context, R.color.status_to_realize_border);
                break;
            case 3: // In progress
                bgColor = ContextCompat.getColor(context, R.color.status_in_progress_background);
                textColor = ContextCompat.getColor(context, R.color.status_in_progress_text);
                strokeColor = ContextCompat.getColor(context, R.color.status_in_progress_border);
                break;
            case 4: // Realized
                bgColor = ContextCompat.getColor(context, R.color.status_realized_background);
                textColor = ContextCompat.getColor(context, R.color.status_realized_text);
                strokeColor = ContextCompat.getColor(context, R.color.status_realized_border);
                break;
            case 5: // Rejected
                bgColor = ContextCompat.getColor(context, R.color.status_rejected_background);
                textColor = ContextCompat.getColor(context, R.color.status_rejected_text);
                strokeColor = ContextCompat.getColor(context, R.color.status_rejected_border);
                break;
            default:
                // Fallback color
                bgColor = ContextCompat.getColor(context, R.color.grey_100);
                textColor = ContextCompat.getColor(context, R.color.grey_700);
                strokeColor = ContextCompat.getColor(context, R.color.grey_300);
                break;
        }

        // Create status badge background
        GradientDrawable statusBackground = new GradientDrawable();
        statusBackground.setShape(GradientDrawable.RECTANGLE);
        // Sizes are in dp converted to pixels. At density 2.0 this gives a 24px radius and a 2px
        // stroke. The int cast truncates, so at density 1.5 the stroke is 1px.
        statusBackground.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        statusBackground.setColor(bgColor);
        statusBackground.setStroke((int)(1 * context.getResources().getDisplayMetrics().density), strokeColor);

        statusView.setBackground(statusBackground);
        statusView.setTextColor(textColor);
    }

    @NotNull
    @Override
    public ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_report_list, parent, false);

        ReportViewHolder holder = new ReportViewHolder(view);
        // A fresh row shows the placeholder before any photo request runs.
        holder.photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        holder.photoView.setImageDrawable(placeholder);
        // Branding is applied once per holder at creation, not on each bind. It is fixed at
        // construction, so it is the same for every holder.
        applyBranding(holder, branding);
        return holder;
    }

    public void setClickListener(OnReportImageClickListener listener) {
        clickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        // The request id serves as the stable id, so each report in the list needs a distinct one
        // for RecyclerView to track items correctly.
        return getItems().get(position).getRequestId();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ReportViewHolder viewHolder = (ReportViewHolder) holder;
        final ReportRequest item = getItems().get(position);

        // The earlier image request and drawable are cleared before the new load, so a recycled
        // row cannot keep showing the previous report's photo.
        ImageRequests.clear(viewHolder.photoView);
        viewHolder.photoView.setImageDrawable(null);
        viewHolder.photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // A new transformation is created on every bind. Its getId returns the class name, so
        // Glide treats all instances as the same transformation when caching.
        imageLoader.loadReportPhoto(item).placeholder(placeholder).transform(new CircleCropTransformation(context)).into(viewHolder.photoView);

        // The transition name is unique per position, which lets a shared-element transition from
        // the tapped photo find its view.
        viewHolder.photoView.setTransitionName("image_" + position);
        viewHolder.titleView.setText(AppUtils.unescapeJava(item.getDescription()));

        // Dates must begin with yyyy-MM-dd'T'HH:mm:ss. Trailing text after the seconds is ignored
        // by parse. A parse failure is logged and the raw date string is shown instead.
        try {
            Date date = isoFormat.parse(item.getDate());
            String time = displayFormat.format(date);
            viewHolder.dateView.setText(time);
        } catch (ParseException pe) {
            Timber.e(pe);
            viewHolder.dateView.setText(item.getDate());
        }

        viewHolder.statusView.setText(statusLabels.get(item.getStatus()));
        applyStatusStyle(viewHolder.statusView, item.getStatus());

        // The lambda captures the item bound here, so a tap always reports the report that was
        // shown at bind time.
        viewHolder.itemView.setOnClickListener(v -> onItemClicked(item, viewHolder, v));
    }

    private void onItemClicked(ReportRequest item, ReportViewHolder viewHolder, View v) {
        if (clickListener != null) {
            clickListener.onImageClick(item, viewHolder.photoView);
        }
    }

    /**
     * Does nothing when branding is null, which leaves the layout's own background. Otherwise it
     * brands the three texts and gives the row a rounded outline in the unselected foreground
     * color.
     */
    private void applyBranding(ReportViewHolder holder, Branding branding) {
        if (branding != null) {
            ViewBranding.brandTextView(holder.dateView, branding);
            ViewBranding.brandTextView(holder.titleView, branding);
            ViewBranding.brandTextView(holder.statusView, branding);

            GradientDrawable sh = new GradientDrawable();
            sh.setShape(GradientDrawable.RECTANGLE);
            sh.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
            sh.setStroke((int)(1 * context.getResources().getDisplayMetrics().density), branding.getColorUnselectedForeground());
            holder.itemView.setBackground(sh);
        }
    }

    /**
     * Crops the largest centered square from the source and draws it as an anti-aliased circle on
     * a square ARGB_8888 bitmap. outWidth and outHeight are ignored, so the output side is the
     * source's shorter side.
     */
    private static class CircleCropTransformation extends BitmapTransformation {
        CircleCropTransformation(Context context) {
            super(context);
        }

        private static Bitmap cropCircle(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            // For example, a 300x200 source gives size 200, x = 50 and y = 0, and the circle then
            // has radius 100 centered at (100, 100).
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

            // A bitmap of the right size is reused from the pool when one is available. Otherwise
            // a new one is allocated.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // CLAMP is never actually used for tiling, since the shader bitmap and the circle
            // share the same size×size bounds.
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float radius = size / 2f;
            canvas.drawCircle(radius, radius, radius, paint);

            return result;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return cropCircle(pool, toTransform);
        }

        @Override
        public String getId() {
            return getClass().getName();
        }
    }
}
