/*
 * Holds one catalogue entry's id, icon file, display name, step icon and asset folder name as
 * public fields.
 */
package com.SynoNix.Draw.Girl_Dresses;

public class CatItem {
	public int Id;
	public String IconFile;
	public String Name;
	public String IconStep;
	public String FolderName;
	public CatItem(int id, String iconfile ,String name, String iconstep,String foldername) {
		Id = id;
		IconFile = iconfile ;
		Name = name;
		IconStep = iconstep;
		FolderName = foldername;
	}
}
