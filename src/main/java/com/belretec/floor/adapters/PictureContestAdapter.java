/*
 * Shows picture contest images in a list, loads each image URL with Glide and tracks a single
 * selected image by id. Tapping an image records its id, rebinds every row and reports the image
 * to the listener given at construction. When branding is present, it is applied once per view
 * holder at creation, not on each bind.
 */
package com.belretec.floor.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.branding.ViewBranding;
import app.databinding.ItemPictureContestBinding;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belretec.floor.models.Branding;
import com.belretec.floor.models.PictureContestImage;

import org.jetbrains.annotations.NotNull;

import glide.GlideApp;

public class PictureContestAdapter extends ItemListAdapter<PictureContestImage> {

  private final PictureContestAdapter.OnImageSelectedListener listener;
  private final Branding branding;
  /**
   * -1 until an image is tapped or setSelectedId is called; each row compares it with its image's
   * id.
   */
  private long selectedId = -1;

  public PictureContestAdapter(Branding branding, OnImageSelectedListener listener) {
    this.branding = branding;
    this.listener = listener;
  }

  @NotNull
  @Override
  public PictureContestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    ItemPictureContestBinding binding = ItemPictureContestBinding.inflate(inflater);
    return new PictureContestViewHolder(binding, branding);
  }

  public void setSelectedId(long selectedId) {
    this.selectedId = selectedId;
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    super.onBindViewHolder(holder, position);
    final PictureContestImage image = getItems().get(position);
    PictureContestViewHolder viewHolder = (PictureContestViewHolder) holder;
    ItemPictureContestBinding binding = viewHolder.binding;

    binding.setImage(image);

    // Stores both the source and the transformed images in the disk cache and skips Glide's load
    // animation.
    GlideApp.with(binding.getRoot().getContext())
      .load(image.getUrl())
      .dontAnimate()
      .diskCacheStrategy(DiskCacheStrategy.ALL)
      .into(binding.badgeImage);
      
    // rootLayout is shown only on the row whose image id equals selectedId; with selectedId 7,
    // only the image with id 7 shows it.
    if(image.getId() != selectedId) {
      binding.rootLayout.setVisibility(View.GONE);
    } else {
      binding.rootLayout.setVisibility(View.VISIBLE);
    }

    binding.badgeImage.setOnClickListener(v -> onImageClicked(image, v));
  }

  private void onImageClicked(PictureContestImage placementBadge, View view) {
    selectImage(placementBadge);
  }

  /**
   * The id is stored and the rows are refreshed before the listener hears of the choice.
   */
  private void selectImage(PictureContestImage image) {
    selectedId = image.getId();
    notifyDataSetChanged();
    listener.onImageSelected(image);
  }

  public static class PictureContestViewHolder extends RecyclerView.ViewHolder {

    private final ItemPictureContestBinding binding;

    public PictureContestViewHolder(ItemPictureContestBinding binding, Branding branding) {
      super(binding.getRoot());
      this.binding = binding;
      // With null branding, the images keep their default look.
      if (branding != null) {
        ViewBranding.brandImage(binding.pictureImage, branding);
        ViewBranding.tintImage(binding.overlayImage, branding.getColorPrimaryForeground());
      }

    }

  }

  public interface OnImageSelectedListener {
    void onImageSelected(PictureContestImage image);
  }

}
