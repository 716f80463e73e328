/*
 * Entry screen that fetches the open-ad settings and, whether the request succeeds or fails,
 * decides where to go next. On first launch, while the first preference is still 0, a popup that
 * cannot be dismissed must be confirmed before push and video services start. Cancelling it
 * finishes this activity. Either path then requests the device OAID if none is stored. After a
 * one-second delay it opens the ad page when is_ads is 1, otherwise the main screen or the guide
 * depending on guideFirst.
 */
package com.obsarix.butterfly.activity.splash;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import butterknife.ButterKnife;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.MainActivity;
import com.obsarix.butterfly.app.Application;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.AppOpenAdsBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.BaseSPUtil;
import com.obsarix.butterfly.utils.oaid.OAIDHelper;
import com.obsarix.butterfly.widght.popup.UserAgreePopupView;
import com.lxj.xpopup.XPopup;

public class SplashActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View,
		OAIDHelper.AppIdsUpdater {
	/**
	 * first mirrors the first preference read at start. is_ads stays 0 unless a successful reply
	 * sets it, so a failed request never leads to the ad page.
	 */
	private int first;
	private int is_ads ;
	private BaseSPUtil sp;

	@Override
	protected int initLayout() {
		return R.layout.activity_splash;
	}

	@Override
	protected Presenter initPresenter() {
		return new Presenter();
	}

	@Override
	protected void initView() {
		ButterKnife.bind(this);
		setTranslucentStatus();
		setStatusBarFontDark(true);
	}

	@Override
	protected void initData() {
		sp = BaseSPUtil.getInstance();
		first = sp.getInt("first", 0);
		requestAPPOpenADS();
	}

	private void requestAPPOpenADS() {
		mPresenter.postPresenter("set/v1/app_open_ads", AppOpenAdsBean.class);
	}

	private void isFirst() {
		if (first == 0) {
			new XPopup.Builder(this)
					.moveUpToKeyboard(true)
					.dismissOnTouchOutside(false)
					.dismissOnBackPressed(false)
					.asCustom(new UserAgreePopupView(this, new UserAgreePopupView.CallBack() {
						@Override
						public void confirm() {
							sp.saveData("first", 1);
							Application.getInstance().initJpush();
							Application.getInstance().initAliVideo();

							if (TextUtils.isEmpty(sp.getString("OAID", ""))) {
								//初始化OAID
								initOAID();
							}
							if (is_ads == 1){
								goActive();
							}else {
								if (sp.getInt("guideFirst",0)== 1){
									goMain();
								}else {
									goGuide();
								}
							}
						}

						@Override
						public void cancel() {
							// cancel leaves first at 0, so the popup appears again on the next
							// launch.
							finish();
						}
					}))
					.show();
		} else {
			sp.saveData("first", 1);
			if (TextUtils.isEmpty(sp.getString("OAID", ""))) {
				//初始化OAID
				initOAID();
			}
			if (is_ads == 1){
				goActive();
			}else {
				if (sp.getInt("guideFirst",0)== 1){
					goMain();
				}else {
					goGuide();
				}
			}
		}
	}

	private void goGuide() {
		// A Handler built without a looper binds to the calling thread, here the main thread. The
		// one-second delay keeps the splash visible before the switch, and goActive and goMain
		// follow the same pattern.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(SplashActivity.this, GuidePageActivity.class);
				startActivity(intent);
				finish();
			}
		}, 1000);
	}

	private void goActive() {
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(SplashActivity.this, ActivePageActivity.class);
				startActivity(intent);
				finish();
			}
		}, 1000);
	}

	private void goMain() {
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent intent = new Intent(SplashActivity.this, MainActivity.class);
				startActivity(intent);
				finish();
			}
		}, 1000);
	}

	private OAIDHelper oaidHelper;

	private void initOAID() {
		oaidHelper = new OAIDHelper(SplashActivity.this, "msaoaidsec");
		// Results arrive through onIdsValid, because this activity is passed as the updater.
		oaidHelper.getDeviceIds(this, true, false, false);
	}

	@Override
	public void onIdsValid(String ids, String oaid) {

		// The save is posted with runOnUiThread, so it runs on the main thread whichever thread
		// delivers the ids.
		runOnUiThread(() -> {
			Log.i("获取ODID", oaid);
			sp.saveData("OAID", oaid);
		});
	}

	@Override
	public void viewSuccess(Object data, String msg) {
		progressDialog.dismiss();
		if (data instanceof AppOpenAdsBean) {
			AppOpenAdsBean bean = (AppOpenAdsBean) data;
			sp.saveData("is_scheme", bean.data.is_scheme);
			sp.saveData("is_mine_activity", bean.data.is_mine_activity);
			is_ads = bean.data.is_ads ;
			// Navigation starts here or in viewFaild, once the ad-config request completes.
			isFirst();
		}
	}

	@Override
	public void viewFaild(Object data, String msg) {
		progressDialog.dismiss();
		// A failed request still routes onward, using whatever is_ads already holds.
		isFirst();
	}

	@Override
	public boolean isBaseOnWidth() {
		return false;
	}

	@Override
	public float getSizeInDp() {
		return 812;
	}
}
