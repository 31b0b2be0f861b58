/*
 * Stores byte data as named files in Google Drive through a CloudManagerDriver, which supplies the
 * Drive client, the login state and the enable flag. Initialize must set the driver first, since
 * every public Gdc method dereferences it. Read, write and delete refuse to run unless the driver
 * reports cloud enabled and logged in. They then call private helpers that list a Drive space,
 * find a file id by exact name and update, create, download or delete it. A Drive JSON error
 * response makes a helper log out, any other exception log off, and the helper returns a failure
 * value.
 */
package net.lorvivik.cloud;

import android.content.Intent;
import android.util.Log;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

import unnamed.StringTableTwo;
import unnamed.StringTableFive;
import unnamed.StringLookupA;
import unnamed.StringTable2;
import unnamed.StringTable5;
import unnamed.StringLookupTwo;
import unnamed.StringLookupFour;
import unnamed.StringTable12;

public class CloudManager {
	private final static String TAG = "Cloud";
	private final static boolean D = false;
	private final static boolean V = false;
	private final static boolean I = false;
	private final static boolean VV = false;
	private final static boolean RELEASE = true;

	/**
	 * Set only by Initialize; null until then.
	 */
	private CloudManagerDriver mGdc = null;

	public final static int GDCLOGINCANCELREASON_OTHER = -1;
	public final static int GDCLOGINCANCELREASON_NONE = 0;
	public final static int GDCLOGINCANCELREASON_NOPICKACCOUNT = 1;
	public final static int GDCLOGINCANCELREASON_NOAUTHORIZATION = 2;
	public final static int GDCLOGINCANCELREASON_NETWORKERROR = 3;

	protected final static int ACTIVITY_GDC_ACCOUNT_PICKER = 1004;
	protected final static int ACTIVITY_GDC_AUTHORIZATION = 1005;


	/**
	 * Builds a "file(line): method()" prefix for the caller. Frame 0 is this method, and frames whose
	 * method name contains "$" (lambdas, synthetic methods) are skipped.
	 */
	protected static String callerLocation() {
		// A fresh exception's stack trace gives the current call chain; index 1 is the method that
		// called callerLocation, e.g. GdcWriteToCloud when it logs a failure.
		StackTraceElement stackTraceElement[] = (new Exception()).getStackTrace();

		int i = 1;
		while(stackTraceElement[i].getMethodName().contains("$")) {
			i++;
		}

		return  stackTraceElement[i].getFileName() + "(" +
				stackTraceElement[i].getLineNumber() + "): " +
				stackTraceElement[i].getMethodName() + "()";
	}

	/**
	 * Each of these Gdc methods forwards to the driver method of matching name and returns its
	 * result unchanged.
	 */
	public int GdcCloudLogin() {
		return this.mGdc.CloudLogin();
	}

	public int GdcCloudLogout() {
		return this.mGdc.CloudLogout();
	}

	public int GdcCloudLogoff() {
		return this.mGdc.CloudLogoff();
	}

	public int GdcAdmitUserChange() {
		return this.mGdc.AdmitUserChange();
	}

	public int GdcGetLogined() {
		return this.mGdc.GetLogined();
	}

	public int GdcGetUserChanged() {
		return this.mGdc.GetUserChanged();
	}

	public int GdcGetLoginCancelReason() {
		return this.mGdc.GetLoginCancelReason();
	}

	public int GdcGetEnableCloud() {
		return this.mGdc.GetEnableCloud();
	}

	public void GdcSetEnableCloud(int enabled) {
		this.mGdc.SetEnableCloud(enabled);
	}

	public int GdcSynchronize() {
		return this.mGdc.Synchronize();
	}


