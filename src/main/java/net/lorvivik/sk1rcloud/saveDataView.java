/*
 * Binds one numbered panel of an Activity's layout to a save-data record and switches that panel
 * between display modes. The constructor stores the Activity and the panel number. init() then
 * resolves every view by building its resource name from the panel number, and show() copies a
 * record's last-saved and suspended entries into those views. The showMode_ methods set the guide
 * text, the button and the dimming for the current screen mode. Calls must run in that order:
 * init() fills the view fields that every later method uses, and showMode_start() reads the record
 * stored by show().
 */
package net.lorvivik.sk1rcloud;

import android.app.Activity;
import android.mywidget.AutoShrinkMultilineTextView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

import unnamed.StringTableOne;
import unnamed.StringTableThree;
import unnamed.StringTableSix;
import unnamed.KeyedStrings4;
import unnamed.KeyedStrings5;
import unnamed.StringLookupF;
import unnamed.StringLookupOne;
import unnamed.StringLookupFive;
import unnamed.StringTable32;
import unnamed.StringTable52;

public class saveDataView {

    private static final String TAG = "saveDataView";

    /**
     * With RELEASE set to true, each of the flags below is false whatever the build type, since
     * each one requires !RELEASE.
     */
    private static final boolean RELEASE = true;
    private static final boolean D = !RELEASE && BuildConfig.DEBUG;
    private static final boolean V = !RELEASE && BuildConfig.DEBUG;
    private static final boolean VV = !RELEASE && BuildConfig.DEBUG;
    private static final boolean I = !RELEASE && BuildConfig.DEBUG;

    /**
     * Follows V, so it stays false as long as RELEASE is true.
     */
    private static final boolean VIEW_DUMMY_DATA = V;

    /**
     * Returns a "File(line): method()" string for the method that called this one, for use in
     * error logs. Frame 0 of the new stack trace is this method itself, so the scan starts at
     * frame 1. Frames whose method name contains "$", such as lambdas and nested-class accessors,
     * are skipped so the report points at a named source method. When myFindView calls it, the
     * result names myFindView's frame.
     */
    private static String callerLocation() {
        StackTraceElement[] stackTraceElements = (new Exception()).getStackTrace();
        int head;
        for ( head = 1; stackTraceElements[head].getMethodName().contains("$") ; head++ ) {
        }
        return stackTraceElements[head].getFileName() + "(" + stackTraceElements[head].getLineNumber() + ")" + ": " + stackTraceElements[head].getMethodName() + "()";
    }

    /**
     * Number of player slots per save entry; it sizes every per-player view array and bounds the
     * loops in show(). init() and setPaleViews() bind and touch only index 0, so raising this
     * value also means binding the extra slots there, or show() will reach null array entries.
     */
    public static final int PLAYERS = 1;

    /**
     * Host Activity; it supplies the package name, the resources that turn names into ids, and
     * findViewById.
     */
    private Activity me;
    /**
     * Panel number put into every view name by myFindView. It also selects the branch in the
     * showMode_ switches, which only react to 1 and 2.
     */
    private int mId;
    /**
     * Record last passed to show(); it is null until show() runs.
     */
    private sk1rSaveDatas mData;

    private LinearLayout mLayoutViewRoot;

