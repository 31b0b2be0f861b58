/*
 * Supplies what CloudManager needs. getGdcCloudEnabled and getGdcLogined gate its file calls, and
 * getGdcService provides the Drive client for every list, update, create, get and delete. The int
 * and result methods back its Gdc wrappers one to one.
 */
package net.lorvivik.cloud;

import android.app.Activity;
import android.content.Intent;

import com.google.api.services.drive.Drive;

public interface CloudManagerDriver {

    public int CloudLogin();

    public int CloudLogout();

    public int CloudLogoff();

    public int AdmitUserChange();

    public int GetLogined();

    public int GetUserChanged();

    public int GetLoginCancelReason();

    public int GetEnableCloud();

    public void SetEnableCloud(int enabled);

    public boolean OnActivityResult(int requestCode, int resultCode, Intent data);

    public int Synchronize();

    public boolean getGdcLogined();

    public boolean getGdcLoginedAnotherUser();

    public boolean getGdcCloudEnabled();

    public Drive getGdcService();

    public void Initialize(Activity app);
}
