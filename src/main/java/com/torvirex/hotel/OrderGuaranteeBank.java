/*
 * Shows a fixed list of banks for the guarantee form. onCreate loads the layout, finds the back
 * image, title and list, sets the title, then setupList builds seventeen bank item objects in a
 * fixed order and binds them through a SimpleAdapter. Row clicks go to BankItemClickListener and
 * the back image to FinishOnClickListener.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class OrderGuaranteeBank extends Activity {

    private ListView bankListView;
    /**
     * Adapter data; a row's position in the list is the item's index here.
     */
    ArrayList bankList;

    private SimpleAdapter bankAdapter;

    private TextView titleView;

    ImageView backView;

    private void initViews() {
		backView = (ImageView) findViewById(R.id.backImage);
		titleView = (TextView) findViewById(R.id.titleText);
		
		bankListView = (ListView) findViewById(R.id.orderGuranteeSelectBank_listview);
	}
    
    private void prepareData() {
	}
    
    private void showTitle() {
		backView.setVisibility(View.VISIBLE);
		titleView.setText("所属银行");
	}
    
    private void setupList() {
		bankList = buildBankItems();

		// SimpleAdapter reads each item as a map, taking its "bankimage" value for the row's image
		// view and its "bankname" value for the row's text view.
		bankAdapter = new SimpleAdapter(this, bankList,
				R.layout.item_order_guarantee_bank, new String[] { "bankimage",
						"bankname" }, new int[] { R.id.bankImage,
						R.id.orderGuaranteeSelectedBankname });
		bankListView.setAdapter(bankAdapter);

		bankListView.setOnItemClickListener(new BankItemClickListener(this));

		backView.setOnClickListener(new FinishOnClickListener(this));
	}
    
    /**
     * Builds a new list on each call with one entry per bank class, seventeen in all.
     */
    private ArrayList buildBankItems() {
		ArrayList result = new ArrayList();

        BocBankInfo bocItem = new BocBankInfo(this);
        IcbcBankInfo icbcItem = new IcbcBankInfo(this);
        CcbBankInfo ccbItem = new CcbBankInfo(this);
        BankOfCommunicationsInfo bankOfCommunicationsItem = new BankOfCommunicationsInfo(this);
        AgriculturalBankInfo agriculturalItem = new AgriculturalBankInfo(this);
        CmbBankInfo cmbItem = new CmbBankInfo(this);
        HuaxiaBankInfo huaxiaItem = new HuaxiaBankInfo(this);
        CiticBankInfo citicItem = new CiticBankInfo(this);
        BeijingBankInfo beijingItem = new BeijingBankInfo(this);
        PostalBankInfo postalItem = new PostalBankInfo(this);
        ShanghaiBankInfo shanghaiItem = new ShanghaiBankInfo(this);
        IndustrialBankInfo industrialItem = new IndustrialBankInfo(this);
        EverbrightBankInfo everbrightItem = new EverbrightBankInfo(this);
        PinganBankInfo pinganItem = new PinganBankInfo(this);
        NingboBankInfo ningboItem = new NingboBankInfo(this);
        ShanghaiPudongBankInfo shanghaiPudongItem = new ShanghaiPudongBankInfo(this);
        ShenzhenDevelopmentBankInfo shenzhenDevelopmentItem = new ShenzhenDevelopmentBankInfo(this);
		
		//Sequence of items on list
		result.add(bocItem);
		result.add(icbcItem);
		result.add(ccbItem);
		result.add(bankOfCommunicationsItem);
		result.add(agriculturalItem);
		result.add(cmbItem);
		result.add(huaxiaItem);
		result.add(citicItem);
		result.add(beijingItem);
		result.add(postalItem);
		result.add(shanghaiItem);
		result.add(industrialItem);
		result.add(everbrightItem);
		result.add(pinganItem);
		result.add(ningboItem);
		result.add(shanghaiPudongItem);
		result.add(shenzhenDevelopmentItem);
		return result;
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before initViews, since findViewById looks up views in the
        // loaded layout.
        setContentView(R.layout.activity_order_guarantee_bank);
        initViews();
        prepareData();
        showTitle();
        setupList();
    }

}
