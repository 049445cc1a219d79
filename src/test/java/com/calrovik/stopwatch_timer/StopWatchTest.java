/*
 * Runs the stopwatch activity under Robolectric while its counting thread runs in real time. Tests
 * tap buttons, sleep, then idle the main looper so that posted text updates show. They read the
 * total (continuer) and lap (laper) fields as mm:ss:hh converted to hundredths. The checks cover
 * laps, pause, stop and reset, starting again after the activity was paused, keeping pace with the
 * clock, and CreateTime's format from one hour on.
 */
package com.calrovik.stopwatch_timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrovik.standards.CreateTime;
import com.calrovik.standards.ThemesToogling;
import com.calrovik.stopwatch_talkingtimer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class StopWatchTest {

	private ActivityController<StopWatch> controller;
	private StopWatch watch;

	@Before
	public void open() {
		// A static flag, shared by every activity built in the run, so it is reset before each
		// build.
		ThemesToogling.selected = false;
		controller = Robolectric.buildActivity(StopWatch.class).setup();
		watch = controller.get();
	}

	private void tap(int id) {
		watch.findViewById(id).performClick();
	}

	/** Lets real time pass for the counting thread, then shows what it posted. */
	private void wait_ms(long ms) throws InterruptedException {
		Thread.sleep(ms);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(int id) {
		return ((TextView) watch.findViewById(id)).getText().toString();
	}

	/** mm:ss:hh in hundredths */
	static int hundredths(String time) {
		String[] part = time.split(":");
		// Example: "01:02:09" gives 1*6000 + 2*100 + 9 = 6209.
		return Integer.parseInt(part[0]) * 6000 + Integer.parseInt(part[1]) * 100 + Integer.parseInt(part[2]);
	}

	@Test
	public void counts_laps_pauses_and_stops() throws Exception {
		Menu menu = new RoboMenu(watch);
		assertTrue(watch.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
		tap(R.id.start);
		wait_ms(600);
		int total = hundredths(text(R.id.continuer));
		// 600 ms is about 60 hundredths, but thread start and sleep jitter vary, so the bounds are
		// wide.
		assertTrue("counted " + total, total >= 30 && total <= 200);
		// Before any lap, the lap field runs in step with the total.
		assertEquals(text(R.id.continuer), text(R.id.laper));

		// Read just before the tap with no idle in between, so the text cannot change and matches
		// what the row records.
		String split = text(R.id.laper);
		tap(R.id.lap);
		LinearLayout laps = watch.findViewById(R.id.laps);
		TextView row = (TextView) ((LinearLayout) laps.getChildAt(0)).getChildAt(0);
		assertEquals(split + "   lap 1", row.getText().toString());
		wait_ms(300);
		// After a lap the lap field starts from zero, so 300 ms later it trails the total by well
		// over 20 hundredths.
		assertTrue(hundredths(text(R.id.laper)) < hundredths(text(R.id.continuer)) - 20);

		tap(R.id.pause);
		// The short wait lets updates posted before the pause show, so the held values are final.
		wait_ms(50);
		String held = text(R.id.continuer), held_split = text(R.id.laper);
		wait_ms(300);
		assertEquals(held, text(R.id.continuer));
		assertEquals(held_split, text(R.id.laper));
		tap(R.id.lap);
		// A lap while paused adds no row.
		assertEquals(1, laps.getChildCount());

		tap(R.id.start);
		wait_ms(300);
		assertTrue(hundredths(text(R.id.continuer)) > hundredths(held));
		tap(R.id.stop);
		wait_ms(50);
		assertEquals("00:00:00", text(R.id.continuer));
		assertEquals("00:00:00", text(R.id.laper));
		// Stop zeroes both fields but keeps the rows; only the next start removes them.
		assertEquals(1, laps.getChildCount());
		tap(R.id.start);
		assertEquals(0, laps.getChildCount());
	}

	@Test
	public void start_counts_again_after_leaving_and_coming_back() throws Exception {
		tap(R.id.start);
		wait_ms(200);
		// The activity is paused and resumed between two taps of start; the second tap must still
		// give a counter that moves.
		controller.pause();
		Thread.sleep(100);
		controller.resume();
		tap(R.id.start);
		wait_ms(50);
		String before = text(R.id.continuer);
		wait_ms(300);
		assertTrue(hundredths(text(R.id.continuer)) > hundredths(before));
	}

	@Test
	public void keeps_pace_with_real_time() throws Exception {
		long started = System.nanoTime();
		tap(R.id.start);
		// five seconds, the UI thread showing each step as it comes
		for (long end = started + 5000000000L; System.nanoTime() < end;)
			wait_ms(10);
		// Nanoseconds to hundredths: 5,000,000,000 / 10,000,000 = 500.
		long elapsed = (System.nanoTime() - started) / 10000000;
		shadowOf(Looper.getMainLooper()).idle();
		int shown = hundredths(text(R.id.continuer));
		// The display may trail real time by at most 3 hundredths, so a counter that loses a
		// little at each step fails over five seconds.
		assertTrue(shown + " hundredths shown after " + elapsed, shown >= elapsed - 3);
	}

	@Test
	public void shows_hours_instead_of_hundredths_from_one_hour() {
		CreateTime create = new CreateTime();
		assertEquals("59:59:99", create.create_time(0, 59, 59, 99));
		// From one hour the fields are hours, minutes and seconds, and hundredths are dropped: 1 h
		// 2 min 9 s 42 hundredths shows 01:02:09.
		assertEquals("01:02:09", create.create_time(1, 2, 9, 42));
	}
}