    private TextView mTextViewTitle;
    private TextView mTextViewLastDataTitle;
    private TextView mTextViewLastDataNone;
    private TextView mTextViewLastDataPlayTimeTitle;
    private TextView mTextViewLastDataPlayTimeContent;
    private TextView mTextViewLastDataSaveDateTitle;
    private TextView mTextViewLastDataSaveDateContent;
    private TextView mTextViewLastDataSavePosTitle;
    private TextView mTextViewLastDataSavePosContent;
    /**
     * One entry per player slot, each left null until init() binds it; the same holds for the
     * other per-player arrays below.
     */
    private TextView[] mTextViewLastDataPlayerNameTitle = new TextView[PLAYERS];
    private TextView[] mTextViewLastDataPlayerNameContent = new TextView[PLAYERS];
    private TextView[] mTextViewLastDataPlayerLVTitle = new TextView[PLAYERS];
    private TextView[] mTextViewLastDataPlayerLVContent = new TextView[PLAYERS];
    private TextView[] mTextViewLastDataPlayerHPTitle = new TextView[PLAYERS];
    private TextView[] mTextViewLastDataPlayerHPContent = new TextView[PLAYERS];
    private TextView[] mTextViewLastDataPlayerMPTitle = new TextView[PLAYERS];
    private TextView[] mTextViewLastDataPlayerMPContent = new TextView[PLAYERS];
    private TextView[] mTextViewLastDataPlayerGoldTitle = new TextView[PLAYERS];
    private TextView[] mTextViewLastDataPlayerGoldContent = new TextView[PLAYERS];
    private TextView mTextViewSuspendDataTitle;
    private TextView mTextViewSuspendDataNone;
    private TextView mTextViewSuspendDataPlayTimeTitle;
    private TextView mTextViewSuspendDataPlayTimeContent;
    private TextView mTextViewSuspendDataSaveDateTitle;
    private TextView mTextViewSuspendDataSaveDateContent;
    private TextView mTextViewSuspendDataSavePosTitle;
    private TextView mTextViewSuspendDataSavePosContent;
    private TextView[] mTextViewSuspendDataPlayerNameTitle = new TextView[PLAYERS];
    private TextView[] mTextViewSuspendDataPlayerNameContent = new TextView[PLAYERS];
    private TextView[] mTextViewSuspendDataPlayerLVTitle = new TextView[PLAYERS];
    private TextView[] mTextViewSuspendDataPlayerLVContent = new TextView[PLAYERS];
    private TextView[] mTextViewSuspendDataPlayerHPTitle = new TextView[PLAYERS];
    private TextView[] mTextViewSuspendDataPlayerHPContent = new TextView[PLAYERS];
    private TextView[] mTextViewSuspendDataPlayerMPTitle = new TextView[PLAYERS];
    private TextView[] mTextViewSuspendDataPlayerMPContent = new TextView[PLAYERS];
    private TextView[] mTextViewSuspendDataPlayerGoldTitle = new TextView[PLAYERS];
    private TextView[] mTextViewSuspendDataPlayerGoldContent = new TextView[PLAYERS];
    /**
     * Its text is set through mySetText in most showMode_ methods; it and the button are not
     * dimmed by setPaleViews.
     */
    private AutoShrinkMultilineTextView mTextViewGuideContent;
    private Button mButtonView;

    private View myFindView(String format){
        // The format gets the panel number through String.format with ASCII digits. For
        // example, with mId 2, "textView%dTitle" becomes "textView2Title". The resulting name must
        // match a view id in the layout.
        String name = String.format(Locale.US, format, mId);
        // Resource names are resolved inside the Activity's own package.
        String app = me.getPackageName();
        // getIdentifier returns 0 when no resource of that name and type exists in the package;
        // the type argument comes from a lookup, not a literal.
        int id = me.getResources().getIdentifier(name, KeyedStrings4.getString(1307), app);

        View v = me.findViewById(id);

        // A missing view is only logged, and null is still returned. Callers cast and store it
        // without checking, so every name built in init() must exist in the layout, or a later
        // call on that field throws NullPointerException.
        if ( v == null ) {
            Log.e(StringLookupOne.lookupString(1737), callerLocation() + ": failed: View [" + name + "] is not found");
        }
        return v;
    }

    /**
     * Changes only alpha, so a dimmed view stays visible, laid out and clickable.
     */
    private void setPaleView(View v, boolean isPale){
        float pale = 0.5f;
        v.setAlpha(isPale ? pale : 1.0f);
    }

