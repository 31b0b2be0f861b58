/*
 * Turns Android key, gamepad axis and multi-touch events into bitmask fields and per-slot
 * coordinate arrays, and derives per-frame press, release and move edges from them. handleKey,
 * handleAnalogKey and handleMotion update the current state as events arrive. updateInput is meant
 * to run once per frame: it compares the current state with the previous frame's, publishes the
 * edge bits and rolls current into last. getIntArray then packs the result into one 37-int array.
 * The handlers, updateInput and getIntArray are synchronized on the instance, so event delivery
 * and the frame loop change the shared fields under one lock.
 */
package jp.co.norlelix.android.MCFLibrary;

import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class MCFLib_Sensor
{
	private static final boolean D = false;		// デバッグ用
	private static final boolean V = false;	// 詳細デバッグ用
	private static final boolean I = false;		// インフォ用
	private static final String TAG = "MCFLib";
	private static final String SUBTAG = "[MySensor]";					// ログタグ

	/**
	 * Scale applied to axis values, which Android reports roughly in -1..1, before truncating to
	 * int; for example 0.5f becomes 2048 and -1.0f becomes -4096.
	 */
	private static final float analog_geta = 0x1000;
	/**
	 * Bit positions inside key_now_b and the derived key masks; for example button A is bit 4,
	 * mask 16. KEY_BIT_NONE marks a key code with no mapping.
	 */
	private static final int KEY_BIT_UP = 0;
	private static final int KEY_BIT_DOWN = 1;
	private static final int KEY_BIT_LEFT = 2;
	private static final int KEY_BIT_RIGHT = 3;
	private static final int KEY_BIT_NONE = -1;
	private static final int KEY_BIT_A = 4;
	private static final int KEY_BIT_B = 5;
	private static final int KEY_BIT_X = 6;
	private static final int KEY_BIT_Y = 7;
	private static final int KEY_BIT_START = 8;
	private static final int KEY_BIT_SELECT = 9;
	private static final int KEY_BIT_L1 =10;
	private static final int KEY_BIT_L2 =11;
	private static final int KEY_BIT_L3 =12;
	private static final int KEY_BIT_R1 =13;
	private static final int KEY_BIT_R2 =14;
	private static final int KEY_BIT_R3 =15;
	private static final int KEY_BIT_BACK=16;
	private static final int KEY_BIT_MODE=17;
	private static final int KEY_BIT_MENU=18;

	/**
	 * Number of updateInput calls left before the back bit is released automatically; handleKey
	 * sets it to 3 on a back press.
	 */
	private int back_key_cnt = 0;

	// キー関連（ボタンなど）
	public int key_now_b;		// Bit毎の１ビットずつがboolean値で現在の状態を表す
	/**
	 * Written only by updateInput, so between frames it holds the state the edge bits were
	 * computed against.
	 */
	public int key_last_b;		// １フレーム前のキー状態

	public int key_on_b;			// キーが押された
	public int key_off_b;		// キーが離された

	// タッチ関連
	public final int MAX_TOUCH_PTR = 4;				// タッチできる最大同時入力数(複数の指とか)
	/**
	 * Set to MAX_TOUCH_PTR on each updateInput so getIntArray can report the slot count.
	 */
	public int   touch_ptr_max;				// 本来のMAX_TOUCH_PTR相当
	public int   touch_count;				// 押されている数
	/**
	 * Lowest slot that had an on, off or move edge in the last frame, or -1 when none did.
	 */
	public int   touch_last_ptr;				// ON/OFF/MOVEが起こった時のポインタ
	public int   touch_now_b;				// タッチCurrent
	public int   touch_last_b;				// タッチ1F前
	public int   touch_on_b;			// タッチ
	public int   touch_off_b;		// タッチリリース
	/**
	 * Collects move bits from every event between two frames; updateInput copies it to
	 * touch_move_b and then clears it.
	 */
	public int   touch_moving_b;			// タッチしてから動いたかのbit値
	public int   touch_move_b;				// タッチしてから動いたかのbit値(1F毎リセット)

	public int   touch_max_x;				// タッチMAX X
	public int   touch_max_y;				// タッチMAX Y
	/**
	 * Subtracted from raw event coordinates in handleMotion, so stored positions are relative to
	 * the drawing origin.
	 */
	public int   touch_offset_x;			// 描画オフセットX
	public int   touch_offset_y;			// 描画オフセットY

	/**
	 * Indexed by slot, not by Android pointer id or pointer index; touch_id maps a slot to its
	 * pointer id.
	 */
	public int [] touch_start_x = new int[MAX_TOUCH_PTR];		// タッチ開始X座標
	public int [] touch_start_y = new int[MAX_TOUCH_PTR];		// タッチ開始Y座標
	public int [] touch_move_x = new int[MAX_TOUCH_PTR];		// タッチ現在X座標
	public int [] touch_move_y = new int[MAX_TOUCH_PTR];		// タッチ現在Y座標
	/**
	 * A value of -1 marks a free slot.
	 */
	public int [] touch_id = new int[MAX_TOUCH_PTR];

	// アナログ変数
	public int [] analog_stick_x = new int[2];
	public int [] analog_stick_y = new int[2];
	/**
	 * Trigger values scaled by analog_geta; index 0 is the left trigger, index 1 the right.
	 */
	public int[] analog_btn=new int[2];

	// 外部利用値
	public int [] sensorArray = new int[37];

	// コンストラクタ
	public MCFLib_Sensor()
	{
		// Slots must start at -1 because 0 is a valid pointer id and would match the first finger
		// down.
		int i;
		for(i=0;i<MAX_TOUCH_PTR;i++){
			touch_id[i]= -1;
		}
	}

	// 画面InputデータをInt配列ワンセットで取得
	public synchronized int [] getIntArray(){
		// The layout is fixed and the same array object is returned on every call, so a caller
		// holding it sees the next call's values. Indexes 15 to 30 hold four entries each,
		// matching MAX_TOUCH_PTR.
		sensorArray[0] = key_now_b;
		sensorArray[1] = key_last_b;
		sensorArray[2] = key_on_b;
		sensorArray[3] = key_off_b;
		sensorArray[4] = touch_ptr_max;
		sensorArray[5] = touch_count;
		sensorArray[6] = touch_last_ptr;
		sensorArray[7] = touch_now_b;
		sensorArray[8] = touch_last_b;
		sensorArray[9] = touch_on_b;
		sensorArray[10] = touch_off_b;
		sensorArray[11] = touch_moving_b;
		sensorArray[12] = touch_move_b;
		sensorArray[13] = touch_max_x;
		sensorArray[14] = touch_max_y;
		sensorArray[15] = touch_start_x[0];
		sensorArray[16] = touch_start_x[1];
		sensorArray[17] = touch_start_x[2];
		sensorArray[18] = touch_start_x[3];
		sensorArray[19] = touch_start_y[0];
		sensorArray[20] = touch_start_y[1];
		sensorArray[21] = touch_start_y[2];
		sensorArray[22] = touch_start_y[3];
		sensorArray[23] = touch_move_x[0];
		sensorArray[24] = touch_move_x[1];
		sensorArray[25] = touch_move_x[2];
		sensorArray[26] = touch_move_x[3];
		sensorArray[27] = touch_move_y[0];
		sensorArray[28] = touch_move_y[1];
		sensorArray[29] = touch_move_y[2];
		sensorArray[30] = touch_move_y[3];
		sensorArray[31] = analog_stick_x[0];
		sensorArray[32] = analog_stick_x[1];
		sensorArray[33] = analog_stick_y[0];
		sensorArray[34] = analog_stick_y[1];
		sensorArray[35] = analog_btn[0];
		sensorArray[36] = analog_btn[1];
		return sensorArray;
	}

	// タッチ最大値を取得
	public int getMaxX() { return this.touch_max_x; }
	public int getMaxY() { return this.touch_max_y; }

	/**
	 * Reads every axis from AXIS_X to AXIS_GENERIC_16 for pointer 0 and writes the ones handled
	 * below. It always returns 0.
	 */
	public synchronized int handleAnalogKey(MotionEvent event){
		float in_x;

		for(int i=MotionEvent.AXIS_X;i<=MotionEvent.AXIS_GENERIC_16;i++){
			in_x = event.getAxisValue(i,0);
			// 不感帯
			if((-.1f<in_x)&&(in_x<.1f))in_x=0f;

			switch(i){
				case MotionEvent.AXIS_X:
					// AXIS_X and AXIS_Y go to stick index 0; AXIS_Z and AXIS_RZ go to stick index
					// 1.
					analog_stick_x[0]=(int)(in_x*analog_geta);

					break;
				case MotionEvent.AXIS_Y:
					analog_stick_y[0]=(int)(in_x*analog_geta);
					break;
				case MotionEvent.AXIS_Z:
					analog_stick_x[1]=(int)(in_x*analog_geta);
					break;
				case MotionEvent.AXIS_RZ:
					analog_stick_y[1]=(int)(in_x*analog_geta);
					break;
				// These axes, and any axis without a case, are read but change nothing.
				case MotionEvent.AXIS_RX:
					break;
				case MotionEvent.AXIS_RY:
					break;
				case MotionEvent.AXIS_RUDDER:
					break;
				case MotionEvent.AXIS_GAS:
					break;
				case MotionEvent.AXIS_BRAKE:
					break;

				// A negative hat value sets LEFT and a positive one sets RIGHT. The opposite bit
				// is cleared first, so both are never set together. For -1.0, RIGHT is cleared and
				// LEFT is set; for 0, both are cleared.
				case MotionEvent.AXIS_HAT_X:
				{
					int dir=KEY_BIT_NONE;

					if(in_x<0){
						dir=KEY_BIT_LEFT;
					}
					if(in_x>0){
						dir=KEY_BIT_RIGHT;
					}

					if(in_x>=0) key_now_b&= ~(1<<KEY_BIT_LEFT);
					if(in_x<=0) key_now_b&= ~(1<<KEY_BIT_RIGHT);

					if(dir!=KEY_BIT_NONE){
						key_now_b|=(1<<dir);
					}

				}
					break;

				// Same scheme as the X hat: negative means UP, positive means DOWN.
				case MotionEvent.AXIS_HAT_Y:
				{

					int dir=KEY_BIT_NONE;

					if(in_x<0){
						dir=KEY_BIT_UP;
					}
					if(in_x>0){
						dir=KEY_BIT_DOWN;
					}

					if(in_x>=0) key_now_b&= ~(1<<KEY_BIT_UP);
					if(in_x<=0) key_now_b&= ~(1<<KEY_BIT_DOWN);

					if(dir!=KEY_BIT_NONE){
						key_now_b|=(1<<dir);
					}

				}
					break;

				// Stores the analog level and also drives the digital L2 bit with a 0.3 threshold;
				// 0.25 gives analog 1024 with L2 cleared.
				case MotionEvent.AXIS_LTRIGGER:
					analog_btn[0]=(int)(in_x*analog_geta);
					if(in_x>0.3f){
						key_now_b|= (1<<KEY_BIT_L2);
					}else{
						key_now_b&= ~(1<<KEY_BIT_L2);
					}
					break;

				case MotionEvent.AXIS_RTRIGGER: //18
					analog_btn[1]=(int)(in_x*analog_geta);
					if(in_x>0.3f){
						key_now_b|= (1<<KEY_BIT_R2);
					}else{
						key_now_b&= ~(1<<KEY_BIT_R2);
					}
					break;

			}

		}
		return 0;
	}

	// キー入力処理
	// int Bitにして内部変数にセット
	public synchronized int handleKey(KeyEvent event){
		int action = event.getAction();
		int keyCode = event.getKeyCode();
		int metaState = event.getMetaState();
		int repeatCount = event.getRepeatCount();
		int key_bit = KEY_BIT_NONE;

		switch(keyCode){
			case KeyEvent.KEYCODE_BACK:
				// Back with Alt held is treated as button B and skips the back-key countdown.
				if((metaState & KeyEvent.META_ALT_ON) != 0){
					key_bit = KEY_BIT_B;
					break;
				}
				// From Android Q on, a back release returns at once without clearing the bit, so
				// only the countdown in updateInput releases it. On older versions a release
				// zeroes the counter and clears the bit below.
				if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
					if(action==KeyEvent.ACTION_DOWN){
						back_key_cnt = 3;
					}else if(action==KeyEvent.ACTION_UP){
						return 1;
					}
				}else{
					if(action==KeyEvent.ACTION_DOWN){
						back_key_cnt = 3;
					}else if(action==KeyEvent.ACTION_UP){
						back_key_cnt = 0;
					}
				}
				key_bit = KEY_BIT_BACK;
				break;

			case KeyEvent.KEYCODE_MENU: key_bit = KEY_BIT_MENU; break;

			// Both key codes map to the same mode bit.
			case KeyEvent.KEYCODE_BUTTON_1:
			case KeyEvent.KEYCODE_BUTTON_MODE: key_bit = KEY_BIT_MODE; break;

			case KeyEvent.KEYCODE_DPAD_UP:		key_bit = KEY_BIT_UP; break;
			case KeyEvent.KEYCODE_DPAD_DOWN:	key_bit = KEY_BIT_DOWN; break;
			case KeyEvent.KEYCODE_DPAD_LEFT:	key_bit = KEY_BIT_LEFT; break;
			case KeyEvent.KEYCODE_DPAD_RIGHT:	key_bit = KEY_BIT_RIGHT; break;

			case KeyEvent.KEYCODE_DPAD_CENTER:	key_bit = KEY_BIT_A; break;

			// Number keys 4 to 9 act as alternate face and shoulder buttons.
			case KeyEvent.KEYCODE_4:	key_bit = KEY_BIT_A;	break;
			case KeyEvent.KEYCODE_5:	key_bit = KEY_BIT_X;	break;
			case KeyEvent.KEYCODE_6:	key_bit = KEY_BIT_L1;	break;
			case KeyEvent.KEYCODE_7:	key_bit = KEY_BIT_B;	break;
			case KeyEvent.KEYCODE_8:	key_bit = KEY_BIT_Y;	break;
			case KeyEvent.KEYCODE_9:	key_bit = KEY_BIT_R1;	break;
			case KeyEvent.KEYCODE_BUTTON_A: key_bit = KEY_BIT_A;	break;
			case KeyEvent.KEYCODE_BUTTON_B: key_bit = KEY_BIT_B;	break;
			case KeyEvent.KEYCODE_BUTTON_X: key_bit = KEY_BIT_X;	break;
			case KeyEvent.KEYCODE_BUTTON_Y: key_bit = KEY_BIT_Y;	break;
			case KeyEvent.KEYCODE_BUTTON_START:	key_bit = KEY_BIT_START; break;
			case KeyEvent.KEYCODE_BUTTON_SELECT:key_bit = KEY_BIT_SELECT; break;

			case KeyEvent.KEYCODE_BUTTON_L1:	key_bit =KEY_BIT_L1; break;
			case KeyEvent.KEYCODE_BUTTON_L2:	key_bit =KEY_BIT_L2; break;
			case KeyEvent.KEYCODE_BUTTON_THUMBL: key_bit =KEY_BIT_L3;break;
			case KeyEvent.KEYCODE_BUTTON_R1:	key_bit =KEY_BIT_R1; break;
			case KeyEvent.KEYCODE_BUTTON_R2:	key_bit =KEY_BIT_R2; break;
			case KeyEvent.KEYCODE_BUTTON_THUMBR: key_bit =KEY_BIT_R3; break;
		}

		if(key_bit != KEY_BIT_NONE){
			if(action == KeyEvent.ACTION_DOWN){
				key_now_b |= 1<<key_bit;
			}
			else if(action == KeyEvent.ACTION_UP){
				key_now_b &= ~(1<<key_bit);
			}
			return 1;	// キーフラグ成立
		}

		return 0;
	}

	/**
	 * Processes every pointer in the event, up to four. Each pointer is matched to a slot by its
	 * pointer id. The whole event is ignored when the action's pointer index is 4 or more.
	 */
	public synchronized void handleMotion(MotionEvent event){
		int action = event.getAction();
		int mask = action & MotionEvent.ACTION_MASK;
		// The pointer index sits above ACTION_POINTER_ID_SHIFT (8); action 0x0105 gives mask 5
		// (POINTER_DOWN) and index 1.
		int pointerIndex = action >> MotionEvent.ACTION_POINTER_ID_SHIFT;
		int pointerNum = event.getPointerCount();

		if(pointerNum > MAX_TOUCH_PTR)
			pointerNum = MAX_TOUCH_PTR;

		if(pointerIndex < MAX_TOUCH_PTR)
		{
			for(int i = 0; i < pointerNum; i++)
			{
				int id = event.getPointerId(i);
				// Coordinates are truncated, then shifted by the drawing offset; raw 120.7 with
				// offset 20 gives 100.
				int x= (int)event.getX(i)-touch_offset_x;
				int y= (int)event.getY(i)-touch_offset_y;

				switch(mask)
				{
					// Every pointer in a down event runs through here, not only the new one. A
					// known id updates its position and marks it moving if the position changed. A
					// new id takes the lowest free slot with start equal to current position. When
					// all four slots are used, the new pointer is dropped.
					case MotionEvent.ACTION_DOWN:
					case MotionEvent.ACTION_POINTER_DOWN:
					{	// 画面タッチ開始(※複数ptrの場合は、この為にforループが必要になる)
						int ptr;
						//すでに存在するか
						for(ptr = 0; ptr < MAX_TOUCH_PTR; ptr++)
						{
							if(id == touch_id[ptr])
								break;
						}
						if(ptr < MAX_TOUCH_PTR)  //same ID
						{
							if((touch_move_x[ptr] != x) || (touch_move_y[ptr] != y))
							{
								touch_move_x[ptr] = x;
								touch_move_y[ptr] = y;
								touch_now_b |= (1<<ptr);
								touch_moving_b |= (1<<ptr);
							}
						}
						else  //new ID
						{
							int n;
							for(n = 0; n < MAX_TOUCH_PTR; n++)
							{
								if(touch_id[n] < 0)
									break;
							}
							if(n < MAX_TOUCH_PTR)
							{
								touch_id[n] = id;
								touch_move_x[n] = x;
								touch_move_y[n] = y;
								touch_start_x[n] = x;	//仮
								touch_start_y[n] = y;	//仮
								touch_now_b |= (1<<n);
								touch_moving_b &= ~(1<<n);
							}
						}
					}
						break;
					// A move for an id with no slot claims a free slot as if it were a new touch,
					// so a pointer whose down was dropped can still be tracked later.
					case MotionEvent.ACTION_MOVE:
					{	// フリック・ドラッグ系(※複数ptrの場合は、この為にforループが必要になる)
						int ptr;
						//すでに存在するか
						for(ptr = 0; ptr < MAX_TOUCH_PTR; ptr++)
						{
							if(id == touch_id[ptr])
								break;
						}
						if(ptr >= MAX_TOUCH_PTR)
						{
							int n;
							for(n = 0; n < MAX_TOUCH_PTR; n++)
							{
								if(touch_id[n] < 0)
									break;
							}
							if(n < MAX_TOUCH_PTR)
							{
								touch_id[n] = id;
								touch_move_x[n] = x;
								touch_move_y[n] = y;
								touch_start_x[n] = x;
								touch_start_y[n] = y;
								touch_now_b |= (1<<n);
								touch_moving_b &= ~(1<<n);
							}
						}
						else
						{
							if((touch_move_x[ptr] != x) || (touch_move_y[ptr] != y))
							{
								touch_move_x[ptr] = x;
								touch_move_y[ptr] = y;
								touch_now_b |= (1<<ptr);
								touch_moving_b |= (1<<ptr);
							}
						}
					}
						break;
					case MotionEvent.ACTION_UP:	/* 指が離れた場合 */
					case MotionEvent.ACTION_POINTER_UP:
					case MotionEvent.ACTION_CANCEL:
					case MotionEvent.ACTION_OUTSIDE:
					{	// 画面タッチ終了
						// Only the pointer the action refers to is released; other pointers in the
						// same up event keep their slots. A cancel or outside event releases all.
						if(i == pointerIndex || mask == MotionEvent.ACTION_CANCEL || mask == MotionEvent.ACTION_OUTSIDE)
						{
							// Freeing the slot and clearing its now bit lets updateInput report an
							// off edge. The final position is kept and flagged as a move if it
							// changed.
							int ptr;
							//ボタンを離した操作
							for(ptr = 0; ptr < MAX_TOUCH_PTR; ptr++)
							{
								if(id == touch_id[ptr])
									break;
							}
							if(ptr < MAX_TOUCH_PTR)
							{
								if((touch_now_b & (1<<ptr)) != 0)
								{
									touch_id[ptr] = -1;
									touch_now_b &= ~(1<<ptr);
									if((touch_move_x[ptr] != x) || (touch_move_y[ptr] != y))
									{
										touch_move_x[ptr] = x;
										touch_move_y[ptr] = y;
										touch_moving_b |= (1<<ptr);
									}
								}
							}
						}
						// With a single pointer in the event, every now bit and slot is cleared.
						// This leaves no slot stuck when the last finger lifts or a one-finger
						// gesture is cancelled. The loop stops early once touch_now_b reaches 0.
						if(pointerNum == 1)
						{
							int n = 0;
							while((n < 32) && (touch_now_b != 0))
							{
								if((touch_now_b & (1<<n)) != 0)
								{
									touch_now_b &= ~(1<<n);
								}
								n++;
							}
							for(n = 0; n < MAX_TOUCH_PTR; n++)
							{
								touch_id[n] = -1;
							}
						}
					}
						break;
					default:
						break;
				} /*  switch */
			}  /* for */
		}  /* if */
	}

	// ＭａｘＸＹ設定
	public synchronized void setMaxXY(int max_x, int max_y)
	{
		// Only stored and reported through getters and getIntArray; handleMotion does not clamp to
		// these values.
		touch_max_x = max_x;
		touch_max_y = max_y;
	}

	// 描画オフセット位置設定
	public synchronized void setPosXY(int pos_x, int pos_y)
	{
		// Applies to events handled after this call; stored coordinates are not adjusted.
		touch_offset_x = pos_x;
		touch_offset_y = pos_y;
	}

	// 毎フレーム入力バッファをON/OFF用に更新する
	public synchronized void updateInput()
	{
		// まず、キー・ボタン関連を動かす
		// キーは楽で、bit値のシフトが済んだら、その差をとってonとoffをいっぺんにとってしまう
		key_on_b  = key_now_b & ~key_last_b;	//ONだけもっとく
		key_off_b = key_last_b & ~key_now_b;

		//タッチ全まとめ
		touch_on_b  = touch_now_b & ~touch_last_b;	//ONだけもっとく
		touch_off_b = touch_last_b & ~touch_now_b;
		// The moving bits gathered since the last frame are published here and cleared below,
		// so touch_move_b covers exactly one frame.
		touch_move_b= touch_moving_b;

		//押されている数
		int touch_c=0;
		//ON/OFF/MOVEが起こった最初の要素番号
		int ptr=-1;
		for(int i=0;i<MAX_TOUCH_PTR;i++){
			if((touch_now_b&(1<<i))!=0) touch_c++;
			if(ptr<0){
				if(
					((touch_on_b&(1<<i))!=0)
				||	((touch_off_b&(1<<i))!=0)
				||	((touch_moving_b&(1<<i))!=0)
				){
					ptr=i;
				}
			}
		}

		//	最後に、そのまま残りの変数も新しい値で更新していき、今回分の処理を完了する
		key_last_b = key_now_b;

		touch_ptr_max=MAX_TOUCH_PTR;
		touch_count = touch_c;
		touch_last_b = touch_now_b;
		touch_moving_b = 0;
		touch_last_ptr=ptr;

		// バックキーは数フレーム後に自動で離す
		if(back_key_cnt > 0){
			// The pre-decrement releases back on the third call after a press; at zero the outer
			// check stops further decrements.
			if((--back_key_cnt)==0){
				// The back bit is cleared from key_last_b rather than key_now_b, so any other key
				// change made since key_last_b was set above is discarded; this only runs when the
				// countdown reaches zero, three updateInput calls after a back press.
				key_now_b = key_last_b & ~(1<<KEY_BIT_BACK);
			}
		}
	}
}
