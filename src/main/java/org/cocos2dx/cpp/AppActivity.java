package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/** The game's main activity and launcher; the camera screen brings it back. */
public class AppActivity extends Activity {
	private static AppActivity sContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sContext = this;
	}

	/** The running game activity. */
	public static Context getContext() {
		return sContext;
	}
}
