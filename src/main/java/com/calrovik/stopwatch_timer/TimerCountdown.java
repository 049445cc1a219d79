package com.calrovik.stopwatch_timer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.calrovik.standards.CreateTime;
import com.calrovik.standards.DisplaySound;
import com.calrovik.standards.ThemesToogling;
import com.calrovik.stopwatch_talkingtimer.R;

public class TimerCountdown extends Activity implements OnClickListener {

	CheckBox every_min;
	CheckBox every_half_min;
	CheckBox last_ten_sec;
	CheckBox when_finish;
	TextView counter;
	ImageButton reset;
	ImageButton start;
	ImageButton pause;
	LinearLayout container_bg;
	LinearLayout checkbox_container;
	TextView checkbox_address;
	LinearLayout main_timer;
	AdView adview;

	private int total_sec = 0;
	private int hour, min, sec, msec;
	final String init = "00";

	protected volatile boolean run = true; // uses pause/play. This variable will be
									// fetched direcly by thread.
	protected volatile boolean go = true;// uses onResume/onPause
	private TextView edit_hours, edit_minutes, edit_seconds;
	private TextView edit_hms;// the field currently changed by
										// set_timer thread

	private Thread time; // uses for make timing
	private Thread set_timer; // uses to make set timing

	CreateTime create;

	private ImageButton hour_up;
	private ImageButton hour_down;
	private ImageButton minute_up;
	private ImageButton minute_down;
	private ImageButton sec_up;
	private ImageButton sec_down;

	private PopupWindow popup;
	private Button ok;
	private Button cancel;

	DisplaySound sound;
	ThemesToogling themes_toggle;

	private int currentapiVersion;

	private int value;
	private boolean first = false; // for set_timer thread
	private volatile boolean change = true; // set_timer keeps changing the value while
									// true
	private int change_rate = 0;

	@Override
	protected void onPause() {
		super.onPause();
		// run is cleared before zeroing so the counting loop stops updating the display with the
		// cleared values.
		run = false;
		zeroing(); // to zeroing counter at pause state
		go = false;
		// Interrupting breaks the thread out of wait or sleep so it can see go is false and exit.
		time.interrupt(); // for preventing thread that make counting down to
							// count down at background at pause state

	}

	@Override
	protected void onResume() {
		super.onResume();
		// When the activity is finishing, the flags stay cleared so neither loop restarts.
		// Otherwise a fresh counting thread replaces the one that onPause ended, for the next
		// start tap.
		if (!isFinishing()) {
			define_time_thread();
			// A fresh set_timer thread, and first cleared, let a touch on the arrows of a popup
			// that stayed open start it again after resume, since onPause ended the old one.
			define_set_timer_thread();
			first = false;
			go = true;
			run = true;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_timer);

		// *********set screen orientation ************//
		Configuration conf = getResources().getConfiguration();
		// Screens at least 600 dp wide are locked to landscape, smaller ones to portrait.
		if (conf.smallestScreenWidthDp >= 600) {
			// Screen is >=600 dp
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		} else {
			// Screen is <600 dp
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		}

		// check current version for background
		currentapiVersion = android.os.Build.VERSION.SDK_INT;

		// set themes
		themes_toggle = new ThemesToogling(this);
		set_theme();

		// set display_sound
		sound = new DisplaySound(getApplicationContext());

		// set create class
		create = new CreateTime();
		
		//admob
		adview = (AdView) findViewById(R.id.ad);
		display_ad();

		// define time thread
		define_time_thread();

		// set layout elements
		declare_and_setup();
	}
	
