/*
 * Caches the title text view and the delete, share and copy buttons of a saved-item row, so
 * Adapter_Saved_AG can set text and click handlers without repeated view lookups.
 */
package com.branevex.gamernicknameapp.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.branevex.gamernicknameapp.R;

public class ItemViewHolderSavedAG extends RecyclerView.ViewHolder {
    TextView textView;
    MaterialButton btn1_del, btn2_share, btn3_copy;
    public ItemViewHolderSavedAG(@NonNull View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.tv_title_row_saved);
        btn1_del = itemView.findViewById(R.id.btn_delete_row_saved);
        btn2_share = itemView.findViewById(R.id.btn_share_row_saved);
        btn3_copy = itemView.findViewById(R.id.btn_copy_row_saved);

    }
    /**
     * Attaches a tap and a long-press to the title using the AGAdapter_Categories listener types,
     * passing the item and the position given at bind time. Returning true from the long-press
     * consumes it.
     */
    public void bind(String item, AGAdapter_Categories.OnItemClickListener listener, int position, AGAdapter_Categories.OnItemLongClickListener longClickListener) {

        textView.setOnClickListener(v -> {
            listener.onItemClick(item, position);
        });
        textView.setOnLongClickListener(v -> {
            longClickListener.onItemLongClick(item, position);
            return true;
        });
    }
}
