/*
 * Edits one passenger entry as a form of name, ID number, phone and three spinners for card type,
 * seat type and ticket type. Everything comes from the launching intent: a TicketInfo under
 * "passenger_submit", three pairs of parallel name and value lists, and a "flag" mode string.
 * initViews reads the extras and builds the spinner adapters, then fillForm attaches them and
 * fills the fields for the mode: "add", "contact" or "edit". The title text and the confirm button
 * each get a PassengerClickListener that reads the form fields.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.torvirex.train.model.TicketInfo;
import com.torvirex.verify.AppKeyGuard;
import com.torvirex.verify.KeyGuard;
import com.torvirex.verify.SignatureGuard;

import java.util.ArrayList;

public class TrainPassenger extends Activity {
	
	/**
	 * Null is allowed in "add" mode, since fillForm reads it only in "contact" and "edit".
	 */
	TicketInfo passengerInfo;			
	
	/**
	 * Codes that match the display names by index: entry i here is the code for seatTypeNames
	 * entry i, and likewise for the ticket and card lists.
	 */
	ArrayList seatTypeValues;
	ArrayList ticketTypeValues;
	ArrayList cardTypeValues;

	private ArrayList seatTypeNames;
	private ArrayList ticketTypeNames;
	private ArrayList cardTypeNames;
	
	EditText nameInput;
	EditText idNumberInput;
	EditText phoneInput;

    private TextView titleText;
    private TextView actionText;
    private Button confirmButton;
    
    private ArrayAdapter seatTypeAdapter;
    private ArrayAdapter ticketTypeAdapter; 
    private ArrayAdapter cardTypeAdapter; 
    
    Spinner seatTypeSpinner;
    Spinner ticketTypeSpinner;
    Spinner cardTypeSpinner;
    
    private ArrayList seatTypeItems;
    private ArrayList ticketTypeItems;
    private ArrayList cardTypeItems;
   
    /**
     * Must be "add", "contact" or "edit" for fillForm to fill anything; the extra has to be
     * present, since fillForm calls equals on it.
     */
    private String mode;
    
    private void initViews(){
    	titleText = (TextView) findViewById(R.id.passenger_p_title);
        actionText = (TextView) findViewById(R.id.add);
        
        nameInput = (EditText) findViewById(R.id.passenger_p_name);
        idNumberInput = (EditText) findViewById(R.id.passenger_p_id);
        phoneInput = (EditText) findViewById(R.id.passenger_p_phone);
        
        cardTypeSpinner = (Spinner)findViewById(R.id.cardTypeSpin);
        seatTypeSpinner = (Spinner)findViewById(R.id.seatTypeSpin);
        ticketTypeSpinner = (Spinner)findViewById(R.id.ticketTypeSpin);
        confirmButton = (Button) findViewById(R.id.passenger_p_confirm);
        
        Intent intent = getIntent();
        
        // The six list extras must be present: the loops below iterate them directly.
        passengerInfo =  (TicketInfo) intent.getSerializableExtra("passenger_submit");
        
        seatTypeNames = (ArrayList) intent.getSerializableExtra("seat_type_names");
        seatTypeValues = (ArrayList) intent.getSerializableExtra("seat_type_values");
        ticketTypeNames = (ArrayList) intent.getSerializableExtra("ticket_type_names");
        ticketTypeValues = (ArrayList) intent.getSerializableExtra("ticket_type_values");
        cardTypeNames = (ArrayList) intent.getSerializableExtra("card_type_names");
        cardTypeValues = (ArrayList) intent.getSerializableExtra("card_type_values");
        
        mode = intent.getStringExtra("flag");
        
        // The adapters get their own copies of the name lists to display.
        seatTypeItems = new ArrayList();
        
        for(String name : (ArrayList<String>)seatTypeNames){
        	seatTypeItems.add(name);
        }
        
        ticketTypeItems = new ArrayList();
        
        for(String name : (ArrayList<String>)ticketTypeNames){
        	ticketTypeItems.add(name);
        }
        
        cardTypeItems = new ArrayList();
        
        for(String name : (ArrayList<String>)cardTypeNames){
        	cardTypeItems.add(name);
        }
        
        // Each spinner shows names only; a selected position is turned into a code through the
        // matching values list.
        seatTypeAdapter = new ArrayAdapter(TrainPassenger.this, android.R.layout.simple_spinner_item, seatTypeItems);
        seatTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        ticketTypeAdapter = new ArrayAdapter(TrainPassenger.this, android.R.layout.simple_spinner_item, ticketTypeItems);
        ticketTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        cardTypeAdapter = new ArrayAdapter(TrainPassenger.this, android.R.layout.simple_spinner_item, cardTypeItems);
        cardTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        titleText.setOnClickListener(new PassengerClickListener(this));
        confirmButton.setOnClickListener(new PassengerClickListener(this));
    }
    
    /**
     * Needs initViews to have run, since it uses the adapters and the intent data read there.
     */
    private void fillForm(){
    	cardTypeSpinner.setAdapter(cardTypeAdapter);
    	seatTypeSpinner.setAdapter(seatTypeAdapter);
    	ticketTypeSpinner.setAdapter(ticketTypeAdapter);
    	
    	// In "add" mode only the name is made editable; the spinners stay on their first entries.
    	if(mode.equals("add")){
	    	actionText.setText("增加");
	    	nameInput.setEnabled(true);
    	}else if(mode.equals("contact")){
    		actionText.setText("增加");
    		// TicketInfo fields carry the passenger data here: passengerName, cardNo (the ID number),
    		// mobileNo (the phone) and cardTypeCode.
    		nameInput.setText(passengerInfo.getPassengerName());
    		nameInput.setEnabled(false);
    		// Picks the first index whose code equals the passenger's card type code; with no
    		// match the spinner keeps index 0. The values list must be at least as long as the
    		// names list. Example: codes ["1","C","G"] and code "C" select index 1.
    		for(int i = 0; i < cardTypeNames.size(); i++){
    			if(passengerInfo.getCardTypeCode().equals(cardTypeValues.get(i))){
    				cardTypeSpinner.setSelection(i);
    				break;
    			}
    		}
    		idNumberInput.setText(passengerInfo.getCardNo());
	        phoneInput.setText(passengerInfo.getMobileNo());
    	}else if(mode.equals("edit")){
    		// Edit mode fills the same fields as contact mode, and also restores seat and ticket
    		// types.
    		actionText.setText("编辑");    		
    		nameInput.setText(passengerInfo.getPassengerName());
    		nameInput.setEnabled(false);
    		
    		idNumberInput.setText(passengerInfo.getCardNo());
	        phoneInput.setText(passengerInfo.getMobileNo());
	        
    		for(int i = 0; i < cardTypeNames.size(); i++){
    			if(passengerInfo.getCardTypeCode().equals(cardTypeValues.get(i))){
    				cardTypeSpinner.setSelection(i);
    				break;
    			}
    		}
	        
	        // In edit mode the seat type value is read from seatTypeCode and the ticket type value
	        // from ticketTypeCode.
	        for(int i = 0; i < seatTypeNames.size(); i++){
	        	if(passengerInfo.getSeatTypeCode().equals(seatTypeValues.get(i))){
	        		seatTypeSpinner.setSelection(i);
	        		break;
	        	}
	        }
	        
	        for(int i = 0; i < ticketTypeNames.size(); i++){
	        	if(passengerInfo.getTicketTypeCode().equals(ticketTypeValues.get(i))){
	        		ticketTypeSpinner.setSelection(i);
	        		break;
	        	}
	        }
    	}
    }
   
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.train_passenger);
		initViews();
		// fillForm must follow initViews, which sets the adapters and the mode it reads.
		fillForm();
	}
    
	@Override
    protected void onPause() {
    	super.onPause();
    	MobclickAgent.onPause(this);
	}
	
	@Override
    protected void onResume() {
		super.onResume();
		new SignatureGuard(this).verifySignature();
        new KeyGuard(this).verifyOrExit();
        new AppKeyGuard(this).verifyAppKey();
		MobclickAgent.onResume(this);
	}
}