    /**
     * Applies the same dimming to every title and content view of both the last-saved and
     * suspended groups, including the two "none" labels. The guide text, the button and the root
     * layout are left out, so they stay fully opaque on a dimmed panel. Only player slot 0 is
     * covered.
     */
    private void setPaleViews(boolean isPale){
        setPaleView(mTextViewTitle, isPale);
        setPaleView(mTextViewLastDataTitle, isPale);
        setPaleView(mTextViewLastDataPlayTimeTitle, isPale);
        setPaleView(mTextViewLastDataPlayTimeContent, isPale);
        setPaleView(mTextViewLastDataSaveDateTitle, isPale);
        setPaleView(mTextViewLastDataSaveDateContent, isPale);
        setPaleView(mTextViewLastDataSavePosTitle, isPale);
        setPaleView(mTextViewLastDataSavePosContent, isPale);
        setPaleView(mTextViewLastDataPlayerNameTitle[0], isPale);
        setPaleView(mTextViewLastDataPlayerNameContent[0], isPale);
        setPaleView(mTextViewLastDataPlayerLVTitle[0], isPale);
        setPaleView(mTextViewLastDataPlayerLVContent[0], isPale);
        setPaleView(mTextViewLastDataPlayerHPTitle[0], isPale);
        setPaleView(mTextViewLastDataPlayerHPContent[0], isPale);
        setPaleView(mTextViewLastDataPlayerMPTitle[0], isPale);
        setPaleView(mTextViewLastDataPlayerMPContent[0], isPale);
        setPaleView(mTextViewLastDataPlayerGoldTitle[0], isPale);
        setPaleView(mTextViewLastDataPlayerGoldContent[0], isPale);
        setPaleView(mTextViewSuspendDataTitle, isPale);
        setPaleView(mTextViewSuspendDataPlayTimeTitle, isPale);
        setPaleView(mTextViewSuspendDataPlayTimeContent, isPale);
        setPaleView(mTextViewSuspendDataSaveDateTitle, isPale);
        setPaleView(mTextViewSuspendDataSaveDateContent, isPale);
        setPaleView(mTextViewSuspendDataSavePosTitle, isPale);
        setPaleView(mTextViewSuspendDataSavePosContent, isPale);
        setPaleView(mTextViewSuspendDataPlayerNameTitle[0], isPale);
        setPaleView(mTextViewSuspendDataPlayerNameContent[0], isPale);
        setPaleView(mTextViewSuspendDataPlayerLVTitle[0], isPale);
        setPaleView(mTextViewSuspendDataPlayerLVContent[0], isPale);
        setPaleView(mTextViewSuspendDataPlayerHPTitle[0], isPale);
        setPaleView(mTextViewSuspendDataPlayerHPContent[0], isPale);
        setPaleView(mTextViewSuspendDataPlayerMPTitle[0], isPale);
        setPaleView(mTextViewSuspendDataPlayerMPContent[0], isPale);
        setPaleView(mTextViewSuspendDataPlayerGoldTitle[0], isPale);
        setPaleView(mTextViewSuspendDataPlayerGoldContent[0], isPale);
        setPaleView(mTextViewLastDataNone, isPale);
        setPaleView(mTextViewSuspendDataNone, isPale);
    }

    /**
     * Stores the Activity and panel number only; no view is looked up yet, so init() must come
     * before any other method.
     */
    public saveDataView(Activity a, int id ){
        me = a;
        mId = id;
    }

    /**
     * Lets the caller attach listeners to the panel's button; it returns null until init() has
     * run.
     */
    public Button button(){
        return mButtonView;
    }

