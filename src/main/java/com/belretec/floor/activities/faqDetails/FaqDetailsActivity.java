/*
 * Screen that shows one FAQ or canteen entry. It reads the entry, company key, email, kind and
 * optional credentials and settings from intent extras, then hands control to the injected
 * presenter, which fetches the full entry and drives the views through the FaqDetailsView
 * callbacks. refreshBinding renders the description as styled HTML in a web view when it has
 * visible text, and otherwise shows the image area, which loadImage then fills. The HTML colours
 * come from the branding that setupBranding stores.
 */
package com.belretec.floor.activities.faqDetails;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belretec.floor.activities.base.ActivitySubcomponent;
import com.belretec.floor.activities.base.BaseActivity;
import com.belretec.floor.activities.base.BaseView;
import com.belretec.floor.adapters.SimpleAttendeeAdapter;
import com.belretec.floor.helpers.ImageScaler;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.Faq;
import com.belretec.floor.models.FaqDetailsKind;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.utils.AppUtils;
import com.belretec.floor.utils.HtmlUtils;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import app.branding.ViewBranding;
import app.databinding.FaqDetailsBinding;

public class FaqDetailsActivity extends BaseActivity implements FaqDetailsView
{
	/**
	 * Filled by the inject call in setupDependencies; getPresenter returns it.
	 */
	@Inject
	FaqDetailsPresenter presenter;

	/**
	 * Extra keys shared by createBundle and readArgumentsData, so each value is written and read
	 * under the same key.
	 */
	private static final String FAQ_OBJECT_KEY = "FAQ_OBJECT_KEY";
	private static final String COMPANY_KEY_KEY = "COMPANY_KEY_KEY";
	private static final String EMAIL_KEY = "EMAIL_KEY";
	private static final String USER_CREDENTIALS = "USER_CREDENTIALS";
	private static final String COMPANY_SETTINGS_KEY = "COMPANY_SETTINGS_KEY";
	private static final String FAQ_DETAILS_KIND_KEY = "FAQ_DETAILS_KIND_KEY";

	private FaqDetailsBinding binding;
	private Faq faq;
	private FaqDetailsKind kind;
	private Branding branding;
	private String companyKey;
	private CompanySettings companySettings;
	private UserCredentials userCredentials;
	private String email;

	/**
	 * Leaves credentials and settings out, so getUserCredentials and getCompanySettings return
	 * null for screens opened this way, and openAttendee in the presenter passes those nulls on to
	 * the people details bundle.
	 */
	public static Bundle createArguments(Faq faq, String cacheKey, String email, FaqDetailsKind kind) {
		return createBundle(faq, cacheKey, email, kind, null, null);
	}

	/**
	 * The cacheKey is stored under the company key, so it is what getCompanyKey later returns;
	 * null credentials and settings are stored as they are.
	 */
	public static Bundle createBundle(Faq faq,
									  String cacheKey,
									  String email,
									  FaqDetailsKind kind,
									  @Nullable UserCredentials credentials,
									  @Nullable CompanySettings settings) {

		Bundle args = new Bundle();
		args.putSerializable(FAQ_OBJECT_KEY, faq);
		args.putString(COMPANY_KEY_KEY, cacheKey);
		args.putSerializable(FAQ_DETAILS_KIND_KEY, kind);
		args.putString(EMAIL_KEY, email);
		args.putSerializable(USER_CREDENTIALS, credentials);
		args.putSerializable(COMPANY_SETTINGS_KEY, settings);
		return args;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_faq_details;
	}

	@Override
	protected void setupDependencies(ActivitySubcomponent subcomponent) {
		// Builds the screen's subcomponent with a module that holds this activity as the view,
		// then injects the presenter field.
		subcomponent.injectFaqDetails(new FaqDetailsModule(this)).inject(this);
	}

