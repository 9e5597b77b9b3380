/*
 * Binds Faq items to data-bound rows, brands each row and chooses between a loaded partner image
 * and a placeholder icon. onBindViewHolder takes the item at the same position from the base
 * class's list and sets it on the binding. It then runs bindImage, bindPlaceholderIcon and
 * bindHeaderStyle in that order, using the detailsKind fixed at construction.
 */
package com.belretec.floor.adapters;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.branding.ViewBranding;
import app.databinding.ItemFaqBinding;

import com.belretec.floor.models.Branding;
import com.belretec.floor.models.Faq;
import com.belretec.floor.models.FaqDetailsKind;
import com.belretec.floor.services.PhotoService;
import com.belretec.officeapp.belretec.R;

import org.jetbrains.annotations.NotNull;

public class FaqAdapter extends ItemListAdapter<Faq> {

    private final Branding branding;
    private final FaqDetailsKind detailsKind;
    private final PhotoService faqImageService;

    public FaqAdapter(Branding branding,
                      FaqDetailsKind detailsKind,
                      PhotoService faqImageService) {
        this.branding = branding;
        this.detailsKind = detailsKind;
        this.faqImageService = faqImageService;
    }

    /**
     * The arrow view gets a restaurant drawable for canteen entries and a question-mark drawable
     * for every other kind.
     */
    private void bindPlaceholderIcon(ItemFaqBinding binding) {
        if (detailsKind == FaqDetailsKind.canteen) {
            ViewBranding.brandImageView(binding.arrow, branding, R.drawable.ic_restaurant);
        } else {
            ViewBranding.brandImageView(binding.arrow, branding, R.drawable.ic_question_mark);
        }
    }

    private void bindImage(ItemFaqBinding binding, Faq faq) {

        // Only partner entries with a non-null, non-empty image show the image. The icon turns
        // INVISIBLE and keeps its space while the arrow is removed. Every other case restores the
        // arrow and icon and hides the image, which recycled rows need.
        if (detailsKind == FaqDetailsKind.partners && faq.getImage() != null && !faq.getImage().isEmpty()) {
            binding.icon.setVisibility(View.INVISIBLE);
            binding.arrow.setVisibility(View.GONE);
            binding.image.setVisibility(View.VISIBLE);
            binding.image.setStrokeColor(ColorStateList.valueOf(branding.getColorPrimaryBackground()));
            // The photo service turns the stored image value into a full URL before loading.
            String url = faqImageService.buildUrl(faq.getImage());
            faqImageService.loadImage(url).into(binding.image);
        } else {
            binding.arrow.setVisibility(View.VISIBLE);
            binding.icon.setVisibility(View.VISIBLE);
            binding.image.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on every bind: the main color fills the row background and the primary background color
     * tints the icon.
     */
    private void bindHeaderStyle(ItemFaqBinding binding) {
        binding.rootLayout.setBackgroundColor(branding.getColorMain());
        ViewBranding.brandTextView(binding.question, branding);
        ViewBranding.tintImageViewFilter(binding.icon, branding.getColorPrimaryBackground());
    }

    @NotNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new FaqViewHolder(ItemFaqBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base class binds first, before this item's fields are set.
        super.onBindViewHolder(holder, position);

        final Faq faq = getItems().get(position);
        final FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
        faqViewHolder.binding.setFaq(faq);
        bindImage(faqViewHolder.binding, faq);
        bindPlaceholderIcon(faqViewHolder.binding);
        bindHeaderStyle(faqViewHolder.binding);

    }

    public static class FaqViewHolder extends RecyclerView.ViewHolder {

        private final ItemFaqBinding binding;

        public FaqViewHolder(ItemFaqBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
