/*
 * Stand-in for cocos2d-x's Cocos2dxGLSurfaceView (the engine is not rebuilt): it has no renderer
 * and so no GL thread, so a queued event runs at once.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
	}

	@Override
	public void queueEvent(Runnable r) {
		r.run();
	}
}
