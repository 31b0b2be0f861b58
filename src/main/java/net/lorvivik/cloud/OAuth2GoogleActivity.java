/*
 * Runs an OAuth2 authorization-code flow in a WebView. onCreate reads the client id, secret and
 * scope from the launching intent and loads the authorization page with the out-of-band redirect.
 * When a finished page's title contains "code=", the client shows the progress view and posts that
 * code with the client credentials to TOKEN_SERVER on a background thread, then parses the JSON
 * reply. The outcome is handled on the main thread: RESULT_OK with the access and refresh token
 * extras, or RESULT_CANCELED when no token came back. The activity finishes in both cases.
 */
package net.lorvivik.cloud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.lorvivik.sk1rcloud.R;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringTableOne;
import unnamed.StringTableFive;
import unnamed.ExtraBoolKeys;
import unnamed.SharedPrefBooleanKeys;
import unnamed.StringLookupThree;
import unnamed.StringLookupFive;
import unnamed.StringTable62;

public class OAuth2GoogleActivity extends Activity {

	/**
	 * These intent extra keys are shared with the driver, which sets the client values and reads
	 * the token values.
	 */
	public static final String ACCESS_TOKEN = "AccessToken";
	public static final String REFRESH_TOKEN = "RefreshToken";
	public static final String CLIENT_ID = "ClientId";
	public static final String CLIENT_SECRET = "ClientSecret";
	public static final String SCOPE = "Scope";
	/** Where codes are exchanged for tokens and where the driver refreshes them. */
	public static final String TOKEN_SERVER = "https://accounts.google.com/o/oauth2/token";

    private static final String TAG = "OAuth2GoogleActivity";
	private static final boolean RELEASE = true;

	/**
	 * Because RELEASE is true, all four flags evaluate to false.
	 */
	private static final boolean VV = RELEASE? false: false;
    private static final boolean V = RELEASE? false: false;
    private static final boolean D = RELEASE? false: false;
    private static final boolean I = RELEASE? false: false;

	/**
	 * Skips caller frames whose method names contain "$", so that a log written from inside a
	 * lambda names its enclosing method.
	 */
	private static String getCallerInfo() {
		int advance = 1;
		StackTraceElement[] array = new Exception().getStackTrace();
		StackTraceElement ste;
		while( (ste = array[advance]).getMethodName().contains("$") ) {
			++advance;
		}
	    return ste.getFileName() + "(" + ste.getLineNumber() + "): "+ ste.getMethodName() + "()";
	}

	/**
	 * Written on the background thread and read on the main thread after the Handler post.
	 */
	String mRefreshToken = null;
	private ViewSwitcher mViewSwitcher;
	private TextView mTextProgressMessage;
	private WebView mWebView;

	private String mClientId;
	private String mClientSecret;
	private String mScope;
    
