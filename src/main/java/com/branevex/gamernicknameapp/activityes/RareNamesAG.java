/*
 * Lists names in a RecyclerView for one of three modes chosen by the "typeScreen" extra. "Saved"
 * reads the string set kept in preferences, while "Rare" and "Top" read arrays from the raw
 * text_symbols_agg resource and show a matching icon. An empty list hides the RecyclerView and
 * shows a placeholder text with a file icon instead. The adapter receives both the list and the
 * mode, and isListEmpty puts an activity into that same empty state.
 */
package com.branevex.gamernicknameapp.activityes;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.branevex.gamernicknameapp.R;
import com.branevex.gamernicknameapp.adapters.Adapter_Saved_AG;
import com.branevex.gamernicknameapp.ads.AppControllerNew;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RareNamesAG extends MainActivityag {
    private TextView emptyTv;
    RecyclerView recyclerView;
    Adapter_Saved_AG adapter_saved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rare_names_agg);
        setAnimation();
        recyclerView = findViewById(R.id.recyclerview_saved);
        String typeScreen = getIntent().getStringExtra("typeScreen");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // The default title is the mode plus " Names", and the switch replaces it for the three
        // known modes; the extra must be non-null, because switching on a null String throws
        // NullPointerException.
        toolbar.setTitle(typeScreen + " " + "Names");
        switch (typeScreen) {
            case "Saved":
                toolbar.setTitle(getString(R.string.saved_names));
                break;
            case "Rare":
                toolbar.setTitle(getString(R.string.rare_names));
                break;
            case "Top":
                toolbar.setTitle(getString(R.string.top_names));
                break;

        }
        emptyTv = findViewById(R.id.empty_tv);
        ImageView ivTopIcon = findViewById(R.id.iv_top_view_cat);
        // Starts empty so an unknown mode falls through to the empty-state branch.
        ArrayList<String> arrayList = new ArrayList<>();
        FrameLayout adLayout = findViewById(R.id.adViewFrameLayout);
        if (Objects.equals(typeScreen, "Saved")) {
            arrayList = loadSaved(this);
            // Saved names get no header icon, while the other two modes show their own icon.
            ivTopIcon.setVisibility(View.GONE);
        } else if (Objects.equals(typeScreen, "Rare")) {
            arrayList = getTopNamesArray(this, "rareNames");
            ivTopIcon.setVisibility(View.VISIBLE);
            ivTopIcon.setImageResource(R.drawable.rareicon_ag);
        } else if (Objects.equals(typeScreen, "Top")) {
            arrayList = getTopNamesArray(this, "topNames");
            ivTopIcon.setVisibility(View.VISIBLE);
            ivTopIcon.setImageResource(R.drawable.top_icon_agg);
        }


        // In the empty state, the placeholder text is shown with the file icon above it and the
        // list is hidden.
        if (arrayList.isEmpty()) {
            emptyTv.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyTv.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.file_icon,
                    0,
                    0);
        } else {
            emptyTv.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            adapter_saved = new Adapter_Saved_AG(this, arrayList, typeScreen);
            recyclerView.setAdapter(adapter_saved);
        }
        if (!AppControllerNew.isInAppPurchased){
            AppControllerNew.getInstance().createAndGetAdaptiveAd(this, adLayout);
            showSeldomIntersAdU(this);
        }
    }

    /**
     * Uses the same preferences file and key that RandomActivityAG's save button writes; returns
     * an empty list when nothing is saved, in the set's iteration order.
     */
    public ArrayList<String> loadSaved(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("saved", Context.MODE_PRIVATE);
        ArrayList<String> arrayList = new ArrayList<>();
        Set<String> set = sharedPreferences.getStringSet("save", null);
        if (set != null) {
            arrayList = new ArrayList<>(set);
        }
        return arrayList;
    }

    /**
     * Reads key, here "rareNames" or "topNames", from text_symbols_agg, the same file as the
     * symbol lists. A missing key or parse error yields an empty or partial list.
     */
    public ArrayList<String> getTopNamesArray(Context contextArg, String key) {
        ArrayList<String> arrayList = new ArrayList<>();
        InputStream inputStream = contextArg.getResources().openRawResource(R.raw.text_symbols_agg);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];

        try {
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        String dataInStringJSON = writer.toString();
        try {
            JSONObject mainJsonObject = new JSONObject(dataInStringJSON);
            JSONArray jsonArray = mainJsonObject.getJSONArray(key);
            for (int i = 0; i < jsonArray.length(); i++) {
                arrayList.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
    }
    /**
     * Switches the given activity to the empty state by looking up its views by id, and points
     * this instance's recyclerView and emptyTv fields at them; the activity must contain views
     * with these ids.
     */
    public void isListEmpty(Activity activity) {
        recyclerView = activity.findViewById(R.id.recyclerview_saved);
        emptyTv = activity.findViewById(R.id.empty_tv);
        emptyTv.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyTv.setCompoundDrawablesWithIntrinsicBounds(0,
                R.drawable.file_icon,
                0,
                0);
        // Also clears the list's padding, which the empty branch in onCreate does not do.
        recyclerView.setPadding(0, 0, 0, 0);
    }
}
