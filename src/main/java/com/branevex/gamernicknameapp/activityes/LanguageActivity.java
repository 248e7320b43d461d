/*
 * Lets the user pick one of eight app languages from a list, applies the choice to the running
 * resources, saves it, and then moves on. initViews reads the saved index from the "language"
 * preferences so the adapter can mark the current row. A tap calls position(), which maps the row
 * to a language code and hands it to changeLocale. changeLocale updates the configuration, stores
 * both code and index, and recreates the activity, whose new onCreate reads the new index. The
 * next button sends first-time launches to LoadingFakeActivity and all others to AGDBActivity.
 */
package com.branevex.gamernicknameapp.activityes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.branevex.gamernicknameapp.R;
import com.branevex.gamernicknameapp.adapters.Adapter_Languages;
import com.branevex.gamernicknameapp.ads.AppControllerNew;
import com.branevex.gamernicknameapp.classes.PrefManager;
import com.branevex.gamernicknameapp.classes.SharedPreferenceManager;
import com.branevex.gamernicknameapp.databinding.ActivityLanguageBinding;
import com.branevex.gamernicknameapp.interfacess.SelectedPosition;

import java.util.Locale;

public class LanguageActivity extends AppCompatActivity {
	ActivityLanguageBinding binding;
	Activity activity = this;
	Context context = this;
	/**
	 * Parallel to iconsPath and to the switch in initViews: row i shows titlesPath[i] with
	 * iconsPath[i] and selects the code in case i, so all three must keep the same order (e.g. 3
	 * is Portuguese, the br icon, "pt").
	 */
	String[] titlesPath = {"English", "Arabic", "Hindi", "Portuguese", "Japanese", "Italian", "French", "German"};
	int[] iconsPath = {R.drawable.us_flag, R.drawable.ksa_flag, R.drawable.ind_flag, R.drawable.br, R.drawable.jap_flag, R.drawable.ite_flag, R.drawable.fra_flag, R.drawable.ger_flag};
	int indexValue = 0;
	private PrefManager prefManager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityLanguageBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		// Pads the root view by the system bar insets so content is not drawn under the status or
		// navigation bars.
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
			Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
			v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
			return insets;
		});
		initViews();
	}
	
	private void initViews() {
		prefManager = new PrefManager(activity);
		SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(activity, "language");
		// Defaults to 0, the English row, when no choice has been saved yet.
		indexValue = sharedPreferenceManager.getIntValue("index", 0);
		Adapter_Languages adapterLanguages = new Adapter_Languages(context, titlesPath, iconsPath, indexValue, new SelectedPosition() {
			@Override
			public void position(int position) {
				// Marks the tapped row at once; the recreate triggered by changeLocale then
				// rebuilds the list from the saved index anyway.
				if (binding.recyclerView.getAdapter() != null) {
					((Adapter_Languages) binding.recyclerView.getAdapter()).setSelected(position, true);
				}
				// A position without a case, outside 0 to 7, only moves the selection and leaves
				// the locale and saved values unchanged.
				switch (position) {
					case 0: {
						changeLocale(activity, "en", position, true);
						break;
					}
					
					case 1: {
						changeLocale(activity, "ar", position, true);
						break;
					}
					
					case 2: {
						changeLocale(activity, "hi", position, true);
						break;
					}
					
					case 3: {
						changeLocale(activity, "pt", position, true);
						break;
					}
					
					case 4: {
						changeLocale(activity, "ja", position, true);
						break;
					}
					
					case 5: {
						changeLocale(activity, "it", position, true);
						break;
					}
					
					case 6: {
						changeLocale(activity, "fr", position, true);
						break;
					}
					
					case 7: {
						changeLocale(activity, "de", position, true);
						break;
					}
					
				}
				
			}
		});
		binding.recyclerView.setAdapter(adapterLanguages);
		binding.nextBtn.setOnClickListener(v -> {
			// The first-launch flag is still set until LoadingFakeActivity clears it, so only that
			// route shows the loading screen.
			if (!prefManager.isFirstTimeLaunch()) {
				if (!AppControllerNew.isInAppPurchased) {
					startActivity(new Intent(activity, AGDBActivity.class));
					
				} else {
					startActivity(new Intent(activity, AGDBActivity.class));
				}
				
			} else {
				startActivity(new Intent(activity, LoadingFakeActivity.class));
			}
		});
		
	}
	
	/**
	 * Applies lang_code to both the activity's and the application context's resources and to the
	 * JVM default locale, so strings and formatting follow the choice; it then saves "lang" and
	 * "index". With reloadActivity false, views already on screen keep the old language until the
	 * activity is rebuilt.
	 */
	public void changeLocale(Activity activity, String lang_code, int index, boolean reloadActivity) {
		SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(activity, "language");
		Resources res = activity.getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		Configuration conf = res.getConfiguration();
		conf.setLocale(new Locale(lang_code));
		res.updateConfiguration(conf, dm);
		
		View decorView = activity.getWindow().getDecorView();
		// Forces left-to-right layout even for Arabic, so the screen does not mirror.
		decorView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
		
		Locale locale = new Locale(lang_code);
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		activity.getApplicationContext().getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
		
		sharedPreferenceManager.setValue("lang", lang_code);
		sharedPreferenceManager.setIntValue("index", index);
		if (reloadActivity) activity.recreate();
		
	}
	
	/**
	 * Because super is not called, back presses do nothing, and the screen is left only through
	 * the next button.
	 */
	@Override
	public void onBackPressed() {
	
	}
}