	private void display_ad() {
		try {
			AdRequest adRequest = new AdRequest();
			adview.loadAd(adRequest);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("NewApi")
	private void set_theme() {
		main_timer = (LinearLayout) findViewById(R.id.main_timer);
		// setBackground exists from API 16; older versions use the older setBackgroundDrawable.
		if (currentapiVersion >= Build.VERSION_CODES.JELLY_BEAN) {
			// for JELLY_BEAN and higher
			main_timer.setBackground(ThemesToogling.bg);
		} else {
			main_timer.setBackgroundDrawable(ThemesToogling.bg);
		}

		// keep screen on
		main_timer.setKeepScreenOn(true);

		// alpha_bg
		container_bg = (LinearLayout) findViewById(R.id.container_bg);
		container_bg.setBackgroundResource(ThemesToogling.overlay);

		checkbox_container = (LinearLayout) findViewById(R.id.checkbox_container);

		if (currentapiVersion >= Build.VERSION_CODES.JELLY_BEAN) {
			// for JELLY_BEAN and higher
			checkbox_container.setBackground(ThemesToogling.big_overlay);
		} else {
			checkbox_container.setBackgroundDrawable(ThemesToogling.big_overlay);
		}

		checkbox_address = (TextView) findViewById(R.id.checkbox_address);
		checkbox_address.setTextColor(ThemesToogling.text_color);
		checkbox_address.setTypeface(ThemesToogling.font);

	}

	private void declare_and_setup() {

		// *********declare********//

		// counter
		counter = (TextView) findViewById(R.id.counter);
		reset = (ImageButton) findViewById(R.id.reset);
		start = (ImageButton) findViewById(R.id.start);
		pause = (ImageButton) findViewById(R.id.pause);

		// *********Setup********//

		// *********time_counter********//
		counter.setTextColor(ThemesToogling.text_color);
		counter.setTypeface(ThemesToogling.font);

		// ************* Buttons **************//
		// reset
		reset.setImageResource(getResources().getIdentifier(
				"reset_" + ThemesToogling.theme, "drawable",
				getApplication().getPackageName()));

		// start
		start.setImageResource(getResources().getIdentifier(
				"start_" + ThemesToogling.theme, "drawable",
				getApplication().getPackageName()));

		// pause
		pause.setImageResource(getResources().getIdentifier(
				"pause_" + ThemesToogling.theme, "drawable",
				getApplication().getPackageName()));

		// *********Setup********//
		// watches
		reset.setOnClickListener(this);
		start.setOnClickListener(this);
		pause.setOnClickListener(this);

		// *********declare********//

		// checkboxes
		every_min = (CheckBox) findViewById(R.id.every_min);
		every_half_min = (CheckBox) findViewById(R.id.every_30_sec);
		last_ten_sec = (CheckBox) findViewById(R.id.last_ten_sec);
		when_finish = (CheckBox) findViewById(R.id.when_finish);

		// *********Setup********//
		// checkboxes
		every_min.setTextColor(ThemesToogling.text_color);
		every_min.setTypeface(ThemesToogling.font);

		every_half_min.setTextColor(ThemesToogling.text_color);
		every_half_min.setTypeface(ThemesToogling.font);

		last_ten_sec.setTextColor(ThemesToogling.text_color);
		last_ten_sec.setTypeface(ThemesToogling.font);

		when_finish.setTextColor(ThemesToogling.text_color);
		when_finish.setTypeface(ThemesToogling.font);

	}

	@Override
	public void onClick(View v) {

		View v_handler = v;
		// Dims the pressed button for 300 ms as press feedback.
		v_handler.setAlpha((float) .5);

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				v_handler.setAlpha((float) 1);
			}
		}, 300L);

