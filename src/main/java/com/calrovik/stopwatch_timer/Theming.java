/*
 * Theme picker screen. Each child of themes_container, and that child's first inner view, gets its
 * index as a keyed tag. A click reads that index and the view's plain tag as the theme tag, stores
 * both in the static fields and in the default preferences that StartPage reads at launch, then
 * moves the highlight. theme_mng marks the current entry selected and not clickable, so it cannot
 * be picked again. When the screen finishes with a selection different from the one on entry, the
 * new theme is applied.
 */
package com.calrovik.stopwatch_timer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.mobsandgeeks.ui.R;
import com.calrovik.standards.ThemesToogling;

public class Theming extends Activity {
	
	LinearLayout themes_container, main;
	private Context ctx;
	AdView adview;
	private int currentapiVersion, selected_change;
	public static int theme_tag, selected;
	
	ThemesToogling theme_toggle;
	
	@Override
	protected void onPause() {
		super.onPause();
		// isFinishing keeps a temporary pause, such as another screen on top, from applying the
		// theme.
		if (isFinishing() && selected_change != selected) {
			theme_toggle.change_theme(theme_tag);
		}
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.calrovik.stopwatch_talkingtimer.R.layout.activity_theming);
		
		Configuration conf = getResources().getConfiguration();
		if (conf.smallestScreenWidthDp >= 600) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		}
		
		currentapiVersion = android.os.Build.VERSION.SDK_INT;
				
		adview = (AdView) findViewById(com.calrovik.stopwatch_talkingtimer.R.id.ad);
		display_ad();
			
		ctx = this;		
		theme_toggle = new ThemesToogling(this);
		set_theme();
		// The entry selection is snapshotted so onPause can tell whether the user changed it.
		selected_change = selected;
		
		themes_container	= (LinearLayout) findViewById(com.calrovik.stopwatch_talkingtimer.R.id.themes_container);
		
		// Must run before theme_mng, because setting a click listener makes a view clickable again
		// and would undo the lock on the current entry.
		theme_onClick();
				
		theme_mng(true);
		
		
	}
	
	// ***************************** Theming **************************************
	@SuppressLint("NewApi")
	private void set_theme() {
		main = (LinearLayout) findViewById(com.calrovik.stopwatch_talkingtimer.R.id.main);		
		if (currentapiVersion >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			main.setBackground(ThemesToogling.bg);
		} else {
			main.setBackgroundDrawable(ThemesToogling.bg);
		}		
		
	}
	// ************************* Theming ****************************
	
	// **************************** Ad ****************************
	private void display_ad(){
			AdRequest adRequest = new AdRequest();
		    adview.loadAd(adRequest);
	}
	// ***************************** Ad **************************************
	
	private void theme_onClick() {
		int theme_count = themes_container.getChildCount();
		for (int i = 0; i < theme_count; i++){
			// Both the container and its inner view carry the index, so a click on either resolves
			// to the same entry.
			themes_container.getChildAt(i).setTag(R.string.app_name, i);
			((RelativeLayout) themes_container.getChildAt(i)).getChildAt(0).setTag(R.string.app_name, i);
			themes_container.getChildAt(i).setOnClickListener(onThemeClick);
			((RelativeLayout) themes_container.getChildAt(i)).getChildAt(0).setOnClickListener(onThemeClick);
		}
	}
	
	private void theme_mng(boolean isselected) {
		// selected must be a valid child index; with no stored value it is 0, the first entry.
		themes_container.getChildAt(selected).setSelected(isselected);
		themes_container.getChildAt(selected).setClickable(!isselected);
		((RelativeLayout) themes_container.getChildAt(selected)).getChildAt(0).setClickable(!isselected);
	}
	
	View.OnClickListener onThemeClick = new View.OnClickListener () {
		
		@Override
		public void onClick(View v) {
			// Clears the old highlight and makes the old entry clickable before selected is
			// overwritten.
			theme_mng(false);
			selected = Integer.parseInt(v.getTag(R.string.app_name).toString().trim());
			// The plain tag must hold a number string, or parseInt throws.
			theme_tag = Integer.parseInt(v.getTag().toString().trim());
			SharedPreferences theme = PreferenceManager.getDefaultSharedPreferences(ctx);
			SharedPreferences.Editor editor = theme.edit();
			editor.putInt("theme_tag", theme_tag);
			editor.putInt("selected", selected);
			// commit writes synchronously, so the values are stored before the highlight moves.
			editor.commit();
			theme_mng(true);
		}
	};
}
