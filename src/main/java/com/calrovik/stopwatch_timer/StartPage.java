/*
 * Launch screen whose three image buttons open the stopwatch, the countdown timer or the theme
 * picker, each started in a new task. onCreate stores the smallest screen width, a tablet flag and
 * the display size in static fields that other screens read, restores the saved theme on the first
 * creation, and loads the banner ad. The flags start, done, go_now and theming_activity decide
 * what display_ad loads: returning from the theme picker loads an interstitial, and the return
 * after that reloads the banner.
 */
package com.calrovik.stopwatch_timer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Display;
import android.view.View;
import android.widget.ImageButton;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.calrovik.standards.ThemesToogling;
import com.calrovik.stopwatch_talkingtimer.R;

public class StartPage extends Activity implements View.OnClickListener {
	
	private ImageButton stop_watch, timer, theming;	
	/**
	 * Static, so it outlives this activity instance; it stays true until the first navigation,
	 * which limits the theme restore to the first launch.
	 */
	private static boolean start = true;
	/**
	 * done lets display_ad load at most once between navigations; go_now goes false after an
	 * interstitial so the next return loads the banner instead.
	 */
	private boolean done = false, theming_activity = false, go_now = true;
	private AdView adview;
	private InterstitialAd interstitial;
	public static int	smallest_width, height, width;
	public static boolean tab;
	
	@Override
	protected void onResume () {
		super.onResume ( ) ;
		// Example: tapping theming sets start false, done false and theming_activity true, so
		// coming back loads an interstitial and sets go_now false. After the next navigation, the
		// return takes the second branch, loads the banner and sets go_now true again.
		if (!start && theming_activity && go_now) {
			display_ad(true);
		} else if (!go_now) {
			display_ad(false);
		}
	}
	// ------------------------------------- Create Activity -------------------------------------
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start_page);				
		Configuration conf = getResources().getConfiguration();
		smallest_width = conf.smallestScreenWidthDp;
		
		// 600dp or wider counts as a tablet; StopWatch reads the tab flag to give its scroller a
		// background.
		if (smallest_width >= 600) {
			tab = true;
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		} else {
			tab = false;
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		}
		
		Display display = getWindowManager().getDefaultDisplay();
		Point   size = new Point();
        // getRealSize includes the system bars; where that method is missing, getSize is used
        // instead.
        try {
        	display.getRealSize(size);
        } catch (NoSuchMethodError err) {
        	display.getSize(size);
        }
		
		
		width = size.x;
		height = size.y;
		
		
		if (savedInstanceState == null && start) {
			get_last_theme();
		}
		
		
		display_ad(false);
		
		// -------------- Buttons --------------
		stop_watch = (ImageButton) findViewById(R.id.stop_watch_way);
		timer = (ImageButton) findViewById(R.id.timer_way);
		theming = (ImageButton) findViewById(R.id.theming);
		
		stop_watch.setOnClickListener(this);
		timer.setOnClickListener(this);
		theming.setOnClickListener(this);
		// ************** Buttons **************
		
	}
	// ************************************* Create Activity **************************************
	
	
	// ------------------------------------- Display Ad -------------------------------------
	private void display_ad(boolean interstitial_ad) {
		// go() clears done, so each return from another screen allows one new load; exceptions are
		// only printed.
		if (!done) {
			try {
				AdRequest adRequest;
				if (interstitial_ad) {					
					adRequest = new AdRequest();
					interstitial = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000000");
					interstitial.loadAd(adRequest);
					interstitial.setAdListener(new AdListener() {
						
						@Override
						public void onReceiveAd(Ad ad) {
							interstitial.show();
						    
						}
						
						@Override
						public void onPresentScreen(Ad arg0) {
							
						}
						
						@Override
						public void onLeaveApplication(Ad arg0) {
							
						}
						
						@Override
						public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
							
						}
						
						@Override
						public void onDismissScreen(Ad arg0) {
							
						}
					});
					// Switches the next onResume to the banner branch.
					go_now = false;	
				} else {					
					adview = (AdView) findViewById(R.id.ad);					
					adRequest = new AdRequest();
					adview.loadAd(adRequest);
					go_now = true;					
				}
				
				done = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
	}
	// ************************************* Display Ad **************************************
	
	// ------------------------------------- Click with View or Layout -------------------------------------
	@Override
	public void onClick(View v) {
		// A click from any other view reopens this page.
		Class<?> target = StartPage.class;
		
		if (v == stop_watch) {
			target = StopWatch.class;
			theming_activity = false;
		} else if (v == timer) {
			target = TimerCountdown.class;
			theming_activity = false;
		} else if (v == theming) {
			target = Theming.class;
			theming_activity = true;
		}		
		
		go(v, target);
	}
	// ************************************* Click with View or Layout **************************************
	
	
	// ------------------------------------- Go to Activities -------------------------------------
	private void go(View v, Class<?> target) {
		start = false;
		done = false;
		Intent go = new Intent(v.getContext(), target);
		go.putExtra("EXIT", false);
		go.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(go);		
	}
	// ************************************* Go to Activities **************************************
	
	
	// ------------------------------------- Get Last Theme -------------------------------------
	private void get_last_theme() {
		SharedPreferences theme = PreferenceManager.getDefaultSharedPreferences(this);
		int tag = theme.getInt("theme_tag", 11);
		int selected = theme.getInt("selected", 0);
		
		// Copies the stored choice into Theming's statics, so the picker highlights it and
		// compares against it later.
		Theming.theme_tag = tag;
		Theming.selected = selected;
				
		// 11 is also the value used when nothing is stored, so with that tag no theme change is
		// applied.
		if (tag != 11) new ThemesToogling(this).change_theme(tag);
		
	}
	// ************************************* Get Last Theme **************************************
}
