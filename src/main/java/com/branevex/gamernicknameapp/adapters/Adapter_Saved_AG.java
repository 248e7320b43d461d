/*
 * Shows saved nicknames in item_row cards, each with delete, share and copy buttons. Delete is
 * offered only when typeScreen is "Saved". It asks for confirmation in a dialog, removes the entry
 * from the list, and writes the remaining entries as a string set under key "save" in the "saved"
 * preferences. Share sends the text through an ACTION_SEND intent. Copy puts the text on the
 * clipboard and reports through showToast, which cuts its toast off after 1.5 seconds.
 */
package com.branevex.gamernicknameapp.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branevex.gamernicknameapp.R;
import com.branevex.gamernicknameapp.activityes.RareNamesAG;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@SuppressWarnings("ALL")
public class Adapter_Saved_AG extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    static int OFFSET = 10;



    private static final int TYPE_AD = 0;
    private static final int TYPE_NORMAL = 1;


    private ArrayList<Object> objectArrayList;
    private final Activity context;
    private final String typeScreen;
    /**
     * Creates the list if it is null, then appends, without notifying the RecyclerView.
     */
    public void setData(ArrayList<String> data) {
        if (objectArrayList == null) {
            objectArrayList = new ArrayList<>();
        }

            objectArrayList.addAll(data);


    }
    public Adapter_Saved_AG(Activity context, List<String> datas,String typeScreen) {
        this.context = context;
        this.typeScreen =typeScreen;

        this.objectArrayList = new ArrayList<>();
        this.objectArrayList.addAll(datas);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false);


        return new ItemViewHolderSavedAG(v);

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {



        ItemViewHolderSavedAG itemViewHolderAG = (ItemViewHolderSavedAG) holder;
        String item = (String) objectArrayList.get(position);
        if (item != null) {

            itemViewHolderAG.textView.setText(item);
            Log.d("inadaptercheck","outside");


            // For any other typeScreen value the delete button is disabled and removed from the
            // layout with GONE.
            if (typeScreen.equals("Saved")) {
             itemViewHolderAG.btn1_del.setVisibility(View.VISIBLE);
             itemViewHolderAG.btn1_del.setEnabled(true);
                Log.d("inadaptercheck","onBindViewHolder: true");
            }else {
                itemViewHolderAG.btn1_del.setEnabled(false);

                itemViewHolderAG.btn1_del.setVisibility(View.GONE);
                Log.d("inadaptercheck","onBindViewHolder: false");

            }
            // A new editor is made on each bind and captured by that row's remove handler.
            SharedPreferences sharedPreferences =context.getSharedPreferences("saved", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorSaved = sharedPreferences.edit();


                    itemViewHolderAG.btn1_del.setOnClickListener(v -> {
                            Dialog dialog = new Dialog(context);
                            dialog.setContentView(R.layout.layout_alert_dialog);
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.setCancelable(true);

                            dialog.getWindow()
                                    .setBackgroundDrawableResource(android.R.color
                                            .transparent);

                            Button btnCancel =
                                    dialog.findViewById(R.id.btn1_cancel_ad);

                            Button btnRemove =
                                    dialog.findViewById(R.id.btn2_remove_ad);


                            btnCancel.setOnClickListener(view -> dialog.dismiss());
                            btnRemove.setOnClickListener(view -> {
                                // The holder's position is read when the button is pressed, so the
                                // right entry is removed even after earlier rows have been
                                // deleted.
                                removeAt(itemViewHolderAG.getAdapterPosition());

                                if (objectArrayList.size()==0){
                                    // Only reached when this removal emptied the list; the
                                    // adapter's activity is passed to isListEmpty.
                                    new RareNamesAG().isListEmpty(context);
                                }
                                // The whole remaining list replaces the stored set, so duplicates
                                // collapse and order is lost; for example ["a","b","a"] is stored
                                // as the two values a and b.
                                editorSaved.putStringSet("save", new HashSet(objectArrayList));
                                    editorSaved.apply();

                                showToast(itemViewHolderAG.itemView.getContext().
                                        getString(R.string.removed_from_saved));


                                dialog.dismiss();
                            });


                            dialog.show();

                        });

                    itemViewHolderAG.btn2_share.setOnClickListener(view -> {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);

                        shareIntent.putExtra(Intent.EXTRA_TEXT, item);
                        shareIntent.setType("text/plain");
                        // The send intent is started directly, with no chooser around it.
                        context.startActivity(shareIntent);
                    });

                    itemViewHolderAG.btn3_copy.setOnClickListener(view -> {
                        // Get Clipboard Manager
                        ClipboardManager clipboard = (ClipboardManager)
                                context.getSystemService(Context.CLIPBOARD_SERVICE);

                        // Set Text
                        ClipData copy = ClipData.newPlainText("text", item);
                        clipboard.setPrimaryClip(copy);

                        // Show successful message
                        showToast(itemViewHolderAG.itemView.getContext()
                                .getString(R.string.copied_to_clipboard_your_copied_text_is)  +item );
                    });

        }
    }


    /**
     * Shows the toast straight away and posts a task on the calling thread's Looper that cancels
     * it 1500 ms later.
     */
    public void showToast(String txt){
        Toast toast = Toast.makeText(context,txt, Toast.LENGTH_SHORT);
        new Handler().postDelayed(() -> {
            if (toast != null) {
                toast.cancel();
            }
        },1500);
        if (toast != null) {
            toast.show();
        }
    }
    /**
     * Removes the entry and animates its row out, then asks for the rows from position onward to
     * be rebound so they match the shifted list.
     */
    public void removeAt(int position) {
        objectArrayList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, objectArrayList.size());
    }


    @Override
    public int getItemCount() {
        return objectArrayList.size();
    }

    public long getItemId(int position) {
        return position;
    }
}
