package com.calrovik.stopwatch_timer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.calrovik.standards.CreateTime;
import com.calrovik.standards.ThemesToogling;
import com.calrovik.stopwatch_talkingtimer.R;

/**
 * Stopwatch with a running total and a lap split, both counted in hundredths of a second by one
 * background thread.
 */
public class StopWatch extends Activity {
	
	private int		msec, sec, min, hour,
					lap_msec, lap_sec, lap_min,
					lap_hour, lap_num = 0,
					currentapiVersion;
	
	private TextView	continuer, laper;
	
	private ImageButton	start, pause, stop, lap; 
	
	final String init 						= "00";
	
	private CreateTime create; 				//	Class responsible for formatting the timing digits
	
	/**
	 * Shared between the UI thread and the timing thread, hence volatile.
	 */
	protected volatile boolean	run = true, 		//	Flag to let thread run/pause
						go = true, 			// 	Flag to let Thread Live or die
						stopped = false;
	
	
	private Thread time; 					//	A' Timing Thread 	
	
	private LinearLayout	laps;
	private LinearLayout.LayoutParams lap_lp, lapTime_lp;			//	Params for little lap LinearLayouts
	
	// **************************** Ad ****************************
	AdView adview;
	private void display_ad(){
		try {
			AdRequest adRequest = new AdRequest();
		    adview.loadAd(adRequest);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	// ***************************** Ad **************************************
		
	// ***************************** Theming **************************************
	
	LinearLayout main_stop, container_bg, laper_bg;
	
	ThemesToogling themes_toggle;
	
	@SuppressLint("NewApi")
	private void set_theme() {
		main_stop = (LinearLayout) findViewById(R.id.main_stop);		
		// setBackground exists from API 16; older versions need the deprecated
		// setBackgroundDrawable.
		if (currentapiVersion >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			main_stop.setBackground(ThemesToogling.bg);
		} else {
			main_stop.setBackgroundDrawable(ThemesToogling.bg);
		}
		// Keeps the display on while this screen is visible so timing stays in view.
		main_stop.setKeepScreenOn(true);
		
		
		container_bg = (LinearLayout) findViewById(R.id.container_bg);
		container_bg.setBackgroundResource(ThemesToogling.overlay);
		
		laper_bg = (LinearLayout) findViewById(R.id.laper_bg);
		laper_bg.setBackgroundResource(ThemesToogling.overlay);
	}
	// ************************* Theming ****************************
	
	// ----------------------------------- Time Thread -------------------------------------
	private void define_time_thread() {
		time = new Thread (new Runnable() {
			
			@Override
			public void run() {				
				long tick = System.nanoTime() / 1000000;	//	When the next hundredth is due, in ms
				while(go) {
					// While paused the thread waits on its own monitor until the start button
					// calls notify; run is read again under the monitor, so a notify sent before
					// the wait is not lost.
					if (!run){
						try {
							synchronized (time) {
								if (!run)
									time.wait();
							}
						} catch (InterruptedException e1) {
							e1.printStackTrace();
						}			
						tick = System.nanoTime() / 1000000;
					}
					try {	
						// Each hundredth is due 10 ms after the one before, so time spent in the
						// loop body and scheduling delay do not add up over long periods.
						tick += 10;
						Thread.sleep(Math.max(0, tick - System.nanoTime() / 1000000));
					} catch (InterruptedException e) {						
						e.printStackTrace();
					}
					
					// Under the lock that zeroing takes, with run read there, so a lap or stop
					// never falls between the read and the write of an increment.
					synchronized (StopWatch.this) {
						if (!run)
							continue;
						
						msec++; // hundredths of a second [0-99]
						lap_msec++; // hundredths of a second [0-99]
						
						// Carries cascade one level per tick: 99 hundredths at 59 s 59 min becomes
						// 0:00:00 with hour incremented in the same pass.
						if (msec > 99) { // Second [0-59]
							sec++;
							msec = 0;
						}
						
						if (sec > 59) { // Minute [0-59]
							min++;
							sec = 0;
						}
						
						if (min > 59) { // Hour
							hour++;
							min = 0;									
						}
						
						// ********** For Laps ************
						
						if (lap_msec > 99) { // Second [0-59]
							lap_sec++;
							lap_msec = 0;
						}
						
						if (lap_sec > 59) { // Minute [0-59]
							lap_min++;
							lap_sec = 0;
						}
						
						if (lap_min > 59) { // Hour
							lap_hour++;
							lap_min = 0;									
						}
						
						// Posts to the UI thread; counters can advance before the post runs, so
						// the shown value may be one tick ahead.
						set_time();
					}
					
				}
			} 
			
		});
		
	}
	// ********************************** Time Thread ****************************************
	
	
	// ------------------------------------- Declare -------------------------------------
	@SuppressLint("NewApi")
	private void declare(){
		zeroing(false); // Zero All times
		
		// --------------- Control Layouts and Views ----------------
		
		start 	= (ImageButton) findViewById(R.id.start);
		pause 	= (ImageButton) findViewById(R.id.pause);
		stop 	= (ImageButton) findViewById(R.id.stop);
		lap 	= (ImageButton) findViewById(R.id.lap);
		
		start.setImageResource(getResources().getIdentifier("start_"+ThemesToogling.theme, "drawable", getApplication().getPackageName()));
		pause.setImageResource(getResources().getIdentifier("pause_"+ThemesToogling.theme, "drawable", getApplication().getPackageName()));
		stop.setImageResource(getResources().getIdentifier("stop_"+ThemesToogling.theme, "drawable", getApplication().getPackageName()));
		lap.setImageResource(getResources().getIdentifier("lap_"+ThemesToogling.theme, "drawable", getApplication().getPackageName()));
		
		continuer 	= (TextView) findViewById(R.id.continuer);
		laper 	= (TextView) findViewById(R.id.laper);
		
		continuer.setTypeface(ThemesToogling.font);
		continuer.setTextColor(ThemesToogling.text_color);
		
		
		laper.setTypeface(ThemesToogling.font);
		laper.setTextColor(ThemesToogling.text_color);
		
		
		
		laps	= (LinearLayout) findViewById(R.id.laps);	
		
		
		// *************** Control Layouts and Views ****************
		if (StartPage.tab) {
			ScrollView scroller = (ScrollView) findViewById(R.id.scroller) ;
			if (currentapiVersion >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
				scroller.setBackground(ThemesToogling.big_overlay);
			} else {
				scroller.setBackgroundDrawable(ThemesToogling.big_overlay);
			}
		}
		
		
		Resources r = getResources();
		// Dimension is converted back to dp and then to pixels, giving the same pixel size the
		// resource already held.
		int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, r.getDimension(R.dimen.lap_layout_height)/r.getDisplayMetrics().density, r.getDisplayMetrics());
		
		// Each lap row is 70% of the lap_layout_height dimension, with a 3 px gap below.
		lap_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(px*0.7), Gravity.CENTER);
		lap_lp.setMargins(0, 0, 0, 3);
		
		lapTime_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
	}
	// ************************************* Declare **************************************
	
		
	// ------------------------------------- Setup -------------------------------------
	private void setup() {
		start.setOnClickListener(onControlClick);
		pause.setOnClickListener(onControlClick);
		stop.setOnClickListener(onControlClick);
		lap.setOnClickListener(onControlClick);
				
	}
	
