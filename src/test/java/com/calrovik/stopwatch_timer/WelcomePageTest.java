/*
 * Checks the splash activity on the simulated main looper. It asks for sensor portrait and starts
 * nothing before three seconds. At three seconds it starts StartPage with FLAG_ACTIVITY_CLEAR_TASK
 * and finishes itself.
 */
package com.calrovik.stopwatch_timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomePageTest {

	@Test
	public void splash_opens_home_after_three_seconds_and_finishes() {
		WelcomePage welcome = Robolectric.buildActivity(WelcomePage.class).setup().get();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, welcome.getRequestedOrientation());

		// The looper's clock is simulated, so this takes no real time; at 2.9 s nothing has
		// started yet.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertNull(shadowOf(welcome).peekNextStartedActivity());
		assertFalse(welcome.isFinishing());

		// 100 ms more reaches 3.0 s; the earlier peek left the intent queue as it was, while get
		// removes the intent.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(StartPage.class.getName(), next.getComponent().getClassName());
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
		assertTrue(welcome.isFinishing());
	}
}