	/**
	 * params[0] is the authorization code. Returns the access token, or null when the reply has no
	 * token, cannot be parsed, or the request fails. The finally block shuts the client's
	 * connections down on every path.
	 */
	private String doInBackgroundToGetAccessToken(String... params) {
		String response = null;
		
        final String REFRESH_TOKEN = StringTableOne.findString(1437);
        final String ERROR = SharedPrefBooleanKeys.stringAt(1438);
        final String ACCESS_TOKEN = StringLookupFive.findString(1439);

        final DefaultHttpClient httpclient = new DefaultHttpClient();

        try {
            final List<NameValuePair> nvps = new ArrayList<NameValuePair>();
            nvps.add(new BasicNameValuePair("code", params[0]));
            nvps.add(new BasicNameValuePair("client_id", mClientId));
            nvps.add(new BasicNameValuePair("client_secret", mClientSecret));
            // This redirect must match the one in the authorization URL built in onCreate, or the
            // server rejects the code.
            nvps.add(new BasicNameValuePair("redirect_uri", "urn:ietf:wg:oauth:2.0:oob"));
            nvps.add(new BasicNameValuePair("grant_type", "authorization_code"));
            final HttpPost httppost = new HttpPost(TOKEN_SERVER);
            httppost.setEntity(new UrlEncodedFormEntity(nvps, HTTP.UTF_8));

            HttpResponse httpresponse = httpclient.execute(httppost);

            HttpEntity entity = httpresponse.getEntity();
            String output = EntityUtils.toString(entity);

            final JSONObject json = new JSONObject(output);

			if(json.has(ACCESS_TOKEN)) { // Success;
				response = json.getString(ACCESS_TOKEN);
                // A refresh token is kept only when the reply contains one. Otherwise
                // mRefreshToken keeps its previous value.
                if(json.has(REFRESH_TOKEN)) { // Success;
                	mRefreshToken = json.getString(REFRESH_TOKEN);
                }
			} else if(json.has(ERROR)) {
				// The error value is read, but response stays null, so the caller reports failure.
				json.getString(ERROR);
		    } else {
                Log.e(TAG, getCallerInfo()+": undefined");
		    }
	    } catch (ClientProtocolException e) {
	    	e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return response;
	}

	private String getCode(String title) {
		// Returns everything after the first "code=". For example, the title "Success code=abc"
		// yields "abc".
		int pos = title.indexOf("code=");
		if( pos < 0 ) return null;
		return title.substring(pos+5);
	}

	private void onPostExecuteToGetAccessToken(String result) {
		final Intent resultret = new Intent();
		if(result == null) {
			Log.e(ExtraBoolKeys.stringFor(1441),getCallerInfo()+": failed: cannot get token");
			// The cancelled result carries an empty intent. The driver treats it as a cancelled
			// account pick.
			setResult(RESULT_CANCELED, new Intent());
	        finish();
	        return;
		}
		resultret.putExtra(StringLookupThree.getString(1442), result);
		// This extra is null when the token reply contained no refresh token.
		resultret.putExtra(OAuth2GoogleActivity.REFRESH_TOKEN, mRefreshToken);
		setResult(RESULT_OK, resultret);
        finish();
	        
    }

	private void onPreExecuteToGetAccessToken() {
		mTextProgressMessage.setText(R.string.oauth2_text_gettingtoken);
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activityoauth2google);

		final Intent intent = getIntent();
		mClientId = intent.getStringExtra(StringTable62.entryString(1443));
		mClientSecret = intent.getStringExtra(StringTableFive.selectString(1444));
		mScope = intent.getStringExtra(ExtraBoolKeys.findString(1445));

		mViewSwitcher = (ViewSwitcher) findViewById(R.id.viewSwitcher);
		mTextProgressMessage = (TextView) findViewById(R.id.textProgressMessage);

		mWebView = (WebView) findViewById(R.id.webView);
		final WebSettings webSettings = mWebView.getSettings();
      	// JavaScript is enabled so that the sign-in pages can run their scripts.
      	webSettings.setJavaScriptEnabled(true);
	    mWebView.setWebViewClient(new myWebViewClient());
	    try {
	    	// The client id is added as it is, while the scope is URL-encoded as UTF-8.
	    	String url = "https://accounts.google.com/o/oauth2/auth?client_id="+mClientId +
     	 		"&response_type=code" +
     	 		"&redirect_uri=urn:ietf:wg:oauth:2.0:oob" +
     	 		"&scope="+java.net.URLEncoder.encode(mScope, "UTF-8");
	    	mWebView.loadUrl(url);
	    } catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	private class myWebViewClient extends WebViewClient {
	    @Override
		public void onPageFinished(WebView view, String url) {
	         String title = view.getTitle();

	         final String code = getCode(title);
	         if( code == null ) {
	        	 // The view is switched only while the progress view is showing. This keeps
	        	 // repeated page loads from toggling the WebView away again.
	        	 if( !(mViewSwitcher.getCurrentView() instanceof WebView) ) {
			         mViewSwitcher.showNext();
			         mViewSwitcher.requestFocus(View.FOCUS_DOWN);
	        	 }
	         	 return;
	         }
	         // A code was found, so the progress view is shown again while the token exchange
	         // runs.
	         mViewSwitcher.showPrevious();

	         // Each code gets its own single-thread executor. Calling shutdown right after
	         // submitting lets the task finish and then ends the thread.
	         final ExecutorService executorService = Executors.newSingleThreadScheduledExecutor();
	         onPreExecuteToGetAccessToken();
	         
	         executorService.execute(() -> {
	             final String result = doInBackgroundToGetAccessToken(code);
	             // The result is posted to the main looper because setResult, finish and the views
	             // must be used on the UI thread.
	             new Handler(Looper.getMainLooper()).post(() -> onPostExecuteToGetAccessToken(result));
	         });
	         executorService.shutdown();
	      }
	}

}
