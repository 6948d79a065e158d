package jr.kagen5.micro_soc;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

// Static game state fields and the drawing routines for team names, match messages,
// status banners and the score panel, plus the routine that sets up the playing area.
public class GameActivity extends Activity {
	
	public static int PLAY = 0;
	public static int SCORE_A = 0;   // score board 
	public static int SCORE_B = 0;
	
	public static int CX;
	public static int CYY;
	public static int CCX;
	public static int CCY;
	
	public static int LX1 = 0;   // top left x pixcel
	public static int LY1 = 0;   // top left y pixcel
	public static int LX2 = 0;   // buttom right x pixcel
	public static int LY2 = 0;   // buttom right y pixcel
	
	public static int GameEndFlag = 0;
	public static int GOAL_SIDE = 0;
	
	public static int BallInMessageF = 0;
	public static int BallInX = 0;
	public static int BallInY = 0;


	////////////////////////////////////////////////////////////////////////////////////////
	
	public static int DispTaisenRoundF;
	static int [] Jou;
	
	
	////////////// dsp_taisenteam_name //////////////////////////////////////////////////////

	void dsp_taisenteam_name( Canvas dc, Paint PP ) 
	{
		int x1, y1;
		String NameString1 = null;

		float BAIRITU = ( float ) ( 16.0 );
		int fpz = ( int )( MainActivity.XDPI_BAIRITSU * BAIRITU );

		PP.setTextSize( fpz );

		int oftx = MainActivity.OFFSET_X;
		int ofty = MainActivity.OFFSET_Y;

		float xBairitu = MainActivity.XDPI_BAIRITSU;
		float yBairitu = MainActivity.YDPI_BAIRITSU;


		Resources res = getResources();

		// A nonzero HALF_MSG draws a match-phase message in place of the team names. With no named
		// opponent it only shrinks the text size and draws nothing.
		if ( GameProcRoutin.HALF_MSG != 0 )
		{
			if ( GameProcRoutin.player_vs_team_no == 0 )
			{
				BAIRITU = ( float ) ( 12.0 );
				fpz = ( int )( MainActivity.XDPI_BAIRITSU * BAIRITU );
				PP.setTextSize( fpz );
			}
			else
			{
				x1 = 160 + oftx;
				y1 = 80 + ofty;

				PP.setColor( Color.argb( 255, 255, 255, 255 ));

				// The goal message (HALF_MSG 4) sits at a fixed spot near the side given by
				// GOAL_SIDE and is not centered. All other messages are centered on layout x 160.
				if ( GameProcRoutin.HALF_MSG == 4 )
				{
					if ( GOAL_SIDE == 0 )
					{
						x1 = 10 + oftx;
						y1 = 60 + ofty;
					}
					else
					{
						x1 = 260 + oftx;
						y1 = 60 + ofty;
					}
				}

				x1 = ( int )( x1 * xBairitu );
				y1 = ( int )( y1 * yBairitu );

				if ( GameProcRoutin.HALF_MSG == 1 )
				{
					NameString1 = ( String ) res.getString( R.string.second_half_msg );
				}
				if ( GameProcRoutin.HALF_MSG == 2 )
				{
					NameString1 = ( String ) res.getString( R.string.extra_message1 );
				}
				if ( GameProcRoutin.HALF_MSG == 3 )
				{
					NameString1 = ( String ) res.getString( R.string.extra_message3 );
				}
				if ( GameProcRoutin.HALF_MSG == 4 )
				{
					PP.setColor( Color.argb( 255, 255, 0, 0 ));
					NameString1 = ( String ) res.getString( R.string.goal_message );
				}
				if ( GameProcRoutin.HALF_MSG == 5 )
				{
					NameString1 = ( String ) res.getString( R.string.time_up_msg );
				}
				if ( GameProcRoutin.HALF_MSG == 6 )
				{
					NameString1 = "You Win !";
				}
				// Centering runs after scaling, so the half width is in screen pixels and the
				// result is clamped at 0. This needs NameString1 to be set, so HALF_MSG must be
				// between 1 and 6.
				if ( GameProcRoutin.HALF_MSG != 4 )
				{
					Rect bounds2 = new Rect();		    	
					PP.getTextBounds( NameString1, 0, NameString1.length(), bounds2);
					int t_height2 = bounds2.height();
					int t_width2 = bounds2.width();

					x1 = x1 - t_width2 / 2;
					if ( x1 < 0 )
					{
						x1 = 0;
					}
				}
				dc.drawText( NameString1, x1, y1, PP );

				// Each branch sets the text size back to 12 times the DPI factor, which the other
				// drawing code here expects on return.
				BAIRITU = ( float ) ( 12.0 );
				fpz = ( int )( MainActivity.XDPI_BAIRITSU * BAIRITU );
				PP.setTextSize( fpz );
			}
		}
		else
		{
			// The round banner is shown in place of the team names while DispTaisenRoundF is set.
			// Its heading comes from PLAY_FLG: 2 is league, 3 is championship, 4 is cup.
			if ( DispTaisenRoundF != 0 )
			{
				PP.setColor( Color.argb( 255, 255, 0, 0 ));

				x1 = 100;
				y1 = 60;

				if ( x1 < 0 )
				{
					x1 = 0;
				}
				x1 = x1 + oftx;
				y1 = y1 + ofty;

				x1 = ( int )( x1 * xBairitu );
				y1 = ( int )( y1 * yBairitu );

				switch( MainActivity.DEVISION_N )
				{
				case 0:
					NameString1 = ( String ) res.getString( R.string.devision_name1 );
					break;
				case 1:
					NameString1 = ( String ) res.getString( R.string.devision_name2 );
					break;
				case 2:
					NameString1 = ( String ) res.getString( R.string.devision_name3 );
					break;
				case 3:
					NameString1 = ( String ) res.getString( R.string.devision_name4 );
					break;
				case 4:
					NameString1 = ( String ) res.getString( R.string.devision_name5 );
					break;
				default:   
					break;
				}
				String NameString2;

				switch( GameProcRoutin.PLAY_FLG )
				{
				case 2:   // League
					NameString2 = ( String ) res.getString( R.string.taisen_message1 );
					// When LangageModeFlag is 1 the league heading is moved left by Jou[30].
					if ( MainActivity.LangageModeFlag == 1 )
					{
						dc.drawText( 
								NameString1 + " " + NameString2,
								x1 - Jou[ 30 ],
								y1, PP );
					}
					else
					{
						dc.drawText( 
								NameString1 + " " + NameString2,
								x1,
								y1, PP );
					}

					if ( GameProcRoutin.PLAY_OFF == 0 )
					{
						int iso = GameProcRoutin.ROUND_NO + 1;

						NameString1 = ( String ) res.getString( R.string.taisen_message6 );
						dc.drawText( 
								NameString1 + " " + iso,
								x1,
								y1 + Jou[ 20 ], PP );
					}
					else
					{
						NameString1 = ( String ) res.getString( R.string.extra_message4 );
						dc.drawText( 
								NameString1,
								x1,
								y1 + Jou[ 20 ], PP );
					}
					break;
				case 3:   // Championship 
					NameString2 = ( String ) res.getString( R.string.taisen_message2 );
					dc.drawText( 
							NameString2,
							x1,
							y1, PP );

					if ( GameProcRoutin.PLAY_OFF == 0 )
					{
						int iso = GameProcRoutin.ROUND_NO + 1;

						NameString1 = ( String ) res.getString( R.string.taisen_message6 );
						dc.drawText( 
								NameString1 + " " + iso,
								x1,
								y1 + Jou[ 20 ], PP );
					}
					else
					{
						NameString1 = ( String ) res.getString( R.string.extra_message4 );
						dc.drawText( 
								NameString1,
								x1,
								y1 + Jou[ 20 ], PP );
					}
					break;
				case 4:    // cup
					// For the cup, ROUND_NO must be 0, 1 or 2, or NameString1 keeps the division
					// name, or null when DEVISION_N is out of range.
					if ( GameProcRoutin.ROUND_NO == 0 )
					{
						NameString1 = ( String ) res.getString( R.string.taisen_message3 );
					}
					if ( GameProcRoutin.ROUND_NO == 1 )
					{
						NameString1 = ( String ) res.getString( R.string.taisen_message4 );
					}
					if ( GameProcRoutin.ROUND_NO == 2 )
					{
						NameString1 = ( String ) res.getString( R.string.taisen_message5 );
					}

					Rect bounds = new Rect();		    	
					PP.getTextBounds( NameString1, 0, NameString1.length(), bounds);
					int t_height = bounds.height();
					int t_width = bounds.width();
					// The width is capped at 310 pixels, so a very long stage name is not pushed
					// further left than 155 pixels from the centre point.
					if ( t_width > 310 )
					{
						t_width = 310;
					}
					dc.drawText( NameString1, 
							x1 + Jou[ 60 ] - t_width / 2,
							y1 + Jou[ 10 ], PP );
					break;		
				}
				BAIRITU = ( float ) ( 12.0 );
				fpz = ( int )( MainActivity.XDPI_BAIRITSU * BAIRITU );
				PP.setTextSize( fpz );
			}
			else
			{

				Rect bounds = new Rect();		    	
				PP.getTextBounds( MainActivity.TeamName[ MainActivity.PLAYER_NATION ],
						0,
						MainActivity.TeamName[ MainActivity.PLAYER_NATION ].length(), bounds );
				int t_height = bounds.height();
				int t_width = bounds.width();

				x1 = 140;
				y1 = 50;

				if ( x1 < 0 )
				{
					x1 = 0;
				}
				x1 = x1 + oftx;
				y1 = y1 + ofty;

				x1 = ( int )( x1 * xBairitu );
				y1 = ( int )( y1 * yBairitu );
				// The player team name is right-aligned to layout x 140 and clamped at the left
				// edge. The opponent name is drawn at a fixed left position.
				x1 = x1 - t_width;
				if ( x1 < 0 )
				{
					x1 = 0;
				}

				PP.setColor( Color.argb( 255, 255, 255, 255 ));

				dc.drawText( 
						MainActivity.TeamName[ MainActivity.PLAYER_NATION ],
						x1,
						y1, PP );


				// Team B ************
				x1 = 150;
				y1 = 70;

				x1 = ( int )( ( x1 + oftx ) * xBairitu );
				y1 = ( int )( ( y1 + ofty ) * yBairitu );

				int atm1 = GameProcRoutin.player_vs_team_no - 1;
				if ( atm1 >= 0 )
				{
					dc.drawText( "VS", x1, y1, PP );

					x1 = 180;
					y1 = 90;

					x1 = ( int )( ( x1 + oftx ) * xBairitu );
					y1 = ( int )( ( y1 + ofty ) * yBairitu );

					dc.drawText( 
							MainActivity.TeamName[ atm1 ],
							x1,
							y1, PP );
				}
				else   // Other Nation Team
				{
					x1 = 60;
					y1 = 90;

					x1 = ( int )( ( x1 + oftx ) * xBairitu );
					y1 = ( int )( ( y1 + ofty ) * yBairitu );

					NameString1 = ( String ) res.getString( R.string.taisen_message11 );
					dc.drawText( 
							NameString1,
							x1,
							y1, PP );	
				}


				BAIRITU = ( float ) ( 12.0 );
				fpz = ( int )( MainActivity.XDPI_BAIRITSU * BAIRITU );
				PP.setTextSize( fpz );
			}
		}
	}
	
