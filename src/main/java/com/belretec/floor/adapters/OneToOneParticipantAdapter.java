/*
 * Feeds a filterable list of one-to-one participants, showing each with an avatar and full name
 * and reporting row clicks to a ParticipantClickListener. The base adapter calls matchesFilter for
 * each item with the typed text, and toFilterString to render an item as text. Branding is
 * optional: without it rows keep the layout's colors and colorPrimary falls back to the app's
 * primary color resource.
 */
package com.belretec.floor.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.branding.ViewBranding;
import app.databinding.O2oUserSearchItemBinding;
import app.images.AvatarLoader;

import com.belretec.floor.dialogs.ParticipantClickListener;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.OneToOneParticipant;
import com.belretec.floor.utils.AppUtils;
import com.belretec.officeapp.belretec.R;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;

public class OneToOneParticipantAdapter extends FilterableArrayAdapter<OneToOneParticipant> {

    private Branding branding;
    private AvatarLoader imageLoader;
    int colorPrimary;
    private ParticipantClickListener participantClickListener;


    public OneToOneParticipantAdapter(Context context,
                                      List<OneToOneParticipant> data,
                                      AvatarLoader imageLoader,
                                      Branding branding,
                                      ParticipantClickListener participantClickListener) {
        super(context, R.layout.item_o2o_user_search, data);
        this.branding = branding;
        this.imageLoader = imageLoader;
        colorPrimary = branding != null ?
                branding.getColorPrimary() : ContextCompat.getColor(context, R.color.appColorPrimary);
        this.participantClickListener = participantClickListener;

        // Tints the people icon drawable from resources with colorPrimary; SRC_IN means only the
        // icon's shape takes the color.
        context.getResources().getDrawable(R.drawable.ic_people_black_24dp).setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN);

    }

    /**
     * Builds "name surname", lowercased and stripped of accents, with a null part left empty; for
     * example, name "José" and a null surname give "jose ".
     */
    private String buildSearchKey(OneToOneParticipant participant) {
        return StringUtils.stripAccents(((participant.getName() == null ? "" : participant.getName().toLowerCase()) + " " +
                (participant.getSurname() == null ? "" : participant.getSurname().toLowerCase())));
    }

    /**
     * Calls the listener without a null check, so the constructor needs a non-null listener.
     */
    private void onParticipantClicked(OneToOneParticipant participant, View v) {
         participantClickListener.onItemClicked(participant);
    }

    @Override
    public String toFilterString(Object item) {
        // Participants are shown by full name; any other object falls back to toString.
        if (item instanceof OneToOneParticipant) {
            return ((OneToOneParticipant) item).getFullName();
        }

        return item.toString();
    }

    @Override
    public boolean matchesFilter(OneToOneParticipant user, CharSequence constraint) {
        // A participant with a blank name never matches, even if the surname would.
        boolean matches = false;
        if (!AppUtils.isBlank(user.getName())) {
            String fullName = StringUtils.stripAccents(user.getFullName().toLowerCase());
            String filterString = StringUtils.stripAccents(constraint.toString().toLowerCase());

            // Case and accents are ignored on both sides; for example, "jose g" matches name
            // "José" with surname "García" through the key "jose garcia".
            matches = fullName.contains(filterString) || buildSearchKey(user).contains(filterString);
        }

        return matches;
    }

    @NotNull
    @Override
    public View getView(int position, View convertView, @NotNull ViewGroup parent) {
        final ParticipantRowHolder holder;
        if (convertView != null) {
            // A recycled row carries its holder as the tag set when it was first inflated.
            holder = (ParticipantRowHolder) convertView.getTag();
        } else {
            final O2oUserSearchItemBinding binding = O2oUserSearchItemBinding.inflate(LayoutInflater.from(getContext()));
            holder = new ParticipantRowHolder(binding);
            holder.binding.getRoot().setTag(holder);
        }
        // Branding (when given) and the click target are set on every call, because recycled rows keep the
        // previous participant's state.
        if (branding != null) {
            ViewBranding.setViewBackgroundColor(holder.binding.getRoot(), branding.getColorMain());
            ViewBranding.brandTextView(holder.binding.roleText, branding);
            ViewBranding.brandTextView(holder.binding.nameText, branding);
        }

        final OneToOneParticipant participant = getItem(position);

        // The participant's full name goes into roleText; nameText is only branded here.
        holder.binding.roleText.setText(participant.getFullName());
        imageLoader.loadParticipant(participant).into(holder.binding.avatarImage);
        holder.binding.getRoot().setOnClickListener((v) -> {
            onParticipantClicked(participant, v);
        });

        return holder.binding.getRoot();
    }

    /**
     * Holds a row's binding so recycled views need no re-inflation.
     */
    private static class ParticipantRowHolder {

        private O2oUserSearchItemBinding binding;
        public ParticipantRowHolder(O2oUserSearchItemBinding binding) {
            this.binding = binding;
        }
    }

}
