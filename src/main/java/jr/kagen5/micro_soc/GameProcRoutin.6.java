package jr.kagen5.micro_soc;

public class GameProcRoutin {

	public static PLAYER ball;

	public static PLAYER bplay[];

	// Index of the player nearest the ball (squared distance), skipping index zenfl.
	static int srch_bply2(int zenfl) {
		int n,i;

		n=1;
		int x0 = ball.pos_x;
		int y0 = ball.pos_y;
		// Start bound 70000: a player whose squared distance is 70000 or more is never chosen, so
		// the default index 1 is returned, e.g. all players 300 away give 90000.
		long d1 = 70000;
		// Only indices 1 to 10 are scanned; index 0 and anything past 10 never take part.
		for (i = 1; i < 11; i++) {
			long x = x0 - bplay[i].pos_x;
			long y = y0 - bplay[i].pos_y;
			long d2 = (x*x)+(y*y);
			if ((d1 > d2) && (i != zenfl)) {
				n = i;
				d1 = d2;
			}
		}

		return(n);
	}
	
	// Nearest player within a Manhattan distance of 20 from the ball, as index + 1; 0 if none.
	static int srch_bply3() {
		int n,i;
		
		n=0;
		int x0 = ball.pos_x;
		int y0 = ball.pos_y;
		// Strict comparison: a player exactly 20 away is not counted, and on equal distances the
		// lower index wins.
		long d1 = 20;
		for( i = 1; i < 11; i++ ) {
			long x,y,d2;
			if(x0>bplay[i].pos_x)
				x=x0-bplay[i].pos_x;
			else
				x=bplay[i].pos_x-x0;
			if(y0>bplay[i].pos_y)
				y=y0-bplay[i].pos_y;
			else
				y=bplay[i].pos_y-y0;
			d2 = x + y;
			if( d1 > d2 ){
				// Stored as index + 1 so that 0 can mean none found.
				n = i+1;
				d1 = d2;
			}
		}
		return( n );
	}
	
	// Same search as srch_bply3.
	static int srch_bply4() {
		int n,i;
		
		n=0;
		int x0 = ball.pos_x;
		int y0 = ball.pos_y;
		long d1 = 20;
		for( i = 1; i < 11; i++ ) {
			long x,y,d2;
			if(x0>bplay[i].pos_x)
				x=x0-bplay[i].pos_x;
			else
				x=bplay[i].pos_x-x0;
			if(y0>bplay[i].pos_y)
				y=y0-bplay[i].pos_y;
			else
				y=bplay[i].pos_y-y0;
			d2 = x + y;
			if( d1 > d2 ){
				n = i+1;
				d1 = d2;
			}
		}
		return( n );
	}
	

}
