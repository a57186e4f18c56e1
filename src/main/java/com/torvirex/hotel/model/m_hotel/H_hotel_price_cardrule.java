/*
 * Holds one card price rule as plain fields: stattime and endtime as strings, and status, norule
 * and romms as ints, each with a getter and setter. H_hotel_room_plan.setCardrule builds it with
 * JsonBeanParser, and display rows then share the same object.
 */
package com.torvirex.hotel.model.m_hotel;

import java.io.Serializable;

//卡价格规则
public class H_hotel_price_cardrule  implements Serializable{

		private static final long serialVersionUID = 1L;

		//原始传入字段--------------------------------------------
		private String stattime;
		/**
		 * Both times stay raw strings; this class does no parsing, comparison or ordering of them.
		 */
		private String endtime;
		private int status;
		private int norule;
		private int romms;
		
		
		//--自定义get set 属性
		public String getEndtime() {
			return endtime;
		}
		public int getNorule() {
			return norule;
		}
		public int getRomms() {
			return romms;
		}
		public String getStattime() {
			return stattime;
		}
		public int getStatus() {
			return status;
		}
		public void setEndtime(String endtime) {
			this.endtime = endtime;
		}
		public void setNorule(int norule) {
			this.norule = norule;
		}
		public void setRomms(int romms) {
			this.romms = romms;
		}
		public void setStattime(String stattime) {
			this.stattime = stattime;
		}
		public void setStatus(int status) {
			this.status = status;
		}
		@Override
		public String toString() {
			return "h_hotel_price_cardrule [romms=" + romms + ", status=" + status + ", norule=" + norule
					+ ", stattime=" + stattime + ", endtime=" + endtime + "]";
		}
	
}
