/*
 * Main menu screen of a league and tournament game, holding nearly all shared game state in public
 * static fields that other screens and GameProcRoutin read and write. onCreate works out screen
 * scaling, picks defaults from the language resource, allocates the per-team arrays, fills default
 * names and ratings, and then restores saved progress from four private text files, a.txt to
 * d.txt. The arrays must be allocated by InitMainDimension before InitTeamName, InitTeamSts or any
 * loader runs, since those index straight into them. Load results are packed into LoadErrFlag, and
 * a bad a.txt forces a full reset that is written back to a.txt and c.txt.
 */
package jr.kagen5.micro_soc;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

/**
 * Each loader returns 0 on success, a small number for a line that could not be read, or 100 when
 * the file could not be opened or read. onCreate turns those codes into resets of the matching
 * static data.
 */
public class MainActivity extends Activity {
	
	
	//チーム名数　最大32
	private static final int TEAM_NUM=32;
	
	//GUIレイアウトファクター
	public static float XDPI_BAIRITSU;
	/**
	 * Set from the same display density as the X factor, so both axes scale alike.
	 */
	public static float YDPI_BAIRITSU;

	/**
	 * Physical pixel size of the default display, filled in onCreate.
	 */
	public static int SCREEN_WIDTH;
	public static int SCREEN_HIGHT;

	/**
	 * Horizontal margin in density-independent units that centres a 320 by 480 layout. It stays 0
	 * when the screen is not wider than that.
	 */
	public static int OFFSET_X;
	public static int OFFSET_Y;

	/**
	 * Starts at 0 and is set to 1 when the language resource reads ENG. It is then overwritten by
	 * the first line of a.txt when that file loads.
	 */
	public static int DEVISION_N = 0;

	/**
	 * Starts at 0, becomes 6 under ENG, and is then replaced by the second line of a.txt.
	 */
	public static int PLAYER_NATION = 0;

	public static String  PlayerTeamName = "";

	public static int  PLAY_MODE = 0;
	
	public static int  PLAY_STAGE = 0;
	
	//各種データ保存関係-------------
	
	public static int  HenkouF = 0;
	
	/**
	 * Records the exit dialog result: 0 while it is open or after it is cancelled, 1 for the
	 * positive button, 2 for the negative button.
	 */
	public static int  AlertCheckF = 0;
	
	/**
	 * Packs one decimal digit per save file: units for a.txt, tens for b.txt, hundreds for c.txt,
	 * thousands for d.txt. Within each digit, 1 means a read error and 2 means the file could not
	 * be opened. For example, a missing a.txt plus a short c.txt gives 2 + 100 = 102.
	 */
	public static int LoadErrFlag = 0;
	
	/**
	 * onCreate sets this to 0 just before testing it, so the file loading branch is always taken
	 * there.
	 */
	public static int InitModeF = 0;
	
	/**
	 * Snapshot of the language default, taken before a.txt can overwrite DEVISION_N. It is used to
	 * restore the value when a.txt is bad.
	 */
	public static int Def_DEVISION_N = 0;
	
	public static int Def_PLAYER_NATION = 0;
	
	/**
	 * 1 only when the language resource is ENG, otherwise 0.
	 */
	public static int LangageModeFlag = 0;
	
	/**
	 * Language tag read from resources. Load_A_File compares it with the last line of a.txt, and
	 * Save_A_File writes it there.
	 */
	public static String LangMode;
	
	//1:ファイルorDBに保存しているもの------------------
	//チーム名称（再設定可能にするため）
	public static String TeamName[];
	//---------1:ファイルorDBに保存しているもの（終わり）
	
	//2:起動の都度初期化するもの------------------
	//チーム固有番号
	public static int TEAM_F_NaTeam_id[];
	//地区
	public static int TEAM_F_NaTeam_chiku[];
	//ステータス
	public static int TEAM_F_NaTeam_sts[];
	//リーグ対戦順
	public static int TEAM_F_NaTeam_leag_vs[][];
	//国内試合スケジュール
	public static int TEAM_F_NaTeam_schdule[][];
	//得点　日本1
	public static int TEAM_F_NaTeam_goal[];
	//失点　日本1
	public static int TEAM_F_NaTeam_lost[];
	//攻撃2
	public static int TEAM_F_NaTeam_ofence[];
	//守備3
	public static int TEAM_F_NaTeam_defence[];
	//システム4
	public static int TEAM_F_NaTeam_sys[];
	//技術5
	public static int TEAM_F_NaTeam_tec[];
	//戦術6
	public static int TEAM_F_NaTeam_tactics[];
	//試合スピード
	public static int TEAM_F_NaTeam_spd[][];
	//反応速度
	public static int TEAM_F_NaTeam_hannou[][];
	//fw強度[7]
	public static int TEAM_F_NaTeam_strong1[];
	//fw強度[8]
	public static int TEAM_F_NaTeam_strong2[];
	//味方formation[9]
	public static int TEAM_F_NaTeam_form1[][];
	//相手formation[10]
	public static int TEAM_F_NaTeam_form2[][];
	//---------2:起動の都度初期化するもの（終わり）
	
	
	//----------各種データ保存関係（終わり）

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
       
        //1:画面細目調整----------------------------------------

    	//GUIレイアウト係数
    	DisplayMetrics metrics = new DisplayMetrics();
        // Fills metrics from the default display. Density is the scale from density-independent
        // units to pixels.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        XDPI_BAIRITSU = metrics.density;        
        YDPI_BAIRITSU = metrics.density;
        SCREEN_WIDTH = metrics.widthPixels;
        SCREEN_HIGHT = metrics.heightPixels;

        OFFSET_X =0;
        OFFSET_Y =0;

        if(SCREEN_WIDTH > (int)(320*XDPI_BAIRITSU))
        {
        	// Example: width 1080 px at density 3.0 gives a reference width of 960 px. Then (1080
        	// - 960) / 2 = 60 px, and 60 / 3.0 = 20, so OFFSET_X is 20.
        	OFFSET_X =(int)((SCREEN_WIDTH - (int)(320*XDPI_BAIRITSU))/2/XDPI_BAIRITSU);
        }
        
