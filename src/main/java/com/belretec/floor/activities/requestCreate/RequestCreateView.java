/*
 * Contract between the request-create presenter and its activity. Getters give the presenter the
 * report, the offices, the company key and the stored subject, description and location. Setters
 * and show methods let it change the hint, topic selection, location text, photo and submit state.
 * It also declares the click handlers and lets the presenter install listeners on both selectors
 * and on description focus.
 */
package com.belretec.floor.activities.requestCreate;

import android.view.View;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.models.AssetFile;
import com.belretec.floor.models.ParentTopic;
import com.belretec.floor.models.Report;
import com.belretec.floor.models.Topic;
import com.belretec.floor.models.room.CompanyOffice;
import com.belretec.floor.models.room.ContactPointLocation;

import java.util.List;

public interface RequestCreateView extends BaseActivityView {
    Report getReport();

    List<CompanyOffice> getCompanyOffices();

    void setDescriptionHint(String hint);

    void setSubject(String subject);

    void bindActivity();

    void updateTopicSelection(ParentTopic parentTopic, Topic topic);

    void setDescription(String fromIntent);

    void setLocation(String location);

    void selectTopic(Topic topic);

    void showContactPointLocation(ContactPointLocation contactPointLocation);

    void setContactPointClickListener(View.OnClickListener onClickListener);

    String getSubject();

    void setSubmitEnabled(boolean b);

    String getCompanyKey();

    void hideKeyboard();

    void onClickAdd(View v);

    void onClickAddLocation(View view);

    void onClickAddPhoto(View view);

    String getDescription();

    void markDescriptionInvalid();

    String getLocation();

    void setOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener);

    /**
     * Changes only the report's image path. Call refreshPhoto afterwards so the photo button picks
     * up the new path.
     */
    void setImagePath(String imagePath);

    void setTopicClickListener(View.OnClickListener onClickListener);

    void showPhoto(AssetFile assetFile);

    void refreshPhoto();
}
