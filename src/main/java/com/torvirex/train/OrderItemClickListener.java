/*
 * When an order row is tapped, this prepares the cancel request parameters on the fragment and
 * shows a confirmation dialog; CancelConfirmListener then either runs the cancellation or closes
 * the dialog. An order with a null or empty ticket number only gets a toast.
 */
package com.torvirex.train;

import com.torlavik.p00070.R;
import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.torvirex.train.model.NoPayOrder;
import com.torvirex.view.ToastUtils;

import java.util.HashMap;

/**
 * 订单列表项点击监听器，提示取消对话框
 */
class OrderItemClickListener implements AdapterView.OnItemClickListener {
	final TrainOrdersFragment fragment;

	// 初始化
	OrderItemClickListener(TrainOrdersFragment orderFragment) {
		this.fragment = orderFragment;
	}

	/**
	 * 点击后出现“确认取消”提示对话框
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		NoPayOrder order = (NoPayOrder) fragment.items.get(position);
		if (order.getTicketNo() == null || order.getTicketNo().equals("")) {
			ToastUtils.showToast(fragment.context, "无效订单，不需要操作", true);
			return;
		}
		// 设定请求参数
		fragment.cancelParams = new HashMap<String, String>();
		fragment.cancelParams.put("sequence_no", order.getTicketNo()
				.substring(0, 10));
		fragment.cancelParams.put("cancel_flag", "cancel_order");
		fragment.cancelParams.put("_json_att", "");

		AlertDialog.Builder builder = new AlertDialog.Builder(fragment.context);
		builder.setIcon(
				fragment.getResources().getDrawable(R.drawable.popup_warning))
				.setTitle("确认取消该订单吗？")
				.setMessage("  一天内3次申请车票成功后取消订单，当日将不能在网站购票！")
				.setPositiveButton("是，取消订单", new CancelConfirmListener(fragment))
				.setNegativeButton("否，返回界面",
						new CancelConfirmListener(fragment)).create();
		builder.show();
	}

}
