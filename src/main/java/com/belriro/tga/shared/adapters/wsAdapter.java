/*
 * Client for a SOAP 1.1 web service that fetches offers, vouchers, category and update data and
 * registers or updates the current consumer. Every method follows the same sequence: build a
 * SoapObject named after the remote operation, add its parameters, wrap it in an envelope, post it
 * over HttpTransportSE, then turn the response into a return value. Methods read the static values
 * in clsShared (AppID, consumer) at call time, and an AppID of -1 switches several calls to their
 * multi variants. Failures inside the call are caught and turned into a default result instead of
 * being thrown.
 */
package com.belriro.tga.shared.adapters;

import android.app.Activity;
import android.content.Context;

import com.belriro.tga.shared.classes.clsGeoStuff;
import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.classes.clsSimpleCategory;
import com.belriro.tga.shared.classes.clsSpecialOffer;
import com.belriro.tga.shared.classes.clsTownItem;
import com.belriro.tga.shared.classes.clsTownItem_v2;
import com.belriro.tga.shared.classes.clsVoucher;

import java.util.ArrayList;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

public class wsAdapter
{

	/**
	 * Namespace for every request object, also used as the prefix of each SOAPAction header.
	 */
	private static final String NAMESPACE = "http://www.guideservice.example/";
	/**
	 * Single endpoint that every operation below is posted to.
	 */
	private static final String URL = "https://www.guideservice.example/webserv2/ws_tga.asmx";

	/**
	 * Holds no instance state, so one adapter can be shared or a new one made per call.
	 */
	public wsAdapter()
	{

	}

