/*
 * Loads a game's save slots from per-slot files, decodes each slot's header and player data, and
 * packs the slot files into one marked byte image or restores them from one. memoryCard holds one
 * saveData per slot (suspend slot 0 plus slots 1 to 10), each made of a saveHeader and a saveBody
 * of players; loadFile reads raw slot bytes into mMemoryCardImage and memoryCard.parseData decodes
 * them. The header parse runs first because it calls setDataVersion, which sets the static offsets
 * the body parse then reads, so that layout is shared by every instance. The type picks which set
 * of file names is read or written, and SAVE_TO_SDCARD picks external storage over the app's files
 * directory.
 */
package net.lorvivik.sk1rcloud;

import android.app.Activity;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import unnamed.ExtraBoolKeys;
import unnamed.SecureSettingsKeys;
import unnamed.AllowLogTags;
import unnamed.SharedPrefBooleanKeys;
import unnamed.StringTable2;
import unnamed.StringTable3;
import unnamed.StringTable6;
import unnamed.StringLookupThree;

public class sk1rSaveDatas {
	private final static String TAG = "sk1rSaveDatas";
	private final static boolean VV = false;
	private final static boolean V  = false;
	private final static boolean D  = false;
	private final static boolean I  = false;
	private final static boolean RELEASE = true;

	/**
	 * Static and public: once any instance is built for the matching package name it stays true
	 * for all instances, sending every later file path to external storage.
	 */
	public static boolean SAVE_TO_SDCARD = false;
	
	/**
	 * Select the file names getSaveBinFile and getPackFile use; any other type makes both log and
	 * return null.
	 */
	public final static int SAVEBIN_TYPE_LOCAL  = 0;
	public final static int SAVEBIN_TYPE_CLOUD  = 1;
	public final static int SAVEBIN_TYPE_BACKUP = 2;

	/**
	 * Byte offsets of the slot layout, set by setDataVersion; mOfsData2 locates the date, play
	 * time and player numbers, mOfsData3 the name and position strings. Static, so every instance
	 * sees the layout last set.
	 */
	private static int mOfsData1;
	private static int mOfsData2;
	private static int mOfsData3;

	/**
	 * Raw bytes per slot, indexed by slot number; the constructor adds SLOT_ALL nulls because the
	 * capacity argument adds no entries and set() needs them. Entries stay null for slots with no
	 * file.
	 */
	private ArrayList<byte[]> mMemoryCardImage = new ArrayList<byte[]>(memoryCard.SLOT_ALL);
	/**
	 * Its slot objects exist only after flush(), so flush (done by loadFile and deleteFile) must
	 * run before slot(), suspendData() or parseData is used.
	 */
	private memoryCard mMemoryCard = new memoryCard();

	private int mType;
	private Activity me;
	
	/**
	 * Decodes the version word and save timestamp at the start of a slot image.
	 */
	public class saveHeader {
		private int mVersion;
		private Calendar mLastSaveDate;

		private int mNumberOfTimes;

		/**
		 * Leaves mLastSaveDate untouched, so a date from an earlier parse survives until parseData
		 * or setLastSaveDate replaces it.
		 */
		public void flush() {
			mVersion = 0;
			mNumberOfTimes = 0;
		}

		public Calendar lastSaveDate() {
			return mLastSaveDate;
		}

		/**
		 * Returns 0 when there is no date or the date falls before the threshold, which
		 * lastAccessTimeMs reads as no usable date and replaces with play time.
		 */
		public long lastSavedMs() {
			final long lastSaved; 

			if(mLastSaveDate != null) {
				lastSaved = mLastSaveDate.getTimeInMillis();
				Calendar startDate;
				startDate = Calendar.getInstance();
				// Calendar months count from 0, so this month argument of 1 means February; set()
				// also leaves the milliseconds of the current time in place.
				startDate.set(2000, 1, 1, 0, 0, 0);
				if(lastSaved < startDate.getTimeInMillis()) {
					return 0;
				}
			} else {
				return 0;
			}
			return lastSaved;
		}

