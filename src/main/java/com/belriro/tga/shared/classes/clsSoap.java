/*
 * Static readers for named properties of a ksoap2 SoapObject. Each one scans the properties in
 * order, compares names case-insensitively and converts the first match. When no property matches,
 * it returns a default: "" for strings, false for booleans, -1 for int and double, and null for
 * objects and dates. A missing field and a real -1 therefore look the same to callers.
 */
package com.belriro.tga.shared.classes;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class clsSoap
{
    public static String GetSoapString(SoapObject source, String fieldName)
    {
        String retValue = "";
        int sCount = 0;
        
        while (sCount < source.getPropertyCount())
        {    
            PropertyInfo pInfo = new PropertyInfo();
            source.getPropertyInfo(sCount, pInfo);
            
            if (pInfo.name.toLowerCase().equals(fieldName.toLowerCase()))
            {
            	retValue = source.getProperty(sCount).toString();
            	// An empty element's text form "anyType{}" is returned as "".
            	if (retValue.equals("anyType{}"))
            	{
            		retValue = "";
            	}
                break;
            }
            
            sCount++;
        }
             
        return retValue;
    }
    
    public static boolean GetSoapBool(SoapObject source, String fieldName)
    {
        boolean retValue = false;

        for(int sCount = 0; sCount < source.getPropertyCount(); ++sCount)
        {
            PropertyInfo pInfo = new PropertyInfo();
            source.getPropertyInfo(sCount, pInfo);
             
            if (pInfo.name.toLowerCase().equals(fieldName.toLowerCase()))
            {
            	// parseBoolean gives true only for "true" in any letter case; any other text gives
            	// false.
            	retValue = Boolean.parseBoolean(source.getProperty(sCount).toString());
                break;
            }
        }
        
        return retValue;
    }

    public static int GetSoapInt(SoapObject source, String fieldName)
    {
        int retValue = -1;

        for(int sCount = 0; sCount < source.getPropertyCount(); ++sCount)
        {
            PropertyInfo pInfo = new PropertyInfo();
            source.getPropertyInfo(sCount, pInfo);

            if (pInfo.name.toLowerCase().equals(fieldName.toLowerCase()))
            {
            	// Non-integer text such as "3.5" or "anyType{}" makes parseInt throw
            	// NumberFormatException, which reaches the caller.
            	retValue = Integer.parseInt(source.getProperty(sCount).toString());
                break;
            }
        }

        return retValue;
    }

    public static SoapObject GetSoapObject(SoapObject source, String fieldName)
    {
        SoapObject retValue = null;

        for (int sCount = 0; sCount < source.getPropertyCount(); ++sCount)
        {
            PropertyInfo pInfo = new PropertyInfo();
            source.getPropertyInfo(sCount, pInfo);

            if (pInfo.name.toLowerCase().equals(fieldName.toLowerCase()))
            {
                // The cast throws ClassCastException when the matched property is a primitive
                // value rather than a nested object.
                retValue = (SoapObject) source.getProperty(sCount);
                break;
            }
        }

        return retValue;
    }

    public static Date GetSoapDate(SoapObject source, String fieldName)
    {
        Date retVal = null;
        int sCount = 0;

        while (sCount < source.getPropertyCount())
        {
            PropertyInfo pInfo = new PropertyInfo();
            source.getPropertyInfo(sCount, pInfo);

            if (pInfo.name.toLowerCase().equals(fieldName.toLowerCase()))
            {
                // Tries a space between date and time first, then a literal T. parse reads from
                // the start and ignores trailing text, so fractional seconds or an offset are
                // dropped. Both patterns use the default time zone. If both fail, null is returned
                // and the first error's trace is printed.
                DateFormat df8601 = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss");
                try {
                   retVal = df8601.parse(source.getProperty(sCount).toString());
                } catch (ParseException e) {
                    try {
                        DateFormat df86012 = new SimpleDateFormat("yyyy-MM-dd'T'kk:mm:ss");
                         retVal = df86012.parse(source.getProperty(sCount).toString());
                     } catch (ParseException e1) {
                        e.printStackTrace();
                     }
                }
                break;
            }

            sCount++;
        }

        return retVal;
    }

    public static double GetSoapDouble(SoapObject source, String fieldName)
    {
        double retValue = -1;

        for (int sCount = 0; sCount < source.getPropertyCount(); ++sCount)
        {
            PropertyInfo pInfo = new PropertyInfo();
            source.getPropertyInfo(sCount, pInfo);

            if (pInfo.name.toLowerCase().equals(fieldName.toLowerCase()))
            {
                // Text that is not numeric makes parseDouble throw NumberFormatException.
                retValue = Double.parseDouble(source.getProperty(sCount).toString());
                break;
            }
        }

        return retValue;
    }
}
