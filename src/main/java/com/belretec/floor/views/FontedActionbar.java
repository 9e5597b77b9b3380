/*
 * Wraps an inflated toolbar layout in a RelativeLayout and installs that toolbar as the hosting
 * activity's support action bar, applying a title, home-as-up state and title visibility read from
 * XML attributes. Construction runs readAttributes, which first inflates and injects through
 * initViews and then, when the context is an AppCompatActivity, calls setupActionbar. Branding,
 * taken from the activity's intent or passed in, is kept in a field that later drawing code reads,
 * so the home indicator, menu action views and title colour all depend on it being set first.
 * Branding work is posted to the view's message queue and so runs after the synchronous title
 * setup.
 */
package com.belretec.floor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.databinding.BindingAdapter;

import app.branding.ViewBranding;

import com.belretec.floor.App;
import com.belretec.floor.StyleableIds;
import com.belretec.floor.models.Branding;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.HtmlUtils;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

public class FontedActionbar extends RelativeLayout {
    @Inject
    public TranslationService translationService;

    private Toolbar toolbar;
    /**
     * Receives children added after inflation; while it is null, the addView override places views
     * directly on this layout.
     */
    private RelativeLayout container;
    private View divider;
    /**
     * Both flags default to true when their attribute is absent.
     */
    private boolean showTitle;
    private boolean displayHomeAsUp;
    private String title;
    /**
     * Set by setupActionbar, setupActionbarWithBranding or setBranding; while null, titles are
     * shown uncoloured and refreshMenuActionViews does nothing.
     */
    private Branding branding;

    /**
     * Data binding entry for the TranslationTitle attribute; the string is shown as given, without
     * translation.
     */
    @BindingAdapter("TranslationTitle")
    public static void bindTitle(final FontedActionbar actionbar, final String title) {
        actionbar.setTitle(title);
    }

    /**
     * Data binding entry for TranslationTitleRes; the resource id is resolved through the
     * translation service before display.
     */
    @BindingAdapter("TranslationTitleRes")
    public static void bindTitleRes(final FontedActionbar actionbar, final int titleRes) {
        actionbar.setTitleFromRes(titleRes);
    }

