package org.telmefen.NNC371.stubs;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

/**
 * Stand-in for the phone's camera hardware: a back camera (0) and a front camera (1), and
 * takePicture hands the JPEG callback a real JPEG: the file named by the system property
 * camera.picture where set, else one solid colour at the parameters' picture size.
 */
@Implements(Camera.class)
public class ShadowCameraHardware extends ShadowCamera {
	@RealObject
	private Camera camera;

	@Implementation
	protected static int getNumberOfCameras() {
		return 2;
	}

	@Implementation
	protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
			Camera.PictureCallback jpeg) {
		if (shutter != null) {
			shutter.onShutter();
		}
		if (jpeg != null) {
			jpeg.onPictureTaken(picture(), camera);
		}
	}

	private byte[] picture() {
		String path = System.getProperty("camera.picture");
		try {
			if (path != null) {
				return Files.readAllBytes(Paths.get(path));
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		Camera.Size size = camera.getParameters().getPictureSize();
		Bitmap bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.rgb(40, 120, 200));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		return out.toByteArray();
	}
}
