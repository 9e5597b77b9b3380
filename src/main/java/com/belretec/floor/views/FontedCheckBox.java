/*
 * Check box that fills its text and hint from translated attribute values resolved by FontUtils,
 * after injecting the translation service; layout preview skips both steps.
 */
package com.belretec.floor.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.belretec.floor.App;
import com.belretec.floor.services.TranslationService;
import com.belretec.floor.utils.AppUtils;

import javax.inject.Inject;

public class FontedCheckBox extends AppCompatCheckBox {
	@Inject
	public TranslationService translationService;

	public FontedCheckBox(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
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

		// Text and hint are set independently, each only when its lookup is not blank, so an empty
		// translation leaves whatever the base class already set from the attributes.
		String text = FontUtils.getContentText(this.getContext(), attrs, this.translationService);
		if (!AppUtils.isBlank(text)) {
			this.setText(text);
		}

		String hint = FontUtils.getLabelText(this.getContext(), attrs, this.translationService);
		if (!AppUtils.isBlank(hint)) {
			this.setHint(hint);
		}
	}

}
