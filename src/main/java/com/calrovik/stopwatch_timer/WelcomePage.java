package com.calrovik.stopwatch_timer;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import com.calrovik.stopwatch_talkingtimer.R;

public class WelcomePage extends Activity {

	// Holds the pending opening of StartPage, so that leaving first can drop it.
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome_page);
		
		//********set screen orientation ************//
		Configuration conf = getResources().getConfiguration();
		if(conf.smallestScreenWidthDp>=600){
			// Screen is >=600 dp
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		}
		else{
			// Screen is <600 dp
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		}
		
		// Shows the welcome screen for 3 seconds, then opens StartPage.
		handler.postDelayed(new Runnable(){

			@Override
			public void run() {
				Intent intent = new Intent(getApplicationContext(),StartPage.class);
				// Clears the task so back from StartPage does not return here; finish also removes
				// this page.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(intent);
				finish();
			}
			
		}, 3000L);
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Left before the 3 s passed: StartPage is not opened after the user has gone.
		handler.removeCallbacksAndMessages(null);
	}
}