    /**
     * Most names are literal patterns with a "%d" that myFindView replaces with the panel number;
     * the per-player names are built below from a prefix and a suffix.
     */
    public void init(){

        mLayoutViewRoot = (LinearLayout)myFindView("layoutView%dRoot");

        mTextViewTitle = (TextView)myFindView("textView%dTitle");
        mTextViewLastDataTitle = (TextView)myFindView("textView%dLastDataTitle");
        mTextViewLastDataPlayTimeTitle = (TextView)myFindView("textView%dLastDataPlayTimeTitle");
        mTextViewLastDataPlayTimeContent = (TextView)myFindView("textView%dLastDataPlayTimeContent");
        mTextViewLastDataSaveDateTitle = (TextView)myFindView("textView%dLastDataSaveDateTitle");
        mTextViewLastDataSaveDateContent = (TextView)myFindView("textView%dLastDataSaveDateContent");
        mTextViewLastDataSavePosTitle = (TextView)myFindView("textView%dLastDataSavePosTitle");
        mTextViewLastDataSavePosContent = (TextView)myFindView("textView%dLastDataSavePosContent");

        // The doubled "%%" survives this first formatting as a single "%". Only the player number
        // is filled in now, and myFindView fills in the panel number later. With player 1 and mId
        // 2, the prefix becomes "textView%dLastDataPlayer1" and finally
        // "textView2LastDataPlayer1", followed by the suffix.
        String format1 = "textView%%dLastDataPlayer%d";
        String fullformat1 = String.format(Locale.US, format1, 1);
        // Each suffix comes from a lookup and is appended before myFindView formats the name, so a
        // "%" inside a suffix would be read as a format specifier. The suspended group below
        // reuses the same suffixes.
        String nameTitleSuffix = StringTableOne.lookupString11(1745);
        mTextViewLastDataPlayerNameTitle[0] = (TextView) myFindView(fullformat1 + nameTitleSuffix);
        String nameContentSuffix = StringTable52.getString11(1746);
        mTextViewLastDataPlayerNameContent[0] = (TextView)myFindView(fullformat1 + nameContentSuffix);
        String lvTitleSuffix = StringTableSix.lookupString11(1747);
        mTextViewLastDataPlayerLVTitle[0] = (TextView)myFindView(fullformat1 + lvTitleSuffix);
        String lvContentSuffix = KeyedStrings5.getString11(1748);
        mTextViewLastDataPlayerLVContent[0] = (TextView)myFindView(fullformat1 + lvContentSuffix);
        String hpTitleSuffix = StringTableThree.lookupString10(1749);
        mTextViewLastDataPlayerHPTitle[0] = (TextView)myFindView(fullformat1 + hpTitleSuffix);
        String hpContentSuffix = StringLookupF.lookupString11(1750);
        mTextViewLastDataPlayerHPContent[0] = (TextView)myFindView(fullformat1 + hpContentSuffix);
        String mpTitleSuffix = StringTableOne.lookupString10(1759);
        mTextViewLastDataPlayerMPTitle[0] = (TextView)myFindView(fullformat1 + mpTitleSuffix);
        String mpContentSuffix = StringTableSix.lookupString12(1760);
        mTextViewLastDataPlayerMPContent[0] = (TextView)myFindView(fullformat1 + mpContentSuffix);
        String goldTitleSuffix = StringLookupFive.getString11(1761);
        mTextViewLastDataPlayerGoldTitle[0] = (TextView)myFindView(fullformat1 + goldTitleSuffix);
        String goldContentSuffix = StringTable32.getString11(1763);
        mTextViewLastDataPlayerGoldContent[0] = (TextView)myFindView(fullformat1 + goldContentSuffix);

        mTextViewLastDataNone = (TextView)myFindView("textView%dLastDataNone");

        mTextViewSuspendDataTitle = (TextView)myFindView("textView%dSuspendDataTitle");
        mTextViewSuspendDataPlayTimeTitle = (TextView)myFindView("textView%dSuspendDataPlayTimeTitle");
        mTextViewSuspendDataPlayTimeContent = (TextView)myFindView("textView%dSuspendDataPlayTimeContent");
        mTextViewSuspendDataSaveDateTitle = (TextView)myFindView("textView%dSuspendDataSaveDateTitle");
        mTextViewSuspendDataSaveDateContent = (TextView)myFindView("textView%dSuspendDataSaveDateContent");
        mTextViewSuspendDataSavePosTitle = (TextView)myFindView("textView%dSuspendDataSavePosTitle");
        mTextViewSuspendDataSavePosContent = (TextView)myFindView("textView%dSuspendDataSavePosContent");

        // Same scheme as the last-saved group with a different prefix, so the two groups share
        // suffixes and differ only in this part of the name.
        String format2 = "textView%%dSuspendDataPlayer%d";
        String fullformat2 = String.format(Locale.US, format2, 1);
        mTextViewSuspendDataPlayerNameTitle[0] = (TextView)myFindView(fullformat2 + nameTitleSuffix);
        mTextViewSuspendDataPlayerNameContent[0] = (TextView)myFindView(fullformat2 + nameContentSuffix);
        mTextViewSuspendDataPlayerLVTitle[0] = (TextView)myFindView(fullformat2 + lvTitleSuffix);
        mTextViewSuspendDataPlayerLVContent[0] = (TextView)myFindView(fullformat2 + lvContentSuffix);
        mTextViewSuspendDataPlayerHPTitle[0] = (TextView)myFindView(fullformat2 + hpTitleSuffix);
        mTextViewSuspendDataPlayerHPContent[0] = (TextView)myFindView(fullformat2 + hpContentSuffix);
        mTextViewSuspendDataPlayerMPTitle[0] = (TextView)myFindView(fullformat2 + mpTitleSuffix);
        mTextViewSuspendDataPlayerMPContent[0] = (TextView)myFindView(fullformat2 + mpContentSuffix);
        mTextViewSuspendDataPlayerGoldTitle[0] = (TextView)myFindView(fullformat2 + goldTitleSuffix);
        mTextViewSuspendDataPlayerGoldContent[0] = (TextView)myFindView(fullformat2 + goldContentSuffix);

        mTextViewSuspendDataNone = (TextView)myFindView("textView%dSuspendDataNone");

        mTextViewGuideContent = (AutoShrinkMultilineTextView) myFindView("textView%dGuideContent");

        mButtonView = (Button) myFindView("buttonView%d");

    }

