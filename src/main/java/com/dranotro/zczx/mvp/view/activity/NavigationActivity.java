/*
 * Shows driving directions in a WebView by loading Baidu Map's direction web page. onCreate reads
 * six string extras from the launching intent: the start and end coordinates, the destination name
 * and the region. It URL-encodes them into the page query and loads it. The back key steps back
 * through the page history before it closes the screen.
 */
package com.dranotro.zczx.mvp.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranotro.zczx.R;
import com.dranotro.zczx.mvp.base.BaseActivity;
import com.dranotro.zczx.utils.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class NavigationActivity extends BaseActivity {



	/**
	 * Assigned by ButterKnife.bind in onCreate, so it stays null until then.
	 */
	@BindView(R.id.webview) WebView webview;
    private String startLat;
    private String startLon;
    private String endLat;
    private String endLon;
    private String endAddressName;
    private String region;


    @SuppressLint("SetJavaScriptEnabled") @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);

        startLat = getIntent().getStringExtra("startLat");
        startLon = getIntent().getStringExtra("startLon");
        endLat = getIntent().getStringExtra("endLat");
        endLon = getIntent().getStringExtra("endLon");
        endAddressName = getIntent().getStringExtra("endAddressName");
        region = getIntent().getStringExtra("region");
        LogUtil.d(startLat + "\n" + startLon + "\n" + endLat + "\n" + endLon + "\n" + endAddressName + "\n" + region);

        // JavaScript, DOM storage, geolocation, file access and built-in zoom controls are all
        // turned on before the page is loaded.
        WebSettings webSettings = webview.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptEnabled( true );
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        // The coordinates, destination name and region all pass through encodeParam, while the
        // fixed origin label and src value are inserted as written.
        webview.loadUrl("https://api.map.baidu.com/direction?" +
            "origin=latlng:" + encodeParam(startLat) + "," + encodeParam(startLon) + "|name:我的位置" +
            "&destination=latlng:" + encodeParam(endLat) +","+ encodeParam(endLon)+"|name:"+encodeParam(endAddressName)+"" +
            "&mode=driving&region="+encodeParam(region)+"" +
            "&output=html" +
            "&src=示例应用");
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webview.setWebViewClient(new WebViewClient());
    }

    /**
     * String.valueOf turns a missing extra into the text "null", which is then encoded. UTF-8 is
     * always supported in Java, so the catch branch only returns the raw text.
     */
    private static String encodeParam(String value) {
        String text = String.valueOf(value);
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Back with page history goes back one page, and back on the first page closes the activity.
	 * Other keys fall through to the default handling.
	 */
	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == event.KEYCODE_BACK) && webview.canGoBack()) {  //表示按返回键 时的操作
			webview.goBack();   //后退
			return true;    //已处理
		}
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override public int getLayoutId() {
		return  R.layout.activity_navigation;
	}


    private class webViewClient extends WebViewClient {

		@Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

	}
}
