/*
 * Binds OtherAppsModelAGG entries to item_more_apps_ag rows for the more-apps dialog. Each bind
 * sets the title and the rating text and has Glide load the icon path, showing a placeholder until
 * the icon arrives. It also sets a click that starts an ACTION_VIEW intent for the entry's
 * address, so the system chooses which app handles it.
 */
package com.branevex.gamernicknameapp.adapters;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.branevex.gamernicknameapp.R;
import com.branevex.gamernicknameapp.models.OtherAppsModelAGG;

import java.util.ArrayList;

/**
 * One row per app of the more-apps dialog: icon, title and rating. A tap opens the app's address.
 */
public class Adapter_MoreApps_AG extends RecyclerView.Adapter<Adapter_MoreApps_AG.ViewHolder> {
    /**
     * Being an Activity lets a row click call startActivity without FLAG_ACTIVITY_NEW_TASK, which
     * a non-activity context would need.
     */
    private final Activity context;
    /**
     * Held by reference and not copied; getItemCount reads its size on each call, but the adapter
     * must still be notified of changes before rows update.
     */
    private final ArrayList<OtherAppsModelAGG> appsList;

    public Adapter_MoreApps_AG(Activity context, ArrayList<OtherAppsModelAGG> appsList) {
        this.context = context;
        this.appsList = appsList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_more_apps_ag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OtherAppsModelAGG app = appsList.get(position);
        holder.tvTitle.setText(app.getAppTitle());
        holder.tvRating.setText(app.getAppRating());
        Glide.with(context)
                .load(app.getAppIconPath())
                .placeholder(R.drawable.file_icon)
                .into(holder.ivIcon);
        // The listener is set again on every bind, so a recycled row opens the address of the
        // entry it now shows, not the one it showed before.
        holder.itemView.setOnClickListener(v ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getAppUrl()))));
    }

    @Override
    public int getItemCount() {
        return appsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvTitle, tvRating;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_app_icon);
            tvTitle = itemView.findViewById(R.id.tv_app_title);
            tvRating = itemView.findViewById(R.id.tv_app_rating);
        }
    }
}
