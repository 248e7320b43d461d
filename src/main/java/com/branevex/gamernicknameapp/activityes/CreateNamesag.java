/*
 * Shows a screen where the user either types a name to style or taps one of six category rows to
 * browse ready-made names. The generate button trims the typed text and, when it is not empty,
 * opens EditorActivityAG with it under the "name" extra. An empty entry marks the field with an
 * error instead. Each category row opens CNamesActivity with a fixed "category" string, using a
 * scene-transition animation.
 */
package com.branevex.gamernicknameapp.activityes;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.branevex.gamernicknameapp.R;
import com.branevex.gamernicknameapp.ads.AppControllerNew;

public class CreateNamesag extends MainActivityag implements View.OnClickListener {
    private EditText editText;
    /**
     * Holds the latest text of the name field. The text watcher keeps it updated while typing, and
     * the generate button overwrites it with the trimmed text before use, so the watcher's copy
     * may still carry surrounding spaces.
     */
    String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_names_agggg);
        setAnimation();
        // initViews must run after setContentView, because every findViewById in it looks up views
        // in that layout.
        initViews();
    }

    private void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        LinearLayout legendery = findViewById(R.id.legendery);
        LinearLayout popular = findViewById(R.id.popular);
        LinearLayout girl = findViewById(R.id.girl);
        LinearLayout historic = findViewById(R.id.historic);
        LinearLayout squad = findViewById(R.id.squad);
        LinearLayout warrior = findViewById(R.id.warrior);
        editText = findViewById(R.id.edittvname);
        Button btnGenerate = findViewById(R.id.btn_generate);
        FrameLayout frameLayout = findViewById(R.id.adViewFrameLayout);
        legendery.setOnClickListener(this);
        popular.setOnClickListener(this);
        girl.setOnClickListener(this);
        historic.setOnClickListener(this);
        squad.setOnClickListener(this);
        warrior.setOnClickListener(this);
        // Ads are only set up when the in-app purchase flag is false; otherwise this screen makes
        // no ad calls.
        if (!AppControllerNew.isInAppPurchased) {
            AppControllerNew.getInstance().createAndGetAdaptiveAd(this, frameLayout);
            showSeldomIntersAdU(this);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A change with count 0 is a pure deletion, so it is skipped here.
                // afterTextChanged still records the new text in every case.
                if (count > 0) {
                    name = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                name = s.toString();
            }
        });
        btnGenerate.setOnClickListener(view -> {
            // Trimming first means input made only of spaces, such as "   ", becomes empty and
            // shows the error rather than opening the editor.
            name = editText.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                editText.setError(getString(R.string.empty));
            } else {
                Intent intent = new Intent(this, EditorActivityAG.class);
                intent.putExtra("name", name);
                final ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(this);
                startActivity(intent, options.toBundle());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The view id selects the category, and the string sent is not always the id name:
        // legendery sends "Legendary" and warrior sends "Warriors". Views with any other id start
        // nothing.
        int id = v.getId();
        if (id == R.id.legendery) {
            startActivity(new Intent(this, CNamesActivity.class).putExtra("category", "Legendary"), ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        } else if (id == R.id.popular) {
            startActivity(new Intent(this, CNamesActivity.class).putExtra("category", "Popular"), ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        } else if (id == R.id.girl) {
            startActivity(new Intent(this, CNamesActivity.class).putExtra("category", "Girl"), ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        } else if (id == R.id.historic) {
            startActivity(new Intent(this, CNamesActivity.class).putExtra("category", "Historic"), ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        } else if (id == R.id.squad) {
            startActivity(new Intent(this, CNamesActivity.class).putExtra("category", "Squad"), ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        } else if (id == R.id.warrior) {
            startActivity(new Intent(this, CNamesActivity.class).putExtra("category", "Warriors"), ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        }
    }
}
