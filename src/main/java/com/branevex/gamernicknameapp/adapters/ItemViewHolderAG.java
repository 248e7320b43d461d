/*
 * Holds the text view of an rv_row_catag row for AGAdapter_Categories and wires its tap and
 * long-press to that adapter's listener callbacks.
 */
package com.branevex.gamernicknameapp.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branevex.gamernicknameapp.R;

public class ItemViewHolderAG extends RecyclerView.ViewHolder {
    TextView textView;
    public ItemViewHolderAG(@NonNull View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.tv_row_cat);
    }
    /**
     * item and position are fixed when bind is called; the long-press returns true, so no tap
     * follows it.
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
