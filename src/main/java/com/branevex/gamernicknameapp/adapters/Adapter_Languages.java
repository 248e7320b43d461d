/*
 * Lists the selectable languages as cards, each with a title from titlesPath and an icon drawable
 * loaded through Glide from iconsPath at the same index. The card at selectedItem is filled with
 * colorPrimary and every other card with white. A tap passes the row's current adapter position to
 * the SelectedPosition listener. The highlight only moves when setSelected is called with
 * isFromClick true, which stores the new index and rebinds every row.
 */
package com.branevex.gamernicknameapp.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.branevex.gamernicknameapp.R;
import com.branevex.gamernicknameapp.databinding.RvRowSelectLanguagesBinding;
import com.branevex.gamernicknameapp.interfacess.SelectedPosition;

public class Adapter_Languages extends RecyclerView.Adapter<Adapter_Languages.ViewHolder> {
    private final Context context;
    /**
     * Both arrays are read at the same position and getItemCount uses titlesPath.length, so
     * iconsPath must be at least as long as titlesPath.
     */
    private final String[] titlesPath;
    private final int[] iconsPath;
    public boolean isFromClick = false;
    private final SelectedPosition listener;
    int selectedItem;

    public Adapter_Languages(Context context, String[] titlesPath, int[] iconsPath, int selectedItem, SelectedPosition listener) {
        this.context = context;
        this.titlesPath = titlesPath;
        this.iconsPath = iconsPath;
        this.selectedItem = selectedItem;
        this.listener = listener;

    }

    /**
     * isFromClick is recorded on every call, but when it is false the selection and the rows are
     * left as they are.
     */
    public void setSelected(int currentSelectedItem ,boolean isFromClick) {

        this.isFromClick = isFromClick;

        if (isFromClick) {
            this.selectedItem = currentSelectedItem;
            notifyDataSetChanged();
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RvRowSelectLanguagesBinding bindingRC = RvRowSelectLanguagesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);


        return new ViewHolder(bindingRC);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        String titleRow = titlesPath[position];
        // A null title leaves the row with no text, icon, card colour or click handler.
        if (titleRow != null) {
            holder.bindingRowItem.tvTitle.setText(titleRow);

            // The icon resource id is decoded to a Bitmap and set on ivImg once it is ready, with
            // 75 passed as the encode quality. onLoadCleared does nothing, so the last bitmap
            // stays on the view.
            Glide.with(context)
                    .asBitmap()
                    .encodeQuality(75)
                    .load(iconsPath[position])
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            holder.bindingRowItem.ivImg.setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });

            if (selectedItem == position) {
                holder.bindingRowItem.mcvItem.setCardBackgroundColor(context.getResources()
                        .getColor(R.color.colorPrimary, context.getTheme()));
            } else {
                holder.bindingRowItem.mcvItem.setCardBackgroundColor(context.getResources()
                        .getColor(R.color.white, context.getTheme()));

            }
            // getAdapterPosition is read when the tap happens, so the listener gets the row's
            // position at that moment rather than the one it was bound with.
            holder.itemView.setOnClickListener(v -> listener.position(holder.getAdapterPosition()));
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    public int getItemCount(){
        return titlesPath.length;
    }
    public  class ViewHolder extends RecyclerView.ViewHolder {

        RvRowSelectLanguagesBinding bindingRowItem;

        public ViewHolder(@NonNull RvRowSelectLanguagesBinding itemView) {
            super(itemView.getRoot());

            bindingRowItem = itemView;
        }
    }
}