    /**
     * The record's type picks the title. If the memory card is active, the last-saved and
     * suspended entries are each either shown in full or cleared with their "none" label visible,
     * and the panel is set to full opacity. If the card is inactive, both entries are cleared,
     * both "none" labels appear and the panel is dimmed.
     */
    public void show(sk1rSaveDatas data){
        mData = data;

        // Only types 0, 1 and 2 map to a title string; any other value leaves this at 0.
        int titleRes = 0;
        switch ( mData.type() ) {
            case 0:
                titleRes = R.string.savebin_type_local;
                break;
            case 1:
                titleRes = R.string.savebin_type_cloud;
                break;
            case 2:
                titleRes = R.string.savebin_type_backup;
                break;
            default:
                break;
        }

        mTextViewTitle.setText(titleRes);

        // Card activity, not entry activity, decides whether any entry can be displayed and
        // whether the panel is dimmed.
        if( mData.memoryCard().isActive() ) {

            sk1rSaveDatas.saveData last_data = mData.memoryCard().lastSavedData();

            // A missing entry and an inactive entry are treated alike: both fall into the clearing
            // branch below.
            if (last_data != null && last_data.isActive()) {

                long play_time = last_data.playTimeSec();
                // Splits seconds into hours, minutes and seconds, and hours are not wrapped. For
                // 3725 seconds: 3725/3600 = 1, 3725/60 = 62, 62%60 = 2 and 3725%60 = 5, giving
                // "1:02:05". 90000 seconds gives "25:00:00".
                String play_time_str = String.format(Locale.US, "%d:%02d:%02d", play_time / 3600, play_time / 60 % 60, play_time % 60);
                mTextViewLastDataPlayTimeContent.setText(play_time_str);

                Calendar save_date = last_data.lastSaveDate();
                if ( save_date != null ){
                    int year = save_date.get(Calendar.YEAR);
                    // Calendar.MONTH counts from 0, so one is added to show the first month as 01.
                    int month = save_date.get(Calendar.MONTH) + 1;
                    int day = save_date.get(Calendar.DATE);
                    int hour = save_date.get(Calendar.HOUR_OF_DAY);
                    int minute = save_date.get(Calendar.MINUTE);
                    int second = save_date.get(Calendar.SECOND);
                    String save_date_str;
                    // Years before 2000 are shown as an empty string, the same as a missing date.
                    if ( year >= 2000 ) {
                        // The hour uses "%2d", so it is padded with a space rather than a zero:
                        // hour 9 renders as " 9", while minutes and seconds are zero-padded.
                        save_date_str = String.format(Locale.US, "%d/%02d/%02d %2d:%02d:%02d", year, month, day, hour, minute, second);
                    } else {
                        save_date_str = "";
                    }
                    mTextViewLastDataSaveDateContent.setText(save_date_str);
                } else {
                    mTextViewLastDataSaveDateContent.setText("");
                }

                sk1rSaveDatas.player p;

                mTextViewLastDataSavePosTitle.setVisibility(View.VISIBLE);
                // The save position is taken from the first player's record of the entry.
                mTextViewLastDataSavePosContent.setText(last_data.player(0).pos());

                int pid;
                // Fills player slots in order and stops at the first null or inactive one. pid is
                // declared outside the loop so the loop below can continue from where this one
                // stopped. With PLAYERS at 1, slot 0 is either filled here or hidden below.
                for ( pid = 0 ; pid < PLAYERS ; pid++ ) {

                    p = last_data.player(pid);
                    if (p != null && p.isActive()) {
                        mTextViewLastDataPlayerNameTitle[pid].setVisibility(View.VISIBLE);
                        mTextViewLastDataPlayerNameContent[pid].setText(p.name());
                        mTextViewLastDataPlayerLVTitle[pid].setVisibility(View.VISIBLE);
                        // Concatenation with "" turns the number into its decimal text.
                        mTextViewLastDataPlayerLVContent[pid].setText("" + p.level());
                        mTextViewLastDataPlayerHPTitle[pid].setVisibility(View.VISIBLE);
                        // HP and MP are shown as current over maximum; for example, 40 and 120
                        // give "40/120".
                        mTextViewLastDataPlayerHPContent[pid].setText(String.format(Locale.US,  "%d/%d", p.hp(), p.hpmax()));
                        mTextViewLastDataPlayerMPTitle[pid].setVisibility(View.VISIBLE);
                        mTextViewLastDataPlayerMPContent[pid].setText(String.format(Locale.US,  "%d/%d", p.mp(), p.mpmax()));
                        mTextViewLastDataPlayerGoldTitle[pid].setVisibility(View.VISIBLE);
                        mTextViewLastDataPlayerGoldContent[pid].setText("" + p.gold());
                    } else {
                        break;
                    }

                }

                // hide the remaining player slots from the first inactive one on
                for ( ; pid < PLAYERS ; pid++ ){
                    mTextViewLastDataPlayerNameTitle[pid].setVisibility(View.GONE);
                    mTextViewLastDataPlayerNameContent[pid].setText("");
                    mTextViewLastDataPlayerLVTitle[pid].setVisibility(View.GONE);
                    mTextViewLastDataPlayerLVContent[pid].setText("");
                    mTextViewLastDataPlayerHPTitle[pid].setVisibility(View.GONE);
                    mTextViewLastDataPlayerHPContent[pid].setText("");
                    mTextViewLastDataPlayerMPTitle[pid].setVisibility(View.GONE);
                    mTextViewLastDataPlayerMPContent[pid].setText("");
                    mTextViewLastDataPlayerGoldTitle[pid].setVisibility(View.GONE);
                    mTextViewLastDataPlayerGoldContent[pid].setText("");
                }

                // The entry has data, so its "none" label is hidden; the clearing branch does the
                // reverse.
                mTextViewLastDataNone.setVisibility(View.GONE);

            } else {

                // Content views are emptied and titles hidden, so nothing from an earlier record
                // remains when show() runs again on the same panel.
                mTextViewLastDataPlayTimeContent.setText("");
                mTextViewLastDataSaveDateContent.setText("");

                mTextViewLastDataSavePosTitle.setVisibility(View.GONE);
                mTextViewLastDataSavePosContent.setText("");

                for (int pid = 0; pid < PLAYERS; pid++) {
                    mTextViewLastDataPlayerNameTitle[pid].setVisibility(View.GONE);
                    mTextViewLastDataPlayerNameContent[pid].setText("");
                    mTextViewLastDataPlayerLVTitle[pid].setVisibility(View.GONE);
                    mTextViewLastDataPlayerLVContent[pid].setText("");
                    mTextViewLastDataPlayerHPTitle[pid].setVisibility(View.GONE);
                    mTextViewLastDataPlayerHPContent[pid].setText("");
                    mTextViewLastDataPlayerMPTitle[pid].setVisibility(View.GONE);
                    mTextViewLastDataPlayerMPContent[pid].setText("");
                    mTextViewLastDataPlayerGoldTitle[pid].setVisibility(View.GONE);
                    mTextViewLastDataPlayerGoldContent[pid].setText("");
                }

                mTextViewLastDataNone.setVisibility(View.VISIBLE);

            }

            // The suspended entry is handled apart from the last-saved one, so either can show
            // data while the other shows its "none" label.
            sk1rSaveDatas.saveData suspend_data = mData.memoryCard().suspendData();

            if (suspend_data != null && suspend_data.isActive()) {

                long play_time = suspend_data.playTimeSec();
                // Same hours:minutes:seconds formatting as the last-saved entry.
                String play_time_str = String.format(Locale.US, "%d:%02d:%02d", play_time / 3600, play_time / 60 % 60, play_time % 60);
                mTextViewSuspendDataPlayTimeContent.setText(play_time_str);

                Calendar save_date = suspend_data.lastSaveDate();
                if (save_date != null) {
                    int year = save_date.get(Calendar.YEAR);
                    int month = save_date.get(Calendar.MONTH) + 1;
                    int day = save_date.get(Calendar.DATE);
                    int hour = save_date.get(Calendar.HOUR_OF_DAY);
                    int minute = save_date.get(Calendar.MINUTE);
                    int second = save_date.get(Calendar.SECOND);
                    String save_date_str;
                    // Same year cutoff and date format as for the last-saved entry.
                    if (year >= 2000) {
                        save_date_str = String.format(Locale.US, "%d/%02d/%02d %2d:%02d:%02d", year, month, day, hour, minute, second);
                    } else {
                        save_date_str = "";
                    }
                    mTextViewSuspendDataSaveDateContent.setText(save_date_str);
                } else {
                    mTextViewSuspendDataSaveDateContent.setText("");
                }

                sk1rSaveDatas.player p;

                mTextViewSuspendDataSavePosTitle.setVisibility(View.VISIBLE);
                // The position again comes from the first player's record.
                mTextViewSuspendDataSavePosContent.setText(suspend_data.player(0).pos());

                int pid;
                // Same stop-at-first-inactive rule as for the last-saved players.
                for (pid = 0; pid < PLAYERS; pid++) {

                    p = suspend_data.player(pid);
                    if (p != null && p.isActive()) {
                        mTextViewSuspendDataPlayerNameTitle[pid].setVisibility(View.VISIBLE);
                        mTextViewSuspendDataPlayerNameContent[pid].setText(p.name());
                        mTextViewSuspendDataPlayerLVTitle[pid].setVisibility(View.VISIBLE);
                        mTextViewSuspendDataPlayerLVContent[pid].setText("" + p.level());
                        mTextViewSuspendDataPlayerHPTitle[pid].setVisibility(View.VISIBLE);
                        mTextViewSuspendDataPlayerHPContent[pid].setText(String.format(Locale.US, "%d/%d", p.hp(), p.hpmax()));
                        mTextViewSuspendDataPlayerMPTitle[pid].setVisibility(View.VISIBLE);
                        mTextViewSuspendDataPlayerMPContent[pid].setText(String.format(Locale.US, "%d/%d", p.mp(), p.mpmax()));
                        mTextViewSuspendDataPlayerGoldTitle[pid].setVisibility(View.VISIBLE);
                        mTextViewSuspendDataPlayerGoldContent[pid].setText("" + p.gold());
                    } else {
                        break;
                    }

                }

                // hide the remaining player slots from the first inactive one on
                for (; pid < PLAYERS; pid++) {
                    mTextViewSuspendDataPlayerNameTitle[pid].setVisibility(View.GONE);
                    mTextViewSuspendDataPlayerNameContent[pid].setText("");
                    mTextViewSuspendDataPlayerLVTitle[pid].setVisibility(View.GONE);
                    mTextViewSuspendDataPlayerLVContent[pid].setText("");
                    mTextViewSuspendDataPlayerHPTitle[pid].setVisibility(View.GONE);
                    mTextViewSuspendDataPlayerHPContent[pid].setText("");
                    mTextViewSuspendDataPlayerMPTitle[pid].setVisibility(View.GONE);
                    mTextViewSuspendDataPlayerMPContent[pid].setText("");
                    mTextViewSuspendDataPlayerGoldTitle[pid].setVisibility(View.GONE);
                    mTextViewSuspendDataPlayerGoldContent[pid].setText("");
                }

                mTextViewSuspendDataNone.setVisibility(View.GONE);

            } else {

                mTextViewSuspendDataPlayTimeContent.setText("");
                mTextViewSuspendDataSaveDateContent.setText("");

                mTextViewSuspendDataSavePosTitle.setVisibility(View.GONE);
                mTextViewSuspendDataSavePosContent.setText("");

                for (int pid = 0; pid < PLAYERS; pid++) {
                    mTextViewSuspendDataPlayerNameTitle[pid].setVisibility(View.GONE);
                    mTextViewSuspendDataPlayerNameContent[pid].setText("");
                    mTextViewSuspendDataPlayerLVTitle[pid].setVisibility(View.GONE);
                    mTextViewSuspendDataPlayerLVContent[pid].setText("");
                    mTextViewSuspendDataPlayerHPTitle[pid].setVisibility(View.GONE);
                    mTextViewSuspendDataPlayerHPContent[pid].setText("");
                    mTextViewSuspendDataPlayerMPTitle[pid].setVisibility(View.GONE);
                    mTextViewSuspendDataPlayerMPContent[pid].setText("");
                    mTextViewSuspendDataPlayerGoldTitle[pid].setVisibility(View.GONE);
                    mTextViewSuspendDataPlayerGoldContent[pid].setText("");
                }

                mTextViewSuspendDataNone.setVisibility(View.VISIBLE);

            }

            // Full opacity here; a later showMode_ call may dim the panel again, since the last
            // call to set alpha decides it.
            setPaleViews(false);

        } else {

            // With the card inactive, both entries are cleared exactly as in their no-data
            // branches, and neither entry is read.
            mTextViewLastDataPlayTimeContent.setText("");
            mTextViewLastDataSaveDateContent.setText("");

            mTextViewLastDataSavePosTitle.setVisibility(View.GONE);
            mTextViewLastDataSavePosContent.setText("");

            for ( int pid = 0 ; pid < PLAYERS ; pid++ ) {
                mTextViewLastDataPlayerNameTitle[pid].setVisibility(View.GONE);
                mTextViewLastDataPlayerNameContent[pid].setText("");
                mTextViewLastDataPlayerLVTitle[pid].setVisibility(View.GONE);
                mTextViewLastDataPlayerLVContent[pid].setText("");
                mTextViewLastDataPlayerHPTitle[pid].setVisibility(View.GONE);
                mTextViewLastDataPlayerHPContent[pid].setText("");
                mTextViewLastDataPlayerMPTitle[pid].setVisibility(View.GONE);
                mTextViewLastDataPlayerMPContent[pid].setText("");
                mTextViewLastDataPlayerGoldTitle[pid].setVisibility(View.GONE);
                mTextViewLastDataPlayerGoldContent[pid].setText("");
            }

            mTextViewLastDataNone.setVisibility(View.VISIBLE);

            mTextViewSuspendDataPlayTimeContent.setText("");
            mTextViewSuspendDataSaveDateContent.setText("");

            mTextViewSuspendDataSavePosTitle.setVisibility(View.GONE);
            mTextViewSuspendDataSavePosContent.setText("");

            for ( int pid = 0 ; pid < PLAYERS ; pid++ ) {
                mTextViewSuspendDataPlayerNameTitle[pid].setVisibility(View.GONE);
                mTextViewSuspendDataPlayerNameContent[pid].setText("");
                mTextViewSuspendDataPlayerLVTitle[pid].setVisibility(View.GONE);
                mTextViewSuspendDataPlayerLVContent[pid].setText("");
                mTextViewSuspendDataPlayerHPTitle[pid].setVisibility(View.GONE);
                mTextViewSuspendDataPlayerHPContent[pid].setText("");
                mTextViewSuspendDataPlayerMPTitle[pid].setVisibility(View.GONE);
                mTextViewSuspendDataPlayerMPContent[pid].setText("");
                mTextViewSuspendDataPlayerGoldTitle[pid].setVisibility(View.GONE);
                mTextViewSuspendDataPlayerGoldContent[pid].setText("");
            }

            mTextViewSuspendDataNone.setVisibility(View.VISIBLE);

            // Dims every view listed in setPaleViews, including both "none" labels.
            setPaleViews(true);

        }

    }

