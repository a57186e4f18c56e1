/*
 * Serializable holder for the single error field of an order submission reply.
 */
package com.torvirex.hotel.model.m_order;

import java.io.Serializable;

/**
 * The answer to an order submission. An empty or missing error means the order was taken.
 */
public class O_submit_backinfo implements Serializable{
	/**
	 * Fixed value, so serialized instances stay readable as long as the fields do not change.
	 */
	private static final long serialVersionUID = 1L;
	private String error;
	public String getError() {
		return error;
	}
	public void setError(String error) {
		this.error = error;
	}
	@Override
	public String toString() {
		return "o_submit_backinfo [error=" + error + "]";
	}
}
