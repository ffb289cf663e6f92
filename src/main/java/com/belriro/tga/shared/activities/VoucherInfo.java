package com.belriro.tga.shared.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.belriro.tga.shared.classes.clsShared;
import com.belriro.tga.shared.classes.clsVoucher;

/**
 * One offer, opened from VouchersList with the clsVoucher in extra "com.belriro.voucherItem". The
 * code to redeem it is shown only to a registered user; anyone else is offered registration.
 */
public class VoucherInfo extends Activity {

	private clsVoucher _voucher;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(clsShared.getResourceID(this, "voucher_info", "layout"));
		} catch (Exception ex) {
			Log.d("sdsad", "dsfdsf");
		}

		ImageButton btnDone = (ImageButton) findViewById(clsShared.getResourceID(this, "btnDone", "id"));
		if (btnDone != null)
			btnDone.setOnClickListener(closeWindow);

		// Tab 3 is Offers, drawn as the chosen tab.
		clsShared.initGlobalToolbar(this, 3);

		// The extra must hold a clsVoucher, because every label below reads it.
		_voucher = (clsVoucher) getIntent().getSerializableExtra("com.belriro.voucherItem");

		setLabel("lblVTitle", _voucher.get_title());
		setLabel("lblVItemName", _voucher.get_itemName());
		setLabel("lblVDetails", _voucher.get_details());
		// The pattern gives the full month name, the day without a leading zero and a four-digit
		// year.
		setLabel("lblVExpiry", "Expires: " + DateFormat.format("MMMM d, yyyy", _voucher.get_endDate()));
		setLabel("lblVAvailabilty", "Available: " + _voucher.get_availabilityString());
		setLabel("lblVTCs", _voucher.get_terms());
		// The stored text holds "\n" escapes for its line breaks, as strTerms does in Register.
		setLabel("lblVInstructions", getString(clsShared.getResourceID(this, "strVoucherInstructions", "string"))
				.replace("\\n", "\n"));
		// The code is set here but stays hidden until onResume finds the user registered.
		setLabel("lblVCode", _voucher.get_code());

		Button cmdCode = (Button) findViewById(clsShared.getResourceID(this, "cmdVoucherCode", "id"));
		cmdCode.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (clsShared.Sounds)
					clsShared.Vib.vibrate(40);
				// Registration is only offered here. onResume shows the code once the user comes
				// back registered.
				clsShared.showRegister(VoucherInfo.this, false);
			}
		});
	}

	/**
	 * Registration happens in another screen, so the code is shown or hidden each time this one
	 * comes back.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		boolean registered = clsShared.hasRegistered();
		// onResume always follows onCreate, so both views already hold their content. Exactly one
		// of the two is visible.
		findViewById(clsShared.getResourceID(this, "lblVCode", "id")).setVisibility(registered ? View.VISIBLE : View.GONE);
		findViewById(clsShared.getResourceID(this, "cmdVoucherCode", "id")).setVisibility(
				registered ? View.GONE : View.VISIBLE);
	}

	/**
	 * id is a resource name that is looked up on every call. A name missing from the layout gives
	 * no view.
	 */
	private void setLabel(String id, CharSequence text) {
		((TextView) findViewById(clsShared.getResourceID(this, id, "id"))).setText(text);
	}

	private View.OnClickListener closeWindow = new View.OnClickListener() {
		public void onClick(View v) {
			if (clsShared.Sounds)
				clsShared.Vib.vibrate(40);
			VoucherInfo.this.finish();
		}
	};
}
