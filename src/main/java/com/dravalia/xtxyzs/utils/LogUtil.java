/*
 * Wraps android.util.Log and adds the caller's location to each tag. The one-argument forms build
 * the whole tag from the first stack frame outside LogUtil, Thread and VMStack, in the form
 * SimpleName-line. The forms that take a tag prefix it with the method, file and line of the frame
 * three levels up. The exception forms log the full stack trace text at error level.
 */
package com.dravalia.xtxyzs.utils;

import android.util.Log;

/**
 * 信息打印
 */

public class LogUtil {
	private static final String TAG = "LogUtil";

	public static void v(String obj) {
		log(Log.VERBOSE, obj);
	}

	public static void w(String obj) {
		log(Log.WARN, obj);
	}

	public static void i(String obj) {
		log(Log.INFO, obj);
	}

	public static void d(String obj) {
		log(Log.DEBUG, obj);
	}

	public static void e(String obj) {
		log(Log.ERROR, obj);
	}

	public static void v(String tag, String obj) {
		log(Log.VERBOSE, tag, obj);
	}

	public static void w(String tag, String obj) {
		log(Log.WARN, tag, obj);
	}

	public static void i(String tag, String obj) {
		log(Log.INFO, tag, obj);
	}

	public static void d(String tag, String obj) {
		log(Log.DEBUG, tag, obj);
	}

	public static void e(String tag, String obj) {
		log(Log.ERROR, tag, obj);
	}

	public static void e(Exception e) {
		String s = Log.getStackTraceString(e);
		// Goes through e(String), so the tag comes from getTag's stack walk.
		e(s);
	}

	public static void e(Throwable e) {
		String s = Log.getStackTraceString(e);
		e(s);
	}

	private static void log(int priority, String tag, String log) {
		Log.println(priority, formatTag(tag), log);
	}

	private static void log(int priority, String obj) {
		Log.println(priority, getTag(), obj);
	}

	private static String getTag() {
		String logUtil = LogUtil.class.getCanonicalName();
		String thread = Thread.class.getCanonicalName();
		StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		// Frame 0 is the fallback, used when every frame belongs to LogUtil, Thread or VMStack.
		StackTraceElement logInfo = stackTrace[0];
		// Frames are scanned from the innermost outward, and the first class outside the three
		// prefixes counts as the caller. Because the test uses startsWith, nested and anonymous
		// classes of LogUtil are skipped as well.
		for (StackTraceElement info : stackTrace) {
			String className = info.getClassName();
			if (!className.startsWith(logUtil) &&
					!className.startsWith(thread) &&
					!className.startsWith("dalvik.system.VMStack")) {
				logInfo = info;
				break;
			}
		}
		String className = logInfo.getClassName();
		String simpleName = className.substring(className.lastIndexOf(".") + 1);
		return simpleName + '-' + logInfo.getLineNumber();
	}

	private static String formatTag(String tag) {
		StringBuilder stringBuilder = new StringBuilder();
		// Get the stack of the logging method
		String fileName = "Unknown-File";
		String methodName = "Unknown";
		int lineNumber = -1;
		// Index 3 counts frames inside LogUtil: 0 is formatTag, 1 is log(int, String, String), 2
		// is the public level method, and 3 is its caller. Any other call path to formatTag
		// reports a different frame.
		StackTraceElement[] sts = new Throwable().getStackTrace();
		if (sts.length > 3) {
			StackTraceElement st = sts[3];
			fileName = st.getFileName() != null ? st.getFileName() : fileName;
			methodName = st.getMethodName() != null ? st.getMethodName() : methodName;
			lineNumber = st.getLineNumber();
		}

		// The result looks like " onCreate(Foo.java:42) MyTag", with a leading space.
		stringBuilder.append(' ').append(methodName).append('(').append(fileName).append(":").append(lineNumber).append(") ").append(tag);
		return stringBuilder.toString();
	}
}