		public boolean parseData(byte[] saveData) {
			Calendar cal = null;
			
			// Version is a little-endian 32-bit word at offset 0; for example bytes 05 01 00 00
			// give 0x105.
			mVersion =  (saveData[0x00] & 0xff)
					| ((saveData[0x01] & 0xff) << 8)
					| ((saveData[0x02] & 0xff) << 16)
					| ((saveData[0x03] & 0xff) << 24)
				;
			// Only 0x101 to 0x109 pass, and they reset the shared offsets before any field below
			// is read (0x101 puts the strings at 0x38, the rest at 0x40). Any other value returns
			// false before the date is read, leaving the previous offsets and date in place.
			switch(mVersion) {
			case 0x00000101:
			case 0x00000102:
			case 0x00000103:
			case 0x00000104:
			case 0x00000105:
			case 0x00000106:
			case 0x00000107:
			case 0x00000108:
			case 0x00000109:
				/* ok */
				setDataVersion(mVersion);
				break;
			default:
				return false;
			}
			
			// Six little-endian 16-bit fields from mOfsData2 hold year, month (1 to 12), day,
			// hour, minute and second.
			int mYear   = (saveData[mOfsData2+0x00] & 0xff)
						| ((saveData[mOfsData2+0x01] & 0xff) << 8)
						;

			int mMonth  = (saveData[mOfsData2+0x02] & 0xff)
						| ((saveData[mOfsData2+0x03] & 0xff) << 8)
						;

			int mDay    = (saveData[mOfsData2+0x04] & 0xff)
						| ((saveData[mOfsData2+0x05] & 0xff) << 8)
						;

			int mHourOfDay = (saveData[mOfsData2+0x06] & 0xff)
						| ((saveData[mOfsData2+0x07] & 0xff) << 8)
						;

			int mMinute = (saveData[mOfsData2+0x08] & 0xff)
						| ((saveData[mOfsData2+0x09] & 0xff) << 8)
						;

			int mSecond = (saveData[mOfsData2+0x0a] & 0xff)
						| ((saveData[mOfsData2+0x0b] & 0xff) << 8)
						;
			// Month is turned into Calendar's 0-based form, so a stored 12 becomes index 11
			// (December).
			cal = new GregorianCalendar(mYear, mMonth-1, mDay, mHourOfDay, mMinute, mSecond);
			cal.add(Calendar.HOUR, 9);	// offset the stored time by 9 hours
			
			mLastSaveDate = cal;

			return true;
		}

		public int saveCount() {
			return mNumberOfTimes;
		}

		public void setLastSaveDate(Calendar c) {
			mLastSaveDate = c;
		}

		public int version() {
			return mVersion;
		}

	}

	/**
	 * One player's name, position and stats, decoded from a slot image at the shared offsets.
	 */
	public class player {
		private boolean mIsEnable;
		private String mName;
		private String mPos;
		private int mLevel;
		private int mHp;
		private int mHpMax;
		private int mMp;
		private int mMpMax;
		private int mGold;
		
		public player() {
		}

		public void flush() {
			mIsEnable = false;
			mName = null;
			mPos = null;
			mLevel = 0;
			mHp = 0;
			mHpMax = 0;
			mMp = 0;
			mMpMax = 0;
			mGold = 0;
		}
		public int gold() {
			return mGold;
		}
		
		public int hp() {
			return mHp;
		}
		
		public int hpmax() {
			return mHpMax;
		}
		
		public boolean isActive() {
			return mIsEnable;
		}

		public int level() {
			return mLevel;
		}

		public int mp() {
			return mMp;
		}
		
		public int mpmax() {
			return mMpMax;
		}
		
		public String name() {
			return mName;
		}

