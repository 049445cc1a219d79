package com.calrovik.standards;

import android.content.Context;

public class TimeThread {
	
// timing thread to detect normal progress and stop watch progress
	private int hour, min, sec, msec, lap_hour, lap_min, lap_msec, lap_sec;
	private Thread time;
	private boolean stop_watch , stopped;
    final String init = "00";
    private int lap_num = 0;
    private Context ctx;
    protected boolean run = true;// while false the counting thread waits
    public TimeThread (boolean stop_watch, Context ctx){
    	stopped = false;
    	this.stop_watch = stop_watch;
    	this.ctx = ctx;
    	define_time_thread();
    }
	/**
	 * The thread is created here but not started.
	 */
	private void define_time_thread() {
		// counts hundredths of a second for the total time and the current lap
		time = new Thread(new Runnable() {

			public void run() {
				while (true) {
					
					try {
						// While run is false, the loop waits on the time object. Resuming needs a
						// notify on that same object.
						if (!run) {
							synchronized (time) {
								time.wait();
							}
						}
					} catch (InterruptedException e1) {
						e1.printStackTrace();
					}
					try {

						// Each tick is 10 ms, one hundredth of a second, so 100 ticks make one
						// second.
						Thread.sleep(10);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					
					if (run) {
						msec++;
					   lap_msec++;

						// Carries go from hundredths to seconds to minutes to hours in that order,
						// so one tick rolls 59:59.99 over to 1:00:00.00.
						if (msec >= 100) {
							sec++;
							msec = 0;
						}
						if (sec >= 60) {
							min++;
							sec = 0;
						}
						if (min >= 60) {
							hour++;
							min = 0;
						}
						// The lap counters carry the same way, alongside the total time.
						if (lap_msec >= 100) {
							lap_sec++;
							lap_msec = 0;
						}
						if (lap_sec >= 60) {
							lap_min++;
							lap_sec = 0;
						}
						if (lap_min >= 60) {
							lap_hour++;
							lap_min = 0;
						}
				}
				}
				
			}
		});
	}

}
