package com.renvoria;

import android.content.Context;

import com.renvoria.cameralibrary.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The camera's folders and files under the app's external files folder. */
public class FileOperateUtil {

	/**
	 * The folder of the given type under root: 1 image, 2 thumbnail, 3 video. It is made when
	 * missing.
	 */
	public static String getFolderPath(Context context, int type, String root) {
		int name = type == 1 ? R.string.Image : type == 2 ? R.string.Thumbnail : R.string.Video;
		File folder = new File(new File(context.getExternalFilesDir(null), root), context.getString(name));
		folder.mkdirs();
		return folder.getAbsolutePath();
	}

	/** The files in folder whose names end with suffix, newest first; null when there is no folder. */
	public static List<File> listFiles(String folder, final String suffix) {
		File[] files = new File(folder).listFiles((dir, name) -> name.endsWith(suffix));
		if (files == null) {
			return null;
		}
		List<File> list = new ArrayList<File>(Arrays.asList(files));
		list.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
		return list;
	}

	public static boolean deleteSourceFile(String path, Context context) {
		return new File(path).delete();
	}
}
