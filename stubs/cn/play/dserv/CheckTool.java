/*
 * Stand-in for the exit-prompt and more-games SDK (the SDK is not rebuilt): a plain prompt asks
 * whether to leave the game, and the page of other games is not available here.
 */
package cn.play.dserv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

public class CheckTool {
	public static void exit(Activity activity, final ExitCallBack callBack) {
		new AlertDialog.Builder(activity)
				.setMessage("Leave the game?")
				.setPositiveButton("Leave", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callBack.exit();
					}
				})
				.setNegativeButton("Stay", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callBack.cancel();
					}
				})
				.show();
	}

	public static void more(Activity activity) {
		Toast.makeText(activity, "More games are not available here.", Toast.LENGTH_SHORT).show();
	}
}
