package com.belriro.tga.shared.classes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.belriro.tga.shared.adapters.wsAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

/**
 * Background task that fetches items changed since a given date, applies adds, removals and
 * updates to the local database, then deletes old images, downloads new item and category images,
 * and adds missing categories. It reports results through the static flags on clsShared.
 */
public class clsUpdater extends AsyncTask<String, Integer, String>{

	private boolean _iAmCancelled = false;
	private AlertDialog _updateProg;
	private Button _cmdCancel;
	private String _curInfo;
	private Activity _currActivity;
	
	/**
	 * The dialog is built non-cancelable, so the supplied listener on the cancel button is the
	 * only way out. That listener is expected to call cancelMe.
	 */
	public clsUpdater(Activity mainActivity, View.OnClickListener updateCancel){
		_currActivity = mainActivity;
		AlertDialog.Builder iDlg = new AlertDialog.Builder(_currActivity);
    	//Start to build the custom view
		LayoutInflater inflater = (LayoutInflater)_currActivity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(clsShared.getResourceID(mainActivity, "dlgupdate", "layout"), (ViewGroup)_currActivity.findViewById(clsShared.getResourceID(mainActivity, "llUpdateRoot", "id")));
		iDlg.setCancelable(false);
		_cmdCancel = (Button)layout.findViewById(clsShared.getResourceID(mainActivity, "cmdCancelUpdate", "id"));
		_cmdCancel.setOnClickListener(updateCancel);
		iDlg.setView(layout);
		_updateProg = iDlg.show();
	}
	
