package com.calrovik.standards;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.calrovik.stopwatch_talkingtimer.R;

/**
 * All theme values are static, so every activity reads the theme chosen last, whichever instance
 * set it.
 */
public class ThemesToogling {
	
	// class responsible for make alternatives for themes
	
	
	public static Drawable bg;// define static drawable to give default background to activities
	public static Drawable big_overlay;// define static drawable to give default background overlay to parts of activities
	public static int overlay;// define static id of drawable to give default background overlay for the rest of activities
	public static int text_color;// define static color for main colors of activities
	public static Typeface font;// define static font type for activities
	public static boolean selected=false;// static boolean to control intializing the values of the above static variables to some defined values if only undefined before
	Context ctx;// context of current activity
	public static String theme;// theme of current activity;  it could be one of the following basic , metal , ..etc
	
	public ThemesToogling(Context mContext){// call back to detecting activity and intializing some values
		this.ctx = mContext;
		// Only the first instance assigns the basic theme. Later instances keep whatever theme is
		// current.
		if (!selected) {// uf It is not defined before ,define the basic theme
			assign_theme_values(font13, R.drawable.canary_drawable, R.drawable.overlay , R.drawable.ac_overlay, R.color.gray, basic);
			selected = true;
		}
	}
	//Define strings of fonts names
	private final String font0 = "font0_ds_digib.ttf";
	private final String font4 = "font4_exo_blackItalic.otf";
	private final String font6 = "font6_black_jack.ttf";
	private final String font7 = "font7_gooddog.otf";
	private final String font9 = "font9_ostrich_black.ttf";
	private final String font13 = "font13_walkway_black.ttf";
	private final String font14 = "font14_capture_it.ttf";
	private final String font15 = "font15_cac_champagne.ttf";
	private final String basic = "basic";
	private final String art= "art";
	private final String beach= "beach";
	private final String cartoon= "cartoon";
	private final String sponge= "sponge";
	private final String girly= "girly";
	private final String sunflower= "sunflower";
	private final String metal= "metal";
	private final String papyrus= "papyrus";
	private final String theme0= "theme0";
	
	//change the current theme to a new theme chosen before
	
 public void change_theme(int theme){
	 // Theme numbers map to the cases below. Case 11 repeats the constructor default. Any other
	 // number, including 6 and 10, leaves the current theme unchanged.
	 switch (theme) {
	// canary theme//
		case 11:
			assign_theme_values(font13, R.drawable.canary_drawable, R.drawable.overlay , R.drawable.ac_overlay, R.color.gray, basic);
			break;
	// metal theme//
		case 1:
			assign_theme_values(font0, R.drawable.theme_metal, R.drawable.overlay_dark , R.drawable.overlay_dark, R.color.lighty_green, metal);
			break;
	// art theme//
		case 2:
			assign_theme_values(font6, R.drawable.theme_art, R.drawable.ac_overlay , R.drawable.overlay, R.color.canary, art);
			break;
			// beach theme//
		case 3:
			assign_theme_values(font4, R.drawable.theme_beach, R.drawable.ac_overlay , R.drawable.overlay, R.color.white, beach);
			break;
              // girly theme//
		case 4:
			assign_theme_values(font15, R.drawable.theme_girly, R.drawable.ac_overlay , R.drawable.overlay, R.color.gray, girly);
			break;
		   // cartton theme//
		case 5:
			assign_theme_values(font9, R.drawable.theme_cartoon, R.drawable.ac_overlay , R.drawable.overlay, R.color.white, cartoon);
			break;
		   // sunflower theme//
		case 9:
			assign_theme_values(font15, R.drawable.theme_sunflower, R.drawable.ac_overlay , R.drawable.overlay, R.color.white, sunflower);
			break;
		   // spongebob theme//
		case 8:
			assign_theme_values(font7, R.drawable.theme_spongebob, R.drawable.ac_overlay , R.drawable.overlay, R.color.black, sponge);
			break;
		   // papyrus theme//
		case 7:
			assign_theme_values(font14, R.drawable.theme_papyrus, R.drawable.overlay_papyrus_big, R.drawable.overlay_papyrus, R.color.black, papyrus);
			break;
		   // theme0 theme//
		case 0:
			assign_theme_values(font13, R.drawable.default_bg_drawable, R.drawable.default_big_overlay_drawable, R.drawable.default_overlay_drawable, R.color.default_text_color, theme0);
			break;
		default:
			break;
		}
	}
	private void assign_theme_values(String new_font ,  int new_bg  , int new_big_overlay ,int new_overlay , int new_text_color , String theme_name){
		System.out.println("hna");
		System.out.println(theme_name);
		font = Typeface.createFromAsset(ctx.getAssets(),
				new_font);
		bg = ctx.getResources().getDrawable(new_bg);
		big_overlay = ctx.getResources().getDrawable(new_big_overlay);
		// The small overlay is stored as a resource id, while the background and big overlay are
		// stored as loaded drawables.
		overlay = new_overlay;
		text_color = ctx.getResources().getColor(new_text_color); 
		theme = theme_name;
	}
	public void recycle(Drawable d) {// recycle value of some drawable
		if (d instanceof BitmapDrawable) {
			BitmapDrawable bd = (BitmapDrawable) d;
			Bitmap b = bd.getBitmap();
			b.recycle();
		}
	}
	

}
