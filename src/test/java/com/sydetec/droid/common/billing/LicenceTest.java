package com.sydetec.droid.common.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;
import com.sydetec.droid.app.sos.alert2.LicenseChecker;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.background.BackgroundManager;
import com.sydetec.droid.app.sos.config.AppConstants;
import com.sydetec.droid.app.sos.entry.MainActivity;
import com.sydetec.droid.common.intro.RegistrationState;
import com.sydetec.droid.sos.settings.AdsPrefs;
import com.sydetec.droid.sos.settings.LicenseState;
import com.sydetec.droid.support.AppContext;
import com.sydetec.sos.vsafe.R;
import com.sydetec.stubserver.StubServer;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentSenderRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * The licence jobs through the app as it starts: a registered user's first start runs the tour
 * and the trial, then the buy screen's Play purchase, product key and voucher, and the expiry
 * gates on the home screen and the periodic sync's expiry reminder. The billing stand-in
 * answers unpaid and the server stand-in refuses every key.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenceTest {
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms.
     */
    static final long DAY = TimeUnit.DAYS.toMillis(1);
    /**
     * Replaced by every start() and by tapExpiryNotification(), so each helper works on the most
     * recent activity.
     */
    SosActivity activity;

    @Before
    public void setUp() throws Exception {
        // The path is relative to the working directory the tests run in.
        StubServer.start(new File("stubs/com/sydetec/stubserver/places.csv"));
        // AsyncTask work runs on the calling thread, so its results are posted before the
        // following idle() drains them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppContext.setContext(null); // each test is a fresh install, started anew
        InAppBillingService.setPurchase(null, null, null);
    }

    /** A registered user's start; the first one walks through the four tour pages. */
    private void start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // Registration is marked after create() and before start(), so start, resume and the tour
        // run for a registered user.
        RegistrationState.getInstance().acceptEula();
        RegistrationState.getInstance().setRegisteredEmail("ann@mail.example");
        activity = controller.start().resume().visible().get();
        // The loop clicks the visible "Next" and idles until none is left. On later starts no tour
        // is shown, so it ends at once.
        for (View next; (next = find(screen(), "Next")) != null; idle()) {
            next.performClick();
        }
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View screen() {
        return activity.getWindow().getDecorView();
    }

    private static View find(View v, String text) {
        // A match needs the exact text and isShown(). The search goes depth first and returns the
        // first visible match, or null.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The texts shown in a view tree, each followed by "|". */
    private static String texts(View v) {
        // A view that is not VISIBLE cuts off its whole subtree, so hidden texts never count. For
        // example, a visible layout holding the TextViews "A" and "B" gives "A|B|".
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "|" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static String dialogTexts() {
        // Gives "" once the latest dialog has been dismissed, so stale dialog text never matches.
        return dialog().isShowing() ? texts(dialog().getWindow().getDecorView()) : "";
    }

    private static void clickInDialog(String text) {
        find(dialog().getWindow().getDecorView(), text).performClick();
        idle();
    }

    private void openBuyScreen() {
        activity.findViewById(R.id.buyNowLayout).performClick();
        idle();
    }

    private void enterKey(String key) {
        activity.findViewById(R.id.buttonEnterKey).performClick();
        idle();
        ((EditText) dialog().findViewById(R.id.registerText)).setText(key);
        clickInDialog("OK");
    }

    private static boolean shown(String text) {
        // Searches every dialog shown so far, including dismissed ones, which lets a brief
        // progress dialog still be found.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (texts(d.getWindow().getDecorView()).contains(text)) return true;
        }
        return false;
    }

    private boolean menuOffersBuy() {
        activity.findViewById(R.id.titleRightIconContainer).performClick();
        idle();
        PopupWindow menu = shadowOf(activity.getApplication()).getLatestPopupWindow();
        boolean buy = menu.getContentView().findViewById(R.id.buy).isShown();
        // The popup is dismissed so that the next call reads a newly opened menu.
        menu.dismiss();
        return buy;
    }

    /** Buys a year on the buy screen, through a purchase that only this test's own call sets. */
    private void buyWithTheTestsOwnPurchase() throws Exception {
        InAppBillingService.setPurchase(activity, "jz_12_month_license_for_999", "token-1");
        openBuyScreen();
        activity.findViewById(R.id.button1Yearlicense).performClick();
        idle();
        IntentSenderRequest buy = shadowOf(activity).getLastIntentSenderRequest();
        assertEquals(1001, buy.requestCode);
        buy.intentSender.sendIntent(activity, 0, null, null, null);
        Intent paid = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).callOnActivityResult(buy.requestCode, Activity.RESULT_OK, paid);
        idle();
    }

    @Test
    public void firstStartBeginsTheFlavoursTrialOnce() {
        long before = System.currentTimeMillis();
        start();
        LicenseState licence = LicenseState.getInstance();
        assertEquals("VSafe-Promo", licence.getLicenseKey());
        long expiry = licence.getLicensedExpiry();
        // The trial expiry must lie between 90 days after the time taken before start() and 90
        // days after now. With before = T, that is [T + 7,776,000,000 ms, now + 7,776,000,000 ms].
        assertTrue(expiry >= before + 90 * DAY && expiry <= System.currentTimeMillis() + 90 * DAY);
        // A trial is no valid licence: the home screen offers Buy now.
        assertTrue(texts(screen()).contains("Buy now"));

        // Neither a later start, the buy screen nor its trial button starts it again.
        start();
        openBuyScreen();
        activity.findViewById(R.id.buttonTrial).performClick();
        assertEquals(expiry, licence.getLicensedExpiry());
        assertEquals("VSafe-Promo", licence.getLicenseKey());
    }

    @Test
    public void playPurchaseEndsUnpaid() {
        start();
        openBuyScreen();
        activity.findViewById(R.id.button1Yearlicense).performClick();
        idle();
        assertEquals("Couldn't start the purchase. Please try again later", ShadowToast.getTextOfLatestToast());
        // No intent sender request means no purchase flow was handed to the activity.
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
        assertFalse(new LicenseChecker().isPurchaseInProgress(activity));
        assertFalse(LicenseState.getInstance().isValid());
    }

    @Test
    public void purchaseSetByTheTestGivesTwelveMonthsIsConsumedAndBlocksASecondBuy() throws Exception {
        start();
        buyWithTheTestsOwnPurchase();

        LicenseState licence = LicenseState.getInstance();
        assertEquals("TMP-LICENSE", licence.getLicenseKey());
        long inAYear = System.currentTimeMillis() + 365 * DAY;
        // The expiry must be within 2 * DAY = 172,800,000 ms of one year from now.
        assertTrue(Math.abs(licence.getLicensedExpiry() - inAYear) < 2 * DAY);
        assertTrue(licence.isValid());
        String home = texts(screen());
        // The home screen shows the expiry in the app's own short date format.
        assertTrue(home.contains("License expires on " + AppConstants.createShortDateFormat().format(licence.getLicensedExpiry())));
        assertFalse(home.contains("Buy now"));
        assertFalse(menuOffersBuy());

        // The next start consumes the purchase; the server refuses the licence fetch, so it stays pending.
        LicenseChecker billing = new LicenseChecker();
        // This checker reads state that persists beyond the activity, so it reports the flags both
        // before and after the next start.
        assertTrue(billing.isConsumePending(activity));
        start();
        assertFalse(billing.isConsumePending(activity));
        // The stub server refuses the licence fetch, so the fetch stays pending and the temporary
        // key stays in place.
        assertTrue(billing.isLicenseFetchPending(activity));
        assertEquals("TMP-LICENSE", licence.getLicenseKey());

        openBuyScreen();
        activity.findViewById(R.id.button1Yearlicense).performClick();
        idle();
        assertTrue(dialogTexts().contains("You have already purchased a license."));
    }

    @Test
    public void productKeyIsRefused() {
        start();
        openBuyScreen();
        enterKey("");
        assertTrue(dialogTexts().contains("Please specify your product key"));
        // An empty key is turned away before any validation, so no "Validating Key" dialog ever
        // appears.
        assertFalse(shown("Validating Key"));

        // Dismisses the error, then types a non-empty key into the latest dialog and submits it.
        clickInDialog("OK");
        ((EditText) dialog().findViewById(R.id.registerText)).setText("VS-1234-5678");
        clickInDialog("OK");
        assertTrue(shown("Validating Key"));
        assertTrue(dialogTexts().contains("Licence refused by the server"));
        // The refused key leaves the trial key in place.
        assertEquals("VSafe-Promo", LicenseState.getInstance().getLicenseKey());
    }

    @Test
    public void voucherIsNotFound() {
        start();
        openBuyScreen();
        // The voucher entry is hidden on this screen, so the test calls the dialog action directly
        // with a null view.
        assertFalse(activity.findViewById(R.id.redeemVoucherLayout).isShown());
        new VoucherDialogAction(activity).onClick(null);
        idle();
        ((EditText) dialog().findViewById(R.id.registerText)).setText("FREE-YEAR");
        clickInDialog("OK");
        assertTrue(dialogTexts().contains("Invalid Voucher code. Please try again"));
        // The voucher attempt leaves no service bound to the application.
        assertTrue(shadowOf(activity.getApplication()).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void expiredLicenceShowsBuyAndTurnsOnAds() throws Exception {
        start();
        buyWithTheTestsOwnPurchase();
        LicenseState licence = LicenseState.getInstance();
        start();
        assertFalse(texts(screen()).contains("Buy now"));
        assertFalse(menuOffersBuy());
        assertFalse(AdsPrefs.getInstance().shouldShowAds());

        // Setting the expiry one day in the past makes the next start treat the licence as
        // expired.
        licence.setLicensedExpiry(System.currentTimeMillis() - DAY);
        start();
        assertTrue(texts(screen()).contains("Buy now"));
        assertTrue(menuOffersBuy());
        assertTrue(AdsPrefs.getInstance().shouldShowAds());
        openBuyScreen();
        assertTrue(texts(screen()).contains("Buy License."));
    }

    /** The periodic sync's texted notifications (the ongoing premium one has none). */
    private List<Notification> syncNotifications() {
        // Runs the periodic sync directly on this thread and then collects everything posted.
        BackgroundManager.getInstance().run();
        List<Notification> posted = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Drops notifications without content text, which leaves only the sync's texted ones.
        posted.removeIf(n -> shadowOf(n).getContentText() == null);
        return posted;
    }

    /** The expiry notification, tapped: the texts of the screen it opens. */
    private String tapExpiryNotification(String text) throws Exception {
        List<Notification> posted = syncNotifications();
        assertEquals(1, posted.size());
        assertEquals(text, shadowOf(posted.get(0)).getContentText());
        // Clearing the queue makes the next started activity the one the notification's intent
        // opened.
        shadowOf(activity.getApplication()).clearNextStartedActivities();
        posted.get(0).contentIntent.send();
        // The opened screen becomes the test's activity, so the assertions that follow read from
        // it.
        activity = Robolectric.buildActivity(MainActivity.class, shadowOf(activity.getApplication()).getNextStartedActivity()).setup().get();
        idle();
        return texts(screen());
    }

    @Test
    public void fullLicenceNearOrPastExpiryGetsANotificationThatOpensTheNudgeScreen() throws Exception {
        start();
        LicenseState licence = LicenseState.getInstance();
        licence.setLicensedExpiry(System.currentTimeMillis() + 3 * DAY);
        // A trial that is close to expiry posts no reminder; the reminders below appear only after
        // a purchase.
        assertTrue(syncNotifications().isEmpty());

        buyWithTheTestsOwnPurchase();
        // The expiry is set again because the purchase pushed it a year ahead.
        licence.setLicensedExpiry(System.currentTimeMillis() + 3 * DAY);
        assertTrue(tapExpiryNotification("Few days to expire, renew it to continue enjoying our app.")
                .contains("Your app will expire within few days. Renew to enjoy uninterrupted services"));

        // Two days past expiry switches the reminder and the nudge screen to their expired texts.
        licence.setLicensedExpiry(System.currentTimeMillis() - 2 * DAY);
        assertTrue(tapExpiryNotification("License Expired, Renew for more!").contains("YOUR APP HAS EXPIRED AND PRO FEATURES HAVE BEEN DISABLED."));
        assertEquals(Color.RED, ((TextView) activity.findViewById(R.id.ecommMsg)).getCurrentTextColor());
    }
}
