/*
 * Hosts the cocos2d-x game in an Android activity and routes requests from native code to
 * purchasing, exit and more-games flows. onCreate keeps the screen on, initializes PayHandler and
 * stores the static actInstance that the exit and more-games paths later use. onCreateView builds
 * the GL view and gives GameHandler a Handler whose message code picks buy, exit or more games.
 */
package com.melterex.enemy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class EnemyGame extends Cocos2dxActivity {
	public static EnemyGame actInstance;
	private boolean debug = false;
	public static String channelId = "20150421170550";

	public static int getMusicEnable() {
		return 0;		
	}
	
	static {
        // Loads the native game library when the class is first initialized, before any activity
        // method can reach native code.
        System.loadLibrary("cocos2dcpp");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setKeepScreenON();
		PayHandler.init(this); 
		actInstance = this;
		initSdk();
	}

	private void initSdk() {
	
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		
		// RGB565, no alpha, 16-bit depth, 8-bit stencil
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		
		//handler回调
		 Handler mHandler = new Handler() {
	           public void handleMessage(Message msg) {
	               // Code 1 buys, 0 exits, and any other code opens more games; obj must be a
	               // String, and parseInt throws before any branch runs unless it is a decimal
	               // integer, so "001" passes and reaches buy unchanged.
	               int action = msg.what;
	               String param = (String)msg.obj;
	               Integer.parseInt(param);
	               if(action == 1) {
	                   Log.e("is price = ", param);
	                   PayHandler.buy(param);
	               }else if(action == 0) {
	            	   exitGame();
	               }else
	            	   onMoreGame();
	           }
	      };
	    GameHandler.init(glSurfaceView, mHandler);
		return glSurfaceView;
	}

	private void setKeepScreenON() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		if (debug)
			Log.i("EnemyGame", ">>>>>Set keep screen on !");
	}

	public void exitGame()
	{
		actInstance.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// The exit callback finishes the activity and ends the process; cancel tells
				// native code the exit was dismissed.
				CheckTool.exit(EnemyGame.actInstance, new ExitCallBack() {
					
					@Override
					public void exit() {
						EnemyGame.this.finish();
						System.exit(0);
					}
					
					@Override
					public void cancel() {
						GameHandler.nativeCancelGame();
					}
				});
			}
		});

	}
	
	public void onMoreGame()
	{
		
		Log.e("onMoreGame", "onMoreGame");
		actInstance.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				CheckTool.more(EnemyGame.actInstance);
				// Native code is told the request is over right after the more-games call returns.
				GameHandler.nativeCancelGame();
			}
		});
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed so the activity is not finished directly; the exit prompt decides
		// instead.
		if (keyCode == KeyEvent.KEYCODE_BACK ) {
			exitGame();
			return true;
		}
		else
		{
			return  super.onKeyDown(keyCode, event);
		}
	}
}