    /**
     * In delete mode, panel 1 hides its guide and is dimmed, while panel 2 shows the delete guide
     * at full opacity; both hide the button. Other panel numbers are left unchanged. The dimming
     * here replaces whatever show() set, so calling show() afterwards restores the opacity based
     * on the card state.
     */
    public void showMode_delete() {

        switch ( mId ) {
            case 1:
                mTextViewGuideContent.setVisibility(View.GONE);
                mButtonView.setVisibility(View.GONE);
                setPaleViews(true);
                break;
            case 2:
                mTextViewGuideContent.setVisibility(View.VISIBLE);
                mTextViewGuideContent.mySetText(R.string.guide_delete);
                mButtonView.setVisibility(View.GONE);
                setPaleViews(false);
                break;
            default:
                break;
        }

    }

    /**
     * Load mode uses the same arrangement as delete mode, with the load guide on panel 2.
     */
    public void showMode_load() {

        switch ( mId ) {
            case 1:
                mTextViewGuideContent.setVisibility(View.GONE);
                mButtonView.setVisibility(View.GONE);
                setPaleViews(true);
                break;
            case 2:
                mTextViewGuideContent.setVisibility(View.VISIBLE);
                mTextViewGuideContent.mySetText(R.string.guide_load);
                mButtonView.setVisibility(View.GONE);
                setPaleViews(false);
                break;
            default:
                break;
        }

    }

