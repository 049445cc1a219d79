package com.calrovik.stopwatch_timer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

/**
 * The app's start, not a test: Robolectric is its host. Starts the launcher activity, lets the
 * splash pass, follows its intent to the home screen, and writes a screenshot of each to
 * target/screens/. Run: mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

	@Test
	public void start() throws Exception {
		// the host's part: media info for the app's MediaPlayer
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(300, 0));
		Activity welcome = Robolectric.buildActivity(WelcomePage.class).setup().get();
		screenshot(welcome, "welcome");
		// The splash starts the home screen three seconds in; idling the main looper's clock that
		// far runs it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// Robolectric only records the intent and starts nothing, so the home screen is built from
		// it below.
		Intent next = shadowOf(welcome).getNextStartedActivity();
		Activity home = Robolectric.buildActivity(StartPage.class, next).setup().get();
		screenshot(home, "home");
	}

	private static void screenshot(Activity activity, String name) throws Exception {
		// Runs pending layout first. An unmeasured view has width or height 0, and createBitmap
		// throws on 0.
		shadowOf(Looper.getMainLooper()).idle();
		View screen = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		// Pixels are drawn for real only because the class asks for NATIVE graphics mode.
		screen.draw(new Canvas(bitmap));
		File file = new File("target/screens", name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("wrote " + file);
	}
}