        if(SCREEN_HIGHT > (int)(480*YDPI_BAIRITSU))
        {
        	// Example: height 1920 px at density 3.0 gives a reference height of 1440 px. Then
        	// (1920 - 1440) / 2 = 240 px, and 240 / 3.0 = 80, so OFFSET_Y is 80.
        	OFFSET_Y =(int)((SCREEN_HIGHT - (int)(480*YDPI_BAIRITSU))/2/YDPI_BAIRITSU);
        }
        //-----------------------------------1:画面細目調整（終わり）

      //2:初期化処理
        LangMode =getResources().getString(R.string.langage_chk);
       
        // Any language other than ENG leaves DEVISION_N and PLAYER_NATION at their current static
        // values, which start at 0.
        LangageModeFlag = 0;
        if(LangMode.equals("ENG"))
        {
        	DEVISION_N = 1;
        	PLAYER_NATION=6;
        	LangageModeFlag = 1;
        }
        // Defaults are captured here, after the language choice and before any file is read.
        Def_DEVISION_N = DEVISION_N;
        Def_PLAYER_NATION = PLAYER_NATION;
        
        //メインデータなどの配列を確保
        InitMainDimension();
        //-----------チーム名を設定-------------------------------
        InitTeamName();
        //-----------チーム詳細属性を設定-------------------------------
        InitTeamSts();
        //メインデータのファイル読み込みがない場合　初期化
        
