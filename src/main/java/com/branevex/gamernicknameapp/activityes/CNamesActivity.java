/*
 * Shows one category's names. The "category" extra titles the toolbar and is the key that
 * RandomActivityAG.getNamesList reads, and the adapter opens the editor with a scene transition on
 * tap. A floating button jumps back to the top. For users without a purchase, the screen adds a
 * banner and counts toward the inherited occasional interstitial.
 */
package com.branevex.gamernicknameapp.activityes;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;

import com.branevex.gamernicknameapp.adapters.AGAdapter_Categories;
import com.branevex.gamernicknameapp.ads.AppControllerNew;
import com.branevex.gamernicknameapp.databinding.ActivityCnamesAgggBinding;

import java.util.List;

/**
 * Lists the names of the category passed in the "category" extra. A tapped name goes to
 * EditorActivityAG under the "name" extra.
 */
public class CNamesActivity extends MainActivityag {
    ActivityCnamesAgggBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCnamesAgggBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setAnimation();
        // A missing extra leaves category null, and that null becomes both the toolbar title and
        // the key passed to getNamesList.
        String category = getIntent().getStringExtra("category");
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setTitle(category);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // categories_ag holds one array per category, read as RandomActivityAG reads "special".
        List<String> names = new RandomActivityAG().getNamesList(this, category);
        // The second callback is empty, so the adapter's other action does nothing on this screen.
        AGAdapter_Categories adapter = new AGAdapter_Categories(this, names, (item, position) ->
                startActivity(new Intent(this, EditorActivityAG.class).putExtra("name", item),
                        ActivityOptions.makeSceneTransitionAnimation(this).toBundle()), (item, position) -> {
        });
        adapter.setFab(binding.fabTop);
        binding.rvCatnames.setAdapter(adapter);
        // scrollToPosition jumps without animation, so even a long list is back at the top at
        // once.
        binding.fabTop.setOnClickListener(v -> binding.rvCatnames.scrollToPosition(0));

        if (!AppControllerNew.isInAppPurchased) {
            AppControllerNew.getInstance().createAndGetAdaptiveAd(this, binding.adViewFrameLayout);
            showSeldomIntersAdU(this);
        }
    }
}