	private View.OnClickListener onControlClick = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			final View v_handler=v;
			// Dims the tapped button for 300 ms as press feedback.
			v_handler.setAlpha((float)0.5);
			new Handler().postDelayed(new Runnable(){				
			    public void run() {
			    	v_handler.setAlpha((float)1.0);
			        
			    }
			  },300L);
			if (v == start) {
				run = true;
				// A start after stop clears the lap list and its numbering; a start after pause
				// keeps them.
				if (stopped) {
					laps.removeAllViews();
					lap_num = 0;
					stopped = false;
				}
				try {
					// A Thread can only be started once; later starts wake the waiting thread
					// instead.
					if(!time.isAlive()){					
						synchronized (time) {
							time.start();
						}						
					} else {
						synchronized (time) {
							time.notify();
						}						
					}
				} catch (IllegalThreadStateException e) {					
					e.printStackTrace();
				}				
			} else if (v == pause) {
				run = false;				
				display_ad();
			} else if (v == stop) {
				stopped = true;
				run = false;
				zeroing(false);
				set_time();
				display_ad();
				
			} else if (v == lap) {
				
				// Laps are recorded only while counting, so pressing lap while paused adds
				// nothing.
				if (time.isAlive() && run) {				
					lap_num++;
					
					LinearLayout lap = new LinearLayout (getApplicationContext());						
					laps.addView(lap);
					lap.setLayoutParams(lap_lp);
					lap.setBackgroundResource(ThemesToogling.overlay);
					lap.setGravity(Gravity.CENTER);
					lap.setOrientation(LinearLayout.HORIZONTAL);
					
					
					TextView lap_time = new TextView (getApplicationContext());
					lap.addView(lap_time);
					lap_time.setLayoutParams(lapTime_lp);
					lap_time.setGravity(Gravity.CENTER);					
					// The row shows the current split text, then the lap number.
					lap_time.setText(laper.getText().toString().trim()+"   "+"lap "+Integer.toString(lap_num));
					lap_time.setTextSize(getResources().getDimension(R.dimen.text_size)/getResources().getDisplayMetrics().density);
					lap_time.setTextColor(ThemesToogling.text_color);
					lap_time.setTypeface(ThemesToogling.font);
														
					
					// Resets only the split; the total keeps running.
					zeroing(true);
				}
				
			}
		}
	};
	// ************************************ Setup *************************************
	

	// ------------------------------- Zeroing Setting Method -------------------------------
	private synchronized void zeroing(boolean lap) {
		lap_msec = 0;
		lap_sec = 0;
		lap_min = 0;
		lap_hour = 0;
		
		// true clears only the lap split; false clears both split and total.
		if (!lap) {
			msec = 0;
			min = 0;
			sec = 0;
			hour = 0;
		}
	}
	// ************************* Zeroing Setting Method **************************
	
	// ------------------------------------- On Pause -------------------------------------
	@Override
	protected void onPause() {		
		super.onPause();
		// go false plus interrupt ends the loop, including one waiting while paused, and the
		// counts are discarded, so leaving the screen resets the stopwatch.
		run = false;
		zeroing(false);
		go = false;
		time.interrupt();
	}
	// **************************************** On Pause *****************************************
		
	@Override
	protected void onResume() {		
		super.onResume();
		// The thread that onPause ended cannot be restarted, so a fresh one waits for the next
		// start tap.
		if (!isFinishing()){
			define_time_thread();
			go = true;
			run = true;
		}
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stop_watch);
		
		
		Configuration conf = getResources().getConfiguration();
		if (conf.smallestScreenWidthDp >= 600) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		} else {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		}
		
		currentapiVersion = android.os.Build.VERSION.SDK_INT;
		
		themes_toggle = new ThemesToogling(this);
		set_theme();
		
		create = new CreateTime();
		
		
		adview = (AdView) findViewById(R.id.ad);
		display_ad();
		
		
		define_time_thread();
		
		declare();
		
		setup();
				
	}

	// ------------------------------------- Create Menu -------------------------------------
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
			// Inflate the menu; this adds items to the action bar if it is present.
			getMenuInflater().inflate(R.menu.home_page, menu);
			return true;
		}
	// ************************************* Create Menu **************************************
		
	
	// ------------------------------------- Set Time -------------------------------------
	private void set_time(){		
		runOnUiThread(new Runnable(){

			@Override
			public void run() {				
				continuer.setText(create.create_time(hour, min, sec, msec));
				laper.setText(create.create_time(lap_hour, lap_min, lap_sec, lap_msec));
			}
			
		});
		
	}	
	// ************************************* Set Time **************************************

}
