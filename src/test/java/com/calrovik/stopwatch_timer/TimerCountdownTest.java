/*
 * Drives the countdown activity under Robolectric with real threads. The reset button opens a
 * popup whose arrows step hours, minutes and seconds, and repeat while touched. OK copies the time
 * to the counter in mm:ss:hh, and start counts down. A shadow create listener records every
 * MediaPlayer the app makes, so played() gives the sound resources in the order their players were
 * created. Tests sleep in real time, then idle the main looper so posted updates show, and @After
 * pauses the activity so that its threads end.
 */
package com.calrovik.stopwatch_timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calrovik.standards.DisplaySound;
import com.calrovik.standards.ThemesToogling;
import com.calrovik.stopwatch_talkingtimer.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class TimerCountdownTest {

	/**
	 * Iterating a synchronized list is not locked by itself, so played() holds the list's lock
	 * against adds from the listener.
	 */
	private final List<ShadowMediaPlayer> players = Collections.synchronizedList(new ArrayList<>());
	private ActivityController<TimerCountdown> controller;
	private TimerCountdown timer;
	private PopupWindow window;
	private View popup;

	@Before
	public void open() {
		// the host's part: media info for the app's MediaPlayer
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(300, 0));
		// Each MediaPlayer created in the app has its shadow recorded, in creation order.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		ThemesToogling.selected = false;
		controller = Robolectric.buildActivity(TimerCountdown.class).setup();
		timer = controller.get();
	}

	/** Leaves the screen, so that onPause ends the timer's threads, as on a phone. */
	@After
	public void leave() {
		controller.pause();
	}

	private List<Integer> played() {
		List<Integer> ids = new ArrayList<>();
		synchronized (players) {
			for (ShadowMediaPlayer player : players)
				ids.add(player.getSourceResId());
		}
		return ids;
	}

	private void wait_ms(long ms) throws InterruptedException {
		Thread.sleep(ms);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(View in, int id) {
		return ((TextView) in.findViewById(id)).getText().toString();
	}

	private String counter() {
		return ((TextView) timer.findViewById(R.id.counter)).getText().toString();
	}

	private void open_popup() {
		timer.findViewById(R.id.reset).performClick();
		// The popup has no id to look up; the shadow application keeps the latest PopupWindow
		// shown.
		window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(window.isShowing());
		popup = window.getContentView();
		// Runs work posted while the popup opens, before any arrow is pressed.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A finger on an arrow for hold_ms: the touch listener steps the field while it is down. */
	private void press(int arrow, long hold_ms) throws InterruptedException {
		View view = popup.findViewById(arrow);
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// the UI thread shows each step while the finger stays down
		for (long up = System.currentTimeMillis() + hold_ms; System.currentTimeMillis() < up;)
			wait_ms(10);
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
		// the repeat sleeps 150 ms after each step
		wait_ms(200);
	}

	private void tap(int arrow, int times) throws InterruptedException {
		// A 40 ms hold is shorter than the 150 ms repeat sleep, so each tap steps once.
		for (int i = 0; i < times; i++)
			press(arrow, 40);
	}

	/** Live threads running the timer's own code, such as the arrows' repeat. */
	private static int timer_threads() {
		int count = 0;
		// A thread counts if any frame of its stack is in a nested or anonymous class of
		// TimerCountdown, whose names carry "$"; the break counts each thread once.
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
			for (StackTraceElement frame : stack)
				if (frame.getClassName().startsWith(TimerCountdown.class.getName() + "$")) {
					count++;
					break;
				}
		return count;
	}

	@Test
	public void counts_down_a_time_set_in_the_popup_and_rings() throws Exception {
		open_popup();
		tap(R.id.sec_up, 3);
		assertEquals("0", text(popup, R.id.hours));
		assertEquals("0", text(popup, R.id.minutes));
		assertEquals("3", text(popup, R.id.seconds));
		popup.findViewById(R.id.ok).performClick();
		// Three seconds read as 00:03:00, that is minutes, seconds and hundredths.
		assertEquals("00:03:00", counter());

		// Turning these two options on is what puts the count clips and the bell in the expected
		// list below.
		timer.findViewById(R.id.last_ten_sec).performClick();
		timer.findViewById(R.id.when_finish).performClick();
		timer.findViewById(R.id.start).performClick();
		wait_ms(1500);
		String counting = counter();
		// 1.5 s into a 3 s countdown, the counter is in its second or first second, allowing for
		// thread start.
		assertTrue(counting, counting.startsWith("00:01:") || counting.startsWith("00:02:"));
		wait_ms(2500);
		assertEquals("00:00:00", counter());
		// Players are listed in creation order, so this checks the order of the clips as well as
		// which ones play.
		assertEquals(Arrays.asList(R.raw.count_1, R.raw.count_0, R.raw.bell_ringing), played());
	}

	@Test
	public void arrows_wrap_minutes_and_seconds_and_stop_hours_at_zero() throws Exception {
		open_popup();
		tap(R.id.sec_down, 1);
		// Seconds wrap: 0 down gives 59, and 59 up gives 0; hours stay at 0 going down.
		assertEquals("59", text(popup, R.id.seconds));
		tap(R.id.sec_up, 1);
		assertEquals("0", text(popup, R.id.seconds));
		tap(R.id.hour_down, 1);
		assertEquals("0", text(popup, R.id.hours));
		press(R.id.minute_up, 500);
		int held = Integer.parseInt(text(popup, R.id.minutes));
		// One step on touch, then one per 150 ms sleep, gives about 4 in 500 ms; 3 to 5 allows for
		// timing.
		assertTrue("held to " + held, held >= 3 && held <= 5);
	}

	@Test
	public void cancel_leaves_the_time_and_pause_holds_it() throws Exception {
		open_popup();
		tap(R.id.minute_up, 1);
		popup.findViewById(R.id.ok).performClick();
		open_popup();
		tap(R.id.minute_up, 1);
		popup.findViewById(R.id.cancel).performClick();
		// Cancel dropped the second step, so the counter keeps the one minute set with OK.
		assertEquals("01:00:00", counter());

		timer.findViewById(R.id.start).performClick();
		wait_ms(300);
		timer.findViewById(R.id.pause).performClick();
		wait_ms(50);
		String held = counter();
		// 300 ms into a one-minute countdown, it reads 00:59:xx.
		assertTrue(held, held.startsWith("00:59:"));
		wait_ms(300);
		assertEquals(held, counter());
	}

	@Test
	public void counts_down_in_step_with_real_time() throws Exception {
		open_popup();
		tap(R.id.minute_up, 1);
		popup.findViewById(R.id.ok).performClick();
		long started = System.nanoTime();
		timer.findViewById(R.id.start).performClick();
		// five seconds, the UI thread showing each step as it comes
		for (long end = started + 5000000000L; System.nanoTime() < end;)
			wait_ms(10);
		long elapsed = (System.nanoTime() - started) / 10000000;
		shadowOf(Looper.getMainLooper()).idle();
		int left = StopWatchTest.hundredths(counter());
		// At most 3 hundredths more may be left than the exact value: after 500 elapsed, no more
		// than 6000 - 500 + 3 = 5503.
		assertTrue(left + " hundredths left after " + elapsed, left <= 6000 - elapsed + 3);
	}

	@Test
	public void ok_cancel_and_back_end_the_arrows_repeat_and_the_next_popup_steps_once() throws Exception {
		open_popup();
		tap(R.id.sec_up, 1);
		popup.findViewById(R.id.ok).performClick();
		wait_ms(50);
		// No live TimerCountdown thread after OK means the arrow's repeat has ended; the 50 ms
		// wait gives it time to exit.
		assertEquals(0, timer_threads());
		open_popup();
		tap(R.id.sec_up, 1);
		// dismiss() is the path the back key takes for a popup that is showing.
		window.dismiss();
		open_popup();
		tap(R.id.sec_up, 1);
		// One tap on the new popup gives 1, so no repeat left from the dismissed popup adds steps.
		assertEquals("1", text(popup, R.id.seconds));
		popup.findViewById(R.id.cancel).performClick();
		wait_ms(50);
		assertEquals(0, timer_threads());
	}

	@Test
	public void start_counts_again_after_leaving_and_coming_back() throws Exception {
		timer.findViewById(R.id.start).performClick();
		wait_ms(50);
		// The first start counts down from zero; the activity is paused and resumed before the
		// second start.
		controller.pause();
		Thread.sleep(100);
		controller.resume();
		open_popup();
		tap(R.id.sec_up, 2);
		popup.findViewById(R.id.ok).performClick();
		timer.findViewById(R.id.start).performClick();
		wait_ms(500);
		// Two seconds set; 0.5 s later the counter must read 00:01:xx.
		assertTrue(counter(), counter().startsWith("00:01:"));
	}

	@Test
	public void popup_left_open_steps_again_after_coming_back() throws Exception {
		open_popup();
		tap(R.id.sec_up, 1);
		// The popup stays open while the activity stops and restarts; its arrows must step again
		// after resume.
		controller.pause().stop();
		Thread.sleep(300);
		controller.restart().resume();
		tap(R.id.sec_up, 2);
		// One step before leaving plus two after gives 3.
		assertEquals("3", text(popup, R.id.seconds));
		popup.findViewById(R.id.ok).performClick();
		assertEquals("00:03:00", counter());
	}

	@Test
	public void sound_end_before_half_before_count_then_minute_or_minutes() {
		DisplaySound sound = new DisplaySound(timer);
		// Each row holds display_sound's four arguments and the expected clips: end beats half,
		// half beats the count, and a count alone plays only its number unless the fourth flag
		// adds minute for 1 or minutes for 2.
		Object[][] cases = {
				{ true, true, 5, false, Arrays.asList(R.raw.bell_ringing) },
				{ false, true, 5, false, Arrays.asList(R.raw.half) },
				{ false, false, 7, false, Arrays.asList(R.raw.count_7) },
				{ false, false, 1, true, Arrays.asList(R.raw.count_1, R.raw.minute) },
				{ false, false, 2, true, Arrays.asList(R.raw.count_2, R.raw.minutes) } };
		for (Object[] c : cases) {
			players.clear();
			sound.display_sound((Boolean) c[0], (Boolean) c[1], (Integer) c[2], (Boolean) c[3]);
			// One simulated second lets each player play its 300 ms of media, set by the info
			// provider, and reach END, the state after release().
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			assertEquals(c[4], played());
			for (ShadowMediaPlayer player : players)
				assertEquals(ShadowMediaPlayer.State.END, player.getState());
		}
	}
}
