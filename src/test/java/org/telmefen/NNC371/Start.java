/*
 * Renders the camera screen as it looks right after launch into a bitmap the size of the window's
 * decor view and saves it as a PNG.
 */
package org.telmefen.NNC371;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the program in Robolectric: the game's activity, then the camera screen; writes target/camera.png. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
		CameraAty camera = Robolectric.buildActivity(CameraAty.class,
				new Intent(game, CameraAty.class)).setup().get();
		View screen = camera.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// The path is relative to the working directory, and the target folder must already exist
		// or opening the stream fails.
		try (FileOutputStream out = new FileOutputStream("target/camera.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
