/*
 * Drives the home activity under Robolectric. Each of its three buttons must start its own screen.
 * On a first start the stored preferences "theme_tag" and "selected" must be copied into Theming's
 * static fields and turned into the theme name that ThemesToogling holds.
 */
package com.calrovik.stopwatch_timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.View;

import com.calrovik.standards.ThemesToogling;
import com.calrovik.stopwatch_talkingtimer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartPageTest {

	@Before
	public void first_start_of_the_process() {
		// start is private, so reflection sets it; with it true, building StartPage counts as the
		// first start that reads the stored theme, and clearing ThemesToogling keeps one test's
		// theme from carrying into the next.
		ReflectionHelpers.setStaticField(StartPage.class, "start", true);
		ThemesToogling.selected = false;
		ThemesToogling.theme = null;
	}

	@Test
	public void each_button_opens_its_screen() {
		StartPage home = Robolectric.buildActivity(StartPage.class).setup().get();
		int[] buttons = { R.id.stop_watch_way, R.id.timer_way, R.id.theming };
		Class<?>[] targets = { StopWatch.class, TimerCountdown.class, Theming.class };
		for (int i = 0; i < buttons.length; i++) {
			View button = home.findViewById(buttons[i]);
			button.performClick();
			// The shadow records each started intent, and getNextStartedActivity removes the
			// oldest, so each pass sees only its own button's intent.
			assertEquals(targets[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void first_start_applies_the_stored_theme() {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt("theme_tag", 3).putInt("selected", 4).commit();
		Robolectric.buildActivity(StartPage.class).setup();
		assertEquals("beach", ThemesToogling.theme);
		assertEquals(3, Theming.theme_tag);
		assertEquals(4, Theming.selected);
	}

	@Test
	public void default_theme_11_applies_none() {
		// No preferences are written, so the defaults show: tag 11, position 0 and no theme name.
		Robolectric.buildActivity(StartPage.class).setup();
		assertNull(ThemesToogling.theme);
		assertEquals(11, Theming.theme_tag);
		assertEquals(0, Theming.selected);
	}
}
