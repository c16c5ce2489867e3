/*
 * Drives the camera screen under Robolectric, with the game's activity opened first, and checks
 * its files, camera settings and controls. Calls meant for the game engine are read from standard
 * output, which setUp captures into engine and tearDown restores. The static show-camera flag and
 * the camera.picture property outlive a test, so setUp resets the flag and tearDown clears the
 * property. Photos land under the test root of the external files folder, and newestPhoto reads
 * the latest one back.
 */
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
import android.widget.ImageView;
import android.widget.TextView;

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
	/**
	 * Collects everything printed during a test; assertions search it for engine calls such as
	 * photoEnd(path) and cancelCamera().
	 */
	private final ByteArrayOutputStream engine = new ByteArrayOutputStream();
	private PrintStream stdout;
	private AppActivity game;
	private CameraAty aty;

	@Before
	public void setUp() {
		stdout = System.out;
		System.setOut(new PrintStream(engine, true));
		// The flag is static and the hour test leaves it false after its last pass, so each test
		// starts with it true, which shows the album button.
		CameraAty.setshowCamera(true);
	}

	@After
	public void tearDown() {
		System.setOut(stdout);
		// Without clearing, a picture file set by one test would be handed to every later shutter
		// press.
		System.clearProperty("camera.picture");
	}

	/** The game's activity set up as the launcher does, and the camera screen opened from it. */
	private void open() {
		game = Robolectric.buildActivity(AppActivity.class).setup().get();
		aty = Robolectric.buildActivity(CameraAty.class, new Intent(game, CameraAty.class)).setup().get();
	}

	private void click(int id) {
		view(id).performClick();
	}

	private View view(int id) {
		return aty.findViewById(id);
	}

	private int background(int id) {
		return shadowOf(view(id).getBackground()).getCreatedFromResId();
	}

	private Camera camera() {
		// Read by reflection each time, because switching cameras replaces the object in this
		// field.
		return ReflectionHelpers.getField(view(R.id.cameraView), "mCamera");
	}

	private File newestPhoto() {
		// Takes the head of the newest-first list, so it fails when no photo was saved.
		return FileOperateUtil.listFiles(new File(aty.getExternalFilesDir(null), "test/Image").getPath(), ".jpg").get(0);
	}

	private void assertGameBroughtUp() {
		// The game must be started again, with the extra name set to Hello World.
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
		// Hour and minute pairs on one day; the expected modes make torch apply before six in the
		// morning and from seven in the evening, auto in between.
		int[][] times = {{5, 59}, {6, 0}, {18, 59}, {19, 0}};
		String[] flash = {"torch", "auto", "auto", "torch"};
		Calendar day = Calendar.getInstance();
		day.set(2026, Calendar.JUNE, 1, 0, 0, 0);
		for (int i = 0; i < times.length; i++) {
			day.set(Calendar.HOUR_OF_DAY, times[i][0]);
			day.set(Calendar.MINUTE, times[i][1]);
			// Moves the clock forward by the gap to the target time; the pairs rise, so the gap is
			// never negative.
			ShadowSystemClock.advanceBy(Duration.ofMillis(day.getTimeInMillis() - ShadowSystem.currentTimeMillis()));
			// Passes 0 and 2 expect the album button shown, passes 1 and 3 expect it gone.
			CameraAty.setshowCamera(i % 2 == 0);
			open();
			assertEquals(flash[i], camera().getParameters().getFlashMode());
			assertEquals(i % 2 == 0 ? View.VISIBLE : View.GONE, view(R.id.btn_RightButton).getVisibility());
		}
		assertTrue(aty.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((aty.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(engine.toString().contains("setExternalFilesDir(" + aty.getExternalFilesDir(null).getPath() + ")"));
	}

	@Test
	public void shutterSavesPhotoUprightAndShowsItInPreview() {
		open();
		click(R.id.btn_shutter_camera);
		File photo = newestPhoto();
		Bitmap saved = BitmapFactory.decodeFile(photo.getPath());
		// With no camera.picture set, the saved photo must be portrait, 960 wide by 1280 high.
		assertEquals(960, saved.getWidth());
		assertEquals(1280, saved.getHeight());
		assertNotNull(((ImageView) view(R.id.photo)).getDrawable());
		assertEquals(View.VISIBLE, view(R.id.photo).getVisibility());
		// In preview, the shutter and scan tip hide and the side buttons turn into back and next.
		assertEquals(View.GONE, view(R.id.btn_shutter_camera).getVisibility());
		assertEquals(View.GONE, view(R.id.scan_tip).getVisibility());
		assertEquals(R.drawable.btn_change_back, background(R.id.btn_LeftButton));
		assertEquals(R.drawable.btn_change_next, background(R.id.btn_RightButton));
		assertTrue(view(R.id.btn_shutter_camera).isClickable());
	}

	@Test
	public void backFromPreviewRestoresCaptureControls() {
		open();
		click(R.id.btn_shutter_camera);
		// Cleared before going back, so the album button must stay hidden when the capture
		// controls return.
		CameraAty.setshowCamera(false);
		click(R.id.btn_LeftButton);
		assertEquals(View.GONE, view(R.id.photo).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.btn_shutter_camera).getVisibility());
		assertEquals(View.VISIBLE, view(R.id.scan_tip).getVisibility());
		assertEquals(R.drawable.btn_change_cancel, background(R.id.btn_LeftButton));
		assertEquals(R.drawable.btn_change_album, background(R.id.btn_RightButton));
		assertEquals(View.GONE, view(R.id.btn_RightButton).getVisibility());
		assertFalse(aty.isFinishing());
	}

	@Test
	public void usingThePhotoHandsItToTheGameAndDeletesIt() {
		open();
		click(R.id.btn_shutter_camera);
		File photo = newestPhoto();
		click(R.id.btn_RightButton);
		// The engine must get the saved photo's own path, and the file must be gone afterwards.
		assertTrue(engine.toString().contains("photoEnd(" + photo.getPath() + ")"));
		assertFalse(photo.exists());
		assertGameBroughtUp();
	}

	@Test
	public void cancelTellsTheGameAndCloses() {
		open();
		click(R.id.btn_LeftButton);
		assertGameBroughtUp();
		assertTrue(engine.toString().contains("cancelCamera()"));
		assertTrue(aty.isFinishing());
	}

	@Test
	public void albumPickHandsTheImagesPathToTheGame() {
		open();
		click(R.id.btn_RightButton);
		IntentForResult pick = shadowOf(aty).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals("image/*", pick.intent.getType());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
		assertEquals(1, pick.requestCode);
		// Lets the picked uri resolve to a path: id 7 gives /storage/DCIM/7.jpg.
		Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
		Uri picked = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7);
		// Drains one started intent so that assertGameBroughtUp reads only what the result
		// handling starts.
		shadowOf(game).getNextStartedActivity();
		shadowOf(aty).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
		assertTrue(engine.toString().contains("photoEnd(/storage/DCIM/7.jpg)"));
		assertGameBroughtUp();
	}

	@Test
	public void cancelledOrPathlessAlbumPickChangesNothing() {
		open();
		click(R.id.btn_RightButton);
		IntentForResult pick = shadowOf(aty).getNextStartedActivityForResult();
		shadowOf(game).getNextStartedActivity();
		// A cancelled pick with no data must be ignored.
		shadowOf(aty).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		// An item of a cloud album has no file path.
		Robolectric.setupContentProvider(MediaStoreProvider.class, "cloud");
		shadowOf(aty).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://cloud/images/7")));
		assertFalse(engine.toString().contains("photoEnd"));
		// Null means nothing was started after the drain, so the game was not brought up.
		assertNull(shadowOf(game).getNextStartedActivity());
		assertFalse(aty.isFinishing());
	}

	@Test
	public void portraitPhotoIsNotTurned() throws Exception {
		// A 300 by 400 picture is already portrait and must keep those sizes.
		System.setProperty("camera.picture", write(Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888), 90));
		open();
		click(R.id.btn_shutter_camera);
		Bitmap saved = BitmapFactory.decodeFile(newestPhoto().getPath());
		assertEquals(300, saved.getWidth());
		assertEquals(400, saved.getHeight());
	}

	@Test
	public void noisyPhotoIsWrittenBackAt200KbAtMost() throws Exception {
		Random random = new Random(1);
		int[] pixels = new int[1200 * 900];
		for (int i = 0; i < pixels.length; i++) {
			// Random opaque colours resist JPEG compression, so quality 100 yields a file over 200
			// KB, which the next assertion makes sure of.
			pixels[i] = 0xff000000 | random.nextInt(0x1000000);
		}
		String picture = write(Bitmap.createBitmap(pixels, 1200, 900, Bitmap.Config.ARGB_8888), 100);
		assertTrue(new File(picture).length() > 200 * 1024);
		System.setProperty("camera.picture", picture);
		open();
		click(R.id.btn_shutter_camera);
		// Integer division: any length under 201 × 1024 = 205824 bytes passes.
		assertTrue(newestPhoto().length() / 1024 <= 200);
	}

	@Test
	public void listFilesGivesNewestFirstWithTheSuffixOnly() throws Exception {
		File folder = new File(FileOperateUtil.getFolderPath(
				Robolectric.buildActivity(AppActivity.class).get(), 1, "list"));
		String[] names = {"old.jpg", "new.jpg", "newest.png", "mid.jpg"};
		// newest.png has the latest time but the wrong suffix; the .jpg files must come out at
		// 3000000, 2000000, then 1000000.
		long[] times = {1000000, 3000000, 4000000, 2000000};
		for (int i = 0; i < names.length; i++) {
			File file = new File(folder, names[i]);
			file.createNewFile();
			file.setLastModified(times[i]);
		}
		List<File> files = FileOperateUtil.listFiles(folder.getPath(), ".jpg");
		assertEquals(3, files.size());
		assertEquals("new.jpg", files.get(0).getName());
		assertEquals("mid.jpg", files.get(1).getName());
		assertEquals("old.jpg", files.get(2).getName());
	}

	@Test
	public void recordStartsOnTheOpenCameraAndStopsOnTheNextTap() {
		open();
		assertTrue(view(R.id.btn_shutter_record).isShown());
		click(R.id.btn_shutter_record);
		// Taken before stopping, because stopping sets this field to null; the shadow kept here
		// still reports the recorder's state.
		MediaRecorder recorder = ReflectionHelpers.getField(view(R.id.cameraView), "mMediaRecorder");
		ShadowMediaRecorder recording = shadowOf(recorder);
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, recording.getState());
		assertEquals(camera(), recording.getCamera());
		// The video must go into the Video folder of the test root.
		assertEquals(new File(aty.getExternalFilesDir(null), "test/Video"), new File(recording.getOutputPath()).getParentFile());
		assertTrue(ReflectionHelpers.<Boolean>getField(aty, "isRecording"));
		click(R.id.btn_shutter_record);
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, recording.getState());
		assertFalse(ReflectionHelpers.<Boolean>getField(aty, "isRecording"));
	}

	@Test
	public void flashButtonWalksOnOffAutoTorchAroundTheCycle() {
		open();
		List<String> cycle = List.of("on", "off", "auto", "torch");
		// Starts from the mode chosen by hour; four clicks must go once around and end where they
		// began, for example from auto: torch, on, off, auto.
		int start = cycle.indexOf(camera().getParameters().getFlashMode());
		for (int i = 1; i <= cycle.size(); i++) {
			click(R.id.btn_flash_mode);
			assertEquals(cycle.get((start + i) % cycle.size()), camera().getParameters().getFlashMode());
		}
	}

	@Test
	public void switchOpensTheOtherCameraAndBackKeepingTheFlash() {
		open();
		// One click moves the flash off its first mode, so keeping it across a switch is a real
		// check.
		click(R.id.btn_flash_mode);
		String flash = camera().getParameters().getFlashMode();
		// With two cameras the id goes from 0 to 1 and back to 0; each switch must release the old
		// camera and preview on a new one.
		for (int id : new int[] {1, 0}) {
			Camera before = camera();
			click(R.id.btn_switch_camera);
			assertTrue(shadowOf(before).isReleased());
			assertNotEquals(before, camera());
			assertEquals(id, ShadowCamera.getLastOpenedCameraId());
			assertTrue(shadowOf(camera()).isPreviewing());
			assertEquals(flash, camera().getParameters().getFlashMode());
		}
	}

	@Test
	public void watermarkTogglesOverThePreviewAndMarksPhotos() {
		open();
		click(R.id.btn_shutter_camera);
		Bitmap plain = BitmapFactory.decodeFile(newestPhoto().getPath());
		// Back to capture first, since the preview screen hides the shutter.
		click(R.id.btn_LeftButton);
		click(R.id.btn_other_setting);
		TextView mark = (TextView) view(R.id.waterMark);
		assertEquals(View.VISIBLE, mark.getVisibility());
		assertTrue(mark.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		click(R.id.btn_shutter_camera);
		// The marked photo must differ in pixels from the plain one.
		assertFalse(plain.sameAs(BitmapFactory.decodeFile(newestPhoto().getPath())));
		click(R.id.btn_other_setting);
		assertEquals(View.GONE, mark.getVisibility());
	}

	/** The host's media store: the picked image's _data is a path named by its id. */
	public static class MediaStoreProvider extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Columns follow the caller's projection; the one row holds a path for the media store
			// authority and null for any other, which stands for an item with no file path.
			MatrixCursor cursor = new MatrixCursor(projection);
			boolean local = MediaStore.AUTHORITY.equals(uri.getAuthority());
			cursor.addRow(new Object[] {local ? "/storage/DCIM/" + ContentUris.parseId(uri) + ".jpg" : null});
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}
