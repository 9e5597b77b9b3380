/*
 * Shows the user's cars as branded cards with two badges: an engine badge and a car-type badge.
 * The translation service is injected through the app component in the constructor, before any
 * bind. The engine badge appears only when the stored engine value is non-empty and maps to an
 * actual engine. For LPG it shows text; for other engines it shows a tinted icon. Car type 1 gets
 * one text and icon pair, and every other value gets another.
 */
package com.belretec.floor.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.branding.ViewBranding;
import app.databinding.UserCarItemBinding;
import com.belretec.floor.App;
import com.belretec.floor.enums.EngineType;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.UserCar;
import com.belretec.floor.services.TranslationService;
import com.belretec.officeapp.belretec.R;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class UserCarAdapter extends BaseItemAdapter<UserCar> {

    @Inject
    public TranslationService localizationService;

    private Branding branding;

    /**
     * Any engine type without its own case gets the drop icon. Bind never asks for LPG here,
     * because LPG is shown as text.
     */
    private int getEngineIconRes(EngineType type) {
        switch (type) {
            case DIESEL:
                return R.drawable.diesel;
            case HYBRID:
                return R.drawable.hybrid;
            case ELECTRIC:
                return R.drawable.electric;
            default:
                return R.drawable.drop; // fallback
        }
    }

    public UserCarAdapter(Branding branding) {
        // Injection runs first so that localizationService is set before any bind uses it.
        App.getInstance().getAppComponent().inject(this);
        this.branding = branding;
    }

    public class UserCarViewHolder extends RecyclerView.ViewHolder {

        private UserCarItemBinding binding;

        private UserCarViewHolder(UserCarItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NotNull
    @Override
    public UserCarViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new UserCarViewHolder(UserCarItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        UserCar userCar = getItems().get(position);
        UserCarViewHolder userCarViewHolder = (UserCarViewHolder) holder;

        // Every bind reads colors from branding, so the adapter needs a non-null branding.
        userCarViewHolder.binding.rootLayout.setBackgroundColor(branding.getColorMain());

        ViewBranding.brandTextView(userCarViewHolder.binding.textFour, branding);
        ViewBranding.brandTextView(userCarViewHolder.binding.textFive, branding);

        ViewBranding.tintText(userCarViewHolder.binding.textThree, branding.getColorSecondaryForeground());
        ViewBranding.tintText(userCarViewHolder.binding.textOne, branding.getColorSecondaryForeground());

        userCarViewHolder.binding.setUserCar(userCar);

        if (!TextUtils.isEmpty(userCar.getEngineType())) {
            EngineType engineType = EngineType.fromDbValue(userCar.getEngineType());

            // A value that maps to a non-actual engine hides the engine card, the same as an empty
            // value.
            if (engineType.isActualEngine()) {
                userCarViewHolder.binding.cardTwo.setVisibility(View.VISIBLE);

                userCarViewHolder.binding.textThree.setText(
                        localizationService.getText(engineType.getTranslationResId())
                );

                // Each branch sets the visibility of both the icon and the text, so a recycled row
                // never keeps the other branch's view showing.
                if (engineType == EngineType.LPG) {
                    userCarViewHolder.binding.imageTwo.setVisibility(View.GONE);
                    userCarViewHolder.binding.textTwo.setVisibility(View.VISIBLE);
                    userCarViewHolder.binding.textTwo.setText("LPG");

                    ViewBranding.tintText(
                            userCarViewHolder.binding.textTwo,
                            branding.getColorSecondaryForeground()
                    );
                } else {
                    userCarViewHolder.binding.imageTwo.setVisibility(View.VISIBLE);
                    userCarViewHolder.binding.textTwo.setVisibility(View.GONE);

                    int engineTypeIcon = getEngineIconRes(engineType);
                    userCarViewHolder.binding.imageTwo.setImageResource(engineTypeIcon);

                    ViewBranding.tintImage(
                            userCarViewHolder.binding.imageTwo,
                            branding.getColorSecondaryForeground()
                    );
                }

            } else {
                userCarViewHolder.binding.cardTwo.setVisibility(View.GONE);
            }

        } else {
            userCarViewHolder.binding.cardTwo.setVisibility(View.GONE);
        }

        final String carText;
        final int carIcon;

        // Only carType 1 gets the home icon and text. Every other value, including 0, gets the
        // luggage pair.
        if (userCar.getCarType() == 1) {
            carText = localizationService.getText(R.string.view_53_text_3);
            carIcon = R.drawable.home_02;
        } else {
            carText = localizationService.getText(R.string.view_53_text_4);
            carIcon = R.drawable.luggage_02;
        }

        userCarViewHolder.binding.textOne.setText(carText);
        userCarViewHolder.binding.imageOne.setImageResource(carIcon);

        ViewBranding.tintImage(
                userCarViewHolder.binding.imageOne,
                branding.getColorSecondaryForeground()
        );

        // Both card backgrounds are set on every bind, including when the engine card is hidden.
        userCarViewHolder.binding.cardTwo.setCardBackgroundColor(
                branding.getColorSecondaryBackground()
        );

        userCarViewHolder.binding.cardOne.setCardBackgroundColor(
                branding.getColorSecondaryBackground()
        );
    }
}
