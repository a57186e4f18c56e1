/*
 * Shows a LoadingDialog and a toast inside a Robolectric activity and reads their text back
 * through fixed numeric view ids. It also checks that a dialog from create shows again after it
 * has been dismissed.
 */
package com.torvirex.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.widget.TextView;

@RunWith(RobolectricTestRunner.class)
public class ViewResourcesTest {

	@Test
	public void loadingDialogAndToastShowTheirTextThroughThePinnedResources() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

		LoadingDialog dialog = new LoadingDialog(activity);
		dialog.showMessage("加载中");
		// The cast only succeeds if the newest dialog is a LoadingDialog. The assertions below
		// also expect it to be the same object that showMessage showed and that dismissDialog then
		// hides.
		LoadingDialog shown = (LoadingDialog) ShadowDialog.getLatestDialog();
		assertTrue(shown.isShowing());
		assertEquals("加载中", ((TextView) shown.findViewById(2131361818)).getText().toString());
		shown.onWindowFocusChanged(true);
		dialog.dismissDialog();
		assertTrue(!shown.isShowing());

		// a dialog from create shows again after it was dismissed
		LoadingDialog created = LoadingDialog.create(activity);
		created.dismissDialog();
		created.showMessage("查询中");
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		ToastUtils.showToast(activity, "没有网络", true);
		// The text is read from the toast's own view, found through a fixed id.
		TextView text = (TextView) ShadowToast.getLatestToast().getView().findViewById(2131361819);
		assertEquals("没有网络", text.getText().toString());
	}
}
