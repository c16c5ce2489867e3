/*
 * Shows the live camera picture on this surface and records video through the same camera. The
 * camera is opened in the constructor and previews at once; surfaceCreated opens it again when
 * surfaceDestroyed has released it, and otherwise only restarts the preview on the new surface.
 * Recording borrows the camera: startRecord unlocks it for the recorder, and releaseRecorder locks
 * it back after a stop or a failed start.
 */
package com.renvoria.camera.view;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.Locale;

/** The camera preview: opens the camera when it is created and previews on its surface. */
public class CameraView extends SurfaceView implements SurfaceHolder.Callback {
	private static final String TAG = "CameraView";

	/** Flash modes; their lower-case names are Camera.Parameters' FLASH_MODE_ values. */
	public enum FlashMode {
		ON, OFF, AUTO, TORCH
	}

	private Camera mCamera;
	/**
	 * Index given to Camera.open; switchCamera steps it.
	 */
	private int mCameraId = 0;
	/**
	 * Kept here so that a reopened or switched camera gets the same mode again.
	 */
	private FlashMode mFlashMode = FlashMode.OFF;
	private MediaRecorder mMediaRecorder;

	public CameraView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getHolder().addCallback(this);
		openCamera();
	}

	private void openCamera() {
		mCamera = Camera.open(mCameraId);
		// Turns the preview a quarter turn to suit a portrait screen.
		mCamera.setDisplayOrientation(90);
		setFlashMode(mFlashMode);
		startPreview();
	}

	private void startPreview() {
		try {
			// A failure to attach the surface is only logged; the preview is started regardless.
			mCamera.setPreviewDisplay(getHolder());
		} catch (IOException e) {
			Log.e(TAG, e.toString());
		}
		mCamera.startPreview();
	}

	private void releaseCamera() {
		if (mCamera != null) {
			mCamera.stopPreview();
			mCamera.release();
			// Setting the field to null lets surfaceCreated tell a released camera from a live
			// one.
			mCamera = null;
		}
	}

	public void setFlashMode(FlashMode flashMode) {
		mFlashMode = flashMode;
		Camera.Parameters parameters = mCamera.getParameters();
		// ON becomes on and TORCH becomes torch; Locale.US keeps the lowering from changing under
		// other locale rules.
		parameters.setFlashMode(flashMode.name().toLowerCase(Locale.US));
		mCamera.setParameters(parameters);
	}

	public FlashMode getFlashMode() {
		return mFlashMode;
	}

	/** Closes this camera and opens the next one (back and front), keeping the flash mode. */
	public void switchCamera() {
		releaseCamera();
		// With two cameras, 0 goes to 1 and 1 wraps back to 0.
		mCameraId = (mCameraId + 1) % Camera.getNumberOfCameras();
		openCamera();
	}

	public void takePicture(Camera.PictureCallback callback) {
		mCamera.takePicture(null, null, callback);
	}

	/** Starts recording into path; false when the recorder does not start. */
	public boolean startRecord(String path) {
		mMediaRecorder = new MediaRecorder();
		// The recorder can take the camera only while it is unlocked; releaseRecorder locks it
		// again.
		mCamera.unlock();
		mMediaRecorder.setCamera(mCamera);
		mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
		mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
		mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
		mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
		mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
		mMediaRecorder.setOutputFile(path);
		mMediaRecorder.setPreviewDisplay(getHolder().getSurface());
		try {
			mMediaRecorder.prepare();
			mMediaRecorder.start();
			return true;
		} catch (Exception e) {
			Log.e(TAG, e.toString());
			// A failed prepare or start leaves nothing held: the recorder is released and the
			// camera locked back.
			releaseRecorder();
			return false;
		}
	}

	public void stopRecord() {
		mMediaRecorder.stop();
		releaseRecorder();
	}

	private void releaseRecorder() {
		mMediaRecorder.release();
		mMediaRecorder = null;
		mCamera.lock();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (mCamera == null) {
			openCamera();
		} else {
			startPreview();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The camera is freed whenever the surface goes, so surfaceCreated has to open it again.
		releaseCamera();
	}
}
