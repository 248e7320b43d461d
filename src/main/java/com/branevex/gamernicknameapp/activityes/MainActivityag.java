/*
 * Serves as a base activity with shared premium, exit and more-apps dialogs, backed by a
 * BillingManager created and set up in onCreate. The billing manager and the premium dialog are
 * static, so showDialog can be called from any activity; its full-screen upsell starts a purchase
 * from its button. The exit and more-apps dialogs are built by initAppExitDialog and
 * initBillingSdk, and their show methods do nothing until then. The more-apps list comes from a
 * bundled JSON raw resource parsed by getOtherAppsListData.
 */
package com.branevex.gamernicknameapp.activityes;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.branevex.gamernicknameapp.R;
import com.branevex.gamernicknameapp.adapters.Adapter_MoreApps_AG;
import com.branevex.gamernicknameapp.ads.AppControllerNew;
import com.branevex.gamernicknameapp.ads.BillingManager;
import com.branevex.gamernicknameapp.ads.parentClass;
import com.branevex.gamernicknameapp.models.OtherAppsModelAGG;
import com.branevex.gamernicknameapp.classes.SharedPreferenceManager;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivityag extends parentClass {
	public static int adInterval = 2;
	/**
	 * Static and replaced on every onCreate, so showDialog and the purchase button use the manager
	 * of the most recently created instance.
	 */
	private static BillingManager billingManager;
	public static Dialog dialog;
	LottieAnimationView moreBtn;
	public SharedPreferenceManager sharedPreferenceManager;
	Dialog exitAppDialog;
	Dialog moreAppsDialog;
	Activity currentActivity;
	ImageView rem_ads;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		billingManager = new BillingManager(MainActivityag.this);
		billingManager.billingSetup();
		
		
		String comingFrom = getIntent().getStringExtra("comingfrom");
		// Objects.equals accepts a missing extra, so only launches tagged "splash" open the
		// premium dialog.
		if (Objects.equals(comingFrom, "splash")) {
			showDialog(MainActivityag.this);
		}
	}
	
	/**
	 * Remembers the activity and builds the more-apps dialog on it; call it before
	 * showMoreAppsDialog.
	 */
	public void initBillingSdk(Activity activity) {
		this.currentActivity = activity;
		initMoreAppsDialog(activity);
	}
	
	public static void showDialog(Activity activity) {
		// Already-purchased users get a toast instead of the dialog. If no instance has created
		// billingManager yet, the dialog still shows, but its purchase button does nothing.
		if (billingManager != null && BillingManager.isInAppPurchased) {
			billingManager.showToast(activity.getString(R.string.you_ve_already_purchased_the_premium_feature));
			return;
		}
		dialog = new Dialog(activity);
		dialog.setContentView(R.layout.premiumu_dialog);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); // Set background to transparent
		dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT); // Make it full screen
		dialog.setCancelable(false); // Prevent dismissing the dialog with the back button or touch outside
		
		TextView btnPrem = dialog.findViewById(R.id.textView13);
		ImageView cancelDialog = dialog.findViewById(R.id.cancel_dialog);
		
		
		// Animate the button
		animateButton(btnPrem);
		
		// Handle Cancel button
		cancelDialog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();  // Dismiss the dialog
			}
		});
		
		// Handle IAP purchase button click
		btnPrem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (billingManager != null) {
					billingManager.makePurchase();  // Initiate IAP purchase
				}
			}
		});
		
		// Show the dialog
		dialog.show();
		
	}
	
	// Function to animate button scaling
	private static void animateButton(TextView button) {
		// Each cycle scales up over 400 ms, scales back over 400 ms, then starts the next, so the
		// pulse repeats every 800 ms with no stop condition.
		button.animate().scaleX(1.1f).scaleY(1.1f).setDuration(400).withEndAction(() -> button.animate().scaleX(1f).scaleY(1f).setDuration(400).withEndAction(() -> animateButton(button))  // Repeat the animation
		).start();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	public void setAnimation() {
		// Builds a 300 ms slide-in from the left edge and sets it as this window's enter
		// transition.
		Slide slide = new Slide();
		slide.setSlideEdge(Gravity.LEFT);
		slide.setDuration(300);  // Adjust for the desired speed
		slide.setInterpolator(new AccelerateDecelerateInterpolator());  // Smooth acceleration/deceleration
		getWindow().setEnterTransition(slide);
	}
	
	public void showToast(String message) {
		Toast tst = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
		// Cancels the toast after 1.5 s, so it disappears sooner than LENGTH_SHORT alone would
		// make it.
		new Handler().postDelayed(() -> {
			if (tst != null) {
				tst.cancel();
			}
		}, 1500);
		if (tst != null) {
			tst.show();
		}
	}
	
	public void initAppExitDialog(Activity activity) {
		// Each call builds a new dialog into exitAppDialog, anchored to the bottom at full width;
		// showExitAppDialog only shows what this prepared.
		exitAppDialog = new Dialog(activity);
		exitAppDialog.setContentView(R.layout.layout_app_exit_dialog);
		exitAppDialog.setCancelable(true);
		exitAppDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
		exitAppDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		exitAppDialog.getWindow().setGravity(Gravity.BOTTOM);
		if (exitAppDialog != null) {
			TextView btnExit = exitAppDialog.findViewById(R.id.btn_exit);
			FrameLayout adViewFrameLayout = exitAppDialog.findViewById(R.id.adViewFrameLayout);
			// Only users without the in-app purchase get the banner inside the exit dialog.
			if (!AppControllerNew.isInAppPurchased) {
				AppControllerNew.getInstance().createAndGetBigBanner(adViewFrameLayout);
			}
			
			// finishAffinity closes this activity and those below it in the same task, ending the
			// app's visible stack.
			btnExit.setOnClickListener(v -> activity.finishAffinity());
		}
		
	}
	
	public void onAdMoreButtonClicked(View v) {
		
		
	}
	
	public void showExitAppDialog() {
		if (exitAppDialog != null) {
			exitAppDialog.show();
		}
	}
	
	/**
	 * Reads the whole raw resource as UTF-8 in 1024-char chunks, then turns each entry of the
	 * array named dataObjectName into a model. A read failure leaves partial text that goes
	 * through the same parse. A JSONException from a missing array or field stops the loop and
	 * keeps the items added before it, so the result may be short or empty but is never null.
	 */
	public ArrayList<OtherAppsModelAGG> getOtherAppsListData(Context context, String dataObjectName) {
		ArrayList<OtherAppsModelAGG> mainList = new ArrayList<>();
		
		InputStream inputStream = context.getResources().openRawResource(R.raw.dashboard_data_ag);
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
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		try {
			JSONObject jsonObj = new JSONObject(writer.toString());
			JSONArray jsonArray = jsonObj.getJSONArray(dataObjectName);
			for (int i = 0; i < jsonArray.length(); i++) {
				OtherAppsModelAGG item = new OtherAppsModelAGG();
				JSONObject object = jsonArray.getJSONObject(i);
				item.setAppTitle(object.getString("appTitle"));
				item.setAppIconPath(object.getString("appIconPath"));
				item.setAppUrl(object.getString("appUrl"));
				item.setAppRating(object.getString("appRating"));
				mainList.add(item);
				
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mainList;
	}
	
	public void animatePremiumButton(View premBtn) {
		if (premBtn != null) {
			// Waits 2 s, then shakes the view sideways for 2 s through shrinking offsets of 25, 15
			// and 6 px before returning to 0; it plays once per call.
			new Handler().postDelayed(() -> {
				// Create the drag animation for horizontal movement
				ObjectAnimator animator = ObjectAnimator.ofFloat(premBtn, "translationX", 0f,  // from initial X position
				25f,   // slight right drag
				-25f,  // drag left
				25f,   // drag right
				-25f,  // drag left again
				15f,   // slight pull right
				-15f,  // pull left
				6f,    // slight pull right
				-6f,   // slight pull left
				0f     // return to original position
				);
				
				animator.setDuration(2000);
				
				animator.start();
			}, 2000);
			
		}
	}
	
	public void initMoreAppsDialog(Activity activity) {
		// Full-screen white dialog whose list is read from the "moreApps" array when the dialog is
		// built, not each time it is shown.
		moreAppsDialog = new Dialog(activity, R.style.DialogTheme2);
		moreAppsDialog.setContentView(R.layout.dialog_more_apps_ag);
		moreAppsDialog.setCancelable(true);
		moreAppsDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		moreAppsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		if (moreAppsDialog.getWindow() != null){
			moreAppsDialog.getWindow().getAttributes().windowAnimations = R.style.MyAnimation_Window2;
		}
		ImageView closeBtn = moreAppsDialog.findViewById(R.id.closeBtn);
		RecyclerView rvMoreApps = moreAppsDialog.findViewById(R.id.rv_more_apps);
		ArrayList<OtherAppsModelAGG> moreAppsList = getOtherAppsListData(activity, "moreApps");
		rvMoreApps.setAdapter(new Adapter_MoreApps_AG(activity, moreAppsList));
		
		closeBtn.setOnClickListener(v -> {
			if (moreAppsDialog != null) {
				moreAppsDialog.dismiss();
			}
		});
	}
	
	/**
	 * true shows the dialog and false dismisses it; both do nothing until initBillingSdk has built
	 * it.
	 */
	public void showMoreAppsDialog(boolean show) {
		if (show) {
			if (moreAppsDialog != null) {
				moreAppsDialog.show();
			}
		} else {
			if (moreAppsDialog != null) {
				moreAppsDialog.dismiss();
			}
		}
	}
}
