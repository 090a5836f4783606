/*
 * Static entry points for the license flow: starting an in-app purchase, the product key dialog,
 * error dialogs and the web purchase page. Every method reads its layouts, ids and tasks from
 * LicenseConfigProvider.get(), so the settings must be ready before any of them runs. The key
 * dialog wires ValidateKeyAction to OK and PurchaseClickAction to CANCEL. The error-with-retry
 * dialog reopens the key dialog, so the user loops through key entry, validation and error until a
 * key passes or they cancel.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Rect;
import android.text.InputType;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.sydetec.analytics.codes.TrackingErrorCode;
import com.sydetec.util.LicenseFactory;
import com.sydetec.core.util.StringUtils;
import com.sydetec.droid.common.providers.AppSettings;
import com.sydetec.droid.common.providers.LicenseConfigProvider;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.DialogUtils;

import java.util.UUID;

import org.apache.log4j.Logger;

public class LicenseActivationHelper {
  /**
   * A new lookup is done on each call rather than held in a field. Other classes in the package
   * reuse it for their own errors.
   */
  static Logger getLogger(){return Logger.getLogger("ActivateLicenseHelper");}

  @SuppressWarnings({ "rawtypes" })
  public static void startLicenseActivation(Activity activity){
    try{
      AppSettings licenseManager = LicenseConfigProvider.get();
      Class mainActivity = licenseManager.getMainActivity();
      BillingHelper billing = (BillingHelper)mainActivity.newInstance();
      billing.startPurchase(activity, licenseManager.getBuildNumber(), licenseManager.getStartTask());
    } catch (Exception e){
      e.printStackTrace();
    }
  }

  public static void showProductKeyDialog(Activity activity, Runnable onSuccess, boolean retry){
    AppSettings licenseManager = LicenseConfigProvider.get();
    View license = AndroidUtils.inflateLayout(activity,licenseManager.getRegisterLicenseKeyLayout());
    EditText text = (EditText)license.findViewById(licenseManager.getRegisterText());
    // In voucher mode the key field accepts digits only.
    if(licenseManager.isVoucherEnabled()){
      text.setInputType(InputType.TYPE_CLASS_NUMBER);
    }
    // OK validates the typed key. The retry flag decides whether CANCEL goes on to the purchase
    // screen through PurchaseClickAction.
    AlertDialog dialog = new DialogBuilder(activity)
      .setMessage("Enter Product Key")
      .setCustomView(license)
      .setFirstButton("OK", new ValidateKeyAction(activity, onSuccess, retry, licenseManager, text))
      .setThirdButton("CANCEL", new PurchaseClickAction(activity,retry))
    .create();
    // Cancelling without the CANCEL button, such as with the back key, is handled by a separate
    // listener built with the same retry flag.
    dialog.setOnCancelListener(new ProductKeyCancelListener(activity, retry));
    dialog.show();
  }
  
  static void showError(Activity activity, String error){
    // An empty message shows no dialog at all.
    if(!StringUtils.isEmpty(error)){
      DialogBuilder builder = new DialogBuilder(activity);
      AppSettings licenseManager = LicenseConfigProvider.get();
      // The error text goes in the title and "Error!" in the message slot. OK opens the voucher
      // entry dialog again.
      builder
        .setMessage("Error!")
        .setIconResource(licenseManager.getAlertTriangleDarkIcon())
        .setTitle(error)
        .setFirstButton("OK", new VoucherDialogAction(activity))
        .setThirdButton("CANCEL", null)
      .show();
    }
  }

  /**
   * This works like showError, but OK reopens the product key dialog with the caller's success
   * callback and retry flag so the key can be corrected.
   */
  static void showErrorWithRetry(Activity activity, String error, Runnable onSuccess, boolean retry){
    if(!StringUtils.isEmpty(error)){
      new DialogBuilder(activity)
        .setMessage("Error!")
        .setIconResource(LicenseConfigProvider.get().getAlertTriangleDarkIcon())
        .setTitle(error)
        .setFirstButton("OK", new ProductKeyOkListener(activity, onSuccess, retry))
        .setThirdButton("CANCEL", null)
      .show();
    }
  }
  
  /**
   * Builds a WebView dialog sized from the window's visible frame and loads a purchase URL
   * assembled from the settings, a fresh transaction reference and a redirect address.
   */
  static void showPurchaseWebPage(Activity activity){
    AppSettings licenseManager = LicenseConfigProvider.get();
	  View view = AndroidUtils.inflateLayout(activity,licenseManager.getPaychampWebViewLayout());
  	WebView webView = (WebView)view.findViewById(licenseManager.getPaychampWebView());
  	WebSettings webSettings = webView.getSettings();
  	webSettings.setJavaScriptEnabled(true);
  	webView.setWebViewClient(new WebViewClient());
  	webSettings.setBuiltInZoomControls(true);
  	// A new random id is made on every call, so each opened page carries its own transaction
  	// reference.
  	String transactionRef = UUID.randomUUID().toString();
  	Rect displayFrame = new Rect();
    activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayFrame);
    // Width and height are 90% of the visible frame. For example, a 1080 by 1920 frame gives w =
    // 972 and h = 1728.
    int w = (int)(displayFrame.width()  * 0.9F);
    int h = (int)(displayFrame.height() * 0.9F);
    int rowOffset = DialogUtils.dpToPx(activity, h);
    final String imei = licenseManager.getBaseUrl();
    final String flavor = licenseManager.getFlavor();
    try{
      String details = LicenseFactory.createDetails(imei, "1_month_license", "IN", 17, licenseManager.getScale(), 0.0);
      getLogger().info("details = " + details);
      String redirectUrl = licenseManager.getAuthority() + "deviceId/" + imei + "/account/" + flavor + "/";
      webView.loadUrl(licenseManager.getVersionName() + "19097419/" + details + "?transaction_ref=" + transactionRef + "&redirect_uri=" + redirectUrl);
      view.setMinimumWidth(w);
      view.setMinimumHeight(rowOffset);
      new DialogBuilder(activity)
        .setMessage("Purchase License")
      .setIconResource(licenseManager.getBuildNumber())
      .setCustomView(view)
      .show();
    } catch (Exception e){
    	TrackingErrorCode.ERROR_GET_PAYCHAMP_JSON.reporter.report();
    	getLogger().error(e);
    }
  }
  
}
