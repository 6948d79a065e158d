package jr.kagen5.micro_soc;

// This file is an excerpt of the GameProcRoutin class. It holds static game-logic routines
// for moving players and the ball, and for deciding which player controls the ball.
// Members used here but declared elsewhere in the package:
//   PLAYER: public int pos_x;
//   PLAYER: public int pos_y;
//   PLAYER: public int spd;
//   PLAYER: public int spd_h;
//   PLAYER: public int pos_h;
//   PLAYER: public int dir;
//   PLAYER: public int houkou;
//   PLAYER: public int chg;
//   GameActivity: public static int PLAY;
//   GameActivity: public static int Y_G1;
//   GameActivity: public static int Y_G2;
public class GameProcRoutin {


	public static int CCX;
	public static int CCY;
	public static int LX1=0;
	public static int LY1=0;
	
	public static int BDOT;

	public static int LX2=0;
	public static int LY2=0;

	public static int BALL_PLYER,BALL_PLYER2,OLD_CNT,OLD_CNT3,BALL_CNT,BALL_CNT2;
	public static PLAYER ball;
	public static PLAYER aplay[];
	public static PLAYER bplay[];
	public static int AGETA;public static int STRONG=0;
	public static int CNT_PLYER=1;
	public static int DSP_CHG;
	public static int GOAL_KIC,GOAL_KIC2;
	public static int KEEP_TIME;

	public static int ROB_BKEPPER_TM;
	public static int LAST_LINE;
	public static int A_Shoot_Time;
	public static int[] OFFSIDE_PLYA;
	public static int[] OFFSIDE_PLYB;

	public static int DebugModeF=0;
	
	static void make_aplyx(int i,int x,int y){
		// アプレイヤー毎の動作を設定します
		if(i<0){
			return ;
		}
		int nextX=0;
		int nextY=0;

		int OX=aplay[i].pos_x;
		int OY=aplay[i].pos_y;
		aplay[i].chg =1;
		if( x <aplay[i].pos_x ){
			if(chk_pos(i,aplay[i].pos_x -1, aplay[i].pos_y) ==0){
				// Each step moves 12 units and is clamped to the LX1..LX2 and LY1..LY2 bounds.
				aplay[i].pos_x -= 12;
				if(aplay[i].pos_x<LX1)aplay[i].pos_x =LX1;
				aplay[i].spd =AGETA+5;
				nextX=4;
				DSP_CHG =1;
			}
		}
		if( x >aplay[i].pos_x ){
			if(chk_pos(i,aplay[i].pos_x +1, aplay[i].pos_y) ==0){
				aplay[i].pos_x += 12;
				if(aplay[i].pos_x>LX2)aplay[i].pos_x =LX2;
				aplay[i].spd =AGETA+5;
				nextX=6;
				DSP_CHG =1;
			}
		}
		if( y <aplay[i].pos_y ){
			if(chk_pos(i,aplay[i].pos_x, aplay[i].pos_y-1) ==0){
				aplay[i].pos_y -= 12;
				if(aplay[i].pos_y<LY1)aplay[i].pos_y =LY1;
				aplay[i].spd =AGETA+5;
				nextY=8;
				DSP_CHG =1;
			}
		}
		if( y >aplay[i].pos_y ){
			if(chk_pos(i,aplay[i].pos_x -1, aplay[i].pos_y +1) ==0){
				aplay[i].pos_y += 12;
				if(aplay[i].pos_y>LY2)aplay[i].pos_y =LY2;
				aplay[i].spd =AGETA+5;
				nextY=2;
				DSP_CHG =1;
			}
		}
		// If both axes were tried but y did not change, the facing falls back to the horizontal
		// code.
		if(nextY!=0  &&nextX!=0  &&OY==aplay[i].pos_y )	nextY=0;
		if(nextX!=0  )	aplay[i].houkou =nextX;
		if(nextY!=0  )	aplay[i].houkou =nextY;
		// Players that did not move stop, except the one under control (CNT_PLYER is 1-based).
		if(OY==aplay[i].pos_y && OX ==aplay[i].pos_x && i!=CNT_PLYER -1 )	aplay[i].spd =0;
	}

	static int chk_pos(int me,int x,int y){
		// 位置をチェックします

		return 0;
	}

