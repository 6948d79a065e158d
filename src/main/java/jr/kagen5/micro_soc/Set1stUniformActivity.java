/*
 * Edits the first uniform of the player's nation. Two spinners offer the same eight colour names,
 * one for the shirt and one for the pants, and each pick redraws its preview image. The pending
 * picks live in SelShutsu and SelPantsu. They reach MainActivity's shared state only when
 * MoveToSelUnuformActivity copies them into TEAM_F_NaTeam_form1 at row PLAYER_NATION and raises
 * HenkouF. Both exits finish with RESULT_CANCELED, so the calling screen tells a save from a
 * cancel by that flag alone.
 */
package jr.kagen5.micro_soc;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

public class Set1stUniformActivity extends Activity {
	/**
	 * Pending shirt choice, 0 to 7, equal to the spinner position; it is written to the table only
	 * on confirm.
	 */
	public int SelShutsu;
	/**
	 * Pending pants choice, kept the same way as the shirt choice.
	 */
	public int SelPantsu;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set1st_uniform);
		// Spinnerの初期化
        Spinner spinner1 = (Spinner)findViewById(R.id.spinner1);
 
        // data_sourceを定義するArrayAdapter
        ArrayAdapter<String> data_source = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
        // 表示するデータを登録します
        Resources res = getResources();
        // The eight colour strings are added in order, so spinner position n corresponds to image
        // shutsu(n+1) or pantsu(n+1).
        String test = res.getString(R.string.color_message1);
        data_source.add(test);
        test = res.getString(R.string.color_message2);
        data_source.add(test);
        test = res.getString(R.string.color_message3);
        data_source.add(test);
        test = res.getString(R.string.color_message4);
        data_source.add(test);
        test = res.getString(R.string.color_message5);
        data_source.add(test);
        test = res.getString(R.string.color_message6);
        data_source.add(test);
        test = res.getString(R.string.color_message7);
        data_source.add(test);
        test = res.getString(R.string.color_message8);
        data_source.add(test);
		int sel = MainActivity.TEAM_F_NaTeam_form1[MainActivity.PLAYER_NATION][0];
		// A stored value above 7 has no spinner entry, so it is shown as position 0. For example,
		// 9 becomes 0, shows the first colour and shutsu1, and confirming stores 0 over the 9.
		if(sel>7)	sel=0;
		SelShutsu = sel;
        //スピナーのアイテムが選択された時に呼び出されるコールバックリスナーを登録します
        spinner1.setAdapter(data_source);
        // The field already holds sel before the listener is attached, so any callback for this
        // initial selection stores the same value again.
        spinner1.setSelection(sel);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener( ) {
            // アイテムが選択された時
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Spinner spinner1 = (Spinner) parent;
                // ArrayAdapter uses the position as the item id, so item_id is 0 to 7 and survives
                // the int cast. Picking the eighth colour gives 7, which the image switch shows as
                // the default shutsu8.
                long item_id = spinner1.getSelectedItemId();
                SelShutsu=(int) item_id;
                showshutsuImage();
            }
            // 何も選択されなかった時
            public void onNothingSelected(AdapterView<?> parent) {
            }
 
        });
        // Spinnerの初期化
        Spinner spinner2 = (Spinner)findViewById(R.id.spinner2);
 
        // data_sourceを定義するArrayAdapter
        ArrayAdapter<String> data_source2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
        // 表示するデータを登録します
        test = res.getString(R.string.color_message1);
        data_source2.add(test);
        test = res.getString(R.string.color_message2);
        data_source2.add(test);
        test = res.getString(R.string.color_message3);
        data_source2.add(test);
        test = res.getString(R.string.color_message4);
        data_source2.add(test);
        test = res.getString(R.string.color_message5);
        data_source2.add(test);
        test = res.getString(R.string.color_message6);
        data_source2.add(test);
        test = res.getString(R.string.color_message7);
        data_source2.add(test);
        test = res.getString(R.string.color_message8);
        data_source2.add(test);
		// The pants value comes from column 1 of the same row and is clamped the same way.
		sel = MainActivity.TEAM_F_NaTeam_form1[MainActivity.PLAYER_NATION][1];
		if(sel>7)	sel=0;
		SelPantsu=sel;
        //スピナーのアイテムが選択された時に呼び出されるコールバックリスナーを登録します
        spinner2.setAdapter(data_source2);
        spinner2.setSelection(sel);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener( ) {
            // アイテムが選択された時
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Spinner spinner2 = (Spinner) parent;
                long item_id = spinner2.getSelectedItemId();
                SelPantsu=(int) item_id;
                showpantsuImage();
            }
            // 何も選択されなかった時
            public void onNothingSelected(AdapterView<?> parent) {
            }
 
        });
        
        // Both previews are drawn once from the initial picks, so the images are right before any
        // spinner callback runs.
        showshutsuImage();
        showpantsuImage();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_set1st_uniform, menu);
		return true;
	}

	/**選択肢を渡す*/
	public void MoveToSelUnuformActivity(View v){
		// This is the only place the editor writes the shared table, and it writes only the
		// current nation's row.
		MainActivity.TEAM_F_NaTeam_form1[MainActivity.PLAYER_NATION][0]=SelShutsu;
		MainActivity.TEAM_F_NaTeam_form1[MainActivity.PLAYER_NATION][1]=SelPantsu;
		// Setting HenkouF makes the calling screen write b.txt when this activity returns.
		// RESULT_CANCELED is sent even on confirm because that screen ignores resultCode.
		MainActivity.HenkouF = 1;
		setResult(RESULT_CANCELED, null);
		this.finish();
     
	}
	/**
	 * Leaves the table and HenkouF untouched, so the caller redraws without writing.
	 */
	public void closeActivity(View v){
		setResult(RESULT_CANCELED, null);
		this.finish();
		
	}
	public  void  showshutsuImage(){
		ImageView imageView1 = (ImageView)findViewById(R.id.imageView1);
		// Values 0 to 6 show shutsu1 to shutsu7; 7 and anything else fall to shutsu8.
		switch (SelShutsu){
		case 0:
			imageView1.setImageResource(R.drawable.shutsu1);
			break;
		case 1:
			imageView1.setImageResource(R.drawable.shutsu2);
			break;
		case 2:
			imageView1.setImageResource(R.drawable.shutsu3);
			break;
		case 3:
			imageView1.setImageResource(R.drawable.shutsu4);
			break;
		case 4:
			imageView1.setImageResource(R.drawable.shutsu5);
			break;
		case 5:
			imageView1.setImageResource(R.drawable.shutsu6);
			break;
		case 6:
			imageView1.setImageResource(R.drawable.shutsu7);
			break;
		default:
			imageView1.setImageResource(R.drawable.shutsu8);
		}
	}
	public  void  showpantsuImage(){
		ImageView imageView2 = (ImageView)findViewById(R.id.imageView2);
		// Same mapping for pants: 0 shows pantsu1, and 7 falls to the default pantsu8.
		switch (SelPantsu){
		case 0:
			imageView2.setImageResource(R.drawable.pantsu1);
			break;
		case 1:
			imageView2.setImageResource(R.drawable.pantsu2);
			break;
		case 2:
			imageView2.setImageResource(R.drawable.pantsu3);
			break;
		case 3:
			imageView2.setImageResource(R.drawable.pantsu4);
			break;
		case 4:
			imageView2.setImageResource(R.drawable.pantsu5);
			break;
		case 5:
			imageView2.setImageResource(R.drawable.pantsu6);
			break;
		case 6:
			imageView2.setImageResource(R.drawable.pantsu7);
			break;
		default:
			imageView2.setImageResource(R.drawable.pantsu8);
		}
	}
}
