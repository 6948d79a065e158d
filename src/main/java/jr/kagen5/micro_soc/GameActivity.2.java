package jr.kagen5.micro_soc;

import android.app.Activity;

/**
 * The frame lookups here take a zero-based ID but map it to one-based drawable names, so ID 0
 * gives *_1 and ID 7 gives *_8. Two frame counts exist: the _S, _P and RUN sets have eight frames,
 * while the PLY2 and PLYI to PLYL sets have five. None of the lookups throws; each returns the
 * last frame for any unlisted ID.
 */
public class GameActivity extends Activity {

    // 入力された番号で、対応する画像のリソースIdを返す
    int GetPLYD_S_id(int ID){
        int PLYD_S_id;
        // The switch must assign PLYD_S_id on every path for Java's definite-assignment check to
        // accept the return, which is why the default branch is required and not just a catch-all.
        switch(ID){
            case 0:
                PLYD_S_id = R.drawable.plyd_s_1;
                break;
            case 1:
                PLYD_S_id = R.drawable.plyd_s_2;
                break;
            case 2:
                PLYD_S_id = R.drawable.plyd_s_3;
                break;
            case 3:
                PLYD_S_id = R.drawable.plyd_s_4;
                break;
            case 4:
                PLYD_S_id = R.drawable.plyd_s_5;
                break;
            case 5:
                PLYD_S_id = R.drawable.plyd_s_6;
                break;
            case 6:
                PLYD_S_id = R.drawable.plyd_s_7;
                break;
            // Every ID other than 0 to 6 lands here, including negative values, so an out-of-range
            // index shows the eighth frame instead of failing; callers that step past the last
            // frame will stick on plyd_s_8 rather than wrapping to the first.
            default:
                PLYD_S_id = R.drawable.plyd_s_8;
        }
        return PLYD_S_id;
    }
    /**
     * The _P lookups use the same index range as their _S partners, so an ID that is valid for
     * PLYD_S is valid here too; keep both tables the same length if frames are added.
     */
    int GetPLYD_P_id(int ID){
        int PLYD_P_id;
        switch(ID){
            case 0:
                PLYD_P_id = R.drawable.plyd_p_1;
                break;
            case 1:
                PLYD_P_id = R.drawable.plyd_p_2;
                break;
            case 2:
                PLYD_P_id = R.drawable.plyd_p_3;
                break;
            case 3:
                PLYD_P_id = R.drawable.plyd_p_4;
                break;
            case 4:
                PLYD_P_id = R.drawable.plyd_p_5;
                break;
            case 5:
                PLYD_P_id = R.drawable.plyd_p_6;
                break;
            case 6:
                PLYD_P_id = R.drawable.plyd_p_7;
                break;
            // As in the _S table, IDs 7 and above, and all negatives, return the eighth frame.
            default:
                PLYD_P_id = R.drawable.plyd_p_8;
        }
        return PLYD_P_id;
    }
    /**
     * Mirrors the PLYD pair with the plye drawables; the mapping is ID n to plye_s_(n+1) for n
     * from 0 to 6, with everything else giving plye_s_8.
     */
    int GetPLYE_S_id(int ID){
        int PLYE_S_id;
        switch(ID){
            case 0:
                PLYE_S_id = R.drawable.plye_s_1;
                break;
            case 1:
                PLYE_S_id = R.drawable.plye_s_2;
                break;
            case 2:
                PLYE_S_id = R.drawable.plye_s_3;
                break;
            case 3:
                PLYE_S_id = R.drawable.plye_s_4;
                break;
            case 4:
                PLYE_S_id = R.drawable.plye_s_5;
                break;
            case 5:
                PLYE_S_id = R.drawable.plye_s_6;
                break;
            case 6:
                PLYE_S_id = R.drawable.plye_s_7;
                break;
            default:
                PLYE_S_id = R.drawable.plye_s_8;
        }
        return PLYE_S_id;
    }
    int GetPLYE_P_id(int ID){
        int PLYE_P_id;
        switch(ID){
            case 0:
                PLYE_P_id = R.drawable.plye_p_1;
                break;
            case 1:
                PLYE_P_id = R.drawable.plye_p_2;
                break;
            case 2:
                PLYE_P_id = R.drawable.plye_p_3;
                break;
            case 3:
                PLYE_P_id = R.drawable.plye_p_4;
                break;
            case 4:
                PLYE_P_id = R.drawable.plye_p_5;
                break;
            case 5:
                PLYE_P_id = R.drawable.plye_p_6;
                break;
            case 6:
                PLYE_P_id = R.drawable.plye_p_7;
                break;
            default:
                PLYE_P_id = R.drawable.plye_p_8;
        }
        return PLYE_P_id;
    }
    /**
     * Same eight-frame mapping for the plyf drawables; an ID of 7 and an ID of 100 both return
     * plyf_s_8.
     */
    int GetPLYF_S_id(int ID){
        int PLYF_S_id;
        switch(ID){
            case 0:
                PLYF_S_id = R.drawable.plyf_s_1;
                break;
            case 1:
                PLYF_S_id = R.drawable.plyf_s_2;
                break;
            case 2:
                PLYF_S_id = R.drawable.plyf_s_3;
                break;
            case 3:
                PLYF_S_id = R.drawable.plyf_s_4;
                break;
            case 4:
                PLYF_S_id = R.drawable.plyf_s_5;
                break;
            case 5:
                PLYF_S_id = R.drawable.plyf_s_6;
                break;
            case 6:
                PLYF_S_id = R.drawable.plyf_s_7;
                break;
            default:
                PLYF_S_id = R.drawable.plyf_s_8;
        }
        return PLYF_S_id;
    }
    int GetPLYF_P_id(int ID){
        int PLYF_P_id;
        switch(ID){
            case 0:
                PLYF_P_id = R.drawable.plyf_p_1;
                break;
            case 1:
                PLYF_P_id = R.drawable.plyf_p_2;
                break;
            case 2:
                PLYF_P_id = R.drawable.plyf_p_3;
                break;
            case 3:
                PLYF_P_id = R.drawable.plyf_p_4;
                break;
            case 4:
                PLYF_P_id = R.drawable.plyf_p_5;
                break;
            case 5:
                PLYF_P_id = R.drawable.plyf_p_6;
                break;
            case 6:
                PLYF_P_id = R.drawable.plyf_p_7;
                break;
            default:
                PLYF_P_id = R.drawable.plyf_p_8;
        }
        return PLYF_P_id;
    }
    /**
     * Eight-frame mapping for the plyg drawables, zero-based ID to one-based name.
     */
    int GetPLYG_S_id(int ID){
        int PLYG_S_id;
        switch(ID){
            case 0:
                PLYG_S_id = R.drawable.plyg_s_1;
                break;
            case 1:
                PLYG_S_id = R.drawable.plyg_s_2;
                break;
            case 2:
                PLYG_S_id = R.drawable.plyg_s_3;
                break;
            case 3:
                PLYG_S_id = R.drawable.plyg_s_4;
                break;
            case 4:
                PLYG_S_id = R.drawable.plyg_s_5;
                break;
            case 5:
                PLYG_S_id = R.drawable.plyg_s_6;
                break;
            case 6:
                PLYG_S_id = R.drawable.plyg_s_7;
                break;
            default:
                PLYG_S_id = R.drawable.plyg_s_8;
        }
        return PLYG_S_id;
    }
    int GetPLYG_P_id(int ID){
        int PLYG_P_id;
        switch(ID){
            case 0:
                PLYG_P_id = R.drawable.plyg_p_1;
                break;
            case 1:
                PLYG_P_id = R.drawable.plyg_p_2;
                break;
            case 2:
                PLYG_P_id = R.drawable.plyg_p_3;
                break;
            case 3:
                PLYG_P_id = R.drawable.plyg_p_4;
                break;
            case 4:
                PLYG_P_id = R.drawable.plyg_p_5;
                break;
            case 5:
                PLYG_P_id = R.drawable.plyg_p_6;
                break;
            case 6:
                PLYG_P_id = R.drawable.plyg_p_7;
                break;
            default:
                PLYG_P_id = R.drawable.plyg_p_8;
        }
        return PLYG_P_id;
    }
    /**
     * Eight-frame mapping for the plyh drawables, with the same fallback to frame 8 for any
     * unlisted ID.
     */
    int GetPLYH_S_id(int ID){
        int PLYH_S_id;
        switch(ID){
            case 0:
                PLYH_S_id = R.drawable.plyh_s_1;
                break;
            case 1:
                PLYH_S_id = R.drawable.plyh_s_2;
                break;
            case 2:
                PLYH_S_id = R.drawable.plyh_s_3;
                break;
            case 3:
                PLYH_S_id = R.drawable.plyh_s_4;
                break;
            case 4:
                PLYH_S_id = R.drawable.plyh_s_5;
                break;
            case 5:
                PLYH_S_id = R.drawable.plyh_s_6;
                break;
            case 6:
                PLYH_S_id = R.drawable.plyh_s_7;
                break;
            default:
                PLYH_S_id = R.drawable.plyh_s_8;
        }
        return PLYH_S_id;
    }
    int GetPLYH_P_id(int ID){
        int PLYH_P_id;
        switch(ID){
            case 0:
                PLYH_P_id = R.drawable.plyh_p_1;
                break;
            case 1:
                PLYH_P_id = R.drawable.plyh_p_2;
                break;
            case 2:
                PLYH_P_id = R.drawable.plyh_p_3;
                break;
            case 3:
                PLYH_P_id = R.drawable.plyh_p_4;
                break;
            case 4:
                PLYH_P_id = R.drawable.plyh_p_5;
                break;
            case 5:
                PLYH_P_id = R.drawable.plyh_p_6;
                break;
            case 6:
                PLYH_P_id = R.drawable.plyh_p_7;
                break;
            default:
                PLYH_P_id = R.drawable.plyh_p_8;
        }
        return PLYH_P_id;
    }
    /**
     * The RUN1 and RUN2 sets follow the same eight-frame rule as the PLY sets, so a counter
     * cycling through 0 to 7 covers every frame exactly once.
     */
    int GetRUN1_S_id(int ID){
        int RUN1_S_id;
        switch(ID){
            case 0:
                RUN1_S_id = R.drawable.run1_s_1;
                break;
            case 1:
                RUN1_S_id = R.drawable.run1_s_2;
                break;
            case 2:
                RUN1_S_id = R.drawable.run1_s_3;
                break;
            case 3:
                RUN1_S_id = R.drawable.run1_s_4;
                break;
            case 4:
                RUN1_S_id = R.drawable.run1_s_5;
                break;
            case 5:
                RUN1_S_id = R.drawable.run1_s_6;
                break;
            case 6:
                RUN1_S_id = R.drawable.run1_s_7;
                break;
            default:
                RUN1_S_id = R.drawable.run1_s_8;
        }
        return RUN1_S_id;
    }
    int GetRUN1_P_id(int ID){
        int RUN1_P_id;
        switch(ID){
            case 0:
                RUN1_P_id = R.drawable.run1_p_1;
                break;
            case 1:
                RUN1_P_id = R.drawable.run1_p_2;
                break;
            case 2:
                RUN1_P_id = R.drawable.run1_p_3;
                break;
            case 3:
                RUN1_P_id = R.drawable.run1_p_4;
                break;
            case 4:
                RUN1_P_id = R.drawable.run1_p_5;
                break;
            case 5:
                RUN1_P_id = R.drawable.run1_p_6;
                break;
            case 6:
                RUN1_P_id = R.drawable.run1_p_7;
                break;
            default:
                RUN1_P_id = R.drawable.run1_p_8;
        }
        return RUN1_P_id;
    }
    /**
     * Eight-frame mapping for run2; callers alternating between RUN1 and RUN2 can share one
     * counter, since both tables cover the same 0 to 7 range.
     */
    int GetRUN2_S_id(int ID){
        int RUN2_S_id;
        switch(ID){
            case 0:
                RUN2_S_id = R.drawable.run2_s_1;
                break;
            case 1:
                RUN2_S_id = R.drawable.run2_s_2;
                break;
            case 2:
                RUN2_S_id = R.drawable.run2_s_3;
                break;
            case 3:
                RUN2_S_id = R.drawable.run2_s_4;
                break;
            case 4:
                RUN2_S_id = R.drawable.run2_s_5;
                break;
            case 5:
                RUN2_S_id = R.drawable.run2_s_6;
                break;
            case 6:
                RUN2_S_id = R.drawable.run2_s_7;
                break;
            default:
                RUN2_S_id = R.drawable.run2_s_8;
        }
        return RUN2_S_id;
    }
    int GetRUN2_P_id(int ID){
        int RUN2_P_id;
        switch(ID){
            case 0:
                RUN2_P_id = R.drawable.run2_p_1;
                break;
            case 1:
                RUN2_P_id = R.drawable.run2_p_2;
                break;
            case 2:
                RUN2_P_id = R.drawable.run2_p_3;
                break;
            case 3:
                RUN2_P_id = R.drawable.run2_p_4;
                break;
            case 4:
                RUN2_P_id = R.drawable.run2_p_5;
                break;
            case 5:
                RUN2_P_id = R.drawable.run2_p_6;
                break;
            case 6:
                RUN2_P_id = R.drawable.run2_p_7;
                break;
            default:
                RUN2_P_id = R.drawable.run2_p_8;
        }
        return RUN2_P_id;
    }
    /**
     * Five-frame set, so a counter for it should cycle through 0 to 4; ID 4 is reached only
     * through the default branch.
     */
    int GetPLY2A_id(int ID){
        int PLY2A_id;
        switch(ID){
            case 0:
                PLY2A_id = R.drawable.ply2a_1;
                break;
            case 1:
                PLY2A_id = R.drawable.ply2a_2;
                break;
            case 2:
                PLY2A_id = R.drawable.ply2a_3;
                break;
            case 3:
                PLY2A_id = R.drawable.ply2a_4;
                break;
            // Any ID other than 0 to 3 falls through to the fifth image, so this set holds five
            // frames, not eight; passing an index meant for the eight-frame sets, such as 6,
            // quietly returns ply2a_5.
            default:
                PLY2A_id = R.drawable.ply2a_5;
        }
        return PLY2A_id;
    }
    /**
     * Five-frame mapping for ply2b, ID n to ply2b_(n+1) for n from 0 to 3, and ply2b_5 otherwise.
     */
    int GetPLY2B_id(int ID){
        int PLY2B_id;
        switch(ID){
            case 0:
                PLY2B_id = R.drawable.ply2b_1;
                break;
            case 1:
                PLY2B_id = R.drawable.ply2b_2;
                break;
            case 2:
                PLY2B_id = R.drawable.ply2b_3;
                break;
            case 3:
                PLY2B_id = R.drawable.ply2b_4;
                break;
            default:
                PLY2B_id = R.drawable.ply2b_5;
        }
        return PLY2B_id;
    }
    /**
     * Five-frame mapping for ply2c with the same fallback.
     */
    int GetPLY2C_id(int ID){
        int PLY2C_id;
        switch(ID){
            case 0:
                PLY2C_id = R.drawable.ply2c_1;
                break;
            case 1:
                PLY2C_id = R.drawable.ply2c_2;
                break;
            case 2:
                PLY2C_id = R.drawable.ply2c_3;
                break;
            case 3:
                PLY2C_id = R.drawable.ply2c_4;
                break;
            default:
                PLY2C_id = R.drawable.ply2c_5;
        }
        return PLY2C_id;
    }
    /**
     * Five-frame mapping for ply2d with the same fallback.
     */
    int GetPLY2D_id(int ID){
        int PLY2D_id;
        switch(ID){
            case 0:
                PLY2D_id = R.drawable.ply2d_1;
                break;
            case 1:
                PLY2D_id = R.drawable.ply2d_2;
                break;
            case 2:
                PLY2D_id = R.drawable.ply2d_3;
                break;
            case 3:
                PLY2D_id = R.drawable.ply2d_4;
                break;
            default:
                PLY2D_id = R.drawable.ply2d_5;
        }
        return PLY2D_id;
    }
    /**
     * Five-frame mapping for ply2e with the same fallback.
     */
    int GetPLY2E_id(int ID){
        int PLY2E_id;
        switch(ID){
            case 0:
                PLY2E_id = R.drawable.ply2e_1;
                break;
            case 1:
                PLY2E_id = R.drawable.ply2e_2;
                break;
            case 2:
                PLY2E_id = R.drawable.ply2e_3;
                break;
            case 3:
                PLY2E_id = R.drawable.ply2e_4;
                break;
            default:
                PLY2E_id = R.drawable.ply2e_5;
        }
        return PLY2E_id;
    }
    /**
     * Five-frame mapping for ply2f with the same fallback.
     */
    int GetPLY2F_id(int ID){
        int PLY2F_id;
        switch(ID){
            case 0:
                PLY2F_id = R.drawable.ply2f_1;
                break;
            case 1:
                PLY2F_id = R.drawable.ply2f_2;
                break;
            case 2:
                PLY2F_id = R.drawable.ply2f_3;
                break;
            case 3:
                PLY2F_id = R.drawable.ply2f_4;
                break;
            default:
                PLY2F_id = R.drawable.ply2f_5;
        }
        return PLY2F_id;
    }
    /**
     * Five-frame mapping for ply2g with the same fallback.
     */
    int GetPLY2G_id(int ID){
        int PLY2G_id;
        switch(ID){
            case 0:
                PLY2G_id = R.drawable.ply2g_1;
                break;
            case 1:
                PLY2G_id = R.drawable.ply2g_2;
                break;
            case 2:
                PLY2G_id = R.drawable.ply2g_3;
                break;
            case 3:
                PLY2G_id = R.drawable.ply2g_4;
                break;
            default:
                PLY2G_id = R.drawable.ply2g_5;
        }
        return PLY2G_id;
    }
    /**
     * Five-frame mapping for ply2h with the same fallback.
     */
    int GetPLY2H_id(int ID){
        int PLY2H_id;
        switch(ID){
            case 0:
                PLY2H_id = R.drawable.ply2h_1;
                break;
            case 1:
                PLY2H_id = R.drawable.ply2h_2;
                break;
            case 2:
                PLY2H_id = R.drawable.ply2h_3;
                break;
            case 3:
                PLY2H_id = R.drawable.ply2h_4;
                break;
            default:
                PLY2H_id = R.drawable.ply2h_5;
        }
        return PLY2H_id;
    }
    /**
     * The PLYI to PLYL lookups are also five frames long, like the PLY2 sets, not eight like the
     * _S and _P sets.
     */
    int GetPLYI_id(int ID){
        int PLYI_id;
        switch(ID){
            case 0:
                PLYI_id = R.drawable.plyi_1;
                break;
            case 1:
                PLYI_id = R.drawable.plyi_2;
                break;
            case 2:
                PLYI_id = R.drawable.plyi_3;
                break;
            case 3:
                PLYI_id = R.drawable.plyi_4;
                break;
            // Any ID other than 0 to 3 returns plyi_5, so an eight-frame counter passed here
            // repeats the last frame for IDs 4 through 7.
            default:
                PLYI_id = R.drawable.plyi_5;
        }
        return PLYI_id;
    }
    /**
     * Five-frame mapping for plyj; IDs 4 and up return plyj_5.
     */
    int GetPLYJ_id(int ID){
        int PLYJ_id;
        switch(ID){
            case 0:
                PLYJ_id = R.drawable.plyj_1;
                break;
            case 1:
                PLYJ_id = R.drawable.plyj_2;
                break;
            case 2:
                PLYJ_id = R.drawable.plyj_3;
                break;
            case 3:
                PLYJ_id = R.drawable.plyj_4;
                break;
            default:
                PLYJ_id = R.drawable.plyj_5;
        }
        return PLYJ_id;
    }
    /**
     * Five-frame mapping for plyk; IDs 4 and up return plyk_5.
     */
    int GetPLYK_id(int ID){
        int PLYK_id;
        switch(ID){
            case 0:
                PLYK_id = R.drawable.plyk_1;
                break;
            case 1:
                PLYK_id = R.drawable.plyk_2;
                break;
            case 2:
                PLYK_id = R.drawable.plyk_3;
                break;
            case 3:
                PLYK_id = R.drawable.plyk_4;
                break;
            default:
                PLYK_id = R.drawable.plyk_5;
        }
        return PLYK_id;
    }
    /**
     * Five-frame mapping for plyl; IDs 4 and up return plyl_5.
     */
    int GetPLYL_id(int ID){
        int PLYL_id;
        switch(ID){
            case 0:
                PLYL_id = R.drawable.plyl_1;
                break;
            case 1:
                PLYL_id = R.drawable.plyl_2;
                break;
            case 2:
                PLYL_id = R.drawable.plyl_3;
                break;
            case 3:
                PLYL_id = R.drawable.plyl_4;
                break;
            default:
                PLYL_id = R.drawable.plyl_5;
        }
        return PLYL_id;
    }
}
