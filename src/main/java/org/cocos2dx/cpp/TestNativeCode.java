package org.cocos2dx.cpp;

/*原生的*/
public class TestNativeCode {
	// Called when the java layer needs to call the game layer.
	 //java调用c语言
	public static native void jniTest(double degrees, double scale);

	public static native void setToken(String token);
	
	public static native void setExternalFilesDir(String path);

	public static native void pause();

	public static native void resume();
	
	public static native void photoEnd(String filename);
	
	public static native void cancelCamera();

	static {
        // Runs when the class is first used, so the native methods below are bound before any
        // call.
        System.loadLibrary("cocos2dcpp");
    }
}