		if (v == start) {
			try {
				run = true;
				// A Thread can be started only once; later presses just wake the waiting loop
				// instead.
				if (!time.isAlive()) {
					synchronized (time) {
						time.start();
					}
				} else {
					synchronized (time) {
						time.notify();
					}
				}
			} catch (IllegalThreadStateException ex) {
				ex.printStackTrace();
			}
		} else if (v == pause) {
			run = false;
		} else if (v == reset) {
			initiate_popup();
		}

	}

	private void define_time_thread() {
		time = new Thread(new Runnable() {
			@Override
			public void run() {
				long tick = System.nanoTime() / 1000000; // when the next hundredth is due, in ms
				// Loops until onPause clears go; while paused it waits on its own monitor and is
				// woken by notify from the start button.
				while (go) {
					// wait must hold the monitor of time, hence the synchronized block; run is
					// read again under it, so a notify sent before the wait is not lost.
					if (!run) {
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
						// each hundredth is due 10 ms after the one before, so the time the
						// loop itself takes does not make the countdown run slow
						tick += 10; // to display seconds and
											// minute
											// ...etc
						Thread.sleep(Math.max(0, tick - System.nanoTime() / 1000000));
					} catch (InterruptedException e) {
						e.printStackTrace();
					}

					if (run) {
						// Once milliseconds wrap to zero a whole second has passed, so total_sec
						// drops; the guard stops it going below -1.
						if ((msec == 0) && (total_sec >= 0))
							total_sec--;
						// stop and reset once the countdown is over
						if (total_sec == -1 && msec == 0) {
							run = false;
							zeroing();
							if (when_finish.isChecked()) {
								sound.display_sound(true, false,0, false);
							}
						}

						/********************** Count down timer section **************************/
						if (run) {
							// Skipped when the countdown just finished, so msec stays at 0 after
							// zeroing instead of becoming -1.
							msec--;
						}
						// One tick is 10 ms, so msec counts 99 down to 0, giving 100 ticks per
						// second.
						if (msec < 0) {
							sec--;
							msec = 99;
						}
						if (sec < 0) {
							min--;
							sec = 59;
						} else {
							// play sound for timer
							// play sound for half minute
							if (msec == 0 && sec == 31
									&& every_half_min.isChecked()) {
								sound.display_sound(false, true, 0,false);
							}
							// play sound for last ten second
							else if (msec == 0 && sec <= 11 && sec > 0
									&& min == 0 && hour == 0
									&& last_ten_sec.isChecked()) {
								sound.display_sound(false, false, sec - 1, false);
							}
							// play sound for min or half min
							else if (msec == 99
									&& sec == 0
									&& min != 0
									&& hour == 0
									&& (every_min.isChecked() || every_half_min.isChecked())) {
								if (every_min.isChecked())
									sound.display_sound(false, false, min, true);
								else
									sound.display_sound(false, true, 0, false);
							}
						}

						// Hours are only decremented while positive, so min resets to 59 without
						// pushing hour negative.
						if (min < 0) {
							if (hour > 0)
								hour--;
							min = 59;
						}

						if (run) {
							set_time();
						}

					}

				}
			}
		});
	}

	private void zeroing() {
		total_sec = 0;
		msec = 0;
		min = 0;
		sec = 0;
		hour = 0;

	}

	private void set_time() {
		runOnUiThread(new Runnable() {
			public void run() {
				// The counting thread cannot touch views, so the update is posted to the UI
				// thread.
				counter.setText(create.create_time(hour, min, sec, msec));
			}

		});

	}

	private void initiate_popup() {
		//stop counting down first
		run = false;
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.time_popup,
				(ViewGroup) findViewById(R.id.time_pop));

		Resources res = getResources();
		int height, width;

		// Large screens use applyDimension; the other branch multiplies by density directly, which
		// gives the same pixel size of 350 by 275 dp.
		if ((StartPage.tab && StartPage.smallest_width >= 720) || (StartPage.width >= 720 && !StartPage.tab)) {
			// Tablet or mobile >= 720 dp

			height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
					275, res.getDisplayMetrics());
			width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
					350, res.getDisplayMetrics());
		} else {
			// Tablet mdpi
			// Mobile < 720 dp
			height = (int) (275 * (res.getDisplayMetrics().density));
			width = (int) (350 * (res.getDisplayMetrics().density));
		}

		popup = new PopupWindow(layout, width, height, true);
		popup.showAtLocation(layout, Gravity.CENTER_HORIZONTAL, 0, 0);

		declare_layout_elements(layout);
		setup_layout_elements();
	}

	private void declare_layout_elements(View layout) {

		ok = (Button) layout.findViewById(R.id.ok);
		cancel = (Button) layout.findViewById(R.id.cancel);

		// dec hours
		hour_up = (ImageButton) layout.findViewById(R.id.hour_up);
		edit_hours = (TextView) layout.findViewById(R.id.hours);
		hour_down = (ImageButton) layout.findViewById(R.id.hour_down);
		// The plain tag holds the step, +1 or -1; the keyed tag holds which field it changes, 1
		// hours, 2 minutes, 3 seconds.
		hour_up.setTag(+1);
		hour_up.setTag(com.mobsandgeeks.ui.R.string.app_name, 1);
		hour_down.setTag(-1);
		hour_down.setTag(com.mobsandgeeks.ui.R.string.app_name, 1);
		edit_hours.setText(Integer.toString(0));

		// dec minutes
		minute_up = (ImageButton) layout.findViewById(R.id.minute_up);
		edit_minutes = (TextView) layout.findViewById(R.id.minutes);
		minute_down = (ImageButton) layout.findViewById(R.id.minute_down);
		minute_up.setTag(+1);
		minute_up.setTag(com.mobsandgeeks.ui.R.string.app_name, 2);
		minute_down.setTag(-1);
		minute_down.setTag(com.mobsandgeeks.ui.R.string.app_name, 2);
		edit_minutes.setText(Integer.toString(0));

		// dec seconds
		sec_up = (ImageButton) layout.findViewById(R.id.sec_up);
		edit_seconds = (TextView) layout.findViewById(R.id.seconds);
		sec_down = (ImageButton) layout.findViewById(R.id.sec_down);
		sec_up.setTag(+1);
		sec_up.setTag(com.mobsandgeeks.ui.R.string.app_name, 3);
		sec_down.setTag(-1);
		sec_down.setTag(com.mobsandgeeks.ui.R.string.app_name, 3);
		edit_seconds.setText(Integer.toString(0));

	}

	private void setup_layout_elements() {
		ok.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Stops the hold-to-repeat thread before the popup closes.
				set_timer.interrupt();
				popup.dismiss();

				// set new value
				run = false;
				hour = Integer.parseInt(edit_hours.getText().toString()
						.trim());
				min = Integer.parseInt(edit_minutes.getText().toString()
						.trim());
				sec = Integer.parseInt(edit_seconds.getText().toString()
						.trim());
				msec = 0;
				// For example 1 h 2 min 3 s gives 3600 + 120 + 3 = 3723 seconds.
				total_sec = hour * 60 * 60 + min * 60 + sec;
				counter.setText(create.create_time(hour, min, sec, msec));
				display_ad();
			}
		});

		cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				set_timer.interrupt();
				popup.dismiss();
				display_ad();
			}
		});

		// it is better to define onClickListener once and assign it for all
		// elements
		OnClickListener clickedListener = new OnClickListener() {

			@Override
			public void onClick(View v) {
				View v_handler = v;
				v_handler.setAlpha((float) .5);

				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						v_handler.setAlpha((float) 1);
					}
				}, 200L);

				//timer duration alignment
				if (Integer.parseInt(v.getTag(com.mobsandgeeks.ui.R.string.app_name)
						.toString()) == 1) {
					value = Integer
							.parseInt(edit_hours.getText().toString())
							+ Integer.parseInt(v.getTag().toString());
					// Stepping below 1 wraps hours to 24; there is no upper limit on stepping up.
					if (value < 1) {
						edit_hours.setText(Integer.toString(24));
					} else {
						edit_hours.setText(Integer.toString(value));
					}
				} else if (Integer.parseInt(v.getTag(com.mobsandgeeks.ui.R.string.app_name)
						.toString()) == 2) {
					value = Integer.parseInt(edit_minutes.getText()
							.toString())
							+ Integer.parseInt(v.getTag().toString());
					// Minutes and seconds wrap between 0 and 59 and are shown with two digits.
					if (value < 0) {
						edit_minutes.setText(Integer.toString(59));
					} else if (value < 10) {
						edit_minutes
								.setText("0" + Integer.toString(value));
					} else if(value<60) {
						edit_minutes.setText(Integer.toString(value));
					}
					else{
						edit_minutes.setText("00");
					}
					
				} else {
					value = Integer.parseInt(edit_seconds.getText()
							.toString())
							+ Integer.parseInt(v.getTag().toString());
					if (value < 0) {
						edit_seconds.setText(Integer.toString(59));
					} else if (value < 10) {
						edit_seconds
								.setText("0" + Integer.toString(value));
					} else if(value<60) {
						edit_seconds.setText(Integer.toString(value));
					}
					else{
						edit_seconds.setText("00");
					}
				}
			}
		};

		hour_up.setOnClickListener(clickedListener);
		hour_down.setOnClickListener(clickedListener);
		minute_up.setOnClickListener(clickedListener);
		minute_down.setOnClickListener(clickedListener);
		sec_up.setOnClickListener(clickedListener);
		sec_down.setOnClickListener(clickedListener);

		// it is better to define onTouch once and assign it for all elements
		OnTouchListener touchListener = new OnTouchListener() {
			@SuppressLint("ClickableViewAccessibility")
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (Integer.parseInt(v.getTag(com.mobsandgeeks.ui.R.string.app_name)
						.toString()) == 1) {
					change_rate = Integer.parseInt(v.getTag().toString()
							.trim());
					edit_hms = edit_hours;
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						v.setAlpha((float) .5);
						// While change stays true, set_timer keeps stepping edit_hms every 150 ms
						// until the finger lifts.
						change = true;
						// A Thread can be started only once, so first and isAlive stop a second
						// start while it keeps running.
						if (!set_timer.isAlive() && first == false) {
							// start the thread for the first time
							synchronized (set_timer) {
								set_timer.start();
							}
							first = true;
						}

						break;
					case MotionEvent.ACTION_UP:
						v.setAlpha((float) 1);
						change = false;
						break;
					}
				} else if (Integer.parseInt(v.getTag(com.mobsandgeeks.ui.R.string.app_name)
						.toString()) == 2) {
					change_rate = Integer.parseInt(v.getTag().toString()
							.trim());
					edit_hms = edit_minutes;
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						v.setAlpha((float) .5);
						change = true;
						if (!set_timer.isAlive() && first == false) {
							// start the thread for the first time
							synchronized (set_timer) {
								set_timer.start();
							}
							first = true;
						}
						break;
					case MotionEvent.ACTION_UP:
						v.setAlpha((float) 1);
						change = false;
						break;
					}
				} else if (Integer.parseInt(v.getTag(com.mobsandgeeks.ui.R.string.app_name)
						.toString()) == 3) {
					change_rate = Integer.parseInt(v.getTag().toString()
							.trim());
					edit_hms = edit_seconds;
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						v.setAlpha((float) .5);
						change = true;
						if (!set_timer.isAlive() && first == false) {
							// start the thread for the first time
							synchronized (set_timer) {
								set_timer.start();
							}
							first = true;
						}
						break;
					case MotionEvent.ACTION_UP:
						v.setAlpha((float) 1);
						change = false;
						break;
					}
				}

				// Returning true consumes the event.
				return true;
			}
		};

		hour_up.setOnTouchListener(touchListener);
		hour_down.setOnTouchListener(touchListener);
		minute_up.setOnTouchListener(touchListener);
		minute_down.setOnTouchListener(touchListener);
		sec_up.setOnTouchListener(touchListener);
		sec_down.setOnTouchListener(touchListener);

		// The thread of a popup closed without OK or cancel ends too, and the fresh one starts on
		// the first touch of an arrow.
		set_timer.interrupt();
		first = false;
		define_set_timer_thread();
	}

	private void define_set_timer_thread() {
		set_timer = new Thread(new Runnable() {

			public void run() {
				// Runs until go is cleared in onPause, or until OK or cancel interrupts it; with
				// change false it spins without sleeping.
				while (go && !Thread.currentThread().isInterrupted()) {
					if (change) {
						value = Integer.parseInt(edit_hms.getText()
								.toString().trim())
								+ change_rate;
						// Hours stop at 0 and end the repeat, while minutes and seconds wrap
						// within 0 to 59.
						if (value < 0) {
							if (edit_hms == edit_hours) {
								value = 0;
								change = false;
							} else
								value = 59;
						} else if (value > 59 && edit_hms != edit_hours) {
							value = 0;
						}

						// for edit_time value
						runOnUiThread(new Runnable() {
							public void run() {
								edit_hms.setText(Integer.toString(value));
							}
						});
						try {
							Thread.sleep(150);
						} catch (InterruptedException e) {
							return; // OK or cancel ended the repeat while it slept
						}
					}
				}

			}
		});
	}

}
