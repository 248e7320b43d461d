/*
 * Builds the dashboard from its view binding, ties a drawer toggle to the toolbar, and sends both
 * the six entry buttons and the drawer's menu items through openEntry. A button and its drawer
 * item of the same name therefore start the same screen with the same extras. Setup also runs the
 * inherited billing and exit-dialog helpers. It loads an adaptive banner only when no purchase is
 * recorded. Back first closes an open drawer and offers the exit dialog only when the drawer is
 * already shut.
 */
package com.branevex.gamernicknameapp.activityes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;

import com.branevex.gamernicknameapp.R;
import com.branevex.gamernicknameapp.ads.AppControllerNew;
import com.branevex.gamernicknameapp.databinding.ActivityDbactivityAgggBinding;

/**
 * The dashboard: every screen is reached from its entries or from the drawer. Back offers the exit
 * dialog.
 */
public class AGDBActivity extends MainActivityag implements View.OnClickListener {
    /**
     * Kept as a field so onBackPressed can reach the drawer after onCreate; DashboardTest also
     * reads navView through it.
     */
    ActivityDbactivityAgggBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDbactivityAgggBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, toolbar,
                R.string.open_drawer, R.string.close_drawer);
        binding.drawerLayout.addDrawerListener(toggle);
        // Aligns the toolbar icon with the drawer's current state; later drawer moves reach the
        // toggle through the listener added just above.
        toggle.syncState();

        initBillingSdk(this);
        initAppExitDialog(this);
        // rem_ads and moreBtn are inherited fields, assigned from this layout here before the
        // animation and listeners use them.
        rem_ads = findViewById(R.id.rem_ads);
        moreBtn = findViewById(R.id.moreBtn);
        animatePremiumButton(rem_ads);
        rem_ads.setOnClickListener(v -> showDialog(this));
        moreBtn.setOnClickListener(v -> showMoreAppsDialog(true));
        // Every entry shares this activity as its listener; onClick passes only the view id, and
        // openEntry tells the entries apart by it.
        int[] entries = {R.id.btn_create, R.id.btn_random, R.id.btn_saved, R.id.btn_rare, R.id.btn_top, R.id.btn_language};
        for (int entry : entries) {
            findViewById(entry).setOnClickListener(this);
        }
        binding.navView.setNavigationItemSelectedListener(item -> {
            // The drawer is closed before navigating so it is shut when the user returns;
            // returning true marks the item as handled.
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            openEntry(item.getItemId());
            return true;
        });

        // Checked once at creation: a purchase made while this screen is open does not remove a
        // banner already placed.
        if (!AppControllerNew.isInAppPurchased) {
            AppControllerNew.getInstance().createAndGetAdaptiveAd(this, findViewById(R.id.adViewFrameLayout));
        }
    }

    @Override
    public void onClick(View v) {
        openEntry(v.getId());
    }

    /** Opens what a dashboard entry or the drawer item of the same name stands for. */
    private void openEntry(int id) {
        // Each branch accepts both ids; for example, btn_saved and nav_saved both start
        // RareNamesAG with typeScreen "Saved". An id that matches no branch does nothing.
        if (id == R.id.btn_create || id == R.id.nav_create) {
            startActivity(new Intent(this, CreateNamesag.class));
        } else if (id == R.id.btn_random || id == R.id.nav_random) {
            startActivity(new Intent(this, RandomActivityAG.class));
        } else if (id == R.id.btn_saved || id == R.id.nav_saved) {
            startActivity(new Intent(this, RareNamesAG.class).putExtra("typeScreen", "Saved"));
        } else if (id == R.id.btn_rare || id == R.id.nav_rare) {
            startActivity(new Intent(this, RareNamesAG.class).putExtra("typeScreen", "Rare"));
        } else if (id == R.id.btn_top || id == R.id.nav_top) {
            startActivity(new Intent(this, RareNamesAG.class).putExtra("typeScreen", "Top"));
        } else if (id == R.id.btn_language || id == R.id.nav_language) {
            startActivity(new Intent(this, LanguageActivity.class));
        } else if (id == R.id.nav_premium) {
            showDialog(this);
        } else if (id == R.id.nav_more_apps) {
            showMoreAppsDialog(true);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            showExitAppDialog();
        }
    }
}