	static void ball_chk(){
		// ボールの位置を調整します
		if(ball.spd_h > -1){
			// While spd_h is 0 or more the ball rises and spd_h drops by 1 each call; once it goes
			// negative the ball falls, and height is clamped at 0 with vertical speed cleared.
			ball.pos_h=(ball.pos_h +ball.spd_h) ;
			ball.spd_h--;
		}
		if(ball.spd_h < 0){
			if(ball.pos_h != 0)	ball.pos_h +=ball.spd_h;
			ball.spd_h--;
		}
		if((ball.pos_h < 0) || (ball.pos_h ==0)){
			ball.spd_h =0;
			ball.pos_h =0;
		}


		if(ball.spd !=0){

			switch(ball.dir){
			case 2:
				ball.pos_y += ball.spd ;
				break;
			case 8:
				ball.pos_y -= ball.spd ;
				break;
			case 6:
				ball.pos_x += ball.spd ;
				break;
			case 4:
				ball.pos_x -= ball.spd ;
				break;
			case 9:
				ball.pos_x += ball.spd ;
				ball.pos_y -= ball.spd ;
				break;
			case 3:
				ball.pos_x += ball.spd ;
				ball.pos_y += ball.spd ;
				break;
			case 1:
				ball.pos_x -= ball.spd ;
				ball.pos_y += ball.spd ;
				break;
			case 7:
				ball.pos_x -= ball.spd ;
				ball.pos_y -= ball.spd ;
				break;
			}
			DSP_CHG =1;
			// Ground speed drops by 1 every BALL_CNT2 calls, or every BALL_CNT2+10 calls while the
			// ball is still rising, so a lofted ball carries further.
			if(ball.spd_h >0){
				BALL_CNT--;
				if(BALL_CNT < 1){
					ball.spd--;
					BALL_CNT=BALL_CNT2 +10;
				}
			}else{
				BALL_CNT--;
				if(BALL_CNT < 1){
					ball.spd--;
					BALL_CNT=BALL_CNT2 ;
				}
			}

		}
	}
	

	static void cntplyer_chk(){
		// ブレイヤーの動作のチェックをします
		int c=CNT_PLYER -1;
		if ((c<0) || (aplay[c].spd ==0 )) {
			return ;
		}else{

			int OX=aplay[c].pos_x;
			int OY=aplay[c].pos_y;
			switch(aplay[c].dir){
			case 2:
				aplay[c].pos_y += aplay[c].spd ;
				break;
			case 8:
				aplay[c].pos_y -= aplay[c].spd ;
				break;
			case 6:
				aplay[c].pos_x += aplay[c].spd ;
				break;
			case 4:
				aplay[c].pos_x -= aplay[c].spd ;
				break;
			case 9:
				aplay[c].pos_x += aplay[c].spd ;
				aplay[c].pos_y -= aplay[c].spd ;
				break;
			case 3:
				aplay[c].pos_x += aplay[c].spd ;
				aplay[c].pos_y += aplay[c].spd ;
				break;
			case 1:
				aplay[c].pos_x -= aplay[c].spd ;
				aplay[c].pos_y += aplay[c].spd ;
				break;
			case 7:
				aplay[c].pos_x -= aplay[c].spd ;
				aplay[c].pos_y -= aplay[c].spd ;
				break;
			}
			
			
			if (GameActivity.PLAY != 2){
				// Near the goal band the controlled player is kept between the two keepers' x, 4
				// units inside each, and his y is restored so he cannot slip past.
				if ((aplay[c].pos_y > GameActivity.Y_G1 - 8) && (aplay[c].pos_y < GameActivity.Y_G2 + 24)) {
					if(aplay[c].pos_x < (aplay[0].pos_x  + 4)){
						aplay[c].pos_x = aplay[0].pos_x  + 4;
						aplay[c].pos_y = OY;
					}
					if (aplay[c].pos_x > (bplay[0].pos_x  - 4)) {
						aplay[c].pos_x = bplay[0].pos_x  - 4;
						aplay[c].pos_y = OY;
					}
				}
			}else{
				// In PLAY 2 the goal band is shifted down by 12.
				if ((aplay[c].pos_y > GameActivity.Y_G1 - 8 + 12) && (aplay[c].pos_y < GameActivity.Y_G2 + 24 + 12)) {
					if(aplay[c].pos_x < (aplay[0].pos_x  + 4)){
						aplay[c].pos_x = aplay[0].pos_x  + 4;
						aplay[c].pos_y = OY;
					}
					if (aplay[c].pos_x > (bplay[0].pos_x  - 4)) {
						aplay[c].pos_x = bplay[0].pos_x  - 4;
						aplay[c].pos_y = OY;
					}
				}
			}
			
			DSP_CHG =1;
			aplay[c].spd--;
			// The player's y is held at least 54 from the top edge and 54 from CCY.
			if(aplay[c].pos_y<54)aplay[c].pos_y =54;
			if(CCY-aplay[c].pos_y<54)aplay[c].pos_y =CCY-54;
	

		}
	}

