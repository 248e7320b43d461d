/*
 * Shows a three-stage loading message with a banner ad, then reveals a next button that clears the
 * first-launch flag and opens AGDBActivity. The runnable advances step each time it runs and
 * reposts itself every 10 seconds while step is below 3. onResume starts this chain and onPause
 * and onStop cancel it, so the stages advance only while the screen is in the foreground. Users
 * past their first launch are sent straight to AGDBActivity.
 */
package com.branevex.gamernicknameapp.activityes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.branevex.gamernicknameapp.R;
import com.branevex.gamernicknameapp.ads.AppControllerNew;
import com.branevex.gamernicknameapp.classes.PrefManager;
import com.branevex.gamernicknameapp.databinding.ActivityLoadingFakeBinding;

public class LoadingFakeActivity extends AppCompatActivity {
	ActivityLoadingFakeBinding binding;
	Activity activity = this;
	Context context = this;
	int step = 1;
	Handler handler;
	
	/**
	 * With step starting at 1, the runs come about 10, 20 and 30 seconds after onResume. The first
	 * two set headings and post the next run; the third hides the animation and shows the next
	 * button. step ends at 4, after which a later resume only increments it.
	 */
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			Log.e("LoadingFakeActivity_1", "value__1 - " + step);
			if (step < 3) {
				handler.postDelayed(runnable, 10000);
			}
			if (step == 1) {
				binding.tvHeading.setText(getString(R.string.please_wait_assets_are_loading));
			} else if (step == 2) {
				binding.tvHeading.setText(R.string.initializing_data);
			} else if (step == 3) {
				binding.animView0.setVisibility(View.INVISIBLE);
				binding.constrainNext.setVisibility(View.VISIBLE);
				binding.tvHeading.setText(R.string.all_done_you_may_proceed_now);
			}
			step++;
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityLoadingFakeBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// An optional "step" intent extra can start the sequence at a later stage; without it the
		// initial 1 is kept.
		step = getIntent().getIntExtra("step", step);
		
		// Type 1 places an adaptive banner in adViewContainer2; any other value places a big
		// banner in adViewContainer.
		if (AppControllerNew.FAKE_SCREEN_BANNER_TYPE == 1){
			AppControllerNew.getInstance().createAndGetAdaptiveAd(activity, binding.adViewContainer2);
		}else {
			AppControllerNew.getInstance().createAndGetBigBanner(binding.adViewContainer);
		}
		
		initViews();
	}
	
	private void initViews() {
		PrefManager prefManager = new PrefManager(context);
		// A launch that is not the first skips the loading stages and opens AGDBActivity directly.
		if (!prefManager.isFirstTimeLaunch()) {
			prefManager.setFirstTimeLaunch(false);
			startActivity(new Intent(activity, AGDBActivity.class));
			finish();
		}
		
		handler = new Handler();
		
		// Only this button, visible from stage 3 on, ends the first launch.
		binding.constrainNext.setOnClickListener(v -> {
			prefManager.setFirstTimeLaunch(false);
			startActivity(new Intent(activity, AGDBActivity.class));
			finish();
		}        );
		
		
	}
	
	@Override
	public void onBackPressed() {
		Toast.makeText(activity, getString(R.string.please_wait_data_is_initializing), Toast.LENGTH_SHORT).show();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (handler != null && runnable != null) {
			handler.postDelayed(runnable, 10000);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (handler != null && runnable != null) {
			handler.removeCallbacks(runnable);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (handler != null && runnable != null) {
			handler.removeCallbacks(runnable);
		}
	}
}