	@Override
    protected String doInBackground(String...ac) {
		String ret = null;
		// ac[0] must hold the last-checked date string passed to execute().
		if(!_iAmCancelled){
    	clsShared.isAutoUpdateOpen = true; //this is a do it once switch
    	//Get the date last checked
    	String dateLastChecked = ac[0];
    	_curInfo = "Getting Update Data\nPlease be Patient...";
    	publishProgress(0);
    	wsAdapter ws = new wsAdapter();
    	ArrayList<clsTownItem_v2> updateItems = ws.getUpdateData(_currActivity, dateLastChecked);
    	ArrayList<String> imagesToGet = new ArrayList<String>();
    	ArrayList<String> imagesToDelete = new ArrayList<String>();
    	ArrayList<clsSCat> categoriesToGet = new ArrayList<clsSCat>();
    	//Go through data
    	Integer iCount = 0;
    	// Cancelling stops only the item loop. The delete, download and category phases below
    	// still run for whatever was gathered before the break.
    	if(!_iAmCancelled){
    	for(clsTownItem_v2 ti : updateItems){
    		_curInfo = "Updating '" + ti.get_name() + "' ..."; //Show user we are updating
    		iCount += 1;
    		// Progress is the share of items done, truncated to an int. For example, 3 of 8 items
    		// gives 37.5, which shows as 37.
    		publishProgress((int)(((float)iCount / (float)updateItems.size()) * 100f));
    		//To make it nice and visual
    		SystemClock.sleep(100);
    		//Is it an add
    		clsTownItem existing = clsShared.TGA_DBase.getTGItem(ti.get_guid());
    		// An item is added only when it is new and active. A new item that arrives already
    		// inactive is skipped entirely.
    		if(existing == null && ti.get_isActive()){
    			//Add new item to database
    			clsShared.TGA_DBase.addNewItem(ti);
    			//Add new images to images to get - if applicable
    			if(ti.get_imageName() != null && !ti.get_imageName().equals("")){
    				imagesToGet.add(ti.get_imageName());
    			}
    			if(ti.get_imageName2() != null && !ti.get_imageName2().equals("")){
    				imagesToGet.add(ti.get_imageName2());
    			}
    			if(ti.get_imageName3() != null && !ti.get_imageName3().equals("")){
    				imagesToGet.add(ti.get_imageName3());
    			}
    			if(ti.get_imageName4() != null && !ti.get_imageName4().equals("")){
    				imagesToGet.add(ti.get_imageName4());
    			}
    			if(ti.get_imageName5() != null && !ti.get_imageName5().equals("")){
    				imagesToGet.add(ti.get_imageName5());
    			}
    		}else{
    			if(existing != null){
    				//if exists but is not active, delete else update
    				if(!ti.get_isActive()){
    					clsShared.TGA_DBase.removeItem(ti);
    	    			//Add any images needing deleting
    	    			if(existing.get_imageName() != null && !existing.get_imageName().equals("")){
    	    				imagesToDelete.add(existing.get_imageName());
    	    			}
    	    			if(existing.get_imageName2() != null && !existing.get_imageName2().equals("")){
    	    				imagesToDelete.add(existing.get_imageName2());
    	    			}
    	    			if(existing.get_imageName3() != null && !existing.get_imageName3().equals("")){
    	    				imagesToDelete.add(existing.get_imageName3());
    	    			}
    	    			if(existing.get_imageName4() != null && !existing.get_imageName4().equals("")){
    	    				imagesToDelete.add(existing.get_imageName4());
    	    			}
    	    			if(existing.get_imageName5() != null && !existing.get_imageName5().equals("")){
    	    				imagesToDelete.add(existing.get_imageName5());
    	    			}
    				}else{
        				clsShared.TGA_DBase.updateItem(ti);
        				//Check each image - if different, delete current image name and then add new image name
        				//Image 1
        				if(!compareImages(existing.get_imageName(),ti.get_imageName())){
        					imagesToDelete.add(existing.get_imageName());
        					if(ti.get_imageName() != null && !ti.get_imageName().equals("")){
        						imagesToGet.add(ti.get_imageName());
        					}
        				}
        				//Image 2
        				if(!compareImages(existing.get_imageName2(),ti.get_imageName2())){
        					imagesToDelete.add(existing.get_imageName2());
        					if(ti.get_imageName2() != null && !ti.get_imageName2().equals("")){
        						imagesToGet.add(ti.get_imageName2());
        					}
        				}
        				//Image 3
        				if(!compareImages(existing.get_imageName3(),ti.get_imageName3())){
        					imagesToDelete.add(existing.get_imageName3());
        					if(ti.get_imageName3() != null && !ti.get_imageName3().equals("")){
        						imagesToGet.add(ti.get_imageName3());
        					}
        				}
        				//Image 4
        				if(!compareImages(existing.get_imageName4(),ti.get_imageName4())){
        					imagesToDelete.add(existing.get_imageName4());
        					if(ti.get_imageName4() != null && !ti.get_imageName4().equals("")){
        						imagesToGet.add(ti.get_imageName4());
        					}
        				}
        				//Image 5
        				if(!compareImages(existing.get_imageName5(),ti.get_imageName5())){
        					imagesToDelete.add(existing.get_imageName5());
        					if(ti.get_imageName5() != null && !ti.get_imageName5().equals("")){
        						imagesToGet.add(ti.get_imageName5());
        					}
        				}
    				}
    			}
    		}
    		//Check categories to get for active items (regardless of update or add)
    		if(ti.get_isActive()){
    		for(clsSCat sCat : ti.get_sCats()){
    			//If category doesnt exist in database
    			if(!clsShared.TGA_DBase.categoryExists(sCat)){
    				//Check categories to get
    				boolean goAdd = true;
    				for(clsSCat cCat : categoriesToGet){
    					// Several items in one batch can share a category that is not yet stored.
    					// Matching on categoryID keeps each category to one add.
    					if(cCat.get_categoryID() == sCat.get_categoryID()){ goAdd = false; break; }
    				}
    				//Existing not found so GO ADD
    				if(goAdd){
    					categoriesToGet.add(sCat);
    				}
    			}
    		}
    		}
    		if(_iAmCancelled){ break; }
    	}
    	//Check for and delete unwanted images
    	if(imagesToDelete.size() > 0){
			_curInfo = "Deleting Unwanted Images...";
			publishProgress(0);
			//To make it nice and visual
			SystemClock.sleep(1000);
			iCount = 0;
			for(String image : imagesToDelete){
				_curInfo = "Deleting '" + image + "' ...";
				iCount += 1;
				publishProgress((int)(((float)iCount / (float)imagesToDelete.size()) * 100f));
				//To make it nice and visual
				SystemClock.sleep(250);
				// Image names come from the server, so the joined path is checked to stay inside
				// the data folder before any delete.
				if(isInsideFolder(clsShared.dataPath, image + ".jpg")){
					File imageFile = new File(clsShared.dataPath + image + ".jpg");
					if(imageFile.exists()){
						imageFile.delete();
					}
				}
			}
		}
    	//Check for and get new images    	
		if(imagesToGet.size() > 0){
			_curInfo = "Getting New Images...";
			publishProgress(0);
			//To make it nice and visual
			SystemClock.sleep(1000);
			iCount = 0;
			for(String image : imagesToGet){
				_curInfo = "Getting '" + image + "' ...";
				iCount += 1;
				publishProgress((int)(((float)iCount / (float)imagesToGet.size()) * 100f));
				//To make it nice and visual
				SystemClock.sleep(250);
				boolean failedBefore = clsShared.updateFailed;
				Boolean imageSuccess = getImage(clsShared.dataPath, image, false);
				// If the shared items folder fails, the town-specific folder is tried next; its
				// success clears only this image's first failure.
				if(!imageSuccess && getImageMulti(clsShared.dataPath, image)){ clsShared.updateFailed = failedBefore; }
			}
		}
		//Check for and get new categories
		if(categoriesToGet.size() > 0){
			_curInfo = "Getting New Categories...";
			publishProgress(0);
			//To make it nice and visual
			SystemClock.sleep(1000);
			iCount = 0;
			for(clsSCat sCat : categoriesToGet){
				_curInfo = "Getting '" + sCat.get_categoryName() + "' ...";
				iCount += 1;
				publishProgress((int)(((float)iCount / (float)categoriesToGet.size()) * 100f));
				//To make it nice and visual
				SystemClock.sleep(250);
				clsShared.TGA_DBase.addNewCategory(sCat);
				//Check image and fetch if needed
				File imageFile = new File(clsShared.dataPath + sCat.get_categoryImage() + ".png");
				if(!imageFile.exists()){
					getImage(clsShared.dataPath, sCat.get_categoryImage(), true);
				}
			}
		}
		//Update master items to view items (simples)
		_curInfo = "Refreshing Data...";
		publishProgress(0);
		//To make it nice and visual
		SystemClock.sleep(100);
		// This reloads the view items only after every database write above has finished.
		clsShared.TGA_DBase.getAllItems();
		_curInfo = "Data Refreshed...";
		publishProgress(100);
		SystemClock.sleep(1000);
		// The flag is cleared only when a run completes without being cancelled before it started.
		clsShared.isAutoUpdateOpen = false; //stop asking to update (as updated)
    	}
		}
		return ret;
    }
	
