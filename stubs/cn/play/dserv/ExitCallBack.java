/*
 * Stand-in for the exit-prompt SDK's callback (the SDK is not rebuilt).
 */
package cn.play.dserv;

public interface ExitCallBack {
	void exit();

	void cancel();
}