    /**
     * In edit mode the constructor returns before anything is inflated, so toolbar, container and
     * divider stay null in the layout preview.
     */
    public FontedActionbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (this.isInEditMode()) {
            return;
        }
        this.readAttributes(attrs);
    }

    /**
     * Injection must happen here, before readAttributes uses translationService for a title
     * resource.
     */
    private void initViews() {
        if (!this.isInEditMode()) {
            App.getInstance().getAppComponent().inject(this);
        }

        View contentView = LayoutInflater.from(this.getContext()).inflate(R.layout.view_actionbar, this, false);

        // The content is added while container is still null, so the addView override attaches it
        // to this layout itself; once container is assigned below, later children, such as those
        // declared inside this view in XML, go into container instead.
        this.addView(contentView);
        this.toolbar = contentView.findViewById(R.id.toolbar);
        this.container = contentView.findViewById(com.karumi.dexter.R.id.container);
        this.divider = contentView.findViewById(R.id.vDivider);
    }

    /**
     * Reads the custom attributes and installs the toolbar at once only when the context is itself
     * an AppCompatActivity; a context that merely wraps an activity fails the instanceof test, and
     * then setupActionbar must be called by hand.
     */
    private void readAttributes(AttributeSet attrs) {
        this.initViews();

        if (this.isInEditMode()) {
            return;
        }

        TypedArray styledAttributes = this.getContext().obtainStyledAttributes(attrs, StyleableIds.FontedActionbar);

        // indices: 3 title resource, 2 title text, 0 home-as-up, 1 show title
        if (styledAttributes.hasValue(R.styleable.FontedActionbar_actionbarTitleRes)) {
            // The fallback id applies only when actionbarTitleRes holds a value that is not a resource
            // reference.
            int titleResId = styledAttributes.getResourceId(R.styleable.FontedActionbar_actionbarTitleRes, com.estimote.sdk.R.string.app_name);
            this.title = this.translationService.getText(titleResId);
        }
        // Checked after the resource attribute, so when both are given the literal text wins: a
        // title resource resolving to "Home" plus actionbarTitle "Rooms" leaves the title as
        // "Rooms".
        if (styledAttributes.hasValue(R.styleable.FontedActionbar_actionbarTitle)) {
            this.title = styledAttributes.getString(R.styleable.FontedActionbar_actionbarTitle);
        }
        this.displayHomeAsUp = styledAttributes.getBoolean(R.styleable.FontedActionbar_actionbarHomeAsUp, true);
        this.showTitle = styledAttributes.getBoolean(R.styleable.FontedActionbar_actionbarShowTitle, true);

        // Recycling returns the array to the pool, so it must come after the last read.
        styledAttributes.recycle();

        if (this.getContext() instanceof AppCompatActivity) {
            this.setupActionbar((AppCompatActivity) this.getContext());
        }
    }

    private void applyTopBarFontSize(Branding branding) {
        this.setFontSize(branding.getTopBarFontSize());
    }

    /**
     * The home indicator drawing reads the branding field rather than this argument, so the field
     * has to be assigned before this runs, which both setup methods do before posting.
     */
    private void applyBarColors(ActionBar actionBar, Branding branding) {
        this.setHomeIndicator(actionBar, branding.getColorPrimaryForeground());
    }

    private void applyDividerColor(Branding branding) {
        ViewBranding.setViewBackgroundTranslucent(this.divider, branding);
    }

    /**
     * These posted variants, used by setupActionbarWithBranding, do the same work as the helpers
     * above.
     */
    private void applyTopBarFontSizeLater(Branding branding) {
        this.setFontSize(branding.getTopBarFontSize());
    }

    private void applyBarColorsLater(ActionBar actionBar, Branding branding) {
        this.setHomeIndicator(actionBar, branding.getColorPrimaryForeground());
    }

    private void applyDividerColorLater(Branding branding) {
        ViewBranding.setViewBackgroundTranslucent(this.divider, branding);
    }

    /**
     * Views installed with setActionView take over the item's clicks, so each one forwards here;
     * the item is looked up by id at click time and handed to the activity's
     * onOptionsItemSelected.
     */
    private void onMenuItemClicked(int itemId, View view) {
        if (this.getContext() instanceof AppCompatActivity) {
            ((AppCompatActivity) this.getContext()).onOptionsItemSelected(this.toolbar.getMenu().findItem(itemId));
        }
    }

    /**
     * Gives every menu item that has an icon a custom action view: a circle in the branding's
     * secondary background colour at 80% opacity, holding the icon tinted in the secondary
     * foreground colour. Items without an icon keep their default look, and each call builds fresh
     * views for every item with an icon.
     */
    private void addMenuActionViews() {
        for (int menuPosition = 0; menuPosition < this.toolbar.getMenu().size(); menuPosition++) {
            MenuItem menuItem = this.toolbar.getMenu().getItem(menuPosition);
            if(menuItem.getIcon()!=null) {
                Drawable background = new GradientDrawable();
                ((GradientDrawable) background).setShape(GradientDrawable.OVAL);
                int baseColor = branding.getColorSecondaryBackground();
                // Alpha 204 of 255 is 80% opacity; a base colour of 0xFF336699 becomes 0xCC336699,
                // keeping its red, green and blue channels.
                int newColor = Color.argb(204, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
                ((GradientDrawable) background).setColor(newColor);

                FrameLayout menuItemLayout = new FrameLayout(this.getContext());
                // Sizes are given in dp and converted to pixels by density, then truncated: at
                // density 2.0 the outer box is 88 by 72 px, at 1.5 it is 66 by 54 px.
                int width = (int) (44 * getResources().getDisplayMetrics().density);
                int height = (int) (36 * getResources().getDisplayMetrics().density);
                menuItemLayout.setLayoutParams(new Toolbar.LayoutParams(width,
                        height));

                FrameLayout iconBackgroundLayout = new FrameLayout(this.getContext());
                int backgroundSize = (int) (36*getResources().getDisplayMetrics().density);
                FrameLayout.LayoutParams iconBackgroundLayoutParams = new FrameLayout.LayoutParams(backgroundSize, backgroundSize);
                // The 36 dp circle sits at the end with an 8 dp right margin, which together fill
                // the 44 dp width.
                iconBackgroundLayoutParams.gravity = Gravity.END;
                iconBackgroundLayoutParams.rightMargin = (int) (8*getResources().getDisplayMetrics().density);
                iconBackgroundLayout.setLayoutParams(iconBackgroundLayoutParams);
                iconBackgroundLayout.setBackground(background);
                iconBackgroundLayout.setContentDescription(menuItem.getTitle());

                ImageView icon = new ImageView(this.getContext());
                int iconSize = (int) (20*getResources().getDisplayMetrics().density);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(iconSize, iconSize);
                layoutParams.gravity = Gravity.CENTER;
                icon.setLayoutParams(layoutParams);
                icon.setImageDrawable(menuItem.getIcon());
                // SRC_ATOP keeps the icon's shape and paints its opaque pixels in the branding
                // colour.
                icon.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(branding.getColorSecondaryForeground(), BlendModeCompat.SRC_ATOP));

                iconBackgroundLayout.addView(icon);
                menuItemLayout.addView(iconBackgroundLayout);
                menuItem.setActionView(menuItemLayout);

                // The id is captured rather than the MenuItem, so a tap resolves whichever item
                // holds that id at that moment.
                int itemId = menuItem.getItemId();
                iconBackgroundLayout.setOnClickListener((view)->{
                    onMenuItemClicked(itemId, view);
                });
            }
        }
    }

    /**
     * Builds the same circle-and-icon layout as the menu action views, but with the back arrow at
     * the start behind an 8 dp left margin, and hands it to the action bar as a bitmap, because
     * setHomeAsUpIndicator takes a Drawable rather than a View. Colours come from the branding
     * field, which must be non-null here.
     */
    private void setHomeIndicator(ActionBar actionBar, int tintColor) {


        Drawable background = new GradientDrawable();
        ((GradientDrawable) background).setShape(GradientDrawable.OVAL);
        int baseColor = branding.getColorSecondaryBackground();
        int newColor = Color.argb(204, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
        ((GradientDrawable) background).setColor(newColor);

        FrameLayout menuItemLayout = new FrameLayout(this.getContext());
        int width = (int) (44 * getResources().getDisplayMetrics().density);
        int height = (int) (36 * getResources().getDisplayMetrics().density);
        menuItemLayout.setLayoutParams(new ViewGroup.LayoutParams(width,
                height));

        FrameLayout iconBackgroundLayout = new FrameLayout(this.getContext());
        int backgroundSize = (int) (36*getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams iconBackgroundLayoutParams = new FrameLayout.LayoutParams(backgroundSize, backgroundSize);
        iconBackgroundLayoutParams.leftMargin = (int) (8*getResources().getDisplayMetrics().density);
        iconBackgroundLayout.setLayoutParams(iconBackgroundLayoutParams);
        iconBackgroundLayout.setBackground(background);

        ImageView icon = new ImageView(this.getContext());
        int iconSize = (int) (20*getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(iconSize, iconSize);
        layoutParams.gravity = Gravity.CENTER;
        icon.setLayoutParams(layoutParams);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back);
        drawable.setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(branding.getColorSecondaryForeground(), BlendModeCompat.SRC_ATOP));
        icon.setImageDrawable(drawable);

        iconBackgroundLayout.addView(icon);
        menuItemLayout.addView(iconBackgroundLayout);

        // The layout is never attached to a window, so viewToDrawable measures and draws it
        // directly at the 44 by 36 dp box size.
        actionBar.setHomeAsUpIndicator(this.viewToDrawable(menuItemLayout,width,height));
        // The indicator is only an image, so this description gives accessibility services a
        // spoken label for it.
        actionBar.setHomeActionContentDescription(R.string.back);
    }

    /**
     * With branding, the title is wrapped in a font colour tag using the branding's primary
     * foreground and parsed as HTML so the toolbar shows it coloured; without branding the plain
     * string is used.
     */
    private void applyTitle(String title, ActionBar actionBar) {
        if (this.branding != null) {
            actionBar.setTitle(Html.fromHtml(HtmlUtils.wrapWithFontColor(title, this.branding.getColorPrimaryForeground())));
        } else {
            actionBar.setTitle(title);
        }
    }
    /**
     * Renders an unattached view to a bitmap: EXACTLY measure specs force the given size, layout
     * positions the children, and drawing into an ARGB_8888 bitmap keeps the translucent circle's
     * alpha. The result is a snapshot that does not follow later changes to the view.
     */
    private BitmapDrawable viewToDrawable(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        view.draw(canvas);
        return new BitmapDrawable(this.getResources(), returnedBitmap);
    }

    /**
     * Once the inflated content exists, children are redirected into container; the index is
     * dropped there, so redirected children are always appended.
     */
    @Override
    public void addView(View child, int childIndex, ViewGroup.LayoutParams params) {
        if (this.container == null) {
            super.addView(child, childIndex, params);
        } else {
            this.container.addView(child, params);
        }
    }

    public String getTitle() {
        return this.title;
    }

    public Toolbar getToolbar() {
        return this.toolbar;
    }

    /**
     * GONE also removes the divider from layout, unlike INVISIBLE.
     */
    public void hideDivider() {
        this.divider.setVisibility(View.GONE);
    }

    public void setBranding(Branding branding) {
        this.branding = branding;
    }

    /**
     * Sizes only the first TextView child of the toolbar, in sp; if the toolbar has no TextView
     * child, nothing changes.
     */
    public void setFontSize(int textSize) {
        for (int i = 0; i < this.toolbar.getChildCount(); i++) {
            View childAt = this.toolbar.getChildAt(i);
            if (childAt instanceof TextView) {
                ((TextView) childAt).setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                break;
            }
        }
    }

    /**
     * The title is stored even when no action bar is reachable, so a later setupActionbar call
     * still shows it.
     */
    public void setTitle(String title) {
        this.title = title;

        if (this.getContext() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) this.getContext()).getSupportActionBar();
            if (actionBar != null) {
                this.applyTitle(title, actionBar);
            }
        }
    }

    public void setTitleFromRes(int titleRes) {
        this.setTitle(this.translationService.getText(titleRes));
    }

    /**
     * setSupportActionBar must come first, so that getSupportActionBar then returns the bar built
     * on this toolbar.
     */
    public void setupActionbar(AppCompatActivity activity) {
        activity.setSupportActionBar(this.toolbar);

        ActionBar actionBar = activity.getSupportActionBar();

        // Branding arrives as a Serializable extra under the key "branding"; without it the bar
        // keeps its default colours and the title stays uncoloured.
        if (activity.getIntent()!=null && activity.getIntent().hasExtra("branding")) {
            Branding branding = (Branding) activity.getIntent().getSerializableExtra("branding");
            if (branding != null) {
                this.branding = branding;
                // Posting defers the styling until after the title below has been applied to the
                // action bar.
                this.post(() -> {
                    this.applyTopBarFontSize(branding);
                });
                if (actionBar != null) {
                    this.post(() -> {
                        this.applyBarColors(actionBar, branding);
                    });
                }
                this.post(() -> {
                    this.applyDividerColor(branding);
                });
            }
        }

        // applyTitle reads the branding field assigned above, so a branded title is coloured on
        // first display.
        if (actionBar != null) {
            this.applyTitle(this.title, actionBar);
            actionBar.setDisplayHomeAsUpEnabled(this.displayHomeAsUp);
            actionBar.setDisplayShowTitleEnabled(this.showTitle);
        }
    }

    /**
     * Same flow as setupActionbar, except the branding is passed in; styling is applied only when
     * the activity's intent is non-null and the branding is non-null.
     */
    public void setupActionbarWithBranding(AppCompatActivity activity, Branding branding) {
        activity.setSupportActionBar(this.toolbar);

        ActionBar actionBar = activity.getSupportActionBar();

        if (activity.getIntent()!=null && branding!=null) {
            this.branding=branding;
            this.post(() -> {
                this.applyTopBarFontSizeLater(branding);
            });
            if (actionBar != null) {
                this.post(() -> {
                    this.applyBarColorsLater(actionBar, branding);
                });
            }
            this.post(() -> {
                this.applyDividerColorLater(branding);
            });
        }

        if (actionBar != null) {
            this.applyTitle(this.title, actionBar);
            actionBar.setDisplayHomeAsUpEnabled(this.displayHomeAsUp);
            actionBar.setDisplayShowTitleEnabled(this.showTitle);
        }
    }
    /**
     * Builds the action views only once branding is known; posting runs the rebuild after the
     * current message, so items added in the same pass are included.
     */
    public void refreshMenuActionViews() {
        if(this.branding!=null && this.toolbar.getMenu()!=null) {
            this.post(() -> {
                this.addMenuActionViews();
            });
        }
    }
}
