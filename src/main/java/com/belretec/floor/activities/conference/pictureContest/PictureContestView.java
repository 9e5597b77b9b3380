/*
 * Contract between the contest presenter and its activity: getters for the company key and the
 * selected image, setters for text, list and vote state, a hideContent hook, and the vote click
 * entry point.
 */
package com.belretec.floor.activities.conference.pictureContest;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.base.BaseActivityView;
import com.belretec.floor.adapters.PictureContestAdapter;
import com.belretec.floor.models.PictureContestImage;

public interface PictureContestView extends BaseActivityView {

    /**
     * The selection lives in the view; the presenter writes it through setSelectedImage and reads
     * it here when voting.
     */
    PictureContestImage getSelectedImage();

    String getCompanyKey();

    void setDescription(String description);

    void setTitle(String title);

    void setVoteEnabled(boolean enabled);

    void setSelectedImage(PictureContestImage image);

    void setAdapter(PictureContestAdapter adapter);

    void setLayoutManager(RecyclerView.LayoutManager layoutManager);

    /**
     * The View parameter lets a layout click binding call this directly.
     */
    void onVoteClicked(View view);

    void hideContent();

}
