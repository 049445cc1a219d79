/*
 * Checks the theme picker activity. Clicking an entry stores its tag and list position in the
 * default preferences, the choice shows in ThemesToogling once the picker is left, and a StopWatch
 * built afterwards takes that theme's drawables, colour and font. It also checks which entry is
 * marked selected and unclickable. It checks as well that choosing themes in turn leaves no
 * recycled bitmap behind. The static theme fields are reset before each test.
 */
package com.calrovik.stopwatch_timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrovik.standards.ThemesToogling;
import com.calrovik.stopwatch_talkingtimer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ThemingTest {

	private ActivityController<Theming> controller;
	private Theming picker;

	@Before
	public void basic_theme() {
		ThemesToogling.selected = false;
		// Tag 11 at position 0 is the first entry in the list, the default.
		Theming.theme_tag = 11;
		Theming.selected = 0;
	}

	private void open() {
		controller = Robolectric.buildActivity(Theming.class).setup();
		picker = controller.get();
	}

	private void leave() {
		// The tests read ThemesToogling.theme only after finishing and pausing the picker, as when
		// leaving the screen.
		picker.finish();
		controller.pause();
	}

	private RelativeLayout theme_at(int position) {
		return (RelativeLayout) ((LinearLayout) picker.findViewById(R.id.themes_container)).getChildAt(position);
	}

	@Test
	public void chosen_theme_is_stored_and_styles_the_stopwatch() {
		open();
		theme_at(2).performClick();
		SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(picker);
		// Position 2 carries tag "1", so the stored tag is 1 and the stored position is 2.
		assertEquals(1, stored.getInt("theme_tag", -1));
		assertEquals(2, stored.getInt("selected", -1));
		leave();
		assertEquals("metal", ThemesToogling.theme);

		StopWatch watch = Robolectric.buildActivity(StopWatch.class).setup().get();
		ImageButton start = watch.findViewById(R.id.start);
		assertEquals(R.drawable.start_metal, shadowOf(start.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.theme_metal, shadowOf(watch.findViewById(R.id.main_stop).getBackground()).getCreatedFromResId());
		TextView total = watch.findViewById(R.id.continuer);
		assertEquals(watch.getColor(R.color.lighty_green), total.getCurrentTextColor());
		assertEquals(ThemesToogling.font, total.getTypeface());
	}

	@Test
	public void current_theme_is_not_clickable_and_an_unchanged_choice_applies_nothing() {
		Theming.theme_tag = 1;
		Theming.selected = 2;
		open();
		// Tag "6" is absent: positions 1 to 6 carry tags 0 to 5, and from position 7 on the tag
		// equals the position.
		String[] tags = { "11", "0", "1", "2", "3", "4", "5", "7", "8", "9" };
		for (int i = 0; i < tags.length; i++) {
			assertEquals(tags[i], theme_at(i).getTag());
			assertEquals(tags[i], theme_at(i).getChildAt(0).getTag());
		}
		// The entry at the stored position 2 is selected, and neither it nor its image takes
		// clicks.
		assertTrue(theme_at(2).isSelected());
		assertFalse(theme_at(2).isClickable());
		assertFalse(theme_at(2).getChildAt(0).isClickable());

		// Clicking another entry's image moves the selection there and makes the old entry
		// clickable again.
		theme_at(4).getChildAt(0).performClick();
		assertTrue(theme_at(4).isSelected());
		assertFalse(theme_at(2).isSelected());
		assertTrue(theme_at(2).isClickable());
		theme_at(2).performClick();
		leave();
		assertEquals("basic", ThemesToogling.theme);
	}

	@Test
	public void a_theme_chosen_again_still_has_its_background() {
		// Metal, then position 3, then metal again, so a theme is chosen again after a switch away
		// from it.
		for (int position : new int[] { 2, 3, 2 }) {
			open();
			theme_at(position).performClick();
			leave();
		}
		StopWatch watch = Robolectric.buildActivity(StopWatch.class).setup().get();
		BitmapDrawable background = (BitmapDrawable) watch.findViewById(R.id.main_stop).getBackground();
		// The stopwatch background must still hold a live bitmap.
		assertFalse(background.getBitmap().isRecycled());
		open();
		// The thumbnails in a picker opened afterwards must hold live bitmaps too.
		assertFalse(((BitmapDrawable) ((ImageView) theme_at(0).getChildAt(0)).getDrawable()).getBitmap().isRecycled());
	}
}
