/*
 * Manages a Google Drive sign-in for an Android activity behind the CloudManagerDriver interface,
 * keeping login, user-change and cloud-enable state in volatile flags that callers poll.
 * CloudLogin runs on a worker thread: it tries the account name saved in preferences and, failing
 * that, launches the account picker. The host activity must forward activity results to
 * OnActivityResult, which saves the chosen account and calls GetOAuth. GetOAuth fetches a token on
 * another thread and then calls SetupAppDataFolder, which marks the login, flags an account change
 * and loads the enable setting. Initialize must run first, because every preference access and
 * activity launch goes through the stored activity.
 */
package net.lorvivik.cloud;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.PreferenceManager;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;

import java.io.IOException;
import java.util.Arrays;

import unnamed.StringTableOne;
import unnamed.StringTableFour;
import unnamed.StringTableSix;
import unnamed.SecureSettingsKeys;
import unnamed.SharedPrefBooleanKeys;
import unnamed.StringLookupC;
import unnamed.StringTable1;
import unnamed.StringTable2;
import unnamed.StringTable3;
import unnamed.StringLookupThree;
import unnamed.StringLookupFive;
import unnamed.StringTable42;

public class CloudManagerDriverGms implements CloudManagerDriver
{
    private final boolean RELEASE = true;
    private final String TAG = StringLookupC.lookupTag(1402);
    private final boolean VV = !RELEASE && true;
    private final boolean V  = !RELEASE && false;
    private final boolean D  = !RELEASE && false;
    private final boolean I  = !RELEASE && false;

    /**
     * Host activity set by Initialize; it is the context for preferences and the credential and
     * launches the picker and authorization screens.
     */
    private Activity me;

    private GoogleAccountCredential mCredential;
    private Drive                   mGdcService;

    /**
     * These flags are volatile because the login threads write them while other threads read them
     * through the getters.
     */
    private volatile boolean mGdcCloudEnabled;
    private volatile boolean mGdcLogined;
    private volatile boolean mGdcLoginedAnotherUser;
    /**
     * 0 means success or not yet tried, 1 means a recoverable error whose authorization screen was
     * launched, and 2 to 5 are the unrecoverable cases set in GetOAuth's catch blocks.
     */
    private volatile int     mGdcOAuthError;

    private volatile int mLoginCancelReason;
    {
        // Every flag starts cleared and the cancel reason starts at NONE, so the getters report
        // logged out before any login attempt.
        mGdcCloudEnabled = false;
        mGdcLogined = false;
        mGdcLoginedAnotherUser = false;
        mGdcOAuthError = 0;

        mLoginCancelReason = CloudManager.GDCLOGINCANCELREASON_NONE;
    }

    /**
     * Replaces mCredential with a new credential that has the Drive file and app-data scopes but
     * no selected account; callers must set the account name before requesting a token.
     */
    private void GetCredential() {

        String[] SCOPES = new String[]{
                DriveScopes.DRIVE_FILE,
                DriveScopes.DRIVE_APPDATA
        };

        mCredential = GoogleAccountCredential.usingOAuth2(me, Arrays.asList(SCOPES));
    }

    /**
     * Builds the Drive client from the credential passed in, which shadows the field of the same
     * name, and uses the app's package name as the application name; a new HTTP transport is
     * created on every call.
     */
    private Drive GetDriveService(GoogleAccountCredential mCredential) {

        return new Drive.Builder(
                new NetHttpTransport(),
                new GsonFactory(),
                mCredential)
                .setApplicationName(me.getPackageName())
                .build();
    }

