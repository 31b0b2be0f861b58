/*
 * Runs a Google Drive sign-in without Google Play services. CloudLogin builds an OAuth2 credential
 * from the id and secret given to setIdSecret, checks any stored access token with a Drive file
 * listing, and otherwise starts OAuth2GoogleActivity to get a new token. OnActivityResult stores
 * the returned tokens in default shared preferences, rebuilds the Drive client and calls GetOAuth,
 * whose worker thread runs SetupAppDataFolder to mark the session as logged in. The login flags
 * and mLoginCancelReason are written from worker threads and from the activity-result path, and
 * the getters report them. Initialize must run first, because the preference and intent paths read
 * the stored activity.
 */
package net.lorvivik.cloud;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.google.api.client.auth.oauth2.BearerToken;
import com.google.api.client.auth.oauth2.ClientParametersAuthentication;
import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;

import unnamed.StringTableOne;
import unnamed.StringTableFive;
import unnamed.ExtraBoolKeys;
import unnamed.KeyedStrings4;
import unnamed.SecureSettingsKeys;
import unnamed.AllowLogTags;
import unnamed.SharedPrefBooleanKeys;
import unnamed.KeyedStrings5;
import unnamed.StringLookupE;
import unnamed.StringTable1;
import unnamed.StringTable4;
import unnamed.StringTable5;
import unnamed.StringTable12;
import unnamed.StringTable32;
import unnamed.StringTable52;

public class CloudManagerDriverNoGms implements CloudManagerDriver {
    // RELEASE
    private final boolean RELEASE = true;
    private final String TAG = StringTable1.decodeString(1402);
    //   debug for development
    private final boolean VV = RELEASE? false: false;
    private final boolean V = RELEASE? false: false;
    private final boolean D = RELEASE? false: true;
    private final boolean I = RELEASE? false: true;

    // normal variables
    private Activity activity;
    /**
     * Mirrors a boolean preference that defaults to false. SetupAppDataFolder loads it, and
     * SetEnableCloud writes it back.
     */
    private boolean mGdcCloudEnabled = false;
    /**
     * SetupAppDataFolder is the only place that sets this, and it does so only when a credential
     * exists. CloudLogin and CloudLogoff clear it.
     */
    private boolean mGdcLogined = false;
    /**
     * SetupAppDataFolder sets this when one stored string is non-empty and differs from a second
     * stored string. AdmitUserChange copies the token preference across and clears the flag.
     */
    private boolean mGdcLoginedAnotherUser = false;

    /**
     * Stays null until GetCredential runs, and becomes null again after CloudLogoff. GetLogined
     * reports 1 only while this is non-null.
     */
    private Credential mCredential;
    private Drive mGdcService;
    /**
     * The client id and secret are used for client authentication on the token server and are also
     * passed to OAuth2GoogleActivity as intent extras.
     */
    private String mId;
    private String mSecret;

    /**
     * Set when the account picker or the authorization activity is cancelled, and reset to NONE at
     * each login or logoff.
     */
    private int mLoginCancelReason = CloudManager.GDCLOGINCANCELREASON_NONE;

    private void GetCredential() {
        // Replaces any previous credential with one that holds no tokens yet. It sends tokens as a
        // bearer header and authenticates the client with mId and mSecret. Because the token
        // server URL is set, a refresh token can be exchanged there for a new access token.
        mCredential = new Credential.Builder(
                BearerToken.authorizationHeaderAccessMethod()).setTransport(new NetHttpTransport())
                .setJsonFactory(new GsonFactory())
                .setClientAuthentication(new ClientParametersAuthentication(mId, mSecret))
                .setTokenServerEncodedUrl(OAuth2GoogleActivity.TOKEN_SERVER)
                .build();
    }
    
    private Drive GetDriveService(Credential credential) {
        // Each call creates a new transport and JSON factory. The application name comes from the
        // activity, so Initialize must have run.
        return new Drive.Builder(
                new NetHttpTransport(), new GsonFactory(), credential)
                .setApplicationName(activity.getPackageName())
                .build();
    }