	@Override
	protected void onProgressUpdate(Integer...progress){
		//Dont do anything
	}
	
	@Override
	protected void onPostExecute(String result){
		if(_iAmCancelled){
			//Have been cancel so kill dialog
			_updateProg.dismiss();
			_updateProg = null;
			//Show message
			String msg = "You have cancelled the update process.\nPlease try updating again soon.";
			clsShared.showOKMessage(_currActivity, "Update Cancelled", msg, null);
			clsShared.inUpdate = false;			
		}else{
			//Did not cancelled - so continue
			_curInfo = "Updating Complete";
			SystemClock.sleep(2000);
			_updateProg.dismiss();
			// The check date is saved only when no download failed, so the next run asks again for
			// the same changes.
			if(!clsShared.updateFailed){
				//Update succeeded - save the check date
    			SharedPreferences sharedPrefs = _currActivity.getSharedPreferences(clsShared.SettingsID, Context.MODE_PRIVATE);
    			SharedPreferences.Editor prefEditor = sharedPrefs.edit();
    			//Save date as string - simpler and works so long as its always in the same format
    			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy kk:mm");
    			sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    			String strDate = sdf.format(new Date());
    			prefEditor.putString("lastUpdateCheck", strDate);
    	        prefEditor.commit();
			}
		}
		// inUpdate is cleared on both the cancelled and completed paths.
		clsShared.inUpdate = false;
    }
	
     @Override
     protected void onCancelled(String result){
    	//Should not need
     }
     
     /**
      * This only sets a flag that doInBackground checks between items. It does not interrupt a
      * sleep or download already in progress.
      */
     public void cancelMe(){
    	 this._iAmCancelled = true;
     }
     
     /************************************************
      ********** Private SubRoutines *****************
      ************************************************/
     //Used to compare images - a missing new image never counts as a match
     private boolean compareImages(String currentImage, String newImage){
    	 String strC;
    	 // A null current name is treated as empty, so it only matches an empty new name.
    	 if(currentImage == null){ strC = ""; }else{ strC = currentImage; }
    	 if(newImage == null){ return false; }
    	 if(strC.equals(newImage)){ return true; }else{ return false; }
     }
     
     //Checks that a file name joined onto a folder path stays within that folder
     private static boolean isInsideFolder(String basePath, String fileName){
    	 try {
    		 // Appending "_" and taking the parent gives the folder that a name joined directly
    		 // onto basePath actually lands in. This works whether or not basePath ends with a
    		 // separator.
    		 File base = new File(basePath + "_").getCanonicalFile().getParentFile();
    		 if(base == null){ return false; }
    		 File target = new File(basePath + fileName).getCanonicalFile();
    		 // The trailing separator stops a sibling folder such as "imgs2" from passing as
    		 // inside "imgs".
    		 String basePrefix = base.getPath().endsWith(File.separator) ? base.getPath() : base.getPath() + File.separator;
    		 return target.getPath().startsWith(basePrefix);
    	 } catch (IOException e) {
    		 // Any canonicalisation error counts as outside the folder.
    		 return false;
    	 }
     }
     
