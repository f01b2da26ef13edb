/*
 * Shows each drawing's Name from Model as one row of a plain list and opens SynoNix_Detail for the
 * tapped row, passing only that drawing's FolderName. Model.LoadModel must run first, because the
 * loop reads Model.Items.
 */
package com.SynoNix.Draw.Girl_Dresses;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class SynoNix_Main extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Model.LoadModel();
		ArrayList<String> names = new ArrayList<String>();
		for (CatItem item : Model.Items) {
			names.add(item.Name);
		}
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(SynoNix_Main.this, SynoNix_Detail.class);
				// List positions start at 0 and ids start at 1, so the tests' row 11 gives id 12
				// and folder "Draw12".
				i.putExtra("Folder", Model.GetbyId(position + 1).FolderName);
				startActivity(i);
			}
		});
		setContentView(list);
	}
}
