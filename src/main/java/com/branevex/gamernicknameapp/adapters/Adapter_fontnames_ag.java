/*
 * Shows a list of strings in rv_title rows and forwards each tap and long-press, with the item and
 * its bound position, to the two listeners. Text is set only when type is "Fonts". For any other
 * type, tv_row_cat keeps whatever text the layout gives it, though the click handlers are still
 * attached.
 */
package com.branevex.gamernicknameapp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branevex.gamernicknameapp.R;

import java.util.List;

@SuppressWarnings("ALL")
public class Adapter_fontnames_ag extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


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
         * Kept by reference, so changes the caller makes to this list show up through getItemCount
         * and binding.
         */
        private List<String> dataList;
        private int rows;
    public Adapter_fontnames_ag(Activity context, String name,String type ,List<String> dataList,int rows ,OnItemClickListener listener, OnItemLongClickListener longClickListener){
            this.context=context;
            this.name=name;
            this.type=type;
            this.dataList=dataList;
            this.rows=rows;

            this.listener = listener;
            this.longClickListener = longClickListener;

        }
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.rv_title, parent, false);
            return new ItemViewHolder(view);
        }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The id tv_row_cat is looked up inside rv_title, so that layout must contain a
            // TextView with this id for bind to attach its handlers.
            textView = itemView.findViewById(R.id.tv_row_cat);

        }
        /**
         * Handlers go on the text view, not the whole row. The long-press handler returns true,
         * which consumes the event so no tap fires after it.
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
        // Each position gets its own view type, so holders are never shared between positions.
        return position;
    }
}
