package jr.kagen5.micro_soc;

/**
 * Per-player state; fields start at 0. pos_h and spd_h are kept apart from the x/y position and
 * speed.
 */
public class PLAYER {

	// x座標　y座標　移動方向　移動速度　選手状態
	int pos_x = 0;
	int pos_y = 0;
	int dir = 0;
	int spd = 0;
	int sts = 0;
	int houkou = 0;
	int chg = 0;

	int pos_h = 0;
	int spd_h = 0;
	
}