        //-----------対戦メイン・サブモジュールの配列確保　初期化-------------------------------
       	GameProcRoutin.MakeAiDimension();
       	// These calls come before the loaders, which store into GameProcRoutin's static fields and
       	// arrays.
       	GameActivity.MakeGameDimension();
       	GameActivity.init_work();
       	GameProcRoutin.init_work(0);
       	//---------------------------ファイル処理--------------------------------------
       	int r;
       	// A bad a.txt is not acted on at once. Its full reset runs after b, c and d have loaded,
       	// so it overrides whatever they restored.
       	boolean aFileDel = false;
       	InitModeF = 0;
       	if(InitModeF != 1){
            // A code of 1 to 3 means a.txt ended early, and 4 means its language tag differs from
            // LangMode. Either way, some values may already have been overwritten from the file
            // before the code was returned.
            r =Load_A_File();
	        if( 0<r && r<100){
	        	//読み込み時エラー
	        	LoadErrFlag=LoadErrFlag + 1;
	        	//当該データについては初期化する。
	        	DEVISION_N = Def_DEVISION_N;
	        	// Undoes any division and nation values taken from the bad file. The names are
	        	// rebuilt on the next line for the same reason.
	        	PLAYER_NATION = Def_PLAYER_NATION;
	        	//デフォルト名称を設定
	        	InitTeamName();
	        	//ファイルから読み込めないため。aファイル消去
	        	aFileDel = true;
	        }
	        //ファイルが存在しない場合も初期化
	        if(r==100){
	        	// A missing a.txt is only recorded; the language defaults and default names set
	        	// earlier stay in place, and nothing is rewritten.
	        	LoadErrFlag=LoadErrFlag + 2;
	        }
	        // A short b.txt resets every team's ratings and formations with InitTeamSts, not only
	        // the formation slots that the file holds.
	        r = Load_B_File();
	        //bファイルのエラーはｃｄファイルも連動している可能性が高い。
	        //そこで、　cファイル以降の読み込み時に初期化判断する。
	        if( 0<r && r<100){
	        	//読み込み時エラー
	        	LoadErrFlag=LoadErrFlag + 10;
	        	//当該データについては初期化する。
	        	InitTeamSts();
	        }
	        //ファイルが存在しない場合も初期化
	        if(r==100){
	        	LoadErrFlag=LoadErrFlag + 20;
	        }
	        //cファイル読み込み
	        //エラー時　ゲーム非進行中に
	        r = Load_C_File();
	        // Match progress that cannot be read fully also clears GameProcRoutin.PLAY_FLG, so no
	        // game is treated as in progress.
	        if( 0<r && r<100){
	        	//読み込み時エラー
	        	LoadErrFlag=LoadErrFlag + 100;
	        	//当該データについては初期化する。
	        	InitTeamSts();
	        	GameProcRoutin.PLAY_FLG =0;
	        }
	        //ファイルが存在しない場合も初期化
	        if(r==100){
	        	LoadErrFlag=LoadErrFlag + 200;
	        }
	        //ｄファイル読み込み
	        //エラー時　ゲーム非進行中に
	        r = Load_D_File();
	        // Same handling as c.txt: a short d.txt resets team data and clears PLAY_FLG.
	        if( 0<r && r<100){
	        	//読み込み時エラー
	        	LoadErrFlag=LoadErrFlag + 1000;
	        	//当該データについては初期化する。
	        	InitTeamSts();
	        	GameProcRoutin.PLAY_FLG =0;
	        }
	        //ファイルが存在しない場合も初期化
	        if(r==100){
	        	LoadErrFlag=LoadErrFlag + 2000;
	        }
	        //Aファイルエラーは最後できまる。ので後から。
	        //ファイルからデータを読めない場合の処置
	        if(aFileDel == true){
	        	//強制初期化
	        	InitTeamSts();
	        	GameProcRoutin.PLAY_FLG =0;
	        	//ファイルも書き換え
	        	Save_A_File();
	        	Save_C_File();
	        }
       	}
    }
    
    

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
    
    
    //設定メニューに遷移
    public void moveSettingActivity(View view) {
    	Intent intent = new Intent(this, InitSettingActivity.class);
    	// Both screen transitions use request code 1.
    	startActivityForResult(intent, 1);
    }
    
    //対戦メニューに遷移
    public void moveGameMenuActivity(View view) {
    	Intent intent = new Intent(this, GameMenuActivity.class);
    	startActivityForResult(intent, 1);
    }
    
    //メインのデータを設定する配列のディメンション処理　
    public void InitMainDimension() {
     	// Each call replaces every array with a fresh zero-filled one, so it wipes all previous
     	// team data. That is why it runs first in onCreate.
     	int len;
    	
     	TEAM_F_NaTeam_id = new int[TEAM_NUM];
     	TEAM_F_NaTeam_chiku = new int[TEAM_NUM];
     	
     	TEAM_F_NaTeam_sts = new int[TEAM_NUM];
     	len = TEAM_NUM -1;
     	// Has 31 columns per team, matching the TEAM_NUM - 1 pairs that Load_D_File reads for each
     	// team.
     	TEAM_F_NaTeam_leag_vs = new int[TEAM_NUM][len];
     	
     	TEAM_F_NaTeam_schdule = new int[TEAM_NUM][len];
     	
     	TEAM_F_NaTeam_goal = new int[TEAM_NUM];
     	TEAM_F_NaTeam_lost = new int[TEAM_NUM];
     	
     	TEAM_F_NaTeam_ofence = new int[TEAM_NUM];
     	TEAM_F_NaTeam_defence = new int[TEAM_NUM];
     	TEAM_F_NaTeam_sys = new int[TEAM_NUM];
     	TEAM_F_NaTeam_tec = new int[TEAM_NUM];
     	TEAM_F_NaTeam_tactics= new int[TEAM_NUM];

     	// Speed and reaction tables have 11 entries per team. Neither SetDefaultSts nor the
     	// loaders here fill them, so they stay zero unless set elsewhere.
     	TEAM_F_NaTeam_spd = new int[TEAM_NUM][11];
     	TEAM_F_NaTeam_hannou = new int[TEAM_NUM][11];
     	
     	TEAM_F_NaTeam_strong1 = new int[TEAM_NUM];
     	TEAM_F_NaTeam_strong2 = new int[TEAM_NUM];
     	// Two formation slots per team: index 0 and index 1. Load_B_File and SetDefaultSts fill
     	// both.
     	TEAM_F_NaTeam_form1 = new int[TEAM_NUM][2];
     	TEAM_F_NaTeam_form2 = new int[TEAM_NUM][2];
     	
     	//チーム名称
        TeamName = new String[TEAM_NUM];

        return;
    }
    
    //チーム名称の初期設定処理
    public void InitTeamName() {
    	// Team 31 has no default resource, so GetDefTeamName returns an empty string for it.
    	for(int j=0; j < TEAM_NUM; j++)
    	{
    		TeamName[j]=GetDefTeamName(j);
    	}
    	return;
    }
    
    //チーム名称文字列取得処理
    public String GetDefTeamName(int gettn) {
    	
    	String NameString = "";
    	
    	Resources res = getResources();
    	
    	// Index n maps to resource default_team_name(n+1) for n from 0 to 30. Any other index,
    	// including 31, falls to default and returns "".
    	switch(gettn)
    	{
    	case 0:
    		NameString = res.getString(R.string.default_team_name1);
    		break;
    	case 1:
    		NameString = res.getString(R.string.default_team_name2);
    		break;
    	case 2:
    		NameString = res.getString(R.string.default_team_name3);
    		break;
    	case 3:
    		NameString = res.getString(R.string.default_team_name4);
    		break;
    	case 4:
    		NameString = res.getString(R.string.default_team_name5);
    		break;
    	case 5:
    		NameString = res.getString(R.string.default_team_name6);
    		break;
    	case 6:
    		NameString = res.getString(R.string.default_team_name7);
    		break;
    	case 7:
    		NameString = res.getString(R.string.default_team_name8);
    		break;
    	case 8:
    		NameString = res.getString(R.string.default_team_name9);
    		break;
    	case 9:
    		NameString = res.getString(R.string.default_team_name10);
    		break;
    	case 10:
    		NameString = res.getString(R.string.default_team_name11);
    		break;
    	case 11:
    		NameString = res.getString(R.string.default_team_name12);
    		break;
    	case 12:
    		NameString = res.getString(R.string.default_team_name13);
    		break;
    	case 13:
    		NameString = res.getString(R.string.default_team_name14);
    		break;
    	case 14:
    		NameString = res.getString(R.string.default_team_name15);
    		break;
    	case 15:
    		NameString = res.getString(R.string.default_team_name16);
    		break;
    	case 16:
    		NameString = res.getString(R.string.default_team_name17);
    		break;
    	case 17:
    		NameString = res.getString(R.string.default_team_name18);
    		break;
    	case 18:
    		NameString = res.getString(R.string.default_team_name19);
    		break;
    	case 19:
    		NameString = res.getString(R.string.default_team_name20);
    		break;
    	case 20:
    		NameString = res.getString(R.string.default_team_name21);
    		break;
    	case 21:
    		NameString = res.getString(R.string.default_team_name22);
    		break;
    	case 22:
    		NameString = res.getString(R.string.default_team_name23);
    		break;
    	case 23:
    		NameString = res.getString(R.string.default_team_name24);
    		break;
    	case 24:
    		NameString = res.getString(R.string.default_team_name25);
    		break;
    	case 25:
    		NameString = res.getString(R.string.default_team_name26);
    		break;
    	case 26:
    		NameString = res.getString(R.string.default_team_name27);
    		break;
    	case 27:
    		NameString = res.getString(R.string.default_team_name28);
    		break;
    	case 28:
    		NameString = res.getString(R.string.default_team_name29);
    		break;
    	case 29:
    		NameString = res.getString(R.string.default_team_name30);
    		break;
    	case 30:
    		NameString = res.getString(R.string.default_team_name31);
    		break;
    	default:
    		break;
    	}
    	return NameString;
    }    
    //チーム詳細の初期設定処理
    public static void InitTeamSts() {
    	// Resets every team, from index 0 to 31, to its built-in ratings. Goals, losses, status
    	// and id are set to 0.
    	for(int j=0; j < TEAM_NUM; j++)
    	{
    		SetDefaultSts(j);
    	}
    }
    
    //チーム詳細の初期ステータス設定処理
    public static void SetDefaultSts(int tn) {
    	// Builds one team's defaults in locals and writes them to the arrays at the end, so every
    	// field is always assigned. Unlisted fields start at 0, except tec, which starts at 3.
    	// Team 31 has no case and gets that baseline: district 0, all ratings 0, tec 3.
    	int gid =0;
    	int gchiku =0;
    	int gsts =0;
    	int ggoal =0;
    	int glost=0;
    	int gofence=0;
    	int gdefence=0;
    	int gsys   =0;
    	int gtec   =3;
    	int gtactics= 0;
    	int gstrong1= 0;
    	int gstrong2= 0;
    	int gform1 = 0;
    	int gform2 = 0;
    	int gform1_2 = 0;
    	int gform2_2 = 0;
    	
    	// Districts go by index: 0-5 are district 0, 6-13 are 1, 14-19 are 2, 20-24 are 3, and
    	// 25-30 are 4.
    	switch(tn)
    	{
    	case 0:
    		gchiku=0;
    		gofence=3;
    		gdefence=3;
    		gsys   =3;
    		gtec   =3;
    		gtactics= 3;
        	gstrong1= 3;
        	gstrong2= 1;
        	gform1 = 2;
        	gform2 = 0;
        	gform1_2 = 2;
        	gform2_2 = 0;
            break;
    	case 1:
    		gchiku=0;
    		gofence=3;
    		gdefence=3;
    		gsys   =3;
    		gtec   =3;
    		gtactics= 3;
        	gstrong1= 3;
        	gstrong2= 1;
        	gform1 = 1;
        	gform2 = 0;
        	gform1_2 = 2;
        	gform2_2 = 0;
            break;
    	case 2:
    		gchiku=0;
    		gofence=2;
    		gdefence=2;
    		gsys   =2;
    		gtec   =2;
    		gtactics= 2;
        	gstrong1= 2;
        	gstrong2= 0;
        	gform1 = 1;
        	gform2 = 2;
        	gform1_2 = 1;
        	gform2_2 = 2;
            break;
    	case 3:
    		gchiku=0;
    		gofence=2;
    		gdefence=2;
    		gsys   =2;
    		gtec   =2;
    		gtactics= 2;
        	gstrong1= 2;
        	gstrong2= 0;
        	gform1 = 6;
        	gform2 = 0;
        	gform1_2 = 6;
        	gform2_2 = 0;
            break;
    	case 4:
    		gchiku=0;
    		gofence=3;
    		gdefence=3;
    		gsys   =3;
    		gtec   =3;
    		gtactics= 3;
        	gstrong1= 3;
        	gstrong2= 1;
        	gform1 = 0;
        	gform2 = 1;
        	gform1_2 = 0;
        	gform2_2 = 1;
            break;
    	case 5:
    		gchiku=0;
    		gofence=3;
    		gdefence=3;
    		gsys   =3;
    		gtec   =3;
    		gtactics= 3;
        	gstrong1= 3;
        	gstrong2= 1;
        	gform1 = 3;
        	gform2 = 2;
        	gform1_2 = 6;
        	gform2_2 = 2;
            break;
    	case 6:
    		gchiku=1;
    		gofence=6;
    		gdefence=6;
    		gsys   =6;
    		gtec   =6;
    		gtactics= 6;
        	gstrong1= 6;
        	gstrong2= 4;
        	// Example for team 6: district 1, all five ratings 6, strong1 6, strong2 4, form1 {2,
        	// 0}, form2 {0, 0}.
        	gform1 = 2;
        	gform2 = 0;
        	gform1_2 = 0;
        	gform2_2 = 0;
            break;
    	case 7:
    		gchiku=1;
    		gofence=6;
    		gdefence=6;
    		gsys   =6;
    		gtec   =6;
    		gtactics= 6;
        	gstrong1= 6;
        	gstrong2= 4;
        	gform1 = 0;
        	gform2 = 7;
        	gform1_2 = 7;
        	gform2_2 = 7;
            break;
    	case 8:
    		gchiku=1;
    		gofence=5;
    		gdefence=5;
    		gsys   =5;
    		gtec   =5;
    		gtactics= 5;
        	gstrong1= 5;
        	gstrong2= 3;
        	gform1 = 0;
        	gform2 = 1;
        	gform1_2 = 0;
        	gform2_2 = 0;
            break;
    	case 9:
    		gchiku=1;
    		gofence=6;
    		gdefence=6;
    		gsys   =6;
    		gtec   =6;
    		gtactics= 6;
        	gstrong1= 6;
        	gstrong2= 4;
        	gform1 = 2;
        	gform2 = 0;
        	gform1_2 = 0;
        	gform2_2 = 0;
            break;
    	case 10:
    		gchiku=1;
    		gofence=6;
    		gdefence=5;
    		gsys   =5;
    		gtec   =5;
    		gtactics= 5;
        	gstrong1= 6;
        	gstrong2= 4;
        	gform1 = 5;
        	gform2 = 0;
        	gform1_2 = 5;
        	gform2_2 = 0;
            break;
    	case 11:
    		gchiku=1;
    		gofence=6;
    		gdefence=5;
    		gsys   =4;
    		gtec   =4;
    		gtactics= 4;
        	gstrong1= 6;
        	gstrong2= 4;
        	gform1 = 1;
        	gform2 = 0;
        	gform1_2 = 1;
        	gform2_2 = 0;
            break;
    	case 12:
    		gchiku=1;
    		gofence=4;
    		gdefence=4;
    		gsys   =4;
    		gtec   =4;
    		gtactics= 4;
        	gstrong1= 4;
        	gstrong2= 2;
        	gform1 = 1;
        	gform2 = 0;
        	gform1_2 = 1;
        	gform2_2 = 0;
            break;
    	case 13:
    		gchiku=1;
    		gofence=4;
    		gdefence=4;
    		gsys   =3;
    		gtec   =3;
    		gtactics= 3;
        	gstrong1= 5;
        	gstrong2= 3;
        	gform1 = 1;
        	gform2 = 0;
        	gform1_2 = 1;
        	gform2_2 = 0;
            break;
    	case 14:
    		gchiku=2;
    		gofence=6;
    		gdefence=6;
    		gsys   =6;
    		gtec   =6;
    		gtactics= 6;
        	gstrong1= 6;
        	gstrong2= 4;
        	gform1 = 3;
        	gform2 = 2;
        	gform1_2 = 2;
        	gform2_2 = 2;
            break;
    	case 15:
    		gchiku=2;
    		gofence=6;
    		gdefence=6;
    		gsys   =6;
    		gtec   =6;
    		gtactics= 6;
        	gstrong1= 6;
        	gstrong2= 4;
        	gform1 = 4;
        	gform2 = 2;
        	gform1_2 = 0;
        	gform2_2 = 0;
            break;
    	case 16:
    		gchiku=2;
    		gofence=5;
    		gdefence=5;
    		gsys   =5;
    		gtec   =5;
    		gtactics= 5;
        	gstrong1= 5;
        	gstrong2= 2;
        	gform1 = 4;
        	gform2 = 0;
        	gform1_2 = 7;
        	gform2_2 = 0;
            break;
    	case 17:
    		gchiku=2;
    		gofence=4;
    		gdefence=4;
    		gsys   =4;
    		gtec   =4;
    		gtactics= 4;
        	gstrong1= 4;
        	gstrong2= 2;
        	gform1 = 1;
        	gform2 = 0;
        	gform1_2 = 2;
        	gform2_2 = 0;
            break;
    	case 18:
    		gchiku=2;
    		gofence=3;
    		gdefence=3;
    		gsys   =3;
    		gtec   =3;
    		gtactics= 3;
        	gstrong1= 4;
        	gstrong2= 2;
        	gform1 = 1;
        	gform2 = 0;
        	gform1_2 = 0;
        	gform2_2 = 0;
            break;
    	case 19:
    		gchiku=2;
    		gofence=3;
    		gdefence=3;
    		gsys   =3;
    		gtec   =3;
    		gtactics= 3;
        	gstrong1= 3;
        	gstrong2= 2;
        	gform1 = 3;
        	gform2 = 2;
        	gform1_2 = 0;
        	gform2_2 = 0;
            break;
    	case 20:
    		gchiku=3;
    		gofence=4;
    		gdefence=4;
    		gsys   =4;
    		gtec   =4;
    		gtactics= 4;
        	gstrong1= 4;
        	gstrong2= 3;
        	gform1 = 6;
        	gform2 = 1;
        	gform1_2 = 0;
        	gform2_2 = 0;
            break;
    	case 21:
    		gchiku=3;
    		gofence=3;
    		gdefence=3;
    		gsys   =3;
    		gtec   =3;
    		gtactics= 3;
        	gstrong1= 3;
        	gstrong2= 2;
        	gform1 = 2;
        	gform2 = 0;
        	gform1_2 = 0;
        	gform2_2 = 0;
            break;
    	case 22:
    		gchiku=3;
    		gofence=2;
    		gdefence=2;
    		gsys   =2;
    		gtec   =2;
    		gtactics= 2;
        	gstrong1= 2;
        	gstrong2= 0;
        	gform1 = 1;
        	gform2 = 0;
        	gform1_2 = 1;
        	gform2_2 = 0;
            break;
    	case 23:
    		gchiku=3;
    		gofence=2;
    		gdefence=2;
    		gsys   =2;
    		gtec   =2;
    		gtactics= 2;
        	gstrong1= 2;
        	gstrong2= 0;
        	gform1 = 3;
        	gform2 = 6;
        	gform1_2 = 7;
        	gform2_2 = 0;
            break;
    	case 24:
    		gchiku=3;
    		gofence=2;
    		gdefence=2;
    		gsys   =1;
    		gtec   =1;
    		gtactics= 1;
        	gstrong1= 2;
        	gstrong2= 1;
        	gform1 = 1;
        	gform2 = 0;
        	gform1_2 = 2;
        	gform2_2 = 0;
            break;
    	case 25:
    		gchiku=4;
    		gofence=4;
    		gdefence=4;
    		gsys   =4;
    		gtec   =4;
    		gtactics= 4;
        	gstrong1= 5;
        	gstrong2= 3;
        	gform1 = 6;
        	gform2 = 3;
        	gform1_2 = 1;
        	gform2_2 = 6;
            break;
    	case 26:
    		gchiku=4;
    		gofence=4;
    		gdefence=4;
    		gsys   =4;
    		gtec   =4;
    		gtactics= 4;
        	gstrong1= 4;
        	gstrong2= 2;
        	gform1 = 6;
        	gform2 = 0;
        	gform1_2 = 6;
        	gform2_2 = 0;
            break;
    	case 27:
    		gchiku=4;
    		gofence=3;
    		gdefence=3;
    		gsys   =3;
    		gtec   =3;
    		gtactics= 3;
        	gstrong1= 3;
        	gstrong2= 1;
        	gform1 = 6;
        	gform2 = 3;
        	gform1_2 = 3;
        	gform2_2 = 6;
            break;
    	case 28:
    		gchiku=4;
    		gofence=2;
    		gdefence=2;
    		gsys   =2;
    		gtec   =2;
    		gtactics= 2;
        	gstrong1= 2;
        	gstrong2= 0;
        	gform1 = 1;
        	gform2 = 0;
        	gform1_2 = 1;
        	gform2_2 = 0;
            break;
    	case 29:
    		gchiku=4;
    		gofence=4;
    		gdefence=3;
    		gsys   =1;
    		gtec   =1;
    		gtactics= 1;
        	gstrong1= 3;
        	gstrong2= 2;
        	gform1 = 5;
        	gform2 = 6;
        	gform1_2 = 5;
        	gform2_2 = 6;
            break;
    	case 30:
    		gchiku=4;
    		gofence=1;
    		gdefence=1;
    		gsys   =1;
    		gtec   =1;
    		gtactics= 1;
        	gstrong1= 1;
        	gstrong2= 0;
        	gform1 = 1;
        	gform2 = 6;
        	gform1_2 = 6;
        	gform2_2 = 6;
            break;
    	default:
            break;
    	}
    	
    	// Only these arrays are written. Speed, reaction, league order and schedule keep their
    	// previous contents.
    	TEAM_F_NaTeam_id[tn]=gid;
    	TEAM_F_NaTeam_chiku[tn]=gchiku;
    	
    	TEAM_F_NaTeam_sts[tn]=gsts;
    	TEAM_F_NaTeam_goal[tn]=ggoal;
    	TEAM_F_NaTeam_lost[tn]=glost;
    	
    	TEAM_F_NaTeam_ofence[tn]=gofence;
    	TEAM_F_NaTeam_defence[tn]=gdefence;
    	TEAM_F_NaTeam_sys[tn]=gsys;
    	TEAM_F_NaTeam_tec[tn]=gtec;
    	TEAM_F_NaTeam_tactics[tn]=gtactics;

    	TEAM_F_NaTeam_strong1[tn]=gstrong1;
    	TEAM_F_NaTeam_strong2[tn]=gstrong2;
    	
    	// gform1_2 and gform2_2 go into slot 1 of form1 and form2, and gform1 and gform2 go into
    	// slot 0.
    	TEAM_F_NaTeam_form1[tn][0]=gform1;
    	TEAM_F_NaTeam_form2[tn][0]=gform2;
    	TEAM_F_NaTeam_form1[tn][1]=gform1_2;
    	TEAM_F_NaTeam_form2[tn][1]=gform2_2;

    	return;
    }    

    //メインメニュー画面を終了
    public void ExitMainActivitty(View view) {
    	
    	// With no pending changes flagged, the screen closes at once. Otherwise the user must
    	// confirm. Nothing is saved on either path here.
    	if(HenkouF != 0)
    	{
       		// Cleared before the dialog so that a cancel by back or outside tap leaves 0. Neither
       		// button handler runs in that case.
       		AlertCheckF = 0;
       		
       		Resources res = getResources();
       		String NameString1 = res.getString(R.string.kakunin_message1);
       		String NameString2 = res.getString(R.string.kakunin_message2);
       		String NameString3 = res.getString(R.string.kakunin_message3);
       		String NameString4 = res.getString(R.string.chg_alert_message);
        	
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle(NameString1);
            alertDialogBuilder.setMessage(NameString4);
            alertDialogBuilder
                // YESが押された時
                .setPositiveButton(NameString2, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                   		// Only the positive button closes the activity. The negative button just
                   		// records 2 and keeps the menu open.
                   		AlertCheckF = 1;
                   		finish();
                    }
                })
                // NOが押された時
                .setNegativeButton(NameString3, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                   		AlertCheckF = 2;
                    }
                })
                // キャンセル可能にする
                .setCancelable(true);
            // 表示
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
    	}
    	else{
    		finish();
    	}
    }
    //アクティビティ終了イベント
    @Override
    protected void onDestroy(){
    	super.onDestroy();
    }
    //ProGRamPropertiesファイルの読み込み
    int Load_A_File(){
    	int err =0;
    	try {
    		boolean sts = false;
    		int i;
    		String str;
    		
    		//Programfileを読み込む
    		InputStream in = openFileInput("a.txt");
    		
    		BufferedReader reader =
    				new BufferedReader(new InputStreamReader(in, "UTF-8"));
    		while(sts == false)
    		{
    			str = reader.readLine();
    			//国内リーグを読み込む
    			if(str != null)
    				DEVISION_N = Integer.parseInt(str);
    			else
    			{
    				// Values read before the missing line stay in the static fields. onCreate
    				// restores them when it sees this code.
    				err=1;
    				break;
    			}
    			//PLAYER_NATION
    			str = reader.readLine();
    			if(str != null)
    				PLAYER_NATION = Integer.parseInt(str);
    			else
    			{
    				err=2;
    				break;
    			}
    			//チーム名称を読み込む
    			for(i=0; i<TEAM_NUM; i++){
    				str = reader.readLine();
    				if(str != null){
    					TeamName[i] = str;
    				}
    				else{
    					err=3;
    					break;
    				}
    			}
    			//言語モードを読み込む
				str = reader.readLine();
				if(str != null) {
					// A mismatched tag sets 4 but still finishes normally, so the file's division,
					// nation and names are already stored when onCreate resets them.
					if(!LangMode.equals(str)){
						err=4;
					}
				}
				else{
					err=3;
					break;
				}
    			sts = true;
    		}
    		reader.close();
    	} catch (IOException e) {
    		e.printStackTrace();
    		// openFileInput throws FileNotFoundException, an IOException, when the file does not
    		// exist. That case also lands here as 100.
    		err=100;
    	}
    	return err;
    }
    //フォーメーションを読み込む
    int Load_B_File(){
    	//０：読み込み例外エラーなし
    	//１以上：該当番号のリード不可
    	//１００：ファイルが存在しない
    	int err =0;
    	try {
    		boolean sts = false;
    		int i;
    		String data;
    		//Programfileを読み込む
    		InputStream in = openFileInput("b.txt");
    		BufferedReader reader =
    				new BufferedReader(new InputStreamReader(in, "UTF-8"));

    		while(sts == false)
        	{
    			// Reads 4 lines per team, in the order form1[0], form1[1], form2[0], form2[1], for
    			// 128 lines in all. A break leaves only this for loop; sts is then set and the
    			// block ends with the code kept.
    			for(i=0; i<TEAM_NUM; i++){
            		data = reader.readLine();
            		if(data != null)
            			TEAM_F_NaTeam_form1[i][0] = Integer.parseInt(data);
            		else
            		{
            			err=1;
            			break;
            		}
            		data = reader.readLine();
            		if(data != null)
            			TEAM_F_NaTeam_form1[i][1] = Integer.parseInt(data);
            		else
            		{
            			err=2;
            			break;
            		}
            		data = reader.readLine();
            		if(data != null)
            			TEAM_F_NaTeam_form2[i][0] = Integer.parseInt(data);
            		else
            		{
            			err=3;
            			break;
            		}
            		data = reader.readLine();
            		if(data != null)
            			TEAM_F_NaTeam_form2[i][1] = Integer.parseInt(data);
            		else
            		{
            			err=4;
            			break;
            		}
    			}
        	sts = true;
        	}
    		reader.close();
    	} catch (IOException e) {
    		e.printStackTrace();
    		err=100;
    	}
    	return err;
    }
    //対戦経過を読み込む
    int Load_C_File(){
    	int err =0;
    	try {
    		boolean sts = false;
    		String data;
    		//Programfileを読み込む
    		InputStream in = openFileInput("c.txt");
    		BufferedReader reader =
    				new BufferedReader(new InputStreamReader(in, "UTF-8"));

    		while(sts == false)
        	{
    			//初期化フラグ
    			data = reader.readLine();
    			// Four lines in the same order Save_C_File writes them. Any missing line gives
    			// code 1, with earlier lines already applied.
    			if(data != null)
    				GameProcRoutin.PLAY_FLG = Integer.parseInt(data);
    			else
    			{
    				err =1;
    				break;
    			}
    			//ROUND_NO
    			data = reader. readLine();
    			if(data != null)
    				GameProcRoutin.ROUND_NO = Integer.parseInt(data);
    			else
    			{
    				err =1;
    				break;
    			}
    			//EXTRA_MODE
    			data = reader. readLine();
    			if(data != null)
    				GameProcRoutin.EXTRA_MODE = Integer.parseInt(data);
    			else
    			{
    				err =1;
    				break;
    			}
    			//PLAY_OFF
    			data = reader. readLine();
    			if(data != null)
    				GameProcRoutin.PLAY_OFF = Integer.parseInt(data);
    			else
    			{
    				err =1;
    				break;
    			}
    			sts = true;
        	}
    		reader.close();
    		
    	} catch (IOException e) {
    		e.printStackTrace();
    		err =100;
    	}
    	return err;
    }
    //対戦経過を読み込む
    int Load_D_File(){
    	int err =0;
    	try {
    		boolean sts = false;
    		int i,j;
    		String data;
    		//Programfileを読み込む
    		InputStream in = openFileInput("d.txt");
    		BufferedReader reader =
    				new BufferedReader(new InputStreamReader(in, "UTF-8"));

    		while(sts == false)
        	{
    			// Each team takes 65 lines: its status, then 31 pairs of league order and schedule
    			// values, then goals and losses. That is 2080 lines for 32 teams, and the
    			// remaining sections bring the file to 2284 lines.
    			for(i=0; i<TEAM_NUM; i++){
            		data = reader.readLine();
            		if(data != null){
	            		TEAM_F_NaTeam_sts[i] = Integer.parseInt(data);
	            		for(j=0; j < TEAM_NUM-1; j++){
	            			data = reader.readLine();
	            			if(data != null){
	            				TEAM_F_NaTeam_leag_vs[i][j] = Integer.parseInt(data);
	            			}
	            			else{
	            				// Code 2 marks a missing league order value and code 3 a missing
	            				// schedule value. All other short reads in this file give 1.
	            				err=2;
	            				break;
	            			}
	            			data = reader.readLine();
		            		if(data != null)
		            		{
			            		TEAM_F_NaTeam_schdule[i][j] = Integer.parseInt(data);
		            		}
		            		else{
		            			err=3;
		            			break;
		            		}
	            		}
	            		// The inner break only ends the j loop. This check carries the stop out of
	            		// the team loop, and the check after the team loop leaves the whole block.
	            		if(err !=0){
	            			break;
	            		}
	            		data = reader.readLine();
	            		if(data != null)
	            			TEAM_F_NaTeam_goal[i] = Integer.parseInt(data);
	            		else{
	            			err=1;
	            			break;
	            		}

	            		data = reader.readLine();
	            		if(data != null)
	            			TEAM_F_NaTeam_lost[i] = Integer.parseInt(data);
	            		else{
	            			err=1;
	            			break;
	            		}
            		}
            		else
            		{
            			err=1;
            			break;
            		}

    			}

    			if(err != 0){
    				break;
    			}

    			//敗者復活戦準備
        		for(i=0; i<6; i++){
        			for(j=0; j<10; j++){
                		data = reader.readLine();
                		if(data != null){
    			    			GameProcRoutin.W_Team[i][j] = Integer.parseInt(data);
                		}
                		else{
                			err=1;
                			break;
                		}
        			}
        			if(err != 0){
        				break;
        			}
        		}
        		if(err != 0){
        			break;
        		}

    			//予選リーグデータ
        		for(i=0; i<4; i++){
        			for(j=0; j<4; j++){
        				data = reader.readLine();
        				if(data != null)
        					GameProcRoutin.G_Team[i][j] = Integer.parseInt(data);
        				else{
        					err=1;
        					break;
        				}
        			}
        			if(err != 0){
        				break;
        			}
        			//一次上位2チーム
            		for(j=0; j<2; j++){
                		data = reader.readLine();
                		if(data != null){
    			    			GameProcRoutin.T1_Team[i][j] = Integer.parseInt(data);
                		}
                		else{
                			err=1;
                			break;
                		}
            		}
        			if(err != 0){
        				break;
        			}
    			}

    			if(err != 0){
    				break;
    			}


    			//決勝　対戦相手、チーム順位
        		for(i=0; i<2; i++){
        			for(j=0; j<2; j++){
                		data = reader.readLine();
                		if(data != null){
    			    			GameProcRoutin.T2_Team[i][j] = Integer.parseInt(data);
                		}
                		else{
                			err=1;
                			break;
                		}
        			}
        			if(err != 0){
        				break;
        			}

            		data = reader.readLine();
            		if(data != null)
            			GameProcRoutin.F_Team[i] = Integer.parseInt(data);
            		else
            		{
            			err=1;
            			break;
            		}
        		}
        		if(err != 0){
        			break;
        		}

        		// TEAM_NUM/3 is 32/3 = 10 with integer division. Each of the 10 rows has one
        		// vs_team_no line followed by 10 vs_team lines, 110 lines in total.
        		for(i=0; i<TEAM_NUM/3 ; i++){
        			data = reader.readLine();
        			if(data != null)
        				GameProcRoutin.vs_team_no[i] = Integer.parseInt(data);
        			else{
        				err= 1;
        				break;
        			}
        			for(j=0; j<TEAM_NUM/3; j++){
        				data = reader.readLine();
        				if(data != null)
        					GameProcRoutin.vs_team[i][j] = Integer.parseInt(data);
        				else{
        					err= 1;
        					break;
        				}
        			}
        			if(err != 0){
        				break;
        			}
        		}
        		if(err != 0){
        			break;
        		}
        		//player_vs_team_no
    			data = reader.readLine();
    			if(data != null)
    				GameProcRoutin.player_vs_team_no = Integer.parseInt(data);
    			else
    			{
    				err =1;
    				break;
    			}
        		//TEAM_NUM
    			data = reader.readLine();
    			// This writes GameProcRoutin's own TEAM_NUM field, which is separate from this
    			// class's private TEAM_NUM constant of 32.
    			if(data != null)
    				GameProcRoutin.TEAM_NUM = Integer.parseInt(data);
    			else
    			{
    				err =1;
    				break;
    			}
        		//ROUND_LAST
    			data = reader.readLine();
    			if(data != null)
    				GameProcRoutin.ROUND_LAST = Integer.parseInt(data);
    			else
    			{
    				err =1;
    				break;
    			}
        		//GRP_NO
    			data = reader.readLine();
    			if(data != null)
    				GameProcRoutin.GRP_NO = Integer.parseInt(data);
    			else
    			{
    				err =1;
    				break;
    			}

    			sts = true;

        	}
    		reader.close();
    		
    	} catch (IOException e) {
    		err = 100;
    		e.printStackTrace();
    	}
    	return err;
    }

    ///ProgramPropertiesファイルの書き込み
    int Save_A_File() {
    	String save_message = "";
    	int err = 0;
    	try {
    		int i;
    		
    		// MODE_PRIVATE replaces any existing a.txt. The output order matches what Load_A_File
    		// expects.
    		OutputStream out = openFileOutput("a.txt",
    				MODE_PRIVATE);
    		PrintWriter writer =
    				new PrintWriter(new OutputStreamWriter(out, "UTF-8"));
    		
    		String putData = String.valueOf(DEVISION_N) + "\n";
    		
    		writer.append(putData);
    		
    		putData = String.valueOf(PLAYER_NATION) + "\n";
    		
    		writer.append(putData);

    		for(i=0; i < TEAM_NUM; i++)
    		{
    			putData = TeamName[i] + "\n";
    			writer.append(putData);
    		}
    		
    		// The language tag goes last without a newline; readLine still returns it as the final
    		// line.
    		putData = LangMode;
			
			writer.append(putData);

    		writer.close();
    		// PrintWriter does not throw on write errors, so its error flag is checked after close
    		// and turned into an IOException. That routes the failure into the same toast and
    		// return code.
    		if (writer.checkError()) throw new IOException("a.txt: write failed");
    	} catch (IOException e) {
    		save_message = e.getMessage();
    		e.printStackTrace();
    		err = 1;
    	}
    	
    	if(err == 1)
    	{
    	// On failure the exception message is shown to the user, and the method returns 1; on
    	// success it returns 0.
    	Toast.makeText(getBaseContext(),save_message,
    	Toast.LENGTH_LONG).show();
    	}
    	
    	return err;
    }    

    //対戦経過ファイルの書き込み
    int Save_C_File() {
    	String err_message = "";
    	int err = 0;
    	try {
    		OutputStream out = openFileOutput("c.txt",
    				MODE_PRIVATE);
    		PrintWriter writer =
    				new PrintWriter(new OutputStreamWriter(out, "UTF-8"));
    		
    		// Writes PLAY_FLG, ROUND_NO, EXTRA_MODE and PLAY_OFF, one per line, in the order
    		// Load_C_File reads them back.
    		String putData = String.valueOf(GameProcRoutin.PLAY_FLG) + "\n";
    		
    		writer.append(putData);
    		
    		putData = String.valueOf(GameProcRoutin.ROUND_NO) + "\n";
    		
    		writer.append(putData);
    		
    		putData = String.valueOf(GameProcRoutin.EXTRA_MODE) + "\n";
    		
    		writer.append(putData);

    		putData = String.valueOf(GameProcRoutin.PLAY_OFF) + "\n";
    		
    		writer.append(putData);

    		writer.close();
    		// Same error check as Save_A_File: a failed write or close surfaces here as an
    		// IOException.
    		if (writer.checkError()) throw new IOException("c.txt: write failed");
    	} catch (IOException e) {
    		err_message = e.getMessage();
    		e.printStackTrace();
    		err = 1;
    	}
    	
    	if(err == 1)
    	{
    	Toast.makeText(getBaseContext(),err_message,
    	Toast.LENGTH_LONG).show();
    	}
    	
    	return err;
    }    
}