	///////////  dsp_game_status ///////////////////////////////////////////////////////////

	void dsp_game_status( Canvas dc, Paint PP ) 
	{
		int x1;
		int y1, y2, y3;
		int x2;
		int oftx, ofty;
		String NameString1 = null;

		// GameEndFlag 2 skips all status drawing, including the blue banner.
		if ( GameEndFlag == 2 )
		{
			return;
		}

		Resources res = getResources();

		float xBairitu, yBairitu;

		xBairitu = MainActivity.XDPI_BAIRITSU;
		yBairitu = MainActivity.YDPI_BAIRITSU;

		oftx = MainActivity.OFFSET_X;
		ofty = MainActivity.OFFSET_Y;

		if ( BallInMessageF != 0 )
		{
			x1 = BallInX;
			y1 = BallInY;

			if ( PLAY == 2 )
			{
				// In PLAY 2 the field is mirrored, so the position is reflected through CCX and
				// CCY before scaling.
				x1 = CCX - x1;
				y1 = CCY - y1;
			}

			// Ball position is scaled to 36 percent of field units, so field x 500 gives 180
			// before offset and DPI scaling. A result over 280 is pulled back to 270, not to 280.
			x1 = ( x1 * 36 ) / 100;
			if ( x1 > 280 )
			{
				x1 = 270;
			}
			x1 = x1 + oftx;

			x1 = ( int )( x1 * xBairitu );

			y1 = ( y1 * 36 ) / 100;
			y1 = y1 + ofty;

			y1 = ( int )( y1 * yBairitu );

			if ( BallInMessageF == 1 )
			{
				NameString1 = ( String ) res.getString( R.string.goalkick_message );
			}

			if ( BallInMessageF == 2 )
			{
				NameString1 = ( String ) res.getString( R.string.throwin_message );
			}

			if ( BallInMessageF == 3 )
			{
				NameString1 = ( String ) res.getString( R.string.conerkick_message );
			}

			PP.setColor( Color.argb( 255, 255, 255, 255 ));
			dc.drawText( NameString1, x1, y1, PP );
		}


		// Blue status banner in layout units, (200,182) to (320,222). Offset is added before the
		// DPI scale, as elsewhere.
		x1 = 200; y1 = 182;
		x2 = 320;
		y3 = y1 + 40;
		x1 = x1 + oftx;
		x1 = ( int )( x1 * xBairitu );
		y1 = y1 + ofty;
		y1 = ( int )( y1 * yBairitu );
		x2 = x2 + oftx;
		x2 = ( int )( x2 * xBairitu );
		y2 = 222 + ofty;
		y2 = ( int )( y2 * yBairitu );
		PP.setColor( Color.argb( 255, 0, 0, 255 ));
		PP.setStyle(Paint.Style.FILL);  
		dc.drawRect( x1, y1, x2, y2, PP );


		// GameEndFlag 1 replaces the banner text with the end-of-game message, centered near
		// layout (160,80).
		if ( GameEndFlag == 1 )
		{
			float BAIRITU = ( float ) ( 16.0 );
			int fpz = ( int )( MainActivity.XDPI_BAIRITSU * BAIRITU );
			PP.setTextSize( fpz );

			PP.setColor( Color.argb( 255, 255, 0, 0 ));

			x1 = 160;
			y1 = 80 ;

			NameString1 = ( String ) res.getString( R.string.game_message1 );

			x1 = x1 + oftx;
			x1 = ( int )( x1 * xBairitu );
			y1 = y1 + ofty;
			y1 = ( int )( y1 * yBairitu );

			Rect bounds2 = new Rect();		    	
			PP.getTextBounds( NameString1, 0, NameString1.length(), bounds2);
			int t_height2 = bounds2.height();
			int t_width2 = bounds2.width();

			x1 = x1 - t_width2 / 2;
			if ( x1 < 0 )
			{
				x1 = 0;
			}
			dc.drawText( NameString1, x1, y1, PP );

			BAIRITU = ( float ) ( 12.0 );
			fpz = ( int )( MainActivity.XDPI_BAIRITSU * BAIRITU );
			PP.setTextSize( fpz );
		}
		else
		{

			// The match-info text is shown only once play or extra time has begun and when the
			// opponent is a named team. x2 is reused here as the show flag.
			if ( ( PLAY == 0 ) && ( GameProcRoutin.EXTRA_MODE == 0 ) )
			{
				x2 = 0;
			}
			else
			{
				if ( GameProcRoutin.player_vs_team_no == 0 ) 
				{
					x2 = 0;
				}
				else
				{
					x2 = 1;
				}
			}

			if ( x2 == 1 )
			{
				PP.setColor( Color.argb( 255, 255, 255, 255 ));

				// Text starts Jou[8] inside the banner's top-left corner. Each drawn line moves
				// down by Jou[12].
				x1 += Jou[ 8 ];
				y1 += Jou[ 8 ];

				String NameString2;

				if ( GameProcRoutin.PLAY_FLG == 2 )   // League
				{
					switch( MainActivity.DEVISION_N )
					{
					case 0:
						NameString1 = ( String ) res.getString( R.string.devision_name1 );
						break;
					case 1:
						NameString1 = ( String ) res.getString( R.string.devision_name2 );
						break;
					case 2:
						NameString1 = ( String ) res.getString( R.string.devision_name3 );
						break;
					case 3:
						NameString1 = ( String ) res.getString( R.string.devision_name4 );
						break;
					case 4:
						NameString1 = ( String ) res.getString( R.string.devision_name5 );
						break;
					default:   
						break;
					}
					NameString2 = ( String ) res.getString( R.string.taisen_message12 );
					dc.drawText( 
							NameString1 + " " + NameString2,
							x1,
							y1, PP );
					y1 += Jou[ 12 ];
				}

				if ( GameProcRoutin.PLAY_FLG == 3 )   // Championship 
				{
					NameString2 = ( String ) res.getString( R.string.taisen_message2 );
					dc.drawText( 
							NameString2,
							x1,
							y1, PP );
					y1 += Jou[ 12 ];
				}

				if ( GameProcRoutin.PLAY_FLG == 4 )    // cup
				{
					if ( GameProcRoutin.ROUND_NO == 0 )
					{
						NameString1 = ( String ) res.getString( R.string.taisen_message7 );
					}
					if ( GameProcRoutin.ROUND_NO == 1 )
					{
						NameString1 = ( String ) res.getString( R.string.taisen_message4 );
					}
					if ( GameProcRoutin.ROUND_NO == 2 )
					{
						NameString1 = ( String ) res.getString( R.string.taisen_message5 );
					}
					dc.drawText( NameString1,
							x1,
							y1, PP );
					y1 += Jou[ 12 ];
				}			

				// Outside a play-off, league and championship show a round number, but the cup
				// does not, since its stage name already tells the round.
				if ( GameProcRoutin.PLAY_OFF == 0 )
				{
					if ( GameProcRoutin.PLAY_FLG != 4 )
					{
						int iso = GameProcRoutin.ROUND_NO + 1;
						NameString1 = ( String ) res.getString( R.string.taisen_message6 );
						dc.drawText( 
								NameString1 + " " + iso,
								x1,
								y1, PP );
						y1 += Jou[ 12 ];
					}
				}
				else
				{
					NameString1 = ( String ) res.getString( R.string.extra_message4 );
					dc.drawText( 
							NameString1,
							x1,
							y1, PP );
					y1 += Jou[ 12 ];
				}

				///////////////////////////////////////////////////////////////////////////
				if ( GameProcRoutin.EXTRA_MODE == 0 )
				{
					if ( PLAY == 1 )
					{
						NameString1 = ( String ) res.getString( R.string.first_half_msg );
					}
					else
					{
						NameString1 = ( String ) res.getString( R.string.second_half_msg );
					}

					dc.drawText( NameString1, x1, y1, PP );
				}
				else   // Extra Time
				{
					if ( GameProcRoutin.EXTRA_MODE == 1 )
					{
						NameString1 = ( String ) res.getString( R.string.extra_message1 );
						dc.drawText( NameString1, x1, y1, PP );
					}
					else
					{
						if ( MainActivity.LangageModeFlag == 1 )
						{
							NameString1 = "PSO ";
						}
						else
						{
							NameString1 = ( String ) res.getString( R.string.extra_message3 );
						}
						
						// Two kicks make one round, so PK_CNT 0 and 1 show round 1 and PK_CNT 9
						// shows round 5. From PK_CNT 10 on the "/5" is dropped and the round
						// number keeps counting.
						int xy1 = GameProcRoutin.PK_CNT / 2 + 1;
						if ( GameProcRoutin.PK_CNT < 10 )
						{
							dc.drawText( 
									NameString1 + " " + xy1 + "/5",
									x1,
									y1, PP );
						}
						else
						{
							dc.drawText( 
									NameString1 + " " + xy1,
									x1,
									y1, PP );
						}
					}
				}
			}
		}
	}
	
