/*
 * Contract the FAQ presenter drives. Getters hand back the intent data (kind, company key, email,
 * credentials, settings and entry), and setters update the title, loading spinner, map button,
 * contacts list, image and click handling. refreshBinding redraws from the view's current entry.
 */
package com.belretec.floor.activities.faqDetails;

import android.view.View;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.SimpleAttendeeAdapter;
import com.belretec.floor.models.Faq;
import com.belretec.floor.models.FaqDetailsKind;
import com.belretec.floor.models.room.CompanySettings;
import com.belretec.floor.models.room.UserCredentials;
import com.belretec.floor.services.PhotoService;

public interface FaqDetailsView extends BaseActivityView {

	FaqDetailsKind getKind();

	void showFaq(Faq faq);

	void setPoiButtonVisible(boolean visible);

	void setLoadingVisibility(int visibility);

	void setActionClickListener(View.OnClickListener listener);

	void setTitle(String title);

	String getCompanyKey();

	CompanySettings getCompanySettings();

	String getEmail();

	UserCredentials getUserCredentials();

	Faq getFaq();

	void setContactsAdapter(SimpleAttendeeAdapter adapter);

	void loadImage(PhotoService glideLoader);

	void refreshBinding();
}
