/*
 * Stores and reloads TicketInfo passenger entries in the passenger table, keyed by the trainCode
 * column that holds each entry's id. insertAll writes a list in one transaction, using toValues
 * for the column order. findByTrainCode rebuilds TicketInfo objects from the same columns, and
 * deleteByTrainCode removes a train's rows. The SQLiteDatabase is a static field opened once
 * through openDatabase from the constructor and shared by all instances.
 */
package com.torvirex.train.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.torvirex.train.database.DatabaseHelper;
import com.torvirex.train.model.TicketInfo;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * DAO for the saved passenger entries of a train.
 */
public class PassengerDao {
	/**
	 * The field is static, so the first PassengerDao opens the train3 database at version 21 and
	 * every later instance reuses that handle. helper is set only on the instance that opened it.
	 */
	public static SQLiteDatabase database = null;
	private Context context = null;
	private DatabaseHelper helper = null;
	public PassengerDao(Context context) {
		this.context = context;
		openDatabase();
	}

	public void openDatabase() {
		if (database == null) {
			helper = new DatabaseHelper(context, "train3", 21);
			database = helper.getWritableDatabase();
		}
	}
	
	/**
	 * insertAll does not remove earlier rows for the same code. Calling this first is how a
	 * train's entries get replaced rather than appended.
	 */
	public void deleteByTrainCode(String trainCode){
		database.delete("passenger", "trainCode=?", new String[]{trainCode});
	}

	public void insertAll(ArrayList passengers) {
		// All rows commit together at endTransaction, after setTransactionSuccessful. An empty
		// list commits nothing.
		database.beginTransaction();
		Iterator iterator = passengers.iterator();
		while (iterator.hasNext()) {
			TicketInfo passenger = (TicketInfo) iterator.next();
			database.execSQL("insert into passenger(trainCode,passengerTickets,oldPassengers,passenger_seat,passenger_seat_detail_select,passenger_seat_detail,passenger_ticket,passenger_name,passenger_cardtype,passenger_cardno,passenger_mobileno,checkbox,checkbox9) values(?,?,?,?,?,?,?,?,?,?,?,?,?)",
					toValues(passenger));
		}
		database.setTransactionSuccessful();
		database.endTransaction();
	}

	/**
	 * Positional: getId goes to trainCode, getPassengerTickets to passengerTickets, and so on down to
	 * getPayTime in checkbox9. findByTrainCode reads the columns back in the same order, so
	 * reordering only one side swaps fields.
	 */
	public String[] toValues(TicketInfo passenger) {
		return new String[] { passenger.getId(), passenger.getPassengerTickets(),
				passenger.getOldPassengers(), passenger.getSeatTypeCode(),
				passenger.getSeatDetailSelect(), passenger.getSeatDetail(),
				passenger.getTicketTypeCode(), passenger.getPassengerName(),
				passenger.getCardTypeCode(), passenger.getCardNo(),
				passenger.getMobileNo(), passenger.getRemark() ,
				passenger.getPayTime()};
	}

	public ArrayList findByTrainCode(String trainCode) {
		ArrayList passengers = new ArrayList();
		Cursor cursor = null;
		try {
			cursor = database.rawQuery("select * from passenger where trainCode=?",
					new String[]{trainCode});
			// moveToFirst is false when nothing matches, so an unknown train code gives an empty
			// list, never null.
			if (cursor.moveToFirst()) {
				do {
					TicketInfo passenger = new TicketInfo();
					passenger.setId(cursor.getString(cursor.getColumnIndex("trainCode")));
					passenger.setPassengerTickets(cursor.getString(cursor.getColumnIndex("passengerTickets")));
					passenger.setOldPassengers(cursor.getString(cursor.getColumnIndex("oldPassengers")));
					passenger.setSeatTypeCode(cursor.getString(cursor.getColumnIndex("passenger_seat")));
					passenger.setSeatDetailSelect(cursor.getString(cursor.getColumnIndex("passenger_seat_detail_select")));
					passenger.setSeatDetail(cursor.getString(cursor.getColumnIndex("passenger_seat_detail")));
					passenger.setTicketTypeCode(cursor.getString(cursor.getColumnIndex("passenger_ticket")));
					passenger.setPassengerName(cursor.getString(cursor.getColumnIndex("passenger_name")));
					passenger.setCardTypeCode(cursor.getString(cursor.getColumnIndex("passenger_cardtype")));
					passenger.setCardNo(cursor.getString(cursor.getColumnIndex("passenger_cardno")));
					passenger.setMobileNo(cursor.getString(cursor.getColumnIndex("passenger_mobileno")));
					// checkbox holds the remark and checkbox9 the pay time, mirroring toValues.
					passenger.setRemark(cursor.getString(cursor.getColumnIndex("checkbox")));
					passenger.setPayTime(cursor.getString(cursor.getColumnIndex("checkbox9")));
					
					passengers.add(passenger);
				} while (cursor.moveToNext());
			}
		} finally {
			// Close errors are swallowed so they cannot replace an exception from the query or
			// cancel the result.
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception ex) {
				}
			}
		}
		return passengers;
	}
}
