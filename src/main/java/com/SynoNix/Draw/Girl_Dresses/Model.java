/*
 * Builds a fixed in-memory catalogue of twenty dress entries and looks entries up by id. Items is
 * shared static state and stays null until LoadModel runs, so LoadModel must come before any
 * GetbyId call. Each entry pairs an icon file, a display name, one of two step icons and a DrawNN
 * folder name whose number matches its id.
 */
package com.SynoNix.Draw.Girl_Dresses;

import java.util.ArrayList;

public class Model {
	public static ArrayList<CatItem> Items ;
	public static void LoadModel()
	{
		// A new list replaces any earlier one, so calling LoadModel again resets the catalogue
		// instead of adding duplicate entries.
		Items = new ArrayList<CatItem>();
//		1
		Items.add(new CatItem(1, "img1.png", "Briar Beauty Dress","n.png","Draw01"));
//		2
		Items.add(new CatItem(2, "img2.png", "Draculaura Dress","e.png","Draw02"));
//		3
		Items.add(new CatItem(3, "img3.png", "Frankie Stein Dress","n.png","Draw03"));
//		4
		Items.add(new CatItem(4, "img4.png", "Barbi Dress","e.png","Draw04"));
//		 5
		Items.add(new CatItem(5, "img5.png", "Anime Dress","n.png","Draw05"));
//	6
		Items.add(new CatItem(6, "img6.png", "Rainbow Dash Dress","e.png","Draw06"));
//	7
		Items.add(new CatItem(7, "img7.png", "Amazing Dress","n.png","Draw07"));
//	8
		Items.add(new CatItem(8, "img8.png", "Pinkie Pie Dress","e.png","Draw08"));
//	9
		Items.add(new CatItem(9, "img9.png", "Applejack Dress","n.png","Draw09"));
//	10
		Items.add(new CatItem(10, "img10.png", "Madeline Hatter Dress","e.png","Draw10"));
//	11
		Items.add(new CatItem(11, "img11.png", "Anna Dress","n.png","Draw11"));
//	12
		Items.add(new CatItem(12, "img12.png", "Cinderella Dress","n.png","Draw12"));
//	13
		Items.add(new CatItem(13, "img13.png", "Belle Dress","n.png","Draw13"));
//	14
		Items.add(new CatItem(14, "img14.png", "Wedding Dress","n.png","Draw14"));
//	15
		Items.add(new CatItem(15, "img15.png", "Short Dress","e.png","Draw15"));
//	16
		Items.add(new CatItem(16, "img16.png", "Evening Dress","e.png","Draw16"));
//	17
		Items.add(new CatItem(17, "img17.png", "Kira Vellar Dress","n.png","Draw17"));
//	18
		Items.add(new CatItem(18, "img18.png", "Elsa Dress","e.png","Draw18"));
//	19
		Items.add(new CatItem(19, "img19.png", "Little Dress","n.png","Draw19"));
//	20
		Items.add(new CatItem(20, "img20.png", "Cute Dress","e.png","Draw20"));
	}
	
	
	public static CatItem GetbyId(int id)
	{
		// Linear scan that returns the first entry with a matching Id. For example, GetbyId(7)
		// yields Amazing Dress with folder Draw07.
		for (CatItem item : Items) {
			if(item.Id == id)
				return item;
		}
		// Reached for any id without an entry, such as 0 or 21, so callers get null instead of an
		// exception.
		return null;
	}
}