	///////////// area ini  ////////////////////////////////////////////////////////////////
	
	void area_ini()
	{	
		GameProcRoutin.set_strong();

		GameProcRoutin.BDOT = 1;

		GameProcRoutin.HARF_TIME = 0;


		int x1   = GameProcRoutin.TEST_MAT;


		LX1 = 30;         // top left x pixcel
		LY1 = 60;         // top left y pixcel
		LX2 = 910;        // buttom right x pixcel
		LY2 = 450;        // buttom right y pixcel

		// Center of the playing area from the corners set above: (30 + 910) / 2 = 470 and (60 +
		// 450) / 2 = 255.
		CX  = ( LX1 + LX2 ) / 2;    // center x pixcel
		CYY = ( LY1 + LY2 ) / 2;    // center y pixcel

		// CCX and CCY are twice the center, the sum used to mirror a point; with the fixed corners
		// CX is 470 and CYY is 255, so CCX is 926 (two times 470, less 14) and CCY is 510.
		CCX = CX + CX - 14;
		CCY = CYY + CYY;

		// GameProcRoutin keeps its own copies of the geometry, so these copies must be redone
		// whenever the local values change.
		GameProcRoutin.CX  = CX;    // center x pixcel
		GameProcRoutin.CYY = CYY;    // center y pixcel

		GameProcRoutin.CCX = CCX;
		GameProcRoutin.CCY = CCY;


		GameProcRoutin.LX1 = LX1;
		GameProcRoutin.LY1 = LY1;
		GameProcRoutin.LX2 = LX2;
		GameProcRoutin.LY2 = LY2;

		SCORE_A = 0;
		SCORE_B = 0;
		GameProcRoutin.SCORE1_A = 0;
		GameProcRoutin.SCORE1_B = 0;
		GameProcRoutin.SCORE2_A = 0;
		GameProcRoutin.SCORE2_B = 0;



		GameProcRoutin.DSP_CHG = 0;  // Game Display Change ?

		GameProcRoutin.BALL_CNT = 0;

		GameProcRoutin.GOAL_KIC = 0;
		GameProcRoutin.GOAL_KIC2 = 0;

		GameProcRoutin.GOAL_AB = 0;

	}