    /**
     * Returns at once and does the token request on a new thread, so mGdcOAuthError and the login
     * flags change later than the return. With no credential it only logs and leaves all state as
     * it was.
     */
    private void GetOAuth() {

        mGdcOAuthError = 0;

        if (mCredential == null) {
            String msg = callerLocation() + ": not logined";
            Log.e(StringTableFour.lookupTag(1402), msg);
            return;
        }

        Thread t = new Thread( () -> {
            String msg = "GetOAuth(): " + callerLocation() + ": start";
            Log.v(StringLookupThree.lookupTag(1402), msg);

            try {
                // アクセストークンを取得する。
                mCredential.getToken();

                SetupAppDataFolder();

                mGdcOAuthError = 0;

                // On success the thread returns here, so the cancel-reason update below runs only
                // after a caught exception.
                return;

            } catch (UserRecoverableAuthException e) {
                // 回復可能なエラーなので startActivityForResult で回復を試みる
                me.startActivityForResult(e.getIntent(), CloudManager.ACTIVITY_GDC_AUTHORIZATION);
                // The catch for UserRecoverableAuthException must come before GoogleAuthException
                // because it is a subclass; in the reverse order this branch would never run. The
                // result of the launched screen arrives in OnActivityResult as
                // ACTIVITY_GDC_AUTHORIZATION.
                mGdcOAuthError = 1;
            } catch (GoogleAuthException e) {
                // 回復不可能なエラー
                e.printStackTrace();
                mGdcOAuthError = 2;

            } catch (IOException e) {
                // 何らかのエラー
                e.printStackTrace();
                mGdcOAuthError = 3;

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                mGdcOAuthError = 4;

            } catch (Exception e) {
                e.printStackTrace();
                mGdcOAuthError = 5;
            }

            // Error 1 is left open because the authorization screen may still succeed; codes 2
            // through 5 end the login with a network-error cancel reason.
            if (mGdcOAuthError != 1) {
                // 回復できないエラーの場合はログインを中断扱いにする
                mLoginCancelReason = CloudManager.GDCLOGINCANCELREASON_NETWORKERROR;
            }

        });
        t.start();
    }

    protected static String callerLocation() {
        StackTraceElement[] traces = new Exception().getStackTrace();

        // ラムダ等の合成メソッドを飛ばして呼び出し元を探す
        int i = 1;
        // Skips frames whose method name contains '$', such as lambda bodies, so the reported
        // frame is the real caller. Index 1 is the first frame above this method; there is no bounds
        // check, so every frame above must not be synthetic.
        while (traces[i].getMethodName().contains("$")) {
            i++;
        }
        return traces[i].getFileName() + "(" + traces[i].getLineNumber() + "): " + traces[i].getMethodName() + "()";
    }

    /**
     * Called once a token has been obtained, so it is what turns mGdcLogined on. It compares two
     * account strings from preferences and raises the another-user flag only when the earlier one
     * is non-empty and differs; an empty earlier value, as on a first login, never raises it.
     */
    private void SetupAppDataFolder() {

        if (mCredential == null) {
            String msg = callerLocation() + ": not logined";
            Log.e(StringTableFour.lookupTag(1402), msg);
            return;
        }

        mGdcLogined = true;

        // 前回使用したアカウントと現在のアカウントを比較する
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(me);
        String previousAccount = prefs.getString(StringTable42.getString10(1411), "");
        String currentAccount = prefs.getString(StringTable1.decodeAnotherUserKey(1412), "");

        // 異なるアカウントで使用している場合、警告する
        if (!previousAccount.isEmpty() && !previousAccount.equals(currentAccount)) {
            String msg = callerLocation() + ": Another User Logined";
            Log.w(StringTableFour.lookupTag(1402), msg);
            mGdcLoginedAnotherUser = true;
        }

        // The enable setting defaults to false when it has never been stored.
        mGdcCloudEnabled = prefs.getBoolean(SharedPrefBooleanKeys.lookupBooleanKey(1413), false);
    }

