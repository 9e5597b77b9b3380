/*
 * Shows the chosen one-to-one participants as rows with a circular avatar and full name. A tap
 * anywhere on a row is reported to the OnItemRemoveListener with the row's adapter position.
 * removeParticipant deletes the entry at a position from the shared list and animates its removal.
 */
package com.belretec.floor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.images.AvatarLoader;

import com.belretec.floor.models.OneToOneParticipant;
import com.belretec.officeapp.belretec.R;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SelectedParticipantAdapter extends
        RecyclerView.Adapter<SelectedParticipantAdapter.ParticipantViewHolder> {

    private OnItemRemoveListener itemRemoveListener;
    /**
     * Replaced by the constructor's list, which is used without copying, so this adapter and the
     * caller share one list.
     */
    private List<OneToOneParticipant> participants = Collections.emptyList();
    private LayoutInflater inflater;
    private final AvatarLoader imageLoader;

    public SelectedParticipantAdapter(Context context,
                                      List<OneToOneParticipant> participants,
                                      AvatarLoader imageLoader) {
        inflater = LayoutInflater.from(context);
        this.participants = participants;
        this.imageLoader = imageLoader;
    }

    @Override
    public void onBindViewHolder(final ParticipantViewHolder holder, int position) {
        final OneToOneParticipant participant = participants.get(position);
        imageLoader.loadParticipantCircle(participant).into(holder.photoView);

        holder.nameView.setText(participant.getFullName());
    }

    @NotNull
    @Override
    public ParticipantViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.item_selected_user, parent, false);
        return new ParticipantViewHolder(view);
    }

    /**
     * Changes the list passed in, so that list must be mutable. The position must lie in
     * 0..size-1.
     */
    public void removeParticipant(int position) {
        participants.remove(position);
        notifyItemRemoved(position);

    }

    /**
     * On item remove listener.
     *
     * @param listener on item remove listener.
     */
    public void setItemRemoveListener(OnItemRemoveListener listener) {
        this.itemRemoveListener = listener;
    }

    @Override
    public int getItemCount() {
        return participants.size();
    }

    /**
     * On item remove listener.
     */
    public interface OnItemRemoveListener {

        void onItemRemove(View v, int position);

    }

    public class ParticipantViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {

        public TextView nameView;
        public ImageView photoView;
        public ImageView removeButton;

        public ParticipantViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(com.okta.oidc.R.id.text);
            photoView = itemView.findViewById(com.karumi.dexter.R.id.image);
            removeButton = itemView.findViewById(R.id.btn_remove);
            // The whole row is the click target, not just the remove button.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemRemoveListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a row is being
                // removed, and that value is passed on unchanged.
                itemRemoveListener.onItemRemove(v, getAdapterPosition());
            }
        }
    }

}