	static void get_lline(){
		// ボールと味方フィールドプレイヤーの中で最も小さいX座標をラストラインにします
		LAST_LINE=ball.pos_x;
		// Index 0 is skipped, so the keeper never sets the last line.
		for (int i=1;i<11;i++){
			if(aplay [i].pos_x<LAST_LINE){
				LAST_LINE=aplay [i].pos_x;
			}
		}
	}
	
	static void plyer_chk(){
		// 誰がボールを持っているか調べます ボールか画面に設定します
		int dd=400;
		int mdli=0;int x1,y1,x2,y2,x3,y3;
		int idx=0;
		int c;
		if(ROB_BKEPPER_TM !=0) { BALL_PLYER =0; return ;}
		if(GOAL_KIC2!=0) { GOAL_KIC2--; return ;}
		if(GOAL_KIC !=0) {  

			if(ball.spd!=0){ 
				GOAL_KIC --; BALL_PLYER=0; 
				return ;
			}
			GOAL_KIC =0;
		}
		// A STRONG value of 4 or more widens the capture box from ±10 to ±14 around the ball.
		if(STRONG < 4)idx=10; else idx=14;

		mdli=BALL_PLYER ;
			x1=ball.pos_x ;
			y1=ball.pos_y ;
			x2=ball.pos_x -idx;
			y2=ball.pos_y -idx;
			x3=ball.pos_x +idx;
			y3=ball.pos_y +idx;
			dd=400;
			BALL_PLYER=0;
			int XX1=x2 ;
			int YY1=y2 ;
			int XX2=x3 ;
			int YY2=y3 ;
			// In PLAY 2 every coordinate is mirrored through CCX/CCY, which turns the box corners
			// inside out; swapping the corners keeps x2,y2 as the low bound and x3,y3 as the high
			// bound for the strict tests.
			if(GameActivity.PLAY ==2){
				x1 = CCX-x1;
				y1 = CCY-y1;
				x2 = CCX-x2;
				y2 = CCY-y2;
				x3 = CCX-x3;
				y3 = CCY-y3;
				XX1 =x2 ;
				YY1 =y2 ;
				XX2 =x3 ;
				YY2 =y3 ;
				x2=XX2;
				y2=YY2;
				x3=XX1;
				y3=YY1;
			}
			for (int i=0;i<11;i++){
				int xx2,yy2;
				if(GameActivity.PLAY ==2){
					xx2=aplay [i].pos_x ;
					yy2=aplay [i].pos_y ;
				}else{
					xx2=aplay [i].pos_x ;
					yy2=aplay [i].pos_y ;
				}
				if(GameActivity.PLAY ==2){
					xx2 =CCX-xx2;
					yy2 =CCY-yy2;
				}
				

				// The +5 offsets the player's y before the box test, so the capture point sits
				// below the sprite origin; the same offset is applied to team A only, not to the B
				// loop below.
				yy2+=5;
				if((xx2 >x2)  &&(xx2 <x3)  
						&&(yy2 >y2) &&(yy2 <y3) ){
					xx2=x1-xx2 ;
					yy2=y1-yy2;
					// dd starts at 400, so only players within a squared distance under 400 (under
					// 20 units) of the ball can win, and the closest one found wins; ties keep the
					// earlier index.
					if(dd>xx2*xx2+yy2*yy2){
						if((ball.pos_h <10 )  &&(OFFSIDE_PLYA[i] ==0)){
							dd=xx2*xx2+yy2*yy2 ;
							OLD_CNT=i + 1;
							BALL_PLYER =OLD_CNT;
						}
					}
				}

			}
			for (int i=0;i<11;i++){
				// The B team is only searched when no A player was picked (dd still 400) and
				// A_Shoot_Time has run out, so A players always take priority.
				if((dd==400) &&(A_Shoot_Time  <=0  )){
					int xx2,yy2;
					if(GameActivity.PLAY    ==2){
						xx2=bplay [i].pos_x ;
						yy2=bplay [i].pos_y ;
					}else{
						xx2=bplay [i].pos_x ;
						yy2=bplay [i].pos_y ;
					}
					if(GameActivity.PLAY    ==2){
						xx2 =CCX-xx2;
						yy2 =CCY-yy2;
					}
					if((xx2 >x2)  &&(xx2 <x3)  
							&&(yy2 >y2) &&(yy2 <y3) ){
						xx2=x1-xx2 ;
						yy2=y1-yy2;
						if(dd>xx2*xx2+yy2*yy2){
							if((ball.pos_h <10 ) &&(OFFSIDE_PLYB[i] ==0))	{
								dd=xx2*xx2+yy2*yy2 ;
								// Ball owner codes: 0 is nobody, 1..11 are aplay[0..10], 12..22
								// are bplay[0..10].
								OLD_CNT=i + 12;
								BALL_PLYER =OLD_CNT;
							}
						}
					}
				}
			}


			// A change of owner to a real player stops the ball dead; keeping the same owner
			// leaves its speed alone.
			if((BALL_PLYER !=mdli) &&(BALL_PLYER!=0 ))  ball.spd =0;


			if((BALL_PLYER  >0) &&(BALL_PLYER  <12)){

				mdli=CNT_PLYER ;
				CNT_PLYER =BALL_PLYER ;

				if(CNT_PLYER !=mdli){
					DSP_CHG  =1;
					c= CNT_PLYER  -1;
					if(c<0)return;
					// When control switches to a new A player, the ball is pulled back to at most
					// idx/2 ahead of that player's x, e.g. idx 10 puts it no further than pos_x+5.
					if( ((ball.pos_x) )> (aplay [c].pos_x  +idx/2)){
						ball.pos_x =  (aplay [c].pos_x  +idx/2);
					}
				}

				c= CNT_PLYER  -1;
				if(c<0)return;
				int _x,_y;_x= aplay [c].pos_x +8; _y=aplay [c].pos_y +8;
				int	direc= aplay [c].houkou   ;
				if(GameActivity.PLAY ==2){
					_x = CCX-_x;
					_y = CCY-_y;
					// Mirroring the field also reverses the direction code, as on a numeric
					// keypad: 2 and 8, 4 and 6, 1 and 9, 3 and 7 swap.
					switch(direc ){
					case 2:
						direc=8;
						break;
					case 8:
						direc=2;
						break;
					case 6:
						direc=4;
						break;
					case 4:
						direc=6;
						break;
					case 9:
						direc=1;
						break;
					case 3:
						direc=7;
						break;
					case 1:
						direc=9;
						break;
					case 7:
						direc=3;
						break;
					}
				}
				if( ((_x) >x2)  &&((_x) <x3)  &&((_y)>y2) &&((_y)<y3) ){
					
					switch(direc ){
					case 2:
						ball.pos_y+= 3+BDOT /4;
						break;
					case 8:
						ball.pos_y-=3+BDOT /4;
						break;
					case 6:
						ball.pos_x+= 3+BDOT /4;
						break;
					case 4:
						// Moving left uses BDOT/2 while the other directions use BDOT/4, so the
						// dribble step is larger in this direction.
						ball.pos_x-=3+BDOT /2;
						break;
					case 9:
						ball.pos_y-= 3	+BDOT /4;
						ball.pos_x+=3+BDOT /4;
						break;
					case 3:
						ball.pos_y+= 3+BDOT /4;
						ball.pos_x+=3+BDOT /4;
						break;
					case 1:
						ball.pos_y+= 3+BDOT /4;
						ball.pos_x-=3+BDOT /4;
						break;
					case 7:
						ball.pos_y-= 3+BDOT /4;
						ball.pos_x-=3+BDOT /4;
						break;
					}

				}
			}
			
	}
	
