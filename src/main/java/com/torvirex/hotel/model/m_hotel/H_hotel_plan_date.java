/*
 * Holds one dated plan entry as a serializable bean: day and week are Strings, and menshi, price
 * and jiangjin are ints; no method checks or relates them, so nothing ties week to day or price to
 * menshi.
 */
package com.torvirex.hotel.model.m_hotel;

import java.io.Serializable;

public class H_hotel_plan_date implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private String day;
	private String week;
	/**
	 * The three int amounts read 0 until their setters run.
	 */
	private int menshi;
	private int price;
	private int jiangjin;
	public String getDay() {
		return day;
	}
	public int getJiangjin() {
		return jiangjin;
	}
	public int getMenshi() {
		return menshi;
	}
	public int getPrice() {
		return price;
	}
	public String getWeek() {
		return week;
	}
	public void setDay(String day) {
		this.day = day;
	}
	public void setJiangjin(int jiangjin) {
		this.jiangjin = jiangjin;
	}
	public void setMenshi(int menshi) {
		this.menshi = menshi;
	}
	public void setPrice(int price) {
		this.price = price;
	}
	public void setWeek(String week) {
		this.week = week;
	}
	@Override
	public String toString() {
		return "h_hotel_plan_date [day=" + day + ", week=" + week
				+ ", menshi=" + menshi + ", price=" + price + ", jiangjin="
				+ jiangjin + "]";
	}
	
}