    /**
     * Restore mode works the same way, with the restore guide on panel 2.
     */
    public void showMode_restore() {

        switch ( mId ) {
            case 1:
                mTextViewGuideContent.setVisibility(View.GONE);
                mButtonView.setVisibility(View.GONE);
                setPaleViews(true);
                break;
            case 2:
                mTextViewGuideContent.setVisibility(View.VISIBLE);
                mTextViewGuideContent.mySetText(R.string.guide_restore);
                mButtonView.setVisibility(View.GONE);
                setPaleViews(false);
                break;
            default:
                break;
        }

    }

    /**
     * Save mode reverses the roles: panel 1 shows the save guide at full opacity and panel 2 is
     * dimmed.
     */
    public void showMode_save() {

        switch ( mId ) {
            case 1:
                mTextViewGuideContent.setVisibility(View.VISIBLE);
                mTextViewGuideContent.mySetText(R.string.guide_save);
                mButtonView.setVisibility(View.GONE);
                setPaleViews(false);
                break;
            case 2:
                mTextViewGuideContent.setVisibility(View.GONE);
                mButtonView.setVisibility(View.GONE);
                setPaleViews(true);
                break;
            default:
                break;
        }

    }

    /**
     * Needs show() to have stored a record first, since it reads mData. It checks the record's own
     * isActive(), not the memory card's. An active record shows the button at full opacity;
     * otherwise the guide_nodata text is shown and the panel is dimmed.
     */
    public void showMode_start() {

        // Both of these settings are overwritten by either branch below.
        mTextViewGuideContent.setVisibility(View.GONE);
        mButtonView.setVisibility(View.VISIBLE);

        if ( mData.isActive() ) {
            mButtonView.setVisibility(View.VISIBLE);
            mTextViewGuideContent.setVisibility(View.GONE);
            setPaleViews(false);
        } else {
            mButtonView.setVisibility(View.GONE);
            mTextViewGuideContent.setVisibility(View.VISIBLE);
            mTextViewGuideContent.mySetText(R.string.guide_nodata);
            setPaleViews(true);
        }

    }

    /**
     * Shows the guide_cloud_local_equal text at full opacity and hides the button, whatever the
     * panel number. It sets the text with plain setText, unlike the other modes, which use
     * mySetText.
     */
    public void showMode_start_equal() {
        mTextViewGuideContent.setVisibility(View.VISIBLE);
        mTextViewGuideContent.setText(R.string.guide_cloud_local_equal);
        mButtonView.setVisibility(View.GONE);
        setPaleViews(false);
    }

}
