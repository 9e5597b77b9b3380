/*
 * Text view that sets its text from translated attribute values at construction and offers two
 * setters that translate at run time, one by resource id and one by string resource name.
 */
package com.belretec.floor.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.belretec.floor.App;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;

import javax.inject.Inject;

public class FontedTextView extends AppCompatTextView {
	@Inject
	public TranslationService translationService;

	public FontedTextView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		if (this.isInEditMode()) {
			return;
		}
		this.applyTranslatedText(attrs);
	}

	private void injectDependencies() {
		if (!this.isInEditMode()) {
			App.getInstance().getAppComponent().inject(this);
		}
	}

	private void applyTranslatedText(AttributeSet attrs) {
		if (this.isInEditMode()) {
			return;
		}

		this.injectDependencies();

		String text = FontUtils.getContentText(this.getContext(), attrs, this.translationService);
		if (!AppUtils.isBlank(text)) {
			this.setText(text);
		}
	}

	/**
	 * Relies on the translation service, which is injected only outside layout preview.
	 */
	public void setTextTranslationId(int translationId) {
		this.setText(this.translationService.getText(translationId));
	}

	public void setTranslationText(String textId) {
		// getIdentifier finds the string resource named textId in the app's own package and
		// returns 0 when no such name exists; that 0 is passed on to the translation service
		// unchanged.
		int id = this.getResources().getIdentifier(textId, "string", this.getContext().getPackageName());
		this.setText(this.translationService.getText(id));
	}
}