	public boolean GdcOnActivityResult(int requestCode, int resultCode, Intent data) {
		return this.mGdc.OnActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Returns 0 after storing file + ".combined" and -1 if the cloud is disabled, the user is not
	 * logged in or the write fails; both arrays must be non-null.
	 */
	public final int GdcWriteToCloud(String file, byte byteArray[], byte compressed[]) {
		boolean cloudEnabled = this.mGdc.getGdcCloudEnabled();
		String tag = StringTable12.lookupString(1402);
		if(!cloudEnabled) {
			Log.e(tag, callerLocation() + ": failed: Cloud is not Enabled");
			return(-1);
		}
		if(!this.mGdc.getGdcLogined()) {
			Log.e(tag, callerLocation() + ": failed: not logined");
			return(-1);
		}
		String fname = file + ".combined";
		// Layout is an 8-byte header, then byteArray, then compressed. Example: 300 and 100 bytes
		// give 408 bytes, with the header at 0..7, byteArray at 8..307 and compressed at 308..407.
		byte data[] = new byte[compressed.length + byteArray.length + 8];
		int i = 0;
		// Each length is written low byte first: 300 (0x12C) becomes 2C 01 00 00, and 100 becomes
		// 64 00 00 00.
		data[i++] = (byte) ((byteArray.length) & 0xff);
		data[i++] = (byte) ((byteArray.length >> 8) & 0xff);
		data[i++] = (byte) ((byteArray.length >> 16) & 0xff);
		data[i++] = (byte) ((byteArray.length >> 24) & 0xff);
		data[i++] = (byte) ((compressed.length) & 0xff);
		data[i++] = (byte) ((compressed.length >> 8) & 0xff);
		data[i++] = (byte) ((compressed.length >> 16) & 0xff);
		data[i++] = (byte) ((compressed.length >> 24) & 0xff);
		System.arraycopy(byteArray, 0, data, 8, byteArray.length);
		System.arraycopy(compressed, 0, data, 8 + byteArray.length, compressed.length);
		// The description and MIME type only matter when the file is new; an existing file is
		// updated with content alone.
		if(!GdcWriteFile(fname, data, "m2lib data", "application/octet-stream"))
			return(-1);
		return(0);
	}

	public final int GdcDeleteCloud(String file) {
		boolean cloudEnabled = this.mGdc.getGdcCloudEnabled();
		String tag = StringLookupFour.lookupString(1402);
		if(!cloudEnabled) {
			Log.e(tag, callerLocation() + ": failed: Cloud is not Enabled");
			return(-1);
		}
		if(!this.mGdc.getGdcLogined()) {
			Log.e(tag, callerLocation() + ": failed: not logined");
			return(-1);
		}
		// The outcome of deleting this first name is ignored, so its absence doesn't fail the
		// call; only deleting file itself decides the return value.
		GdcDeleteFile(file + StringLookupA.getString(1407));
		int res = GdcDeleteFile(file);
		if(res < 0) {
			Log.e(tag, callerLocation() + ": failed: delete error");
			return(-1);
		}
		return(0);
	}

	/**
	 * Returns the stored bytes as they are, header included. A missing file comes back as the
	 * 1-byte array from GdcReadFile, so null here means disabled, not logged in or a read error.
	 */
	public final byte[] GdcReadFromCloud(String file) {
		boolean cloudEnabled = this.mGdc.getGdcCloudEnabled();
		String tag = StringTable2.lookupString(1402);
		if(!cloudEnabled) {
			Log.e(tag, callerLocation() + ": failed: Cloud is not Enabled");
			return(null);
		}
		if(!this.mGdc.getGdcLogined()) {
			Log.e(tag, callerLocation() + ": failed: not logined");
			return(null);
		}
		String fname = file + ".combined";
		byte data[] = GdcReadFile(fname);
		if(data == null) {
			Log.e(tag, callerLocation() + ": failed: cannot read combined data");
			return(null);
		}
		return(data);
	}

	/**
	 * Lists the space; if a file of this name exists, it is overwritten, otherwise a new file is
	 * created under gdcParentFile.
	 */
	private final boolean GdcWriteFile(String file, byte byteArray[], String tag_title, String tag_mimetype) {
		// This looked-up name serves both as the space to list and as the parent of a newly
		// created file.
		final String gdcParentFile = StringLookupTwo.lookupString(1404);
		String tag = StringTableFive.lookupString(1402);

		try {
            ByteArrayContent mediaContent = new ByteArrayContent(null, byteArray);

            {
				FileList results = mGdc.getGdcService().files()
						.list()
						.setSpaces(gdcParentFile)
						.execute();
				Log.i(tag, callerLocation() + ": url=[" + results + "]");
				// Matching is by exact name; the first listed file with that name is the one
				// updated.
				String fileId = GdcFindFileId(results, file);   // 更新ファイルのID
				if (fileId != null) {
					/* GDCからファイルを取得してデータを更新する. 
					 */
					mGdc.getGdcService().files().update(fileId, null, mediaContent).execute();
					return(true);
				}
			}
			/* ファイルが見つからない場合はファイルを追加する. 
			 */

            File body = new File();
            body.setName(file);
            body.setDescription(tag_title);
            body.setMimeType(tag_mimetype);
            body.setParents(Collections.singletonList(gdcParentFile));

			Log.i(tag, callerLocation() + ": insert " + byteArray.length + "byte: body=[" + body + "]");
			/* ファイルを追加する */
            mGdc.getGdcService().files().create(
                body, mediaContent).execute();
			return(true);

        } catch (GoogleJsonResponseException e) {
            // GoogleJsonResponseException is an IOException subtype, so this catch must precede
            // the IOException one; a server error response logs out, while other failures only log
            // off.
            e.printStackTrace();
			/* logout */
			GdcCloudLogout();
        } catch (IOException e) {
            e.printStackTrace();
			/* logoff */
            GdcCloudLogoff();
        } catch(Exception e) {
            e.printStackTrace();
			GdcCloudLogoff();
		}
		// Reached only through an exception; every successful path returns true earlier.
		Log.e(tag, callerLocation() + ": failed");
		return(false);
	}

	/**
	 * When no file has this name this returns a 1-byte array rather than null, so callers see a
	 * missing file as a successful read.
	 */
	private byte[] GdcReadFile(String file) {
		final String gdcParentFile = "appDataFolder";

		try {
			FileList results = mGdc.getGdcService().files()
					.list()
					.setSpaces(gdcParentFile)
					.execute();
			/* ファイルが存在することを確認する */
			String fileId = GdcFindFileId(results, file);   // 読み取りファイルのID
			if (fileId == null) {
				/* ファイルの存在を必須にしない.
				 */
                return(new byte[1]);
			}
			/* ファイルをサーバから読み取る. */
			try (InputStream in = mGdc.getGdcService().files().get(fileId).executeMediaAsInputStream()) {
                int sz;
                byte[] buffer = new byte[1024];
                ByteArrayOutputStream fos = new ByteArrayOutputStream();
                // Copies the stream to memory until end of stream, then closes it.
                while((sz=in.read(buffer)) >= 0) {
                    fos.write(buffer, 0, sz);
                }
                // A zero-length stored file yields an empty array, distinct from the 1-byte result
                // for a missing file.
                return(fos.toByteArray());
            }
		} catch (GoogleJsonResponseException e) {
			e.printStackTrace();
			/* logout */
			GdcCloudLogout();
		} catch (IOException e) {
            e.printStackTrace();
            /* logoff */
			GdcCloudLogoff();
		} catch(Exception e) {
			e.printStackTrace();
			GdcCloudLogoff();
		}
		// Errors are the only way this method returns null.
		Log.e(StringTableTwo.getString(1402), callerLocation() + ": failed");
		return(null);
	}

	/**
	 * Returns 0 after deleting the file of this name and -1 when there is none or on error.
	 */
	private final int GdcDeleteFile(String file) {
		String tag = StringTable5.lookupString(1402);
		final String gdcParentFile = "appDataFolder";

		try {
			FileList results = mGdc.getGdcService().files()
					.list()
					.setSpaces(gdcParentFile)
					.execute();
			/* ファイルが存在することを確認する */
			String fileId = GdcFindFileId(results, file);   // 削除ファイルのID
			// A missing file counts as failure here, so GdcDeleteCloud returns -1 when the plain
			// name is absent.
			if (fileId == null) {
				Log.w(tag, callerLocation() + ": no file: filename=[" + file + "]");
				return(-1);
			}
			/* ファイルをサーバから削除する. */
			mGdc.getGdcService().files().delete(fileId).execute();
			return(0);
		} catch (GoogleJsonResponseException e) {
			e.printStackTrace();
			/* logout */
			GdcCloudLogout();
		} catch (IOException e) {
			e.printStackTrace();
			/* logoff */
			GdcCloudLogoff();
		} catch(Exception e) {
			e.printStackTrace();
			GdcCloudLogoff();
		}
		Log.e(tag, callerLocation() + ": failed");
		return(-1);
	}


	/**
	 * Returns the id of the listed file named file, or null when there is none.
	 */
	private static String GdcFindFileId(FileList results, String file) {
		// A null listing counts as no match, and with duplicate names the first in listing order
		// wins.
		if (results != null) {
			for (File f : results.getFiles()) {
				if (file.equals(f.getName())) {
					return f.getId();
				}
			}
		}
		return null;
	}

	/**
	 * Must be called before any public Gdc method; a later call redirects all following calls to
	 * the new driver.
	 */
	public void Initialize(CloudManagerDriver mgd) {
		mGdc = mgd;
	}
}
