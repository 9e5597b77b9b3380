/*
 * Binds external system integration entries into RecyclerView rows. Each row gets its integration
 * set on the data binding, an icon loaded through the photo service, the branding colors, and one
 * of two buttons. The filter text is set from outside and decides which button shows. It is read
 * only at bind time, so after calling setFilterText the caller must trigger a rebind for rows
 * already on screen.
 */
package com.belretec.floor.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.models.Branding;
import com.belretec.floor.models.room.ExternalSystemIntegration;
import com.belretec.floor.services.PhotoService;
import com.belretec.floor.utils.AppUtils;

import app.branding.ViewBranding;
import app.databinding.ExternalProviderItemBinding;

import org.jetbrains.annotations.NotNull;

public class ExternalSystemAdapter extends ItemListAdapter<ExternalSystemIntegration> {
    private PhotoService service;
    private Branding branding;
    private String filterText;

    /**
     * Keeps the inflated item binding so onBindViewHolder can reach the row's views directly. Only
     * the enclosing adapter can build one, because the constructor is private.
     */
    public class ExternalSystemViewHolder extends RecyclerView.ViewHolder {

        private ExternalProviderItemBinding binding;

        private ExternalSystemViewHolder(ExternalProviderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ExternalSystemAdapter(PhotoService service, Branding branding) {
        this.service = service;
        this.branding = branding;
    }

    /**
     * Uses the branding passed to the constructor. It is called from onBindViewHolder, so every
     * bound row gets these colors.
     */
    private void applyBranding(ExternalProviderItemBinding binding) {
        binding.container.setBackgroundColor(branding.getColorMain());

        ViewBranding.brandOutlinedView(binding.primaryButton, branding);
        ViewBranding.brandOutlinedView(binding.secondaryButton, branding);
        ViewBranding.brandTextView(binding.titleView, branding);
    }

    public String getFilterText() {
        return filterText;
    }

    @NotNull
    @Override
    public ExternalSystemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        ExternalProviderItemBinding binding = ExternalProviderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ExternalSystemViewHolder(binding);
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        // The base class bind runs first. The row is then filled from getItems() at the same
        // position.
        super.onBindViewHolder(baseHolder, position);
        ExternalSystemIntegration integration = getItems().get(position);
        ExternalSystemViewHolder holder = (ExternalSystemViewHolder) baseHolder;
        holder.binding.setIntegration(integration);
        service.loadImage(integration.getFullPhotoUrl()).into(holder.binding.icon);
        applyBranding(holder.binding);

        // A non-blank filter shows only the secondary button; otherwise only the primary button
        // shows. Both branches set both visibilities, so a recycled row never keeps the other
        // button's state.
        if (!AppUtils.isBlank(filterText)) {
            holder.binding.primaryButton.setVisibility(View.GONE);
            holder.binding.secondaryButton.setVisibility(View.VISIBLE);
        } else {
            holder.binding.secondaryButton.setVisibility(View.GONE);
            holder.binding.primaryButton.setVisibility(View.VISIBLE);
        }
    }
}