	/**
	 * Calls GetAppItems_V2 with fixed string parameters and returns how many child elements the
	 * response has, as text; it returns an empty string if the call or cast fails.
	 */
	public String getTest()
	{
		SoapObject request = new SoapObject(NAMESPACE, "GetAppItems_V2");
		request.addProperty("AppID", "69");
		request.addProperty("NoOrder", "0");
		request.addProperty("Log", "0");
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		// Makes ksoap2 serialize parameters in the namespace-qualified form that .NET services
		// expect.
		soapEnvelope.dotNet = true;
		soapEnvelope.setOutputSoapObject(request);
		String result = "";
		HttpTransportSE se = new HttpTransportSE(URL);
		try
		{
			// The SOAPAction is the namespace plus the operation name, so it must name the same
			// operation as the SoapObject built above.
			se.call(NAMESPACE + "GetAppItems_V2", soapEnvelope);
			SoapObject info = (SoapObject) soapEnvelope.getResponse();
			result = Integer.toString(info.getPropertyCount());

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return result; 
	}

	/**
	 * Returns one clsSpecialOffer per child of the response, in response order; any failure yields
	 * whatever was collected so far, usually an empty list.
	 */
	public ArrayList<clsSpecialOffer> getSpecialOffers()
	{
		ArrayList<clsSpecialOffer> specialOffers =  new ArrayList<clsSpecialOffer>();
		SoapObject request = new SoapObject(NAMESPACE, "GetTodaysOffersByApp");
		request.addProperty("AppID", clsShared.AppID);
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		soapEnvelope.dotNet = true;
		soapEnvelope.setOutputSoapObject(request);
		HttpTransportSE se = new HttpTransportSE(URL);
		try
		{
			se.call(NAMESPACE + "GetTodaysOffersByApp", soapEnvelope);
			SoapObject info = (SoapObject) soapEnvelope.getResponse();
			
			int pCount = info.getPropertyCount();
			for(int i = 0; i < pCount; i++)
			{
				// Each child is cast to SoapObject, so a primitive child raises ClassCastException
				// and ends the loop through the catch.
				SoapObject sSpecial =     (SoapObject) info.getProperty(i);
				clsSpecialOffer specialOffer = new clsSpecialOffer(sSpecial);
				specialOffers.add(specialOffer);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return specialOffers; 
	}
	
	/**
	 * A positive townID is sent as the AppID, so a request for one town goes through the app
	 * operation. Otherwise isMulti chooses between the multi operation and clsShared.AppID. For
	 * example, townID 12 with isMulti true calls GetTodaysVouchersByApp with AppID 12.
	 */
	public ArrayList<clsVoucher> getVouchers(int townID, boolean isMulti)
	{
		ArrayList<clsVoucher> vouchers =  new ArrayList<clsVoucher>();
		SoapObject request = null;
	    
	    if(townID > 0)
	    {
			request = new SoapObject(NAMESPACE, "GetTodaysVouchersByApp");
			request.addProperty("AppID", townID);
	    }
	    else
	    {
		    //we are using -1, but if we're multi, then we use the multi instead of the app
	    	if(isMulti)
	    	{
	    		Context ctx = clsGeoStuff.ctx;
	    		request = new SoapObject(NAMESPACE, "GetTodaysVouchersByMulti");
	    		// Reads the multi_id string resource through the shared context and parses it as
	    		// an int; a NumberFormatException here is raised before the try block and so
	    		// reaches the caller.
	    		request.addProperty("MultiID", Integer.parseInt(ctx.getString(clsShared.getResourceID(ctx, "multi_id", "string"))));	    		
	    	}
	    	else
	    	{
	    		//this is for the static stuffs (Most commmon)
	    		request = new SoapObject(NAMESPACE, "GetTodaysVouchersByApp");
	    		request.addProperty("AppID", clsShared.AppID);
	    	}
	    	
	    }
	    
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		soapEnvelope.dotNet = true;
		soapEnvelope.setOutputSoapObject(request);
		HttpTransportSE aht = new HttpTransportSE(URL);
		try
		{
			// the action has to match the request built above
			if (isMulti && townID <= 0)
			{
				aht.call(NAMESPACE + "GetTodaysVouchersByMulti", soapEnvelope);
			} 
			else
			{
				aht.call(NAMESPACE + "GetTodaysVouchersByApp", soapEnvelope);
			}
			
			// The reply is expected to be a list element whose children each describe one voucher.
			SoapObject info = (SoapObject) soapEnvelope.getResponse();
			
			int pCount = info.getPropertyCount();
			for(int i = 0; i < pCount; i++)
			{
				SoapObject sVoucher = (SoapObject) info.getProperty(i);
				clsVoucher voucher = new clsVoucher(sVoucher);
				vouchers.add(voucher);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return vouchers; 
	}
	
	/**
	 * Passes -1 so the townID > 0 branch is skipped and the choice depends only on isMulti and the
	 * app settings.
	 */
	public ArrayList<clsVoucher> getVouchers(boolean isMulti)
	{
		return getVouchers(-1, isMulti); //-1 means no specific town
	}
	
	/**
	 * Asks the server whether data changed since DateLastChecked and returns the number parsed
	 * from its reply, or 0 on any failure inside the try.
	 */
	public int checkForUpdates(Activity activity, String DateLastChecked)
	{
		int retVal = 0;
		SoapObject request = null;
		
		// An AppID of -1 marks a multi build, which identifies itself by the multi_id resource
		// instead of an AppID.
		if (clsShared.AppID == -1)
		{
			request = new SoapObject(NAMESPACE, "CheckForUpdateMulti");
			request.addProperty("Toucan", "YOUR_SERVICE_KEY");
			request.addProperty("MultiID", Integer.parseInt(activity.getString(clsShared.getResourceID(activity, "multi_id", "string"))));
		} 
		else
		{
			//Same old, same old for statics
			request = new SoapObject(NAMESPACE, "CheckForUpdate");
			request.addProperty("Toucan", "YOUR_SERVICE_KEY");
			request.addProperty("AppID", clsShared.AppID);
		}
		
		// Added after the branch so both operations receive the same date parameter.
		request.addProperty("DateString", DateLastChecked);
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		soapEnvelope.dotNet = true;
		soapEnvelope.setOutputSoapObject(request);
		HttpTransportSE aht = new HttpTransportSE(URL);
		try
		{
            if (clsShared.AppID == -1)
            {
                aht.call(NAMESPACE + "CheckForUpdateMulti", soapEnvelope);
            } 
			else
            {
				aht.call(NAMESPACE + "CheckForUpdate", soapEnvelope);
			}
			// Get the response
			SoapPrimitive sRet = (SoapPrimitive) soapEnvelope.getResponse();
			// The reply is a primitive string. The value after the first # is the result, so a
			// reply of a#3 returns 3; a reply with no # raises ArrayIndexOutOfBoundsException,
			// which is caught below.
			String[] split = sRet.toString().split("#");
			retVal = Integer.parseInt(split[1]);

		} catch (Exception e)
		{
			// Any failure, including a malformed reply, shows an OK dialog on the given activity
			// and leaves retVal at 0.
			clsShared.showOKMessage(
					activity,
					"Communication Issue",
					"Unfortunately, I was unable to communicate with the GuideService server to check for updated data.\nPlease try again later.\n\nIf this problem persists, contact support@guideservice.example for further assistance.",
					null);
			e.printStackTrace();
		}
		return retVal;
	}
	
	/**
	 * Fetches the changed items since DateLastChecked, using the same AppID versus multi selection
	 * as checkForUpdates, and returns one clsTownItem_v2 per response child.
	 */
	public ArrayList<clsTownItem_v2> getUpdateData(Activity activity, String DateLastChecked)
	{
		ArrayList<clsTownItem_v2> updateItems = new ArrayList<clsTownItem_v2>();
		SoapObject request = null ;
		
		if (clsShared.AppID == -1)
		{
			request = new SoapObject(NAMESPACE, "GetUpdateData_V2Multi");
			request.addProperty("Toucan", "YOUR_SERVICE_KEY");
			request.addProperty("MultiID", Integer.parseInt(activity.getString(clsShared.getResourceID(activity, "multi_id", "string"))));
		} 
		else
		{
			//Same old, same old for statics
			request = new SoapObject(NAMESPACE, "GetUpdateData_V2");
			request.addProperty("Toucan", "YOUR_SERVICE_KEY");
			request.addProperty("AppID", clsShared.AppID);
		}
		
		request.addProperty("DateString", DateLastChecked);
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		soapEnvelope.dotNet = true;
		soapEnvelope.setOutputSoapObject(request);
		HttpTransportSE aht = new HttpTransportSE(URL);
		try
		{
            if (clsShared.AppID == -1)
            {
                aht.call(NAMESPACE + "GetUpdateData_V2Multi", soapEnvelope);
            } 
			else
            {
				aht.call(NAMESPACE + "GetUpdateData_V2", soapEnvelope);
			}
			
			SoapObject info = (SoapObject) soapEnvelope.getResponse();
			
			int pCount = info.getPropertyCount();
			for(int i = 0; i < pCount; i++)
			{
				SoapObject sItem = (SoapObject) info.getProperty(i);
				clsTownItem_v2 item = new clsTownItem_v2(sItem);
				updateItems.add(item);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return updateItems;
	}
	
	/**
	 * Looks up the category whose ID is the source item's category ID; returns null on failure and
	 * flags clsShared.updateFailed, so callers must check for null.
	 */
	public clsSimpleCategory getNewCategory(clsTownItem source)
	{
		clsSimpleCategory retVal;
		SoapObject request = new SoapObject(NAMESPACE, "GetCategory");
		
		//we're filling in the cat based on the item
		int id = source.get_categoryID();
		request.addProperty("ID", id);
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		soapEnvelope.dotNet = true;
		soapEnvelope.setOutputSoapObject(request);
		HttpTransportSE se = new HttpTransportSE(URL);
		try
		{
			se.call(NAMESPACE + "GetCategory", soapEnvelope);
			SoapObject so =  (SoapObject) soapEnvelope.getResponse();
			retVal = new clsSimpleCategory(so);
			return retVal;
		} 
		catch (Exception e)
		{
			e.printStackTrace();
			// Records the failure in shared state so the update process can see that part of it
			// did not complete.
			clsShared.updateFailed = true;
			return null;
		}
	}

	/**
	 * Sends the fields of clsShared.consumer to create an account and returns the server's reply
	 * text unchanged, or "-1" if building or sending the request fails.
	 */
	public String postConsumer()
	{
		String retVal = "-1";
		// The outer try also covers building the request, so a null clsShared.consumer ends
		// silently with "-1".
		try
		{
			SoapObject request = new SoapObject(NAMESPACE, "AddConsumerWithValues");
			request.addProperty("Toucan", "YOUR_SERVICE_KEY");
			request.addProperty("AppID", clsShared.AppID);
			request.addProperty("UName", clsShared.consumer.get_userName());
			request.addProperty("PWord", clsShared.consumer.get_password());
			request.addProperty("FName", clsShared.consumer.get_fName());
			request.addProperty("LName", clsShared.consumer.get_lName());
			request.addProperty("Email", clsShared.consumer.get_email());
			request.addProperty("Receive", clsShared.consumer.get_receiveEmails());
			// Gender and age range are sent one lower than stored locally; a stored gender of 1
			// goes out as 0.
			request.addProperty("Gender", clsShared.consumer.get_gender()-1);
			request.addProperty("Age", clsShared.consumer.get_ageRange()-1);
			request.addProperty("GUID", clsShared.consumer.get_guid());
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			soapEnvelope.dotNet = true;
			soapEnvelope.setOutputSoapObject(request);
			HttpTransportSE se = new HttpTransportSE(URL);

			try
			{
				se.call(NAMESPACE + "AddConsumerWithValues", soapEnvelope);
				SoapPrimitive sRet = (SoapPrimitive) soapEnvelope.getResponse();
				retVal = sRet.toString();

			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		catch(Exception ex)
		{
			
		}
		return retVal;
	}
	
	/**
	 * Same parameters and result handling as postConsumer, but calls the update operation for an
	 * existing consumer.
	 */
	public String updateConsumer()
	{
		String retVal = "-1";
		try
		{
			SoapObject request = new SoapObject(NAMESPACE, "UpdateConsumerWithValues");
			request.addProperty("Toucan", "YOUR_SERVICE_KEY");
			request.addProperty("AppID", clsShared.AppID);
			request.addProperty("UName", clsShared.consumer.get_userName());
			request.addProperty("PWord", clsShared.consumer.get_password());
			request.addProperty("FName", clsShared.consumer.get_fName());
			request.addProperty("LName", clsShared.consumer.get_lName());
			request.addProperty("Email", clsShared.consumer.get_email());
			request.addProperty("Receive", clsShared.consumer.get_receiveEmails());
			// Uses the same minus-one offset as postConsumer, so both calls send matching values.
			request.addProperty("Gender", clsShared.consumer.get_gender()-1);
			request.addProperty("Age", clsShared.consumer.get_ageRange()-1);
			request.addProperty("GUID", clsShared.consumer.get_guid());
			SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			soapEnvelope.dotNet = true;
			soapEnvelope.setOutputSoapObject(request);
			HttpTransportSE se = new HttpTransportSE(URL);

			try
			{
				se.call(NAMESPACE + "UpdateConsumerWithValues", soapEnvelope);
				SoapPrimitive sRet = (SoapPrimitive) soapEnvelope.getResponse();
				retVal = sRet.toString();

			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		catch(Exception ex)
		{
			
		}
		return retVal;
	}

}
