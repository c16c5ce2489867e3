/*
 * Runs a full-screen camera screen that takes a photo through a CameraContainer and shows it for
 * confirmation, or lets the user pick one from the system gallery. The chosen file path goes to
 * TestNativeCode.photoEnd, and then AppActivity is started. The isPhotoing flag is the state the
 * handlers share: true means capture mode, with the shutter and tip visible; false means a
 * captured photo is being previewed. The container calls back into onTakePictureEnd, which turns
 * landscape shots upright, rewrites the file through compress and switches to preview. Gallery
 * picks come back through onActivityResult, which resolves the content URI with
 * getRealPathFromURI.
 */
package org.telmefen.NNC371;

import android.app.Activity;
import android.content.CursorLoader;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvoria.FileOperateUtil;
import com.renvoria.camera.view.CameraContainer;
import com.renvoria.camera.view.CameraContainer.TakePictureListener;
import com.renvoria.camera.view.CameraView.FlashMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.TestNativeCode;

public class CameraAty extends Activity implements OnClickListener, TakePictureListener{
	public static final String TAG = "CameraAty";
	/**
	 * Static, so setshowCamera can change it before this activity exists; it is read in onCreate
	 * and again whenever the left button returns to capture mode.
	 */
	public static boolean showalbum = true;

	private CameraContainer mContainer;
	private ImageView photoView;
	private View mHeaderBar;
	private ImageButton lButton,rButton;
	private ImageButton mCameraShutterButton, mRecordShutterButton;
	private ImageView mFlashView, mVideoIconView,
			mSwitchCameraView, mSettingView;
	private String mSaveRoot;
	private TextView scantip;
	private boolean mIsRecordMode = false, isRecording = false;
	/**
	 * Starts true, so the activity opens in capture mode; onTakePictureEnd clears it and the left
	 * and right buttons set it back.
	 */
	private boolean isPhotoing = true;
	/**
	 * Set by onTakePictureEnd or by a gallery result, and read by the right button in preview
	 * mode.
	 */
	private String photopath;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		SysApplication.getInstance().addActivity(this);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.camera);
		Log.v("main","sdpath = "+this.getExternalFilesDir(null).getAbsolutePath());
		// Gives the native side the path of the app-specific external files directory before any
		// photo is taken or picked.
		TestNativeCode.setExternalFilesDir(this.getExternalFilesDir(null).getAbsolutePath());
		mHeaderBar = findViewById(R.id.camera_header_bar);
		mContainer = findViewById(R.id.container);

		mVideoIconView = findViewById(R.id.videoicon);
		mCameraShutterButton = findViewById(R.id.btn_shutter_camera);
		mRecordShutterButton = findViewById(R.id.btn_shutter_record);

		mSwitchCameraView = findViewById(R.id.btn_switch_camera);
		mFlashView = findViewById(R.id.btn_flash_mode);
		mSettingView = findViewById(R.id.btn_other_setting);
		
		lButton = findViewById(R.id.btn_LeftButton);
		rButton = findViewById(R.id.btn_RightButton);
		photoView = findViewById(R.id.photo);
		scantip = findViewById(R.id.scan_tip);
		mCameraShutterButton.setOnClickListener(this);
		mRecordShutterButton.setOnClickListener(this);
		mFlashView.setOnClickListener(this);
		mSwitchCameraView.setOnClickListener(this);
		mSettingView.setOnClickListener(this);
		lButton.setOnClickListener(this);
		rButton.setOnClickListener(this);
		photoView.setOnClickListener(this);
		//控制是否显示打开本地相册功能
		if(showalbum){
			rButton.setVisibility(View.VISIBLE);
		}else{
			rButton.setVisibility(View.GONE);
		}
		// The same root name goes to the container, which saves pictures, and to
		// FileOperateUtil.getFolderPath, which lists them later, so both look in one place.
		mSaveRoot = "test";
		mContainer.setRootPath(mSaveRoot);

		//白天自动闪光，夜间常亮补光
		Time t = new Time();
		t.setToNow();
		// Hours 6 through 18 pick AUTO. For example, 19:30 has hour 19, which fails the test and
		// gives TORCH, and 05:59 has hour 5, which does too.
		if(t.hour<19&&t.hour>5){
			mContainer.setFlashMode(FlashMode.AUTO);
		}else{
			mContainer.setFlashMode(FlashMode.TORCH);
		}
	}

	/**
	 * Lists the .jpg files in the thumbnail folder and shows the video icon if the first file's
	 * path contains "video". With no files at all, the icon is shown too.
	 */
	private void initThumbnail() {
		String thumbFolder = FileOperateUtil.getFolderPath(this,
				2, mSaveRoot);
		Log.v("main",thumbFolder);
		List<File> thumbs = FileOperateUtil.listFiles(thumbFolder, ".jpg");
		if (thumbs != null && thumbs.size() > 0) {
			Bitmap bitmap = BitmapFactory.decodeFile(thumbs.get(0).getAbsolutePath());
			// The decoded bitmap serves only as a check here: if the first file fails to decode,
			// the icon's visibility is left as it was.
			if (bitmap != null) {
				if (thumbs.get(0).getAbsolutePath().contains("video")) {
					mVideoIconView.setVisibility(View.VISIBLE);
				} else {
					mVideoIconView.setVisibility(View.GONE);
				}
			}
		} else {
			mVideoIconView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_LeftButton:
			// 返回或者取消
			Log.v("main", "left");
			// In capture mode the button leaves: it starts AppActivity through its static context,
			// reports the cancel to native code and finishes. In preview mode it only restores the
			// capture-mode views; the photo file is kept.
			if(isPhotoing){//拍照模式下直接返回
				Intent intent = new Intent();   
		         intent.setClass(CameraAty.this,AppActivity.class);
		         intent.putExtra("name", "Hello World");
		         AppActivity.getContext().startActivity(intent);
		    	TestNativeCode.cancelCamera();
			     finish();			
			}else{
				isPhotoing = true;
				photoView.setVisibility(View.GONE);
				mCameraShutterButton.setVisibility(View.VISIBLE);
				scantip.setVisibility(View.VISIBLE);
				lButton.setBackgroundResource(R.drawable.btn_change_cancel);
				rButton.setBackgroundResource(R.drawable.btn_change_album);
				if(showalbum){
					rButton.setVisibility(View.VISIBLE);
				}else{
					rButton.setVisibility(View.GONE);
				}
			}
			break;
		case R.id.btn_RightButton:
			// 相册
			Log.v("main", "right");
			// In capture mode the button opens the gallery; in preview mode it confirms the
			// captured photo.
			if(isPhotoing){
				//跳转到系统相册
				Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
				pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_UNSPECIFIED);
				startActivityForResult(pickIntent, ALBUM_REQUEST_CODE);
			}else{
				isPhotoing = true;
				//使用拍好的照片 返回上层
				 TestNativeCode.photoEnd(photopath);
				 FileOperateUtil.deleteSourceFile(photopath, this);//清除本地文件
				 
			     Intent intent = new Intent();   
			     intent.setClass(CameraAty.this,AppActivity.class);
			     intent.putExtra("name", "Hello World");
			     AppActivity.getContext().startActivity(intent);		
			}			
			break;
		case R.id.btn_shutter_record:
			if (!isRecording) {// start record
				// isRecording takes startRecord's return value, so a start that reports failure
				// leaves it false and the next tap tries to start again.
				isRecording = mContainer.startRecord();
			} else {
				stopRecord();
			}
			break;
		case R.id.btn_shutter_camera:
			// 拍照
			mCameraShutterButton.setClickable(false);
			mContainer.takePicture(CameraAty.this);
			break;
		case R.id.btn_flash_mode:
			// flash mode switch
			if (mContainer.getFlashMode() == FlashMode.ON) {
				mContainer.setFlashMode(FlashMode.OFF);
			} else if (mContainer.getFlashMode() == FlashMode.OFF) {
				mContainer.setFlashMode(FlashMode.AUTO);
			}else if (mContainer.getFlashMode() == FlashMode.AUTO) {
				mContainer.setFlashMode(FlashMode.TORCH);
			} else if (mContainer.getFlashMode() == FlashMode.TORCH) {
				mContainer.setFlashMode(FlashMode.ON);
			}
			break;
		case R.id.btn_switch_camera:
			// switch camera
			mContainer.switchCamera();
			break;
		case R.id.btn_other_setting:
			// 水印设置
			mContainer.setWaterMark();
			break;
		}
	}

	private void stopRecord() {
		mContainer.stopRecord(this);
		isRecording = false;
	}

	@Override
	public void onAnimtionEnd(final Bitmap bm, final boolean isVideo) {
	}

	@Override
	public void onTakePictureEnd(Bitmap bm) {
		mCameraShutterButton.setClickable(true);
		String folderpath = FileOperateUtil.getFolderPath(this,
				1, mSaveRoot);
		List<File> imgs = FileOperateUtil.listFiles(folderpath, ".jpg");
		photoView.setVisibility(View.VISIBLE);
		lButton.setBackgroundResource(R.drawable.btn_change_back);
		rButton.setBackgroundResource(R.drawable.btn_change_next);
		mCameraShutterButton.setVisibility(View.GONE);
		scantip.setVisibility(View.GONE);
		isPhotoing =false;
		// The right button is shown here even if showalbum is false, because in preview mode it
		// confirms the photo instead of opening the album.
		rButton.setVisibility(View.VISIBLE);
		// 初始化图片预览区域
		if (imgs != null && imgs.size() > 0) {
			Log.v("main", imgs.get(0).getAbsolutePath());
			Bitmap photo = BitmapFactory.decodeFile(imgs.get(0).getAbsolutePath());
				
			// 横向照片旋转为竖向后写回原文件
			if(photo != null && photo.getWidth()>photo.getHeight()){
				Matrix   matrix = new Matrix(); 
				matrix.setRotate(90);
				Bitmap rotaBitmap = Bitmap.createBitmap(photo, 0, 
						0, photo.getWidth(), photo.getHeight(), matrix, true); 
				File file=new File(imgs.get(0).getAbsolutePath());
				FileOutputStream fos;
				try {
					fos = new FileOutputStream(file);
					ByteArrayOutputStream baos = compress(rotaBitmap);
					fos.write(baos.toByteArray());
					fos.flush();
					fos.close();
				} catch (Exception e) {
					Log.e(TAG, e.toString());
				}
				
			}
			
			// The preview is loaded from the file after any rewrite, and its path is kept for the
			// confirm button.
			photoView.setImageURI(Uri.parse(imgs.get(0).getAbsolutePath()));
			photopath = imgs.get(0).getAbsolutePath();
		}
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		switch (requestCode) {
		case ALBUM_REQUEST_CODE:
			{
				Log.i(TAG, "相册，开始裁剪");
				Log.i(TAG, "相册 [ " + data + " ]");
				 // Returns early when no intent came back, as when the user leaves the picker
				 // without choosing.
				 if(data == null)
				     return;
				 Log.v("main", data.getData().toString());
				 //处理相册返回数据
				 photopath = getRealPathFromURI(data.getData());
				 // Items of cloud albums have no file path: nothing goes to the game.
				 if(photopath == null)
				     return;
				 Log.v("main", photopath);
				 //返回上层
				 TestNativeCode.photoEnd(photopath);
			     Intent intent = new Intent();   
			     intent.setClass(CameraAty.this,AppActivity.class);
			     intent.putExtra("name", "Hello World");
			     AppActivity.getContext().startActivity(intent);
			}
			break;
		case CROP_REQUEST_CODE:
			Log.i(TAG, "相册裁剪成功");
			Log.i(TAG, "裁剪以后 [ " + data + " ]");
			if(null != data)
			{
				// Reads the bitmap stored under the extra "data" and compresses it as JPEG at
				// quality 75 into a local stream.
				Bundle bundle = data.getExtras();
				if(null != bundle)
				{
					 Bitmap bitmap = bundle.getParcelable("data");
					 ByteArrayOutputStream stream = new ByteArrayOutputStream();
					 bitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream);
				}
			}
			break;

		default:
			break;
		}
	}

	/**
	 * 开启activty 的请求码
	 */
	private static final int ALBUM_REQUEST_CODE = 1;
	/**
	 * These codes tell onActivityResult which started activity is returning its result.
	 */
	private static final int CROP_REQUEST_CODE = 4;
	private static final String IMAGE_UNSPECIFIED = "image/*";

	@Override
	protected void onResume() {
		super.onResume();

	}
	/** 
	* 通过uri获取文件的绝对路径 
	* @param contentUri 
	* @return 
	*/ 
	@SuppressWarnings("deprecation")
	private String getRealPathFromURI(Uri contentUri) { 
	// Queries the MediaStore DATA column for the given URI and returns the value from the first
	// row.
	String[] proj = { MediaStore.Images.Media.DATA };
	CursorLoader loader = new CursorLoader(this, contentUri, proj, null, null, null);
	Cursor cursor = loader.loadInBackground();
	// Throws IllegalArgumentException if the cursor has no DATA column.
	int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
	// 将光标移至开头，否则读取会越界
	cursor.moveToFirst();  
	// 最后根据索引值获取图片路径
	String path = cursor.getString(column_index);
	cursor.close();
	return path;
	} 
	
	/**
	 * Sets showalbum. The change takes effect at the next onCreate or the next return to capture
	 * mode.
	 */
	public static void setshowCamera(boolean bool){
		showalbum = bool;
	}

	public ByteArrayOutputStream compress(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		int options = 99;
		// The first pass uses quality 100. Each retry lowers quality by 3, going 96, 93 and so on
		// down to 0. After the pass at 0, the next step goes below zero and breaks, so the output
		// from quality 0 is returned.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
		// Integer division rounds down, so anything up to 205823 bytes counts as 200 KB and
		// passes. For example, 210000 bytes gives 205, which triggers a retry at quality 96.
		int length = baos.toByteArray().length / 1024;
		// 逐步降低质量直到不超过200KB
		while(length> 200){
			options -=3;
			if(options<0) 
				break;
			Log.i(TAG, length+"");
			baos.reset();
			bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);   		
			length =baos.toByteArray().length / 1024;
		}			
		return baos;
	}
	
}
