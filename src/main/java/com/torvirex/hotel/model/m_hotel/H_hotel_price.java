package com.torvirex.hotel.model.m_hotel;

import com.torvirex.hotel.json.JsonBeanParser;

import java.io.Serializable;
import java.util.ArrayList;

//酒店价格
public class H_hotel_price  implements Serializable{

	private static final long serialVersionUID = 1L;
	
	//自定义显示用的属性	
	private ArrayList rooms_display;
	/**
	 * Flattens rooms into one display row per room and plan pair, repeating the room fields on
	 * each row. For example, two rooms with 3 and 1 plans give 4 rows, in room order and then plan
	 * order. A null rooms list returns null, and an empty list returns an empty list. A room whose
	 * plans_final is null gives no rows.
	 */
	private ArrayList getRooms_display_execute(ArrayList rooms)//生成显示值
	{
		if(rooms!=null){
			ArrayList  rows=new ArrayList();
			int rooms_Len=rooms.size();
			for (int i = 0; i < rooms_Len; i++) {//每个房间开始
				H_hotel_price_room oneroom=(H_hotel_price_room)rooms.get(i);
				ArrayList plans=oneroom.getPlans_final();
				int plansLen=plans==null ? 0 : plans.size();
				for (int j = 0; j < plansLen; j++) {//每个价格开始
					H_hotel_room_plan oneplan=(H_hotel_room_plan)plans.get(j);
					
					H_hotel_price_room_for_display row=new H_hotel_price_room_for_display();
					row.setRid(oneroom.getRid());
					row.setTitle(oneroom.getTitle());
					row.setAdsl(oneroom.getAdsl());
					row.setBed(oneroom.getBed());
					row.setArea(oneroom.getArea());
					row.setFloor(oneroom.getFloor());
					row.setStatus(oneroom.getStatus());
					row.setNotes(oneroom.getNotes());
					row.setAvailableAmount(oneroom.getAvailableAmount());
					
					row.setPlanid(oneplan.getPlanid());
					row.setPlanname(oneplan.getPlanname());
					row.setTotalprice(oneplan.getTotalprice());
					row.setPriceCode(oneplan.getPriceCode());
					row.setAddValues_final(oneplan.getAddValues_final());
					row.setIscard(oneplan.getIscard());
					row.setCardrule_final(oneplan.getCardrule_final());
					row.setCarddesc(oneplan.getCarddesc());
					row.setJiangjin(oneplan.getJiangjin());
					row.setDate_final(oneplan.getDate_final());
					row.setDescription_final(oneplan.getDescription_final());
					row.setMenshi(oneplan.getMenshi());
					// The room status goes to status and the plan status goes to status_2, so the
					// merged row keeps both.
					row.setStatus_2(oneplan.getStatus());
					
					
					
					rows.add(row);
				}//每个价格结束
				
			}//每个房间结束
			return rows;
		}else 
			return null;
	}

	//原始传入字段--------------------------------------------
	private ArrayList rooms_final;
	private Object rooms;
	private String eid;
	private int zid;
	private String tm1;
	private String tm2;
	private String status;
	private String Promotion;
	
	
	//--自定义get set 属性
	public String getEid() {
		return eid;
	}
	public String getPromotion() {
		return Promotion;
	}
	public Object getRooms() {
		return rooms;
	}
	/**
	 * Rebuilt from rooms_final on every call, so it always reflects the current rooms_final.
	 */
	public ArrayList getRooms_display() {
		return getRooms_display_execute(getRooms_final());
	}
	public ArrayList getRooms_final() {
		return rooms_final;
	}
	public String getStatus() {
		return status;
	}
	public String getTm1() {
		return tm1;
	}
	public String getTm2() {
		return tm2;
	}
	public int getZid() {
		return zid;
	}
	public void setEid(String eid) {
		this.eid = eid;
	}
	public void setPromotion(String promotion) {
		Promotion = promotion;
	}
	/**
	 * Parses the string form of rooms as a JSON list of H_hotel_price_room into rooms_final, and
	 * only then keeps the raw rooms. rooms must not be null. If parsing throws, neither field changes.
	 */
	public void setRooms(Object rooms) {
		
		
			ArrayList parsed=JsonBeanParser.parseObjectList(rooms.toString(),H_hotel_price_room.class);
			int rooms_Len=parsed.size();
			ArrayList result=new ArrayList();
			for (int i = 0; i < rooms_Len; i++) {//每个房间开始
				H_hotel_price_room oneroom=(H_hotel_price_room)parsed.get(i);
				result.add(oneroom);
			}//每个房间结束
			setRooms_final(result);
		
		
		this.rooms=rooms;
	}
	public void setRooms_display(ArrayList rooms_display) {
		this.rooms_display = rooms_display;
	}
	public void setRooms_final(ArrayList rooms_final) {
		this.rooms_final = rooms_final;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTm1(String tm1) {
		this.tm1 = tm1;
	}
	public void setTm2(String tm2) {
		this.tm2 = tm2;
	}
	public void setZid(int zid) {
		this.zid = zid;
	}
	@Override
	public String toString() {
		return "H_hotel_price [zid=" + zid + ", eid=" + eid + ", tm1=" + tm1 + ", tm2=" + tm2 + ", status=" + status
				+ ", Promotion=" + Promotion + ", rooms=" + rooms + ", rooms_display=" + rooms_display + "]";
	}
	
	
	
}