	@Override
	protected void readArgumentsData() {
		// With no extras, every argument field stays null.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			faq = (Faq) bundle.getSerializable(FAQ_OBJECT_KEY);
			companyKey = bundle.getString(COMPANY_KEY_KEY);
			kind = (FaqDetailsKind) bundle.getSerializable(FAQ_DETAILS_KIND_KEY);
			email = bundle.getString(EMAIL_KEY);
			// Reads from the same extras bundle as the lines above, fetched again through
			// getIntent.
			this.userCredentials = (UserCredentials) getIntent().getExtras().getSerializable(USER_CREDENTIALS);
			this.companySettings = (CompanySettings) getIntent().getExtras().getSerializable(COMPANY_SETTINGS_KEY);
		}
	}

	@Override
	protected void initBindings() {
		// Inflates the layout and sets it as the content in one step; binding is null until this
		// runs, and every other view method uses it.
		binding = DataBindingUtil.setContentView(this, getLayoutId());
	}

	@Override
	public void refreshBinding() {
		// The presenter calls this before and after its fetch, so the screen shows the passed-in
		// entry first and then the full one.
		binding.setPresenter(this);
		binding.setFaq(faq);
		// The two branches are exclusive: either the web view with HTML, or the imageTwo area with
		// the card hidden until loadImage decides.
		if (!isDescriptionEmpty()) {
			// A transparent background lets the content layout colour show behind the HTML page.
			binding.webView.setBackgroundColor(Color.TRANSPARENT);
			final String pageContent = HtmlUtils.buildStyledHtml(faq.getDescription(), branding.getColorPrimaryForeground(), branding.getColorPrimaryBackground());
			binding.webView.setVisibility(View.VISIBLE);
			HtmlUtils.loadHtml(binding.webView, pageContent);
			binding.webView.setWebViewClient(new ExternalLinkWebViewClient());
			binding.imageTwo.setVisibility(View.GONE);
		} else {
			binding.webView.setVisibility(View.GONE);
			binding.imageTwo.setVisibility(View.VISIBLE);
			// Keeps the card hidden until loadImage finds an image.
			hideImageView();
		}
	}

	/**
	 * True for a null FAQ, a null or blank description, or HTML whose text is only whitespace once
	 * tags are stripped. For example, "<p> </p>" becomes " " and then "", so it counts as empty,
	 * while "<p>Hi</p>" does not.
	 */
	private boolean isDescriptionEmpty() {
		if (faq == null) {
			return true;
		}
		if (faq.getDescription() == null) {
			return true;
		}
		if (AppUtils.isBlank(faq.getDescription())) {
			return true;
		}
		String description = Html.fromHtml(faq.getDescription()).toString();
		return AppUtils.isBlank(description.replaceAll("\\s+", ""));
	}

	@Override
	public void setupBranding(@Nullable final Branding branding) {
		this.branding = branding;
		if (branding != null) {
			binding.contentLayout.setBackgroundColor(branding.getColorMain());
			ViewBranding.brandStatusBar(this, branding);
			ViewBranding.brandActionBar(getSupportActionBar(), branding);
			ViewBranding.brandProgressBar(binding.progressBar, branding);
			ViewBranding.brandOutlinedView(binding.actionButton, branding);
			ViewBranding.brandTextView(binding.titleText, branding);
			binding.appBar.setBackgroundColor(branding.getColorMain());
			ViewBranding.brandTextView(binding.descriptionText, branding);
			setPlaceholderImage(binding);
			ViewBranding.tintImageViewFilter(binding.imageOne, branding.getColorPrimaryBackground());
			ViewBranding.setViewBackgroundTranslucent(binding.translucentView, branding);
		}
	}

	/**
	 * Canteen entries get a restaurant icon; every other kind gets a question mark.
	 */
	private void setPlaceholderImage(FaqDetailsBinding binding) {
		if (this.kind == FaqDetailsKind.canteen) {
			ViewBranding.brandImageView(binding.imageFour, this.branding, R.drawable.ic_restaurant);
		} else {
			ViewBranding.brandImageView(binding.imageFour, this.branding, R.drawable.ic_question_mark);
		}
	}

	@Override
	public FaqDetailsKind getKind() {
		return kind;
	}

	@Override
	public void showFaq(Faq faq) {
		this.faq = faq;
		binding.actionButton.setOnClickListener(v -> onFaqClicked(faq, v));
	}

	@Override
	public void setPoiButtonVisible(boolean visible) {
		binding.actionButton.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setLoadingVisibility(int visibility) {
		binding.progressBar.setVisibility(visibility);
	}

	/**
	 * The card and the imageTwo placeholder share one listener, so tapping either one runs the
	 * same action.
	 */
	@Override
	public void setActionClickListener(View.OnClickListener listener) {
		binding.cardView.setOnClickListener(listener);
		binding.imageTwo.setOnClickListener(listener);
	}

	@Override
	public void setTitle(String title) {
		binding.toolbar.setTitle(title);
	}

	@Override
	public String getCompanyKey() {
		return companyKey;
	}

	@Override
	public CompanySettings getCompanySettings() {
		return companySettings;
	}

	@Override
	public String getEmail() {
		return email;
	}

	@Override
	public BaseView getPresenter() {
		return presenter;
	}

	@Override
	public UserCredentials getUserCredentials() {
		return userCredentials;
	}

	@Override
	public Faq getFaq() {
		return faq;
	}

	private void onFaqClicked(Faq faq, View v) {
		presenter.openFaqLocation(faq);
	}

	@Override
	public void setContactsAdapter(SimpleAttendeeAdapter adapter) {
		binding.buttonsLayout.setVisibility(View.VISIBLE);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setAdapter(adapter);
	}

	public void showImageView() {
		binding.cardView.setVisibility(View.VISIBLE);
	}

	public void hideImageView() {
		binding.cardView.setVisibility(View.GONE);
	}

	@Override
	public void loadImage(PhotoService glideLoader) {
		if (AppUtils.isBlank(faq.getImage())) {
			hideImageView();
		} else {
			String imageUrl = glideLoader.buildUrl(faq.getImage());
			if (isDescriptionEmpty()) {
				glideLoader.loadImage(imageUrl).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
					@Override
					public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> transition) {
						Bitmap scaledBitmap = ImageScaler.scaleBitmap(bitmap, getResources());
						binding.imageThree.setImageBitmap(scaledBitmap);
					}
				});
				showImageView();
			} else {
				glideLoader.loadImage(imageUrl).into(binding.imageThree);
				showImageView();
			}
		}
	}
}