     /**
      * Downloads one image into toPath. Returns true on success. Every failure sets updateFailed
      * and returns false, and this method never clears the flag.
      */
     private boolean getImage(String toPath, String imageToGet, boolean isCategory){
    	if(!isInsideFolder(toPath, imageToGet + (isCategory ? ".png" : ".jpg"))){
    		clsShared.updateFailed = true;
    		return false; //Cant continue
    	}
    	URL url;
  		try {
  			if(isCategory){
  				url = new URL("http://www.contenthost.example/data/images/categories/" + imageToGet + ".png");
  			}else{
  				url = new URL("http://www.contenthost.example/data/images/items/" + imageToGet  + ".jpg");
  			}
  		} catch (MalformedURLException e1) {
  			clsShared.updateFailed = true;
  			return false; //Cant continue
  		}
  		InputStream input;
  	    try {
  			input = url.openStream();
  		} catch (IOException e) {  //IO Error
  			clsShared.updateFailed = true;
  			return false; //Close it all
  		}
  	    // Stream to the destination.
  	    OutputStream output;
		try {
			if(isCategory){
				output = new FileOutputStream(toPath + imageToGet + ".png");
			}else{
				output = new FileOutputStream(toPath + imageToGet + ".jpg");
			}
		} catch (FileNotFoundException e1) {
			try {
				input.close();
			} catch (IOException e) {    //IO Error
				//We don't care if the close fails really
			}
			clsShared.updateFailed = true;
			return false; //Close it all
		}
		try {
	  		 byte[] buffer = new byte[1024];
	  		 int bytesRead;
	  		 while (true) {
	  		            try {
							// read returns -1 at end of stream, which ends the copy.
							if ((bytesRead = input.read(buffer, 0, buffer.length)) < 0) {
								break;
							}
						} catch (IOException e) {
							clsShared.updateFailed = true;
							return false; //Close it all
						}
		  		            try {
								output.write(buffer, 0, bytesRead);
							} catch (IOException e) {
								clsShared.updateFailed = true;
								return false; //Close it all
							}
	  		 	}
	  		 	} finally{
	  		 		try {
						output.close();
						input.close();
					} catch (IOException e) {
					}
	  		 	}
	  		 //Finished - and shouldn't be any issues as would have returned already
				return true;
     }
     
     /**
      * Same copy as getImage, but for item images kept under the town's own folder.
      */
     private boolean getImageMulti(String toPath, String imageToGet){
       	if(!isInsideFolder(toPath, imageToGet + ".jpg")){
       		clsShared.updateFailed = true;
       		return false; //Cant continue
       	}
       	URL url;
       	try {
				url = new URL("http://www.contenthost.example/data/images/items/" + clsShared.TownName + "/" + imageToGet  + ".jpg");
       	} catch (MalformedURLException e1) {
       		clsShared.updateFailed = true;
       		return false; //Cant continue
       	}
       	InputStream input;
       	try {
       		input = url.openStream();
       	} catch (IOException e) {  //IO Error
       		clsShared.updateFailed = true;
       		return false; //Close it all
       	}
       	// Stream to the destination.
       	OutputStream output;
     	try {
     			output = new FileOutputStream(toPath + imageToGet + ".jpg");
     	} catch (FileNotFoundException e1) {
     		try {
     			input.close();
     		} catch (IOException e) {    //IO Error
     		}
     		clsShared.updateFailed = true;
     		return false; //Close it all
     	}
     	try {
     		byte[] buffer = new byte[1024];
     		int bytesRead;
     		while (true) {
     				try {
							if ((bytesRead = input.read(buffer, 0, buffer.length)) < 0) {
								break;
							}
						} catch (IOException e) {
							clsShared.updateFailed = true;
							return false; //Close it all
						}
     						try {
     							output.write(buffer, 0, bytesRead);
     						} catch (IOException e) {
     							clsShared.updateFailed = true;
     							return false; //Close it all
     						}
     		 		}
     		 	} finally{
     		 		try {
     					output.close();
     					input.close();
     				} catch (IOException e) {}
     		 	}
     			// A success here clears updateFailed; the caller puts back failures recorded
     			// before this image.
     			clsShared.updateFailed = false;
     			return true;
     }

}
