package com.torvirex.hotel.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torvirex.view.ToastUtils;

/**
 * Reports whether the active network is Wi-Fi or mobile, and checkNetwork can additionally show a
 * toast when it is not.
 */
public class NetworkUtils {

  public static boolean isNetworkAvailable(Context context) {
    ConnectivityManager connectivity =
      (ConnectivityManager)
        context.getSystemService(Context.CONNECTIVITY_SERVICE);

    if (connectivity == null)
      return false;
    else {
      NetworkInfo info = connectivity.getActiveNetworkInfo();

      if (info == null)
        return false;
      else if (info.getType() == ConnectivityManager.TYPE_WIFI)
        return true;
      else if (info.getType() == ConnectivityManager.TYPE_MOBILE)
        return true;

      return false;
    }
  }

  public static boolean checkNetwork(Context context, boolean show) {
    if (!isNetworkAvailable(context)) {
      if (show) ToastUtils.showToast(context, "网络连接失败", true);

      return false;
    }

    return true;
  }
}