	static void plyer_chk2(){
		// 誰がボールの近くにいるか調べます
		int dd=400;
		int x1,y1,x2,y2,x3,y3,OLD_CNT;
		if(GOAL_KIC2!=0) return ;
		if(GOAL_KIC !=0 && ball.spd !=0){ BALL_PLYER2 =0; return ;}

		int idx;
		idx=16;
			x1=ball.pos_x ;
			y1=ball.pos_y ;
			x2=ball.pos_x -idx;
			y2=ball.pos_y -idx;
			x3=ball.pos_x +idx;
			y3=ball.pos_y +idx;
			// A negative KEEP_TIME keeps the previous BALL_PLYER2; otherwise it is cleared and
			// reset to 100 on any A player found.
			if(KEEP_TIME<0)
			{
			}else{
				BALL_PLYER2 =0;	 
			}
			int XX1=x2 ;
			int YY1=y2 ;
			int XX2=x3 ;
			int YY2=y3 ;
			OLD_CNT=0;
			
			if(GameActivity.PLAY ==2){
				x1 = CCX-x1;
				y1 = CCY-y1;
				x2 = CCX-x2;
				y2 = CCY-y2;
				x3 = CCX-x3;
				y3 = CCY-y3;
				XX1 =x2 ;
				YY1 =y2 ;
				XX2 =x3 ;
				YY2 =y3 ;
				x2=XX2;
				y2=YY2;
				x3=XX1;
				y3=YY1;
			}

			dd=400;
			for (int i=0;i<11;i++){
				int xx2,yy2;
				if(GameActivity.PLAY ==2){
					xx2=aplay [i].pos_x ;
					yy2=aplay [i].pos_y ;
				}else{
					xx2=aplay [i].pos_x ;
					yy2=aplay [i].pos_y ;
				}
				if(GameActivity.PLAY ==2){
					xx2 =CCX-xx2;
					yy2 =CCY-yy2;
				}
					yy2+=5;

				
				if((xx2 >x2)  &&(xx2 <x3)  
						&&(yy2 >y2) &&(yy2 <y3) ){
					xx2=x1-xx2 ;
					yy2=y1-yy2;
					if(dd>xx2*xx2+yy2*yy2){
						if((OFFSIDE_PLYA[i] ==0)){
							dd=xx2*xx2+yy2*yy2 ;
							OLD_CNT=i + 1;
							OLD_CNT3 =OLD_CNT;
							BALL_PLYER2=OLD_CNT3 ;
							if(KEEP_TIME<0)
							{
								
							}else{
								KEEP_TIME=100;
							}
						}
					}
				}

			}

			if(DebugModeF!=1){
				// The B search here uses a ±14 box against the unmirrored ball position.
				idx=14;
					x1=ball.pos_x ;
					y1=ball.pos_y ;
					x2=ball.pos_x -idx;
					y2=ball.pos_y -idx;
					x3=ball.pos_x +idx;
					y3=ball.pos_y +idx;
					for (int i=0;i<11;i++){
						if((dd==400) &&(A_Shoot_Time  <=0)){
							int xx2,yy2;
							if(GameActivity.PLAY    ==2){
								xx2=bplay [i].pos_x ;
								yy2=bplay [i].pos_y ;
							}else{
								xx2=bplay [i].pos_x ;
								yy2=bplay [i].pos_y ;
							}
							if(GameActivity.PLAY    ==2){
								xx2 =CCX-xx2;
								yy2 =CCY-yy2;
							}
							if((xx2 >x2)  &&(xx2 <x3)  
									&&(yy2 >y2) &&(yy2 <y3) ){
								xx2=x1-xx2 ;
								yy2=y1-yy2;
								if(dd>xx2*xx2+yy2*yy2){
									if((OFFSIDE_PLYB[i] ==0))	{
										dd=xx2*xx2+yy2*yy2 ;
										OLD_CNT=i + 12;
										OLD_CNT3 =OLD_CNT;
										BALL_PLYER2=OLD_CNT3 ;

									}
								}
							}
						}
					}
				
			}
	}
	
	static void cnt_plyer_stop()
	{
		int c;
		if(CNT_PLYER > 0){
			c=CNT_PLYER-1;
			if(!(c<0)){
				aplay [c].spd = 0;
				// The ball is stopped too only when the controlled player is also the owner.
				if(CNT_PLYER == BALL_PLYER   )	ball.spd=0;
			}
		}
	}
	
}
