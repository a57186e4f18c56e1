/*
 * Builds one row per room plan for the room price list. getView reuses each row's RoomViewHolder
 * through the view tag, fills the text fields from H_hotel_price_room_for_display, shows the
 * available or sold-out layout by status, and prefixes prices with a currency symbol. getItem
 * returns the position, not the room, so callers read rooms from their own list.
 */
package com.torvirex.hotel;

import com.torlavik.p00070.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvirex.hotel.model.m_hotel.H_hotel_plan_date;
import com.torvirex.hotel.model.m_hotel.H_hotel_price_room_for_display;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the room price list
 */
public class RoomPriceAdapter extends BaseAdapter {
    private List items;
    private LayoutInflater inflater;

    /**
     * Constructor
     */
    public RoomPriceAdapter(Context c, ArrayList list) {
        this.items = list;
        inflater = LayoutInflater.from(c);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A fresh holder is made on every call but is replaced by the tagged one when a view is
        // recycled, so only newly inflated rows keep it.
        RoomViewHolder holder = new RoomViewHolder(this);
        if (view == null) {
            // Inflated with a null parent, so the inflater does not apply layout params from the
            // row's root element.
            view = inflater.inflate(R.layout.hotel_room_item, null);
            holder.availableLayout = (LinearLayout) view.findViewById(R.id.room_availabile_layout);
            holder.soldOutLayout = (LinearLayout) view.findViewById(R.id.room_sold_out_layout);
            holder.priceView = (TextView) view.findViewById(R.id.room_price);
            holder.priceCodeView = (TextView) view.findViewById(R.id.room_price_code);
            holder.titleView = (TextView) view.findViewById(R.id.room_title);
            holder.adslView = (TextView) view.findViewById(R.id.room_adsl);
            holder.bedView = (TextView) view.findViewById(R.id.room_bed);
            holder.areaView = (TextView) view.findViewById(R.id.room_area);
            holder.floorView = (TextView) view.findViewById(R.id.room_floor);
            holder.notesView = (TextView) view.findViewById(R.id.room_notes);
            holder.amountView = (TextView) view.findViewById(R.id.room_available_amount);
            holder.planView = (TextView) view.findViewById(R.id.room_plan);
            holder.jiangjinView = (TextView) view.findViewById(R.id.room_jiangjin);
            holder.menshiView = (TextView) view.findViewById(R.id.room_menshi);

            view.setTag(holder);

        } else {
            holder = (RoomViewHolder) view.getTag();
        }
        H_hotel_price_room_for_display room = (H_hotel_price_room_for_display) items.get(position);

        holder.titleView.setText(room.getTitle());
        // Strips "&nbsp;" markup from the broadband text, e.g. "free&nbsp;" becomes "free".
        holder.adslView.setText("宽带: " + room.getAdsl().replace("&nbsp;", ""));
        // Drops everything from the first "(" onward, e.g. "double (1.8m)" becomes "double ".
        holder.bedView.setText(room.getBed().replaceAll("\\(.*", ""));
        holder.areaView.setText(room.getArea() + "㎡");
        holder.floorView.setText("楼层: " + room.getFloor());
        holder.notesView.setText(room.getNotes());
        holder.amountView.setText(room.getAvailableAmount());
        holder.planView.setText(room.getPlanname());

        if (room.getStatus() == 0) {
            holder.availableLayout.setVisibility(View.VISIBLE);
            holder.soldOutLayout.setVisibility(View.GONE);
        } else {
            holder.availableLayout.setVisibility(View.GONE);
            holder.soldOutLayout.setVisibility(View.VISIBLE);
        }

        String priceCode = room.getPriceCode();

        // Only "RMB" is swapped for "￥"; any other code is shown unchanged, and the chosen symbol
        // also prefixes the rebate and list price below.
        if (priceCode.equals("RMB")) {
            priceCode = "￥";
        }

        holder.priceCodeView.setText(priceCode);
        // The shown price is the first entry of getDate_final(), so that list must not be empty.
        holder.priceView.setText(String.valueOf(((H_hotel_plan_date) room.getDate_final().get(0)).getPrice()));

        int jiangjin = room.getJiangjin();
        // A rebate of 0 hides its label; otherwise it reads, for RMB and 50, "返￥50".
        if (jiangjin != 0) {
            holder.jiangjinView.setVisibility(View.VISIBLE);
            holder.jiangjinView.setText("返" + priceCode + jiangjin);
        } else {
            holder.jiangjinView.setVisibility(View.GONE);
        }

        holder.menshiView.setText("门市价: " + priceCode + room.getMenshi());
        return view;
    }

}
