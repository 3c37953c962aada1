package com.melterex.enemy;

import android.os.Handler;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * Bridge between the native game (libcocos2dcpp) and the Java side.
 */
public class GameHandler {
	private static Cocos2dxGLSurfaceView mGLView;
	private static Handler mHandler;

	public static void init(Cocos2dxGLSurfaceView glView, Handler handler) {
		mGLView = glView;
		mHandler = handler;
	}

	/**
	 * Called by the native game: 1 buys the billing index, 0 exits, any other value opens more games.
	 */
	public static void sendRequest(int request, String billingIndex) {
		mHandler.obtainMessage(request, billingIndex).sendToTarget();
	}

	public static void onBuySuccess(final String billingIndex) {
		mGLView.queueEvent(new Runnable() {
			@Override
			public void run() {
				nativeBuySuccess(billingIndex);
			}
		});
	}

	public static void onBuyFail(final String billingIndex) {
		mGLView.queueEvent(new Runnable() {
			@Override
			public void run() {
				nativeBuyFail(billingIndex);
			}
		});
	}

	private static native void nativeBuySuccess(String billingIndex);

	private static native void nativeBuyFail(String billingIndex);

	public static native void nativeCancelGame();
}
