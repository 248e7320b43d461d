/*
 * Shows a list of strings as tappable cells in rv_row_catag rows and forwards each tap and
 * long-press, with the item and its bound position, to the two listeners. When type is "Fonts"
 * each string is set as plain text. For any other type the string is rendered as HTML, and when
 * rows is 1 or 3 one fixed cell is replaced by a red-on-white backspace symbol.
 */
package com.branevex.gamernicknameapp.adapters;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branevex.gamernicknameapp.R;

import java.util.List;

@SuppressWarnings("ALL")
public class Adapter_createNames_Ag extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public interface OnItemClickListener {
        void onItemClick(String item, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(String item, int position);
    }


    private final OnItemClickListener listener;
    private final OnItemLongClickListener longClickListener;
    private Activity context;
    private String name;
    private String type;
    /**
     * The caller's list is kept by reference, not copied, so getItemCount and binding see later
     * changes made to it.
     */
    private List<String> dataList;
    private int rows;

    public Adapter_createNames_Ag(Activity context, String name, String type, List<String> dataList, int rows, OnItemClickListener listener, OnItemLongClickListener longClickListener) {
        this.context = context;
        this.name = name;
        this.type = type;
        this.dataList = dataList;
        this.rows = rows;

        this.listener = listener;
        this.longClickListener = longClickListener;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_row_catag, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
TextView textView;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_row_cat);

        }
        /**
         * The position is captured at bind time, so it matches the row only until items shift and
         * this holder is bound again.
         */
        public void bind(String item, OnItemClickListener listener, int position, OnItemLongClickListener longClickListener) {

            textView.setOnClickListener(v -> {
                listener.onItemClick(item, position);
            });
            textView.setOnLongClickListener(v -> {
                longClickListener.onItemLongClick(item, position);
                return true;
            });
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        String datum = dataList.get(position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.bind( datum, listener, position,longClickListener);

        if (type.equals("Fonts")) {
            viewHolder.textView.setText(datum);
        } else {
            // Html.fromHtml parses the string as HTML, so any markup or entities in it are
            // rendered rather than shown literally.
            viewHolder.textView.setText(Html.fromHtml(datum));
            // the backspace key sits at a fixed cell depending on the row count
            switch (rows) {
                // With one row the backspace is cell 0, with three rows it is cell 2, and any
                // other rows value marks no cell. That cell keeps the click handlers bound above,
                // so tapping it still reports its underlying item and position.
                case 1: if (position ==0) {
                    viewHolder.textView.setText("⌫");
                    viewHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                    viewHolder.textView.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
                    break;
                case 3: if (position ==2) {
                    viewHolder.textView.setText("⌫");
                    viewHolder.textView.setTextColor(context.getResources().getColor(R.color.red));
                    viewHolder.textView.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
                    break;


            }

        }


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps the red backspace styling from showing up in other
        // cells, since RecyclerView only reuses a holder for the same view type.
        return position;
    }
}
