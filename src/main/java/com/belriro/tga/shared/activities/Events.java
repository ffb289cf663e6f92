/*
 * Declares an empty activity whose behaviour all comes from exActivity.
 */
package com.belriro.tga.shared.activities;

import com.belriro.tga.shared.extenders.exActivity;

public class Events extends exActivity {

}