    /**
     * Runs on a worker thread. An empty token restarts the current activity's own intent with
     * ACTIVITY_GDC_AUTHORIZATION, and OnActivityResult handles that result.
     */
    private void GetOAuth() {
        // Without a credential there is nothing to check, so no thread is started.
        if(mCredential == null) {
            Log.e(KeyedStrings4.decodeString(1402), getCallerInfo()+": not logined");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // This reads the token the credential currently holds.
                    String token = mCredential.getAccessToken();
                    if( token == null || token.length() == 0 ) {
                        activity.startActivityForResult(activity.getIntent(), CloudManager.ACTIVITY_GDC_AUTHORIZATION);
                        return;
                    }
                    // A non-empty token is enough to treat the session as logged in.
                    SetupAppDataFolder();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    protected static String getCallerInfo() {
        // Frame 0 is getCallerInfo itself, so the walk starts at frame 1, the caller. Frames whose
        // method names contain "$", such as lambda or accessor frames, are skipped so that the log
        // names a real method. The output looks like "File.java(N): method()".
        int advance = 1;
        StackTraceElement[] array = new Exception().getStackTrace();
        StackTraceElement ste;
        while( (ste = array[advance]).getMethodName().contains("$") ) {
            ++advance;
        }
        return ste.getFileName() + "(" + ste.getLineNumber() + "): "+ ste.getMethodName() + "()";
    }

    private void SetupAppDataFolder() {
        if(mCredential == null) {
            Log.e(StringTable52.lookupString(1402), getCallerInfo()+": not logined");
            return;
        }
        // Login counts as complete from this point, even before the user check below.
        mGdcLogined = true;

        // check the same Google Account
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
        final String loginedfolderId = sharedPrefs.getString(SharedPrefBooleanKeys.getString(1429), "");
        final String lastLoginedAccessToken = sharedPrefs.getString(StringTableFive.getString(1427), "");
        // An empty first preference means no earlier account was recorded, so no change is
        // flagged.
        if( loginedfolderId.length() > 0 && !loginedfolderId.equals(lastLoginedAccessToken) ) {
            Log.w(StringTable52.lookupString(1402), getCallerInfo()+": Another User Logined");
            mGdcLoginedAnotherUser = true;
        }
        // Defaults to disabled when the preference has never been written.
        mGdcCloudEnabled = sharedPrefs.getBoolean(StringTable12.lookupString(1413), false);
    }

    @Override
    public int AdmitUserChange() {
        // Returns -1 before login. Otherwise it stores the current token under the compared key,
        // so the next SetupAppDataFolder sees no change, and returns 0.
        if(!mGdcLogined) {
            Log.e(StringTableFive.stringFor(1402), getCallerInfo()+": failed: not logined");
            return -1;
        }
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();

        String newAccessToken = sharedPrefs.getString( StringTable5.readString(1427), "" );
        prefsEditor.putString( StringLookupE.stringFor(1429), newAccessToken );
      
        // commit writes synchronously, so the new value is on disk before the flag is cleared.
        prefsEditor.commit();
        mGdcLoginedAnotherUser = false;
        return 0;
    }

    /**
     * Returns 0 at once. The outcome arrives later through mGdcLogined or the
     * ACTIVITY_GDC_ACCOUNT_PICKER activity result.
     */
    @Override
    public int CloudLogin() {
        // The state is reset on the calling thread before the worker starts, so the getters report
        // "not logged in" until the outcome arrives.
        mGdcLogined = false;
        mGdcLoginedAnotherUser = false;
        mLoginCancelReason = CloudManager.GDCLOGINCANCELREASON_NONE;
        final CloudManagerDriverNoGms me = this;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each login starts from a credential with no tokens, which discards any earlier
                // session.
                me.GetCredential();
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
                String key = ExtraBoolKeys.resolveString(1427);
                String accessToken = sharedPrefs.getString(key, "");
                // An empty stored token is treated as missing, which skips the check and goes
                // straight to the browser flow.
                if( accessToken != null && accessToken.length() == 0 ) accessToken = null;

                try {
                    if( accessToken != null ) {
                        try {
                            mCredential.setAccessToken(accessToken);
                            // The refresh token is read under the literal key "lastRefreshToken",
                            // which defaults to an empty string.
                            String refreshToken = sharedPrefs.getString("lastRefreshToken", "");
                            me.mGdcService = GetDriveService(mCredential);
                            mCredential.setRefreshToken(refreshToken);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Rethrowing sends control to the outer catch, which falls through to
                            // the new-token flow.
                            throw e;
                        }
                        
                        // check token expired or not
                        me.mGdcService.files().list().execute();
                        String token = mCredential.getAccessToken();
                        // A different token means a refresh happened, so the new token is stored
                        // under both the looked-up key and the literal "lastLoginedAccessToken"
                        // key.
                        if(!token.equals(accessToken)) {
                            SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
                            prefsEditor.putString(key, token);
                            prefsEditor.putString("lastLoginedAccessToken", token);
                            prefsEditor.commit();
                        }
                        
                        SetupAppDataFolder();
                        return;
                    }
        
                    // get new access token
                } catch (Exception e) {
                }
                
                if( me.mCredential == null ) {
                    me.GetCredential();
                }
                try {
                    Log.i("Cloud",getCallerInfo()+": get Access Token");
                    Intent intent = new Intent(activity, OAuth2GoogleActivity.class);
                    intent.putExtra(OAuth2GoogleActivity.CLIENT_ID, me.mId);
                    intent.putExtra(OAuth2GoogleActivity.CLIENT_SECRET, me.mSecret);
                    // This scope limits access to the Drive application data folder.
                    intent.putExtra(OAuth2GoogleActivity.SCOPE, "https://www.googleapis.com/auth/drive.appdata");
                    // This is started from a worker thread. The request code must match the case
                    // in OnActivityResult.
                    me.activity.startActivityForResult(intent, CloudManager.ACTIVITY_GDC_ACCOUNT_PICKER);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        return 0;
    }

    @Override
    public int CloudLogoff() {
        // Only the in-memory session is cleared. Stored preferences stay as they are.
        mGdcService = null;
        mCredential = null;
        mGdcLogined = false;
        mGdcLoginedAnotherUser = false;
        mLoginCancelReason = CloudManager.GDCLOGINCANCELREASON_NONE;
        return 0;
    }

    @Override
    public int CloudLogout() {
        // Unlike CloudLogoff, this also blanks a stored token preference so that it is no longer
        // available after logout.
        CloudLogoff();

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putString( AllowLogTags.resolveString(1427), "" );
        prefsEditor.commit();

        return 0;
    }

    @Override
    public int GetEnableCloud() {
        return mGdcCloudEnabled? 1: 0;
    }

    @Override
    public int GetLoginCancelReason() {
        return(mLoginCancelReason);
    }

    @Override
    public int GetLogined() {
        // Both a credential and a completed SetupAppDataFolder are required. Either one alone
        // reports 0.
        return((mCredential != null) && mGdcLogined? 1: 0);
    }

    @Override
    public int GetUserChanged() {
        return(mGdcLoginedAnotherUser? 1: 0);
    }

    @Override
    public void Initialize(Activity me) {
        activity = me;
        // Starts every new activity binding from a logged-off state.
        CloudLogoff();
    }

    /**
     * Returns true only for request codes this driver owns (ACTIVITY_GDC_*), so callers can pass other
     * results on.
     */
    @Override
    public boolean OnActivityResult(int requestCode, int resultCode, Intent data) {
        // Before Initialize there is no activity to read preferences from, so the result is left
        // for other handlers.
        if(activity == null) {
            Log.w(StringTableOne.fetchString(1402), getCallerInfo()+": mGdcService is null");
            return false;
        }

        String token;
        switch (requestCode) {
        case CloudManager.ACTIVITY_GDC_ACCOUNT_PICKER:
            if (resultCode == Activity.RESULT_OK) {
               Log.i(StringTableOne.fetchString(1402), getCallerInfo()+": ACTIVITY_GDC_ACCOUNT_PICKER: RESULT_OK");
                // An OK result with no extras is consumed, but nothing is stored and no cancel
                // reason is set.
                if ((data == null) || (data.getExtras() == null)) {
                    return true;
                }
                token = data.getStringExtra(OAuth2GoogleActivity.ACCESS_TOKEN);
                // The token itself is never logged, only whether it was null.
                Log.i(StringTableOne.fetchString(1402), getCallerInfo()+": ACTIVITY_GDC_ACCOUNT_PICKER: accessToken=["+(token == null ? "null" : "***")+"]");
                // A missing or empty token leaves the session unchanged, with no cancel reason.
                if (token != null && token.length() > 0) {
                    SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
                    SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
                    prefsEditor.putString( StringTable32.loadString(1427), token );

                    // The refresh token extra can be null when the server sent none. Per
                    // SharedPreferences, putting null removes the key.
                    String refToken = data.getStringExtra(SecureSettingsKeys.loadString(1431));
                    prefsEditor.putString( KeyedStrings5.fetchString(1432), refToken );
                    prefsEditor.commit();

                    if( mCredential == null ) {
                        GetCredential();
                    }
                    try {
                    	mCredential.setAccessToken(token);
                        mGdcService = GetDriveService(mCredential);
                        GetOAuth();
                    } catch (Exception e) {
                       e.printStackTrace();
                       // Any failure while setting up the credential restarts the whole login.
                       CloudLogin();
                   }
                }
            } else {
                Log.i(StringTableOne.fetchString(1402), getCallerInfo()+": ACTIVITY_GDC_ACCOUNT_PICKER: RESULT_CANCEL");
                mLoginCancelReason = CloudManager.GDCLOGINCANCELREASON_NOPICKACCOUNT;
            }
            return true;
        case CloudManager.ACTIVITY_GDC_AUTHORIZATION:
            if (resultCode == Activity.RESULT_OK) {
                Log.i(StringTableOne.fetchString(1402), getCallerInfo()+": ACTIVITY_GDC_AUTHORIZATION: RESULT_OK");
                // The credential is rebuilt from the stored token only when it has been lost. An
                // existing credential is reused as it is.
                if( mCredential == null ) {
                    GetCredential();
                    try {
                        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
                        token = sharedPrefs.getString( StringTable32.loadString(1427), "" );
                        mCredential.setAccessToken(token);
                        mGdcService = GetDriveService(mCredential);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                GetOAuth();
            } else {
                Log.i(StringTableOne.fetchString(1402), getCallerInfo()+": ACTIVITY_GDC_AUTHORIZATION: RESULT_CANCEL");
                CloudLogout();
                // This must follow CloudLogout, because CloudLogout calls CloudLogoff, which
                // resets the reason to NONE.
                mLoginCancelReason = CloudManager.GDCLOGINCANCELREASON_NOAUTHORIZATION;
            }
            return true;
        }
        return false;
    }

    @Override
    public void SetEnableCloud(int enable) {
        // Only the value 1 enables the cloud, so 2 or -1 disables it just like 0. Preferences are
        // written only when the value actually changes.
        if( mGdcCloudEnabled != (enable==1) ) {
            mGdcCloudEnabled = (enable==1);
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
            SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
            prefsEditor.putBoolean( StringTable4.stringOf(1413), mGdcCloudEnabled );
            prefsEditor.commit();
        }
    }

    @Override
    public int Synchronize() {
        // Returns -1 before login and 0 after, with no other work.
        if(!mGdcLogined) {
            Log.e(KeyedStrings4.stringAt(1402), getCallerInfo()+": failed: not logined");
            return -1;
        }
        return 0;
    }

    @Override
    public boolean getGdcCloudEnabled() {
        return mGdcCloudEnabled;
    }

    @Override
    public boolean getGdcLogined() {
        return mGdcLogined;
    }
    
    @Override
    public boolean getGdcLoginedAnotherUser() {
        return mGdcLoginedAnotherUser;
    }

    @Override
    public Drive getGdcService() {
        return mGdcService;
    }

    public void setIdSecret(String id, String secret) {
        // Must be called before CloudLogin, because GetCredential and the activity intent read
        // these fields.
        mId = id;
        mSecret = secret;
    }
    
}
