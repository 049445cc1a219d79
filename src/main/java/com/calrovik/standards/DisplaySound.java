package com.calrovik.standards;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;

import com.calrovik.stopwatch_talkingtimer.R;

import java.io.IOException;

public class DisplaySound {
	
// class to choose the right sound to Initialize to a media player and play it at the right time
	
private Context ctx ;
private String raw = "raw";// folder of raw
private String count = "count_";// counting voices names number format
public DisplaySound(Context ctx){
	this.ctx = ctx;
}
	/**
	 * End has priority over half, and half over the numbered count sound.
	 */
	public void display_sound(boolean end ,boolean half , int num , boolean minute  ){
		int res_id;
		if (end)// if it is the end choose the end sound
			res_id = R.raw.bell_ringing;
		else if (half)// if it is half a min choose half min sound
			res_id = R.raw.half;
		else
			res_id= get_sound(num);//get the right sound to play
		
		play(res_id , minute , num);//play sound
	}
	private  int get_sound(int num) {
		int res_id = R.raw.bell_ringing;// initialize the right sound to play 
		try {
			// The resource is looked up by the name count_ plus num, such as count_42 in the raw
			// folder.
			res_id = ctx.getResources().getIdentifier(count + Integer.toString(num), raw,ctx.getPackageName());
		} catch (Exception e) {
			// keep the default sound
		}
		return res_id;
	}
	private void play(int res_id , final boolean minute , final int num){// function to play sound and to control playing minutes after counting from 0-59 
    	final MediaPlayer mediaPlayer ;
    	mediaPlayer  = MediaPlayer.create(ctx, res_id);
    	mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		try {
			mediaPlayer.prepare();
		} catch (IllegalStateException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
    	mediaPlayer.start();
    	// After the main sound, the word "minutes" plays, or "minute" when num is 1. The follow-up
    	// passes minute as false, so the chain stops after one extra sound.
    	mediaPlayer.setOnCompletionListener(new OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				if(minute){
				if(num !=1){
				    	play(R.raw.minutes , false , 0);
				}else {
			        play(R.raw.minute , false , 0);
				}
    		}
				// Each sound has its own player, freed once it has played.
				mp.release();
			}
		});
    }
}
