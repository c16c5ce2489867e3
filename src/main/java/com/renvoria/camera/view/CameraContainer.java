package com.renvoria.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Camera;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renvoria.FileOperateUtil;
import com.renvoria.camera.view.CameraView.FlashMode;
import com.renvoria.cameralibrary.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The camera screen's view: the preview with its watermark; saves photos and videos under a root. */
public class CameraContainer extends FrameLayout {
	private static final String TAG = "CameraContainer";

	/** Hears when a photo is saved and when a photo or video is done. */
	public interface TakePictureListener {
		void onTakePictureEnd(Bitmap bm);

		void onAnimtionEnd(Bitmap bm, boolean isVideo);
	}

	private final CameraView mCameraView;
	private final TextView mWaterMark;
	private String mRootPath;
	private String mVideoPath;

	public CameraContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.cameracontainer, this);
		mCameraView = findViewById(R.id.cameraView);
		mWaterMark = findViewById(R.id.waterMark);
	}

	public void setRootPath(String rootPath) {
		mRootPath = rootPath;
	}

	public void setFlashMode(FlashMode flashMode) {
		mCameraView.setFlashMode(flashMode);
	}

	public FlashMode getFlashMode() {
		return mCameraView.getFlashMode();
	}

	public void switchCamera() {
		mCameraView.switchCamera();
	}

	/** Shows or hides the date-time watermark. */
	public void setWaterMark() {
		mWaterMark.setVisibility(mWaterMark.getVisibility() == VISIBLE ? GONE : VISIBLE);
	}

	/** Saves the photo in the image folder, with the watermark when it shows, and tells listener. */
	public void takePicture(final TakePictureListener listener) {
		mCameraView.takePicture(new Camera.PictureCallback() {
			@Override
			public void onPictureTaken(byte[] data, Camera camera) {
				Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
				File file = newFile(1, ".jpg");
				try (FileOutputStream out = new FileOutputStream(file)) {
					if (mWaterMark.getVisibility() == VISIBLE) {
						bitmap = drawWaterMark(bitmap);
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
					} else {
						out.write(data);
					}
				} catch (IOException e) {
					Log.e(TAG, e.toString());
				}
				camera.startPreview();
				listener.onTakePictureEnd(bitmap);
				listener.onAnimtionEnd(bitmap, false);
			}
		});
	}

	/** A new file, named by the time, in the folder of the given type under the root path. */
	private File newFile(int type, String suffix) {
		return new File(FileOperateUtil.getFolderPath(getContext(), type, mRootPath),
				System.currentTimeMillis() + suffix);
	}

	private Bitmap drawWaterMark(Bitmap photo) {
		Bitmap marked = photo.copy(Bitmap.Config.ARGB_8888, true);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(mWaterMark.getCurrentTextColor());
		paint.setTextSize(marked.getWidth() / 20f);
		paint.setTextAlign(Paint.Align.RIGHT);
		new Canvas(marked).drawText(mWaterMark.getText().toString(),
				marked.getWidth() - paint.getTextSize(), marked.getHeight() - paint.getTextSize(), paint);
		return marked;
	}

	/** Starts recording into the video folder; false when it does not start. */
	public boolean startRecord() {
		mVideoPath = newFile(3, ".mp4").getAbsolutePath();
		return mCameraView.startRecord(mVideoPath);
	}

	/** Stops recording and gives listener the video's thumbnail, or null when there is none. */
	public void stopRecord(TakePictureListener listener) {
		mCameraView.stopRecord();
		listener.onAnimtionEnd(ThumbnailUtils.createVideoThumbnail(mVideoPath,
				MediaStore.Images.Thumbnails.MINI_KIND), true);
	}
}
