package org.telmefen.NNC371;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renvoria.FileOperateUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import org.cocos2dx.cpp.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CameraAtyTest {
	private final ByteArrayOutputStream engine = new ByteArrayOutputStream();
	private PrintStream stdout;
	private AppActivity game;
	private CameraAty aty;

	@Before
	public void setUp() {
		stdout = System.out;
		System.setOut(new PrintStream(engine, true));
		CameraAty.setshowCamera(true);
	}

	@After
	public void tearDown() {
		System.setOut(stdout);
		System.clearProperty("camera.picture");
	}

	/** The game's activity set up as the launcher does, and the camera screen opened from it. */
	private void open() {
		game = Robolectric.buildActivity(AppActivity.class).setup().get();
		aty = Robolectric.buildActivity(CameraAty.class, new Intent(game, CameraAty.class)).setup().get();
	}

	private void click(int id) {
		aty.findViewById(id).performClick();
	}

	private View view(int id) {
		return aty.findViewById(id);
	}

	private int background(int id) {
		return shadowOf(view(id).getBackground()).getCreatedFromResId();
	}

	private Camera camera() {
		return ReflectionHelpers.getField(view(R.id.cameraView), "mCamera");
	}

	private File newestPhoto() {
		return FileOperateUtil.listFiles(new File(aty.getExternalFilesDir(null), "test/Image").getPath(), ".jpg").get(0);
	}

	private void assertGameBroughtUp() {
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Hello World", intent.getStringExtra("name"));
	}

	private static String write(Bitmap bitmap, int quality) throws Exception {
		File file = File.createTempFile("picture", ".jpg");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		}
		return file.getPath();
	}

	@Test
	public void opensFullScreenWithAlbumAsSetAndFlashByHour() {
		int[][] times = {{5, 59}, {6, 0}, {18, 59}, {19, 0}};
		String[] flash = {"torch", "auto", "auto", "torch"};
		Calendar day = Calendar.getInstance();
		day.set(2026, Calendar.JUNE, 1, 0, 0, 0);
		for (int i = 0; i < times.length; i++) {
			day.set(Calendar.HOUR_OF_DAY, times[i][0]);
			day.set(Calendar.MINUTE, times[i][1]);
			ShadowSystemClock.advanceBy(Duration.ofMillis(day.getTimeInMillis() - ShadowSystem.currentTimeMillis()));
			CameraAty.setshowCamera(i % 2 == 0);
			open();
			assertEquals(flash[i], camera().getParameters().getFlashMode());
			assertEquals(i % 2 == 0 ? View.VISIBLE : View.GONE, view(R.id.btn_RightButton).getVisibility());
		}
		assertTrue(aty.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((aty.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(engine.toString().contains("setExternalFilesDir(" + aty.getExternalFilesDir(null).getPath() + ")"));
	}
}