    /**
     * Accepts an account change: it copies the stored current-account string into the other
     * account entry and clears the another-user flag. It returns -1 without touching preferences
     * when not logged in, otherwise 0.
     */
    @Override // CloudManagerDriver
    public int AdmitUserChange() {

        if (!mGdcLogined) {
            String msg = callerLocation() + ": failed: not logined";
            Log.e(StringLookupFive.lookupTag(1402), msg);
            return -1;
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(me);
        SharedPreferences.Editor editor = prefs.edit();
        // SharedPreferences を現在のアカウントで更新
        String currentAccount = prefs.getString(StringTable3.decodeLoginKey(1412), "");
        editor.putString(StringTable1.decodeAccountKey(1411), currentAccount);
        editor.apply();

        mGdcLoginedAnotherUser = false;
        return 0;
    }

    /**
     * Resets the login state and returns 0 straight away; success or failure shows up later
     * through GetLogined, GetUserChanged and GetLoginCancelReason. Any exception in the
     * saved-account attempt falls through to the account picker instead of ending the login.
     */
    @Override // CloudManagerDriver
    public int CloudLogin() {

        mGdcLogined = false;
        mGdcLoginedAnotherUser = false;
        mLoginCancelReason = CloudManager.GDCLOGINCANCELREASON_NONE;

        Thread cloudLoginThread = new Thread( () -> {
            GetCredential();

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(me);
            String accountName = prefs.getString(StringTable2.decodeCredentialKey(1412), "");
            if (!accountName.isEmpty()) {
                try {
                    mCredential.setSelectedAccountName(accountName);
                    mGdcService = GetDriveService(mCredential);
                    mCredential.getToken();

                    SetupAppDataFolder();
                    return;
                } catch (UserRecoverableAuthException e) {
                    // 回復可能なエラー
                    e.printStackTrace();
                } catch (IOException e) {
                    // 何らかのエラー
                    e.printStackTrace();
                } catch (GoogleAuthException e) {
                    // 回復不可能なエラー
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 保存済みのアカウントでログインできなかった場合
            // このアプリにログインを許可しているアカウントを選択するダイアログを表示する
            if (mCredential == null) {
                GetCredential();
            }

            // アカウント選択画面に遷移
            try {
                Log.i("Cloud", callerLocation() + ": select Account Name");
                // The picker result returns as ACTIVITY_GDC_ACCOUNT_PICKER to OnActivityResult,
                // which stores the chosen name and continues with GetOAuth().
                me.startActivityForResult(mCredential.newChooseAccountIntent(), CloudManager.ACTIVITY_GDC_ACCOUNT_PICKER);
            }catch (Exception e) {
                e.printStackTrace();
            }
        });
        cloudLoginThread.start();

        return 0;
    }

    /**
     * Clears the in-memory session only and leaves the saved account name in preferences, so a
     * later CloudLogin can sign in again without the picker.
     */
    @Override // CloudManagerDriver
    public int CloudLogoff()               {
        mGdcService = null;
        mCredential = null;

        mGdcLogined = false;
        mGdcLoginedAnotherUser = false;

        mLoginCancelReason = CloudManager.GDCLOGINCANCELREASON_NONE;
        return 0;
    }

    /**
     * Unlike CloudLogoff, this also blanks the saved account name, so the next CloudLogin goes
     * straight to the account picker.
     */
    @Override // CloudManagerDriver
    public int CloudLogout() {
        CloudLogoff();
        // 保存しているアカウント名を消去
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(me).edit();
        editor.putString(StringLookupC.lookupAccountKey(1412), "");
        editor.apply();
        return 0;
    }

    @Override // CloudManagerDriver
    public int GetEnableCloud() {
        return mGdcCloudEnabled ? 1 : 0;
    }

    @Override // CloudManagerDriver
    public int GetLoginCancelReason() {
        return mLoginCancelReason;
    }

    /**
     * Both conditions are needed: CloudLogoff nulls the credential and clears the flag, while
     * SetupAppDataFolder sets the flag only after a token was obtained.
     */
    @Override // CloudManagerDriver
    public int GetLogined() {
        return (mCredential != null && mGdcLogined) ? 1 : 0;
    }

    @Override // CloudManagerDriver
    public int GetUserChanged() {
        return mGdcLoginedAnotherUser ? 1 : 0;
    }

    /**
     * Stores the activity and then resets all session state through CloudLogoff; nothing is read
     * from preferences here.
     */
    @Override
    public void Initialize(Activity me) {
        this.me = me;
        CloudLogoff();

    }

    /**
     * Returns true only for the two request codes this driver launches, so the host can pass other
     * results on. It returns false without doing anything if Initialize has not yet stored an
     * activity.
     */
    @Override // CloudManagerDriver
    public boolean OnActivityResult(int requestCode, int resultCode, Intent data) {

        if (me == null) {
            Log.w(StringTableSix.lookupTag(1402), callerLocation() + ": mGdcService is null");
            return false;
        }

        String TAG = StringTableSix.lookupTag(1402);
        String COL_GDC_USER = StringTable3.decodeAccountKey(1412);

        switch (requestCode) {
            case CloudManager.ACTIVITY_GDC_ACCOUNT_PICKER:
                // アカウント選択ダイアログを表示から戻った時の処理
                if (resultCode == Activity.RESULT_OK) {
                    Log.i(TAG, callerLocation() + ": ACTIVITY_GDC_ACCOUNT_PICKER: RESULT_OK");
                    // 選択したアカウント名を記録
                    if (data != null && data.getExtras() != null) {
                        // "authAccount" is the extra the account picker sets to the chosen account
                        // name; a null name leaves the state unchanged.
                        String accountName = data.getStringExtra("authAccount");
                        Log.i(TAG, callerLocation() + ": ACTIVITY_GDC_ACCOUNT_PICKER: accountName=[" + accountName + "]");
                        if (accountName != null) {
                            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(me);
                            SharedPreferences.Editor editor = settings.edit();
                            editor.putString(COL_GDC_USER, accountName);
                            editor.apply();
                            if (mCredential == null) {
                                GetCredential();
                            }
                            try {
                               mCredential.setSelectedAccountName(accountName);
                               mGdcService = GetDriveService(mCredential);
                               GetOAuth();
                            } catch (Exception e) {
                               e.printStackTrace();
                               // If the credential or Drive client cannot be set up, the whole
                               // login starts again from CloudLogin.
                               CloudLogin();
                            }
                        }
                    }
                } else {
                    Log.i(TAG, callerLocation() + ": ACTIVITY_GDC_ACCOUNT_PICKER: RESULT_CANCEL");
                    mLoginCancelReason = CloudManager.GDCLOGINCANCELREASON_NOPICKACCOUNT;
                }
                return true;

            case CloudManager.ACTIVITY_GDC_AUTHORIZATION:
                if (resultCode == Activity.RESULT_OK) {
                    Log.i(TAG, callerLocation() + ": ACTIVITY_GDC_AUTHORIZATION: RESULT_OK");
                    // The credential may have been cleared while the authorization screen was
                    // open, so it is rebuilt from the saved account name before the token is
                    // requested again.
                    if (mCredential == null) {
                        GetCredential();
                        try {
                            SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(me);
                            String accountName = settings.getString(COL_GDC_USER, "");
                            mCredential.setSelectedAccountName(accountName);
                            mGdcService = GetDriveService(mCredential);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    GetOAuth();
                } else {
                    Log.i(TAG, callerLocation() + ": ACTIVITY_GDC_AUTHORIZATION: RESULT_CANCEL");
                    // CloudLogout resets the cancel reason to NONE through CloudLogoff, so the
                    // NOAUTHORIZATION reason must be set after it or it would be lost.
                    CloudLogout();
                    mLoginCancelReason = CloudManager.GDCLOGINCANCELREASON_NOAUTHORIZATION;
                }
                return true;

            default:
                break;
        }
        return false;
    }

    /**
     * Only 1 enables the cloud; any other value, such as 0 or 2, disables it. Preferences are
     * written only when the value actually changes, so repeating the same call does no I/O.
     */
    @Override // CloudManagerDriver
    public void SetEnableCloud(int enableCloud) {
        boolean Enable = enableCloud == 1;
        if (this.mGdcCloudEnabled != Enable) {
            this.mGdcCloudEnabled = Enable;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(me);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(StringTableOne.lookupBooleanKey(1413), this.mGdcCloudEnabled);
            editor.apply();
        }
    }

    /**
     * Does no synchronization itself: it returns -1 when not logged in and 0 otherwise.
     */
    @Override // CloudManagerDriver
    public int Synchronize() {
        if (!mGdcLogined) {
            String msg = callerLocation() + ": failed: not logined";
            Log.e(SecureSettingsKeys.lookupTag(1402), msg);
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

    /**
     * Null until a login path has built the client, and null again after CloudLogoff.
     */
    @Override
    public Drive getGdcService() {
        return mGdcService;
    }
}