		/**
		 * Always returns true and marks the entry active; every field comes from a fixed position
		 * relative to mOfsData2 or mOfsData3.
		 */
		public boolean parseData(byte[] saveData, int number) {
			mIsEnable = true;
			// string
			int len;

			// Name is a zero-terminated UTF-8 field of up to 128 bytes at mOfsData3; a zero at
			// index 5 gives a 5-byte name, and with no zero all 128 bytes are used.
			for(len = 0; len < 128; len++) {
				if(saveData[mOfsData3+len] == 0) {
					break;
				}
			}
			try {
				mName = new String(saveData, mOfsData3, len, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}

			// Position follows the same rule in the next 128 bytes, so the two strings end at
			// mOfsData3 + 256, the length memoryCard.parseData checks for.
			for(len = 0; len < 128; len++) {
				if(saveData[mOfsData3+128+len] == 0) {
					break;
				}
			}
			try {
				mPos = new String(saveData, mOfsData3+128, len, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			// Stats are little-endian 32-bit ints laid end to end from mOfsData2 + 0x10: level,
			// hp, max hp, mp, max mp, gold.
			mLevel = (saveData[mOfsData2+0x10] & 0xff)
					| ((saveData[mOfsData2+0x11] & 0xff) << 8)
					| ((saveData[mOfsData2+0x12] & 0xff) << 16)
					| ((saveData[mOfsData2+0x13] & 0xff) << 24)
				;
			mHp   = (saveData[mOfsData2+0x14] & 0xff)
					| ((saveData[mOfsData2+0x15] & 0xff) << 8)
					| ((saveData[mOfsData2+0x16] & 0xff) << 16)
					| ((saveData[mOfsData2+0x17] & 0xff) << 24)
				;
			mHpMax   = (saveData[mOfsData2+0x18] & 0xff)
					| ((saveData[mOfsData2+0x19] & 0xff) << 8)
					| ((saveData[mOfsData2+0x1a] & 0xff) << 16)
					| ((saveData[mOfsData2+0x1b] & 0xff) << 24)
				;
			mMp   = (saveData[mOfsData2+0x1c] & 0xff)
					| ((saveData[mOfsData2+0x1d] & 0xff) << 8)
					| ((saveData[mOfsData2+0x1e] & 0xff) << 16)
					| ((saveData[mOfsData2+0x1f] & 0xff) << 24)
				;
			mMpMax   = (saveData[mOfsData2+0x20] & 0xff)
					| ((saveData[mOfsData2+0x21] & 0xff) << 8)
					| ((saveData[mOfsData2+0x22] & 0xff) << 16)
					| ((saveData[mOfsData2+0x23] & 0xff) << 24)
				;
			mGold   = (saveData[mOfsData2+0x24] & 0xff)
					| ((saveData[mOfsData2+0x25] & 0xff) << 8)
					| ((saveData[mOfsData2+0x26] & 0xff) << 16)
					| ((saveData[mOfsData2+0x27] & 0xff) << 24)
				;

			return true;
		}

		public String pos() {
			return mPos;
		}

	}

	/**
	 * Play time plus a fixed array of players; the accessors read only index 0, and the entries
	 * exist only after flush().
	 */
	public class saveBody {
		public final static int MAX_PLAYERS = 1;
		
		private long mPlayTimeSec;
		private player[] mPlayer;
		
		public saveBody() {
			mPlayer = new player[MAX_PLAYERS];
		}

		public void flush() {
			for(int i = 0; i < mPlayer.length; i ++) {
				if(mPlayer[i] == null) {
					mPlayer[i] = new player();
				}
				mPlayer[i].flush();
			}
			mPlayTimeSec = 0;
		}
		public int gold() {
			return mPlayer[0].gold();
		}

		public int hp() {
			return mPlayer[0].hp();
		}
		
		public int hpmax() {
			return mPlayer[0].hpmax();
		}
		

		public int level() {
			return mPlayer[0].level();
		}

		public int mp() {
			return mPlayer[0].mp();
		}

		public int mpmax() {
			return mPlayer[0].mpmax();
		}

		public String name() {
			return mPlayer[0].name();
		}

		/**
		 * Play time is a little-endian 32-bit count of seconds at mOfsData2 + 0x0c, right after
		 * the six date fields; without a prior flush() mPlayer[0] is null.
		 */
		public boolean parseData(byte[] saveData) {

			// Combined as an int, so a value with the top bit set is negative once widened to
			// long.
			mPlayTimeSec = (saveData[mOfsData2+0x0c] & 0xff)
					| ((saveData[mOfsData2+0x0d] & 0xff) << 8)
					| ((saveData[mOfsData2+0x0e] & 0xff) << 16)
					| ((saveData[mOfsData2+0x0f] & 0xff) << 24)
				;
			
			mPlayer[0].parseData(saveData, 0);

			return true;
		}

		/**
		 * Used for the suspend slot; it decodes the same fields as parseData.
		 */
		public boolean parseDataSuspend(byte[] saveData) {

			mPlayTimeSec = (saveData[mOfsData2+0x0c] & 0xff)
					| ((saveData[mOfsData2+0x0d] & 0xff) << 8)
					| ((saveData[mOfsData2+0x0e] & 0xff) << 16)
					| ((saveData[mOfsData2+0x0f] & 0xff) << 24)
				;
			
			mPlayer[0].parseData(saveData, 0);

			return true;
		}

		public long playTimeSrc() {
			return mPlayTimeSec;
		}

		/**
		 * Returns null for any number at or above MAX_PLAYERS (1).
		 */
		public player player(int number) {
			if(number >= MAX_PLAYERS) {
				return null;
			}
			return mPlayer[number];
		}

		public String pos() {
			return mPlayer[0].pos();
		}

	}

	/**
	 * One slot: a header and a body, counted active only after both decode.
	 */
	public class saveData {
		private boolean mActive;
		
		private saveHeader mSaveHeader;
		private saveBody mSaveBody;

		public final static int MAX_PLAYERS = 1;

		public saveData() {
			mSaveHeader = new saveHeader();
			mSaveBody = new saveBody();
		}
		
		public saveBody body() {
			return mSaveBody;
		}

		public void flush() {
			mActive = false;
			mSaveHeader.flush();
			mSaveBody.flush();
		}

		public saveHeader header() {
			return mSaveHeader;
		}
		
		public boolean isActive() {
			return mActive;
		}

		public Calendar lastSaveDate() {
			return mSaveHeader.lastSaveDate();
		}

		public long lastSavedMs() {
			return mSaveHeader.lastSavedMs();
		}

		public int version() {
			return mSaveHeader.version();
		}

		/**
		 * Header must go first, since it checks the version and sets the offsets the body reads.
		 * mActive is cleared up front, so a failed parse leaves the slot inactive even if it was
		 * active before.
		 */
		public boolean parseData(byte[] slotData) {
			mActive = false;
			if(mSaveHeader.parseData(slotData) == false) {
				return mActive;
			}
			if(mSaveBody.parseData(slotData) == false) {
				return mActive;
			}
			mActive = true;
			return mActive;
		}

		/**
		 * Same sequence as parseData, through the body's suspend path.
		 */
		public boolean parseDataSuspend(byte[] slotData) {
			mActive = false;
			if(mSaveHeader.parseData(slotData) == false) {
				return mActive;
			}
			if(mSaveBody.parseDataSuspend(slotData) == false) {
				return mActive;
			}
			mActive = true;
			return mActive;
		}

		public long playTimeSec() {
			return mSaveBody.playTimeSrc();
		}

		public player player(int number) {
			return mSaveBody.player(number);
		}

		public int saveCount() {
			return mSaveHeader.saveCount();
		}

		public void setLastSaveDate(Calendar c) {
			mSaveHeader.setLastSaveDate(c);
		}

	}


	/**
	 * Eleven slots (suspend slot 0 and slots 1 to 10) plus the newest regular save and suspend
	 * dates found by parseData.
	 */
	public class memoryCard {
		public static final int SLOT_SUSPEND = 0;
		public static final int SLOT_1 = 1;
		public static final int SLOT_MAX = 10;
		public static final int SLOT_ALL = SLOT_MAX+1;

		private boolean mActive;
		private int mLastSavedSlot;

		private Calendar mLastSaveDate;
		private Calendar mLastSuspendDate;
		private saveData mSaveData[] = new saveData[SLOT_ALL];

		/**
		 * Creates missing slot objects as well as clearing them, which is why it must run before
		 * any parse or slot lookup.
		 */
		public void flush() {
			mActive = false;
			mLastSavedSlot = -1;
			mLastSaveDate = null;
			mLastSuspendDate = null;
			for(int i = 0; i < mSaveData.length; i ++) {
				if(mSaveData[i] == null) {
					mSaveData[i] = new saveData();
				}
				mSaveData[i].flush();
			}
		}

		public boolean isActive() {
			return mActive;
		}

		/**
		 * Takes the later of the newest regular save and the suspend slot, each timed by its save
		 * date in ms, or by play time × 1000 when that date gives 0; a save with no usable date
		 * and 3600 s of play counts as 3,600,000. Returns 0 when neither slot is active.
		 */
		public long lastAccessTimeMs() {
			long cmp1 = 0;
			long cmp2 = 0;
			
			{
				saveData lastSavedData = lastSavedData();
				if(lastSavedData != null && lastSavedData.isActive()) {
					cmp1 = lastSavedData.lastSavedMs();
					if(cmp1 == 0) {
						cmp1 = lastSavedData.playTimeSec() * 1000;
					}
				}
			}

			{
				saveData suspendData = suspendData();
				if(suspendData != null && suspendData.isActive()) {
					cmp2 = suspendData.lastSavedMs();
					if(cmp2 == 0) {
						cmp2 = suspendData.playTimeSec() * 1000;
					}
				}
			}
			
			return (cmp1 < cmp2) ? cmp2 : cmp1;
		}

		public saveData lastSavedData() {
			int lastSavedSlot = lastSavedSlot();
			return (lastSavedSlot >= 0) ? mSaveData[lastSavedSlot] : null;
		}

		/**
		 * Gives -1 when no slot was recorded or the recorded slot is no longer active.
		 */
		public int lastSavedSlot() {

			if(mLastSavedSlot < 0) {
				return -1;
			}
			if(mSaveData[mLastSavedSlot].isActive() == false) {
				return -1;
			}
			return mLastSavedSlot;
		}

		/**
		 * Needs at least SLOT_ALL entries; null or too-short images are skipped and that slot
		 * keeps its flushed, inactive state. Returns true if any slot decoded. mLastSavedSlot is
		 * not reset here, so callers flush first, as loadFile does.
		 */
		public boolean parseData(ArrayList<byte[]> slotImage) {
			mActive = false;
			if(slotImage == null) {
				return false;
			}
			if(slotImage.size() < SLOT_ALL) {
				return mActive;
			}
			for(int i = 0; i < SLOT_ALL; i++) {
				byte[] slotData = slotImage.get(i);
				if(slotData == null) {
					continue;
				}
				// Shorter than the player's name and position fields, which end at 0x40 + 256.
				if(slotData.length < 0x40 + 256) {
					continue;
				}
				if(i == SLOT_SUSPEND) {
					if(mSaveData[i].parseDataSuspend(slotData)) {
						mActive = true;
						mLastSuspendDate = mSaveData[i].lastSaveDate();
					}
				} else {
					if(mSaveData[i].parseData(slotData)) {
						mActive = true;
						Calendar saveDate = mSaveData[i].lastSaveDate();
						// Only a strictly later date wins, so among equal dates the lowest slot is
						// kept; slots 2 and 5 with the same date leave slot 2.
						if((mLastSaveDate == null) || (mLastSaveDate.compareTo(saveDate) < 0)) {
							mLastSaveDate = saveDate;
							mLastSavedSlot = i;
						}
					}
				}
			}
			return mActive;
		}

		/**
		 * number must be 0 to SLOT_MAX; it indexes the array directly.
		 */
		public saveData slot(int number) {
			return mSaveData[number];
		}
		
		/**
		 * Returns null when the suspend slot did not decode.
		 */
		public saveData suspendData() {

			saveData suspendData = mSaveData[SLOT_SUSPEND];
			if(suspendData.isActive() == false) {
				return null;
			}
			return suspendData;
		}
	}

	/**
	 * Reads no files; setDataVersion(0) puts the static offsets back to the default layout for
	 * every instance.
	 */
	public sk1rSaveDatas(Activity activity, int type) {
		me = activity;
		mType = type;
		
		if(me.getPackageName().equalsIgnoreCase("net.example.sk1rcloud")) {
			SAVE_TO_SDCARD = true;
		}

		setDataVersion(0);
		
		for(int i = 0; i < memoryCard.SLOT_ALL; i ++) {
			mMemoryCardImage.add(null);
		}

	}

	/**
	 * Frame 1 is the method that called callerLocation; frames whose method name contains '$' are
	 * passed over to reach a named caller, reported as file name, source line and method name.
	 */
	private static String callerLocation() {
		StackTraceElement[] ste = new Exception().getStackTrace();
		int idx = 1;
		while(ste[idx].getMethodName().contains("$")) {
			idx++;
		}
	    return  ste[idx].getFileName()
	    + "("   + ste[idx].getLineNumber()
	    + "): " + ste[idx].getMethodName() + "()";
	}
	/**
	 * Formats a time in ms as year/month/day hour:minute:second after the same 9-hour shift; the
	 * month is made 1-based and the hour is space-padded to two characters.
	 */
	private String MsToStr(long ms) {
		Calendar cal = Calendar.getInstance();
		
		cal.setTimeInMillis(ms);
		cal.add(Calendar.HOUR, 9);	// offset the stored time by 9 hours
		
		int mYear   = cal.get(Calendar.YEAR);
		int mMonth  = cal.get(Calendar.MONTH)+1;
		int mDay    = cal.get(Calendar.DAY_OF_MONTH);
		int mHour   = cal.get(Calendar.HOUR_OF_DAY);
		int mMinute = cal.get(Calendar.MINUTE);
		int mSecond = cal.get(Calendar.SECOND);
		
		String str = String.format(Locale.US, "%d/%02d/%02d %2d:%02d:%02d",
				mYear, mMonth, mDay,
				mHour, mMinute, mSecond);
		
		return str;
	}

	/**
	 * Pack name depends on the type; on external storage the sk1rcloud folder is created if
	 * missing, which getSaveBinFile does not do.
	 */
	private File getPackFile() {
		String root;
		
		final String fileName;
		switch(mType) {
		case SAVEBIN_TYPE_LOCAL:
			fileName = StringTable6.get(1791);
			break;
		case SAVEBIN_TYPE_BACKUP:
			fileName = SharedPrefBooleanKeys.get(1789);
			break;
		case SAVEBIN_TYPE_CLOUD:
			fileName = ExtraBoolKeys.get(1790);
			break;
		default:
			Log.e(StringTable2.get(1788), callerLocation()
				+ ": failed: invalid type(" + mType + ")");
			return null;
		}

		if(SAVE_TO_SDCARD) {
			root = Environment.getExternalStorageDirectory().getPath() + "/sk1rcloud";
			File file = new File(root);
			if(file.exists() == false) {
				file.mkdir();
			}
		} else {
			root = me.getFilesDir().getPath();
		}
		
		return new File(root+"/"+fileName);
	}
	/**
	 * Slot files are named by type with the slot as four digits; slot 3 of the local type is
	 * sk1_0003.sav.
	 */
	private File getSaveBinFile(int slot) {

		final String fileName;
		switch(mType) {
		case SAVEBIN_TYPE_LOCAL:
			fileName = String.format(Locale.US, "sk1_%04d.sav", slot);
			break;
		case SAVEBIN_TYPE_BACKUP:
			fileName = String.format(Locale.US, "save_backup_%04d.sav", slot);
			break;
		case SAVEBIN_TYPE_CLOUD:
			fileName = String.format(Locale.US, "save_cloud_%04d.sav", slot);
			break;
		default:
			Log.e(StringTable3.get(1788), callerLocation()
				+ ": failed: invalid type(" + mType + ")");
			return null;
		}
		
		final String root;
		if(SAVE_TO_SDCARD) {
			root = Environment.getExternalStorageDirectory().getPath() + "/sk1rcloud";
		} else {
			root = me.getFilesDir().getPath();
		}
		return new File(root+"/"+fileName);
	}

	/**
	 * Static, so a call while decoding one slot changes the layout every instance sees until the
	 * next call.
	 */
	public static void setDataVersion(int i) {
		switch(i) {
		case 0x101:
			mOfsData1 = 0x08;
			mOfsData2 = 0x10;
			mOfsData3 = 0x38;
			break;
		default:
			mOfsData1 = 0x08;
			mOfsData2 = 0x10;
			mOfsData3 = 0x40;
		}
	}
	/**
	 * Clears the decoded data but not the raw images, then deletes slot files 0 to SLOT_MAX; the
	 * slot-0 lookup only checks that the type is valid, since every slot shares it. The result
	 * does not report whether any deletion succeeded.
	 */
	public boolean deleteFile() {
		mMemoryCard.flush();

		if(getSaveBinFile(memoryCard.SLOT_SUSPEND) == null) {
			return false;
		}
		for(int i = memoryCard.SLOT_SUSPEND; i <= memoryCard.SLOT_MAX; i ++) {
			File file = getSaveBinFile(i);
			file.delete();
		}
		return true;
	}
	public boolean deletePackFile() {
		File file = getPackFile();
		if(file == null) {
			return false;
		}
		file.delete();
		return true;
	}

	/**
	 * Clears raw images and decoded data together, so isEqualTo and slotImage see empty slots
	 * afterwards.
	 */
	public void flush() {
		for(int slot = 0; slot < memoryCard.SLOT_ALL; slot ++) {
			mMemoryCardImage.set(slot, null);
		}
		mMemoryCard.flush();
	}
	public boolean isActive() {
		return mMemoryCard != null ? mMemoryCard.isActive() : false;
	}
	/**
	 * Compares raw images slot by slot: both empty counts as equal, one empty or differing bytes
	 * does not.
	 */
	public boolean isEqualTo(sk1rSaveDatas that) {
		for(int i = 0; i < mMemoryCardImage.size(); i ++) {
			byte[] thisSlot = this.slotImage(i);
			byte[] thatSlot = that.slotImage(i);

			if(thisSlot == null && thatSlot == null) {
				continue;
			}
			if(thisSlot == null || thatSlot == null) {
				return false;
			}
			if(Arrays.equals(thisSlot, thatSlot) == false) {
				return false;
			}
		}
		return true;
	}
	/**
	 * True only when both sides decoded and this side's latest access time is strictly later;
	 * equal times give false.
	 */
	public boolean isNewer(sk1rSaveDatas that) {
		boolean isActive = this.isActive();
		boolean thatIsActive = that.isActive();
		
		isActive = isActive && thatIsActive;
		
		if(isActive) {
			long thisTime = this.memoryCard().lastAccessTimeMs();
			long thatTime = that.memoryCard().lastAccessTimeMs();
			MsToStr(thisTime);
			MsToStr(thatTime);
			if(thisTime <= thatTime) {
				isActive = false;
			}
		}
		return isActive;
	}
	public saveData lastSavedData() {
		return mMemoryCard.lastSavedData();
	}
	/**
	 * Starts from a flushed state and reads each existing slot file whole into mMemoryCardImage. A
	 * file that vanishes between the check and the open is logged and skipped, but a read error
	 * returns false with nothing decoded; otherwise the result is whether any slot decoded.
	 */
	public boolean loadFile() {
		final String tag = SharedPrefBooleanKeys.lookup(1788);

		boolean rc;
		flush();

		rc = true;
		for(int slot = memoryCard.SLOT_SUSPEND; slot < mMemoryCardImage.size(); slot ++) {
			File saveFile = getSaveBinFile(slot);

			if(saveFile.exists() == false) {
				continue;
			}

			try {
				FileInputStream stream = new FileInputStream(saveFile);
				byte slotImage[] = new byte[(int) saveFile.length()];
				stream.read(slotImage);
				stream.close();

				mMemoryCardImage.set(slot, slotImage);
			} catch (FileNotFoundException e) {
				Log.e(tag, callerLocation()
					+ ": failed: no file ["
					+ saveFile.getAbsolutePath() + "]");
			} catch (IOException e) {
				Log.e(tag, callerLocation()
					+ ": failed: load error ["
					+ saveFile.getAbsolutePath() + "]");
				e.printStackTrace();
				rc = false;
			}
		}
		
		if(rc) {
			rc = mMemoryCard.parseData(mMemoryCardImage);
		}

		return rc;
	}

	public memoryCard memoryCard() {
		return mMemoryCard;
	}

	/**
	 * Pack format: the 8-byte mMarker, then per existing slot file an 8-byte record and the file's
	 * bytes. The record has the slot in byte 0, three zero bytes, then the size little-endian, so
	 * slot 2 of 400 bytes gives 02 00 00 00 90 01 00 00. Any exception logs and returns false.
	 */
	public boolean packFile() {
		File packFile = getPackFile();
		try {
			FileOutputStream ostream = new FileOutputStream(packFile);
			
			ostream.write(mMarker);

			for(int slot = 0; slot < memoryCard.SLOT_ALL; slot ++) {

				File saveFile = getSaveBinFile(slot);
				if(saveFile.exists() == false) {
					continue;
				}
				FileInputStream stream = new FileInputStream(saveFile);
				int bytes = (int) saveFile.length();
				byte slotImage[] = new byte[bytes];
				stream.read(slotImage);
				stream.close();

				/* write SLOT/size */
				byte info[] = new byte[8];
				info[0] = (byte) slot;
				info[1] = 0;
				info[2] = 0;
				info[3] = 0;
				info[4] = (byte) ((bytes >> 0) & 0xff);
				info[5] = (byte) ((bytes >> 8) & 0xff);
				info[6] = (byte) ((bytes >> 16) & 0xff);
				info[7] = (byte) ((bytes >> 24) & 0xff);
				ostream.write(info);
				ostream.write(slotImage);
			}
			ostream.close();

			return true;
		} catch (Exception e) {
			Log.e(AllowLogTags.get(1788), callerLocation()
				+ ": failed: pack error ["
				+ packFile.getAbsolutePath() + "]");
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Builds the pack file, reads it back into memory and deletes it; returns null when packing
	 * fails and also when the read-back fails.
	 */
	public byte[] packImage() {
		if(packFile()) {
			byte image[] = null;
			File packFile = getPackFile();
		
			try {
				FileInputStream stream = new FileInputStream(packFile);
				byte buffer[] = new byte[(int) packFile.length()];
				stream.read(buffer);
				stream.close();
				image = buffer;
			} catch (Exception e) {
				Log.e(StringTable3.lookup(1788), callerLocation()
					+ ": failed: pack error ["
					+ packFile.getAbsolutePath() + "]");
				e.printStackTrace();
			}
			deletePackFile();
			return image;
		}
		return null;
	}
	
	/**
	 * Only changes which files later calls use; loaded data is kept.
	 */
	public void setType(int type) {
		mType = type;
	}

	/**
	 * Returns a copy, so changes by the caller do not reach the stored image; null for a slot with
	 * no data.
	 */
	public byte[] slotImage(int slot) {
		byte[] image = mMemoryCardImage.get(slot);
		if(image == null) {
			return null;
		}
		int imageSize = image.length;
		byte[] newImage = new byte[imageSize];
		System.arraycopy(image, 0, newImage, 0, imageSize);
		return newImage;
	}

	public saveData suspendData() {
		return mMemoryCard.suspendData();
	}

	public int type() {
		return mType;
	}
	
	/**
	 * Written first by packFile and compared byte by byte by unpackFile to accept a pack.
	 */
	private final byte[] mMarker = {(byte) 'S',(byte) 'K',(byte) '1',(byte) 'R',0,0,0,0};
	/**
	 * With a wrong marker nothing is deleted or written and false is returned. With the right one
	 * every slot file is deleted first, then records are written until the data runs out or a
	 * record has a slot outside 0 to SLOT_MAX or a size beyond what remains; stopping early still
	 * returns true, with only the earlier slots restored.
	 */
	public boolean unpackFile() {
		File packFile = getPackFile();
		try {
			long bytes = packFile.length();
			FileInputStream stream = new FileInputStream(packFile);
			byte info[] = new byte[8];
			stream.read(info);
			bytes -= info.length;
			boolean markerOk = true;
			for(int i = 0; i < info.length; i ++) {
				if(info[i] != mMarker[i]) {
					markerOk = false;
				}
			}
			// The slot files are replaced only by an image whose marker is right.
			for(int slot = memoryCard.SLOT_SUSPEND; markerOk && slot <= memoryCard.SLOT_MAX; slot ++) {
				File saveFile = getSaveBinFile(slot);
				if(saveFile.exists()) {
					saveFile.delete();
				}
			}
			// A record needs at least 8 bytes left; with 100 bytes remaining, a record sized 400
			// fails the size check below and ends the loop.
			while(markerOk && (bytes >= info.length)) {
				stream.read(info);
				bytes -= info.length;

				/* read slot number */
				int slot =
					(((info[0] & 0xff) << 0)
					+ ((info[1] & 0xff) << 8)
					+ ((info[2] & 0xff) << 16)
					+ ((info[3] & 0xff) << 24));
				
				// Slot is read as a 32-bit little-endian word, while packFile fills only byte 0
				// and leaves the rest zero.
				if((slot < 0) || (slot > memoryCard.SLOT_MAX)) {
					/* undefined slot number */
					break;
				}

				/* read size */
				int size =
					(((info[4] & 0xff) << 0)
					+ ((info[5] & 0xff) << 8)
					+ ((info[6] & 0xff) << 16)
					+ ((info[7] & 0xff) << 24));

				if((size < 0) || (size > bytes)) {
					/* size exceeds remaining data */
					break;
				}

				/* get filename */
				File saveFile = getSaveBinFile(slot);

				/* read data */
				byte image[] = new byte[size];
				stream.read(image);
				bytes -= size;

				/* write to file */
				FileOutputStream ostream = new FileOutputStream(saveFile);
				ostream.write(image);
				ostream.close();
			}
			stream.close();
			return markerOk;
			
		} catch (Exception e) {
			Log.e(StringLookupThree.get(1788), callerLocation()
				+ ": failed: pack error ["
				+ packFile.getAbsolutePath() + "]");
			e.printStackTrace();
		}
		return false;
	}
	/**
	 * Writes the image as the pack file, unpacks it, and deletes the pack file whether or not
	 * unpacking succeeded; false if unpacking fails or any exception occurs.
	 */
	public boolean unpackImage(byte image[]) {
		File packFile = getPackFile();
		try {
			FileOutputStream ostream = new FileOutputStream(packFile);
			
			ostream.write(image);
			ostream.close();
			
			boolean unpacked = unpackFile();
			deletePackFile();
			if(unpacked == false) {
				return false;
			}
		} catch (Exception e) {
			Log.e(SecureSettingsKeys.get(1788), callerLocation()
				+ ": failed: pack error ["
				+ packFile.getAbsolutePath() + "]");
			e.printStackTrace();
			return false;
		}
		return true;
	}

}
