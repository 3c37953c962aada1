/*
 * Turns a billing index from the game into an EgamePay purchase and reports the result to native
 * code. init must run first, because buy and Pay rely on the static mActivity it sets. buy maps
 * the index to a tool alias and drops indices that map to nothing. Pay starts the payment on the
 * UI thread. Success calls GameHandler.onBuySuccess, while failure and cancel both call onBuyFail
 * with the original index.
 */
package com.melterex.enemy;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.HashMap;
import java.util.Map;

public class PayHandler {	
	static public String channelId = "20150112150711";
	static Activity mActivity;

	public static void init(Activity mA) {
		mActivity = mA;
		// The activity is kept for every later payment, so buy before init has no activity to pay
		// through.
		EgamePay.init(mActivity); // 初始化
	}
	
	/**
	 * 购买道具
	 */
	public static void buy(String typeStr) {
		String toolAlias = getCMTStringCode(typeStr);
		// Covers both unmatched indices and 016 to 019, which map to empty; the method returns
		// without charging or calling GameHandler, so native code gets no result.
		if(toolAlias.length() == 0) {   //系统找不到对应的代码
			Log.e("Lightning", "billing code is error");
			return;
		}
		
		HashMap<String, String> payParams = new HashMap<String, String>();
		// The listener reads the same "toolsAlias" key back from its params for its messages.
		payParams.put("toolsAlias", toolAlias);
		Pay(payParams, typeStr);
	}
	

	/**
	 * Translates a billing index to the EGame tool alias.
	 * @param billingIndex
	 * @return EGameNumber, empty if the index has no alias
	 */
	private static  String getCMTStringCode(String billingIndex) {
		String EGameNumber = "";
		// Matching is exact, so "1" or "01" does not match "001" and the result stays empty.
		if(billingIndex.equals("001"))
			EGameNumber = "TOOL1";
		else if(billingIndex.equals("002"))
			EGameNumber = "TOOL2";
		else if(billingIndex.equals("003"))
			EGameNumber = "TOOL3";
		else if(billingIndex.equals("004"))
			EGameNumber = "TOOL4";
		else if(billingIndex.equals("005"))
			EGameNumber = "TOOL5";
		else if(billingIndex.equals("006"))
			EGameNumber = "TOOL6";
		else if(billingIndex.equals("007"))
			EGameNumber = "TOOL7";
		else if(billingIndex.equals("008"))
			EGameNumber = "TOOL8";
		else if(billingIndex.equals("009"))
			EGameNumber = "TOOL9";
		else if(billingIndex.equals("010"))
			EGameNumber = "TOOL10";
		else if(billingIndex.equals("011"))
			EGameNumber = "TOOL11";
		else if(billingIndex.equals("012"))
			EGameNumber = "TOOL12";
		else if(billingIndex.equals("013"))
			EGameNumber = "5157710";
		else if(billingIndex.equals("014"))
			EGameNumber = "5157711";
		else if(billingIndex.equals("015"))
			EGameNumber = "5157712";
		else if(billingIndex.equals("016"))
			EGameNumber = "";
		else if(billingIndex.equals("017"))
			EGameNumber = "";
		else if(billingIndex.equals("018"))
			EGameNumber = "";
		else if(billingIndex.equals("019"))
			EGameNumber = "";
		
		return EGameNumber;
	}

	/**
	 * Starts the EgamePay payment on the UI thread and reports the result to the game.
	 */
	private static void Pay(HashMap<String, String> payParams,  final String billingIndex) {
		final AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity);
		dialog.setTitle("支付SDK测试");
		mActivity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				// Each callback passes back billingIndex rather than the alias, so native code
				// gets the same index it sent, e.g. "001" and not "TOOL1".
				EgamePay.pay(mActivity, payParams, new EgamePayListener() {
					@Override
					public void paySuccess(Map<String, String> params) {
						
						dialog.setMessage("道具" + params.get("toolsAlias") + "支付成功");
						Log.e("支付成功 == ", "EgamePay.PAY_PARAMS_KEY_TOOLS_ALIAS");
						GameHandler.onBuySuccess(billingIndex);
					}
					
					@Override
					public void payFailed(Map<String, String> params, int errorInt) {
						dialog.setMessage("道具" + params.get("toolsAlias") + "支付失败:错误代码: " + errorInt);
						Log.e("支付错误 == ", "EgamePay.PAY_PARAMS_KEY_TOOLS_ALIAS");
						GameHandler.onBuyFail(billingIndex);
					}
					
					@Override
					public void payCancel(Map<String, String> params) {
						dialog.setMessage("道具" + params.get("toolsAlias") + "支付已取\ufffd");
						Log.e("支付取消 == ", "EgamePay.PAY_PARAMS_KEY_TOOLS_ALIAS");
						// For the game, a cancel counts as a failure.
						GameHandler.onBuyFail(billingIndex);
					}
					
				});
			}
		});
	}
	
	
	
}
