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

/**
 * Bank picker for the guarantee card.
 */
public class OrderGuaranteeBank extends Activity {

    private ListView bankListView;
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

		// Each list item must be a Map holding "bankimage" and "bankname". SimpleAdapter binds
		// these two keys, in order, to the image and name views of each row.
		bankAdapter = new SimpleAdapter(this, bankList,
				R.layout.item_order_guarantee_bank, new String[] { "bankimage",
						"bankname" }, new int[] { R.id.bankImage,
						R.id.orderGuaranteeSelectedBankname });
		bankListView.setAdapter(bankAdapter);

		bankListView.setOnItemClickListener(new BankItemClickListener(this));

		backView.setOnClickListener(new FinishOnClickListener(this));
	}
    
    /**
     * The order of the add calls below sets the display order, and so the position each bank has
     * when an item is clicked.
     */
    private ArrayList buildBankItems() {
		ArrayList result = new ArrayList();

        BocBankInfo yesBankItem = new BocBankInfo(this);
        IcbcBankInfo itemSB = new IcbcBankInfo(this);
        CcbBankInfo lowerIt = new CcbBankInfo(this);
        BankOfCommunicationsInfo lowerLowerIt = new BankOfCommunicationsInfo(this);
        AgriculturalBankInfo yetLowerItem = new AgriculturalBankInfo(this);
        CmbBankInfo asdf1 = new CmbBankInfo(this);
        HuaxiaBankInfo asdf2 = new HuaxiaBankInfo(this);
        CiticBankInfo asdf3 = new CiticBankInfo(this);
        BankItemMap asdf4 = new BankItemMap(this);
        PostalBankInfo asdf5 = new PostalBankInfo(this);
        ShanghaiBankInfo asdf6 = new ShanghaiBankInfo(this);
        IndustrialBankInfo asdf7 = new IndustrialBankInfo(this);
        EverbrightBankInfo asdf8 = new EverbrightBankInfo(this);
        PinganBankInfo asdf9 = new PinganBankInfo(this);
        NingboBankInfo asdf10 = new NingboBankInfo(this);
        ShanghaiPudongBankInfo asdf11 = new ShanghaiPudongBankInfo(this);
        ShenzhenDevelopmentBankInfo asdf12 = new ShenzhenDevelopmentBankInfo(this);
		
		//Sequence of items on list
		result.add(yesBankItem);
		result.add(itemSB);
		result.add(lowerIt);
		result.add(lowerLowerIt);
		result.add(yetLowerItem);
		result.add(asdf1);
		result.add(asdf2);
		result.add(asdf3);
		result.add(asdf4);
		result.add(asdf5);
		result.add(asdf6);
		result.add(asdf7);
		result.add(asdf8);
		result.add(asdf9);
		result.add(asdf10);
		result.add(asdf11);
		result.add(asdf12);
		return result;
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_guarantee_bank);
        initViews();
        prepareData();
        showTitle();
        // Order matters: setupList uses bankListView and backView, which initViews assigns.
        setupList();
    }

}