	////////////// dsp_taisenteam_and_score //////////////////////////////////////////////////

	void dsp_taisenteam_and_score( Canvas dc, Paint PP ) 
	{
		int x1, x2, y1, y2;
		int oftx, ofty;

		float xBairitu, yBairitu;

		xBairitu = MainActivity.XDPI_BAIRITSU;
		yBairitu = MainActivity.YDPI_BAIRITSU;

		oftx = MainActivity.OFFSET_X;
		ofty = MainActivity.OFFSET_Y;

		// Panel in layout units: (50,182) to (200,212). Each corner gets the screen offset and
		// then the DPI scale, in that order.
		x1 = 50; y1 = 182;
		x2 = x1 + 150;
		y2 = y1 + 30;

		x1 = x1 + oftx;
		x1 = ( int )( x1 * xBairitu );
		y1 = y1 + ofty;
		y1 = ( int )( y1 * yBairitu );
		x2 = x2 + oftx;
		x2 = ( int )( x2 * xBairitu );
		y2 = y2 + ofty;
		y2 = ( int )( y2 * yBairitu );
		PP.setColor( Color.argb( 255, 255, 255, 255 ));
		PP.setStyle(Paint.Style.FILL);  
		dc.drawRect( x1, y1, x2, y2, PP );

		PP.setColor( Color.argb( 255, 0, 0, 0 ));
		PP.setStyle(Paint.Style.STROKE);  
		dc.drawRect( x1, y1, x2, y2, PP );

		int x0 = x1;
		int y0 = y1;
		int y4 = y2;

		int xy = MainActivity.TeamName[ MainActivity.PLAYER_NATION ].length();

		x1 += Jou[ 4 ];
		y1 += Jou[ 12 ];
		PP.setColor( Color.argb( 255, 0, 0, 0 ));
		dc.drawText( 
				MainActivity.TeamName[ MainActivity.PLAYER_NATION ],
				x1,
				y1, PP );

		// player_vs_team_no is one-based, and 0 means an opponent with no TeamName entry. In that
		// case only the player team name is drawn.
		int atm1 = GameProcRoutin.player_vs_team_no - 1;
		if ( atm1 >= 0 )
		{
			y1 += Jou[ 16 ];
			dc.drawText( 
					MainActivity.TeamName[ atm1 ],
					x1,
					y1, PP );
		}
		/////////////////////
		x1 = x2;
		////////////////////
		x1 -= Jou[ 30 ];
		y1 = y0;
		y2 = y4;
		PP.setColor( Color.argb( 255, 255, 255, 255 ));
		PP.setStyle(Paint.Style.FILL);  
		dc.drawRect( x1, y1, x2, y2, PP );

		PP.setColor( Color.argb( 255, 0, 0, 0 ));
		PP.setStyle(Paint.Style.STROKE);  
		dc.drawRect( x1, y1, x2, y2, PP );

		PP.setColor( Color.argb( 255, 200, 200, 200 ));
		// The grey line splits the panel into an upper row for the player team and a lower row for
		// the opponent.
		dc.drawLine( x0, ( y1 + y4 ) / 2, x2, ( y1 + y4 ) / 2, PP );

		PP.setColor( Color.argb( 255, 0, 0, 0 ));

		// While EXTRA_MODE is below 2 the panel shows the match score. Otherwise it shows the
		// penalty shoot-out goals.
		if ( GameProcRoutin.EXTRA_MODE < 2 )
		{
			dc.drawText( 
					"" + SCORE_A,
					x1 + Jou[ 4 ], y1 + Jou[ 12 ], PP );
			dc.drawText( 
					"" + SCORE_B,
					x1 + Jou[ 4 ], y1 + Jou[ 28 ], PP );
		}
		else
		{
			dc.drawText( 
					"" + GameProcRoutin.PK_GOAL_A,
					x1 + Jou[ 4 ], y1 + Jou[ 12 ], PP );
			dc.drawText( 
					"" + GameProcRoutin.PK_GOAL_B,
					x1 + Jou[ 4 ], y1 + Jou[ 28 ], PP );

			PP.setColor( Color.argb( 255, 255, 0, 0 ));

			// An even PK_CNT marks the upper row (team A) as the side to kick, an odd one the
			// lower row (team B). The marks are two short red vertical lines at Jou[1] and Jou[2]
			// from the left edge.
			if ( ( GameProcRoutin.PK_CNT & 1 ) == 0 )
			{
				dc.drawLine( 
						x0 + Jou[ 1 ], y1 + Jou[ 2 ], 
						x0 + Jou[ 1 ], ( y1 + y4 ) / 2 - Jou[ 2 ], PP );
				dc.drawLine( 
						x0 + Jou[ 2 ], y1 + Jou[ 2 ], 
						x0 + Jou[ 2 ], ( y1 + y4 ) / 2 - Jou[ 2 ], PP );
			}
			else
			{
				dc.drawLine( 
						x0 + Jou[ 1 ], ( y1 + y4 ) / 2 + Jou[ 2 ], 
						x0 + Jou[ 1 ], y4 - Jou[ 2 ], PP );
				dc.drawLine( 
						x0 + Jou[ 2 ], ( y1 + y4 ) / 2 + Jou[ 2 ], 
						x0 + Jou[ 2 ], y4 - Jou[ 2 ], PP );
			}
		}
	}
	
}
