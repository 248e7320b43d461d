/*
 * Shows a list of strings in a RecyclerView, one rv_row_catag row per entry, and forwards each tap
 * and long-press to the two listener callbacks with the item and its position. The strings are
 * copied into an internal list when the adapter is built. setData appends to that list, and
 * MixData rewrites it by inserting a randomly chosen earlier entry after each block of OFFSET
 * entries. Binding a row also shows or hides the floating action button passed in through setFab,
 * so setFab has to run before the first row is bound.
 */
package com.branevex.gamernicknameapp.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.branevex.gamernicknameapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@SuppressWarnings("ALL")
public class AGAdapter_Categories extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    static int OFFSET = 10;


    public interface OnItemClickListener {
       void onItemClick(String item,  int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(String item, int position);
    }
    private static final int TYPE_AD = 0;
    private static final int TYPE_NORMAL = 1;


    private final OnItemClickListener listener;
    private final OnItemLongClickListener longClickListener;
    /**
     * Typed as Object, but every entry is a String: only strings are added, and MixData only
     * repeats existing entries. onBindViewHolder relies on this when it casts.
     */
    private final ArrayList<Object> objectArrayList;
    private final Activity context;

    private FloatingActionButton fab;
    public void setFab(FloatingActionButton fab) {
        this.fab = fab;
    }
    public AGAdapter_Categories(Activity context, List<String> datas, OnItemClickListener listener, OnItemLongClickListener longClickListener) {
        this.context = context;
        this.listener = listener;
        this.longClickListener = longClickListener;

        this.objectArrayList = new ArrayList<>();
        this.objectArrayList.addAll(datas);

    }
    /**
     * Example with OFFSET 10 and 25 entries: at index 10 a copy of one of entries 0–9 is inserted,
     * and at index 20 a copy of one of entries 0–19, giving 27 entries. An empty list, or one with
     * 10 or fewer entries, is left unchanged. Calling it again inserts further copies, and no
     * notify call is made here.
     */
    public void MixData(){

        if(objectArrayList!= null){
            ArrayList<Object> arrayList = new ArrayList<>();
            int index = -1, offsetStart = 0;
            while(++index < objectArrayList.size()){
                // every OFFSET items, insert a randomly picked earlier item
                if(offsetStart + OFFSET == index){
                    offsetStart+=OFFSET;
                    // With OFFSET at 10, index is at least 10 here, so nextInt gets a positive
                    // bound and picks from the entries before the current one.
                    int randomIndex = new Random().nextInt(index);
                    arrayList.add(objectArrayList.get(randomIndex));
                }
                arrayList.add(objectArrayList.get(index));
            }
            objectArrayList.clear();
            objectArrayList.addAll(arrayList);

        }

    }
    /**
     * Appends to the current entries and does not notify the RecyclerView itself.
     */
    public void setData(ArrayList<String> data) {
        if (objectArrayList != null) {
            objectArrayList.addAll(data);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_row_catag, parent, false);

            return new ItemViewHolderAG(v) ;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            ItemViewHolderAG itemViewHolderAG = (ItemViewHolderAG) holder;
            String item = (String) objectArrayList.get(position);
            if (item != null) {
                itemViewHolderAG.bind(item, listener, position,longClickListener);

                // The button follows the row bound last: binding any position from 19 up shows it,
                // and binding positions 0–18 hides it, so rebinding rows near the top hides it
                // again.
                if (position > 18) {
                    fab.show();

                } else {
                    fab.hide();

                }
                itemViewHolderAG.textView.setText(item);
            }
    }


    @Override
    public int getItemCount() {
        return objectArrayList.size();
    }

    public long getItemId(int position) {
        return position;
    }
}
