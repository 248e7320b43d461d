/*
 * Shows one generated nickname passed in through the "text" intent extra and lets the user save it
 * to the "saved" preferences list, share it, or copy it to the clipboard. onCreate loads the
 * stored list once into likedList, which the save button extends and writes back as a set. Ads are
 * set up only when no in-app purchase is recorded. After a save, back navigation goes to
 * AGDBActivity instead of the previous screen.
 */
package com.branevex.gamernicknameapp.activityes;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.branevex.gamernicknameapp.R;
import com.branevex.gamernicknameapp.ads.AppControllerNew;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ResultActivityAG extends MainActivityag implements View.OnClickListener {

    /**
     * text is the nickname itself; fontName is used only to label the clipboard entry.
     */
    private String text, fontName;
    List<String> likedList;
    /**
     * Set by the first save and never cleared, so every later back press on this screen takes the
     * AGDBActivity route.
     */
    boolean isSaved = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_agg);
        setAnimation();

        text = getIntent().getStringExtra("text");
        fontName = getIntent().getStringExtra("font");
        // Loaded once here, so saves on this screen extend this in-memory copy and do not see
        // changes made elsewhere in the meantime.
        likedList = loadSaved(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });

        TextView tv_title = findViewById(R.id.tv_title_results);
        Button btn1 = findViewById(R.id.btn1_save_results);
        Button btn2 = findViewById(R.id.btn2_share_results);
        Button btn3 = findViewById(R.id.btn3_copy_results);

        FrameLayout adLayout = findViewById(R.id.adViewFrameLayout);

        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);

        // A missing "text" extra leaves the title at its layout value.
        if (text != null) {
            tv_title.setText(text);
        }

        if (!AppControllerNew.isInAppPurchased) {
            AppControllerNew.getInstance().createAndGetAdaptiveAd(ResultActivityAG.this, adLayout);
            showSeldomIntersAdU(ResultActivityAG.this);
        }
    }

    /**
     * Reads the string set under key "save" in the "saved" file and copies it into a mutable list.
     * When nothing is stored yet it returns an empty list, never null, and the order follows set
     * iteration rather than save order.
     */
    public List<String> loadSaved(Activity activity) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("saved", MODE_PRIVATE);
        List<String> saved = new ArrayList<>();
        Set<String> likedNicksSet = sharedPreferences.getStringSet("save", null);
        if (likedNicksSet != null) {
            saved = new ArrayList<>(likedNicksSet);
        }
        return saved;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn1_save_results) {
            isSaved = true;
            SharedPreferences.Editor editor = getSharedPreferences("saved", MODE_PRIVATE).edit();
            likedList.add(text);
            // Converting to a HashSet drops duplicates, so saving "Ace" twice stores one "Ace". A
            // new set is written instead of editing the one getStringSet returned.
            Set<String> likedNicksSet = new HashSet<>(likedList);
            editor.putStringSet("save", likedNicksSet);
            editor.apply();
            showToast(getString(R.string.succeed_saved));
        } else if (view.getId() == R.id.btn2_share_results) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            intent.setType("text/plain");
            startActivity(intent);
        } else if (view.getId() == R.id.btn3_copy_results) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip label is the font name plus ".ttf", so font "Bold" gives "Bold.ttf". The
            // clip content is only the plain text.
            ClipData clip = ClipData.newPlainText(fontName + ".ttf", text);
            clipboard.setPrimaryClip(clip);
            showToast(getString(R.string.copied_to_clipboard_your_copied_text_is) + text);
        }
    }

    /**
     * Shows a short toast, then cancels it 1500 ms later through a Handler on the calling thread's
     * looper, which cuts its visible time.
     */
    @Override
    public void showToast(String msg) {
        Toast toast = Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT);
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (toast != null) {
                toast.cancel();
            }
        }, 1500);
        if (toast != null) {
            toast.show();
        }
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP with NEW_TASK brings AGDBActivity forward and finishes the activities above
        // it. Without a save, normal back navigation applies.
        if (isSaved){
            Intent intent = new Intent(this, AGDBActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        else {
            super.onBackPressed();
        }
    }
}
