/*
 * Builds a themed AlertDialog from stored settings. create inflates the theme's dialog layout,
 * fills in the title, icon, message and custom view, and shows only the buttons that have text.
 * Each shown button gets a click handler that holds this builder, the dialog and the button. On
 * click, that handler hides the keyboard through hideKeyboard, dismisses the dialog and then calls
 * the listener it reads from this builder. Hidden parts collapse with GONE, and the button bar is
 * hidden too when no button has text.
 */
package com.sydetec.droid.common.widgets;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sydetec.util.Strings;
import com.sydetec.droid.common.font.FontProvider;
import com.sydetec.droid.common.providers.ThemeConfig;
import com.sydetec.droid.common.providers.ThemeProvider;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.DialogUtils;

/**
 * Fluent builder for a themed dialog with up to three buttons. Each setter stores a value and
 * returns this, and nothing is built until create or show.
 */
public class DialogBuilder {

    /**
     * Supplies the inflater and typeface, and is the context used for keyboard hiding and by the
     * click handlers.
     */
    private Activity activity;
    private String title;
    private String message;
    private String firstButtonText;
    private String secondButtonText;
    private String thirdButtonText;
    private View customView;
    /**
     * Starts at 0, which passes the greater-than -1 test in configureDialog, so the icon view
     * stays visible unless a negative value is set.
     */
    private int iconResource;
    /**
     * Passed to the dialog's setCancelable; it stays true unless setCancelable(false) is called.
     */
    private boolean cancelable = true;
    /**
     * These are package-visible because the click handlers read them at click time. A listener set
     * after create still takes effect, but button text is fixed when the dialog is built.
     */
    View.OnClickListener firstButtonListener;
    View.OnClickListener secondButtonListener;
    View.OnClickListener thirdButtonListener;

    public DialogBuilder(Activity activity) {
        this.activity =activity;
    }

    /**
     * The button click handlers call this before they dismiss the dialog. Only a custom view that
     * is a ViewGroup is searched; DialogUtils.findEditText picks the field, and nothing happens
     * when it returns null.
     */
    final void hideKeyboard() {
        if(this.customView instanceof ViewGroup) {
            EditText editText = DialogUtils.findEditText(activity, (ViewGroup)this.customView);
            if(editText != null) {
                AndroidUtils.hideKeyboard(activity, editText);
            }
        }
    }
    
    public DialogBuilder setIconResource(int iconResource) {
        this.iconResource = iconResource;
        return this;
    }

    public DialogBuilder setCustomView(View customView) {
        this.customView = customView;
        return this;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setFirstButton(String buttonText, View.OnClickListener listener) {
        this.firstButtonText = buttonText;
        this.firstButtonListener = listener;
        return this;
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setSecondButton(String buttonText, View.OnClickListener listener) {
        this.secondButtonText = buttonText;
        this.secondButtonListener = listener;
        return this;
    }

    public DialogBuilder setThirdButton(String buttonText, View.OnClickListener listener) {
        this.thirdButtonText = buttonText;
        this.thirdButtonListener = listener;
        return this;
    }

    /**
     * Runs once per create on a freshly inflated layout, so one builder can make several dialogs,
     * although the custom view can sit in only one of them at a time.
     */
    private void configureDialog(final AlertDialog dialog){
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ThemeConfig themeConfig = ThemeProvider.getThemeConfig();
        View dialogLayout = inflater.inflate(themeConfig.dialogLayout(), null);
        
        ScrollView scrollView = (ScrollView)dialogLayout.findViewById(themeConfig.dialogScrollViewId()); 
        LinearLayout dialogBaseLayout = (LinearLayout)dialogLayout.findViewById(themeConfig.dialogBaseLayoutId());

        if(customView != null){
            // A view that has a parent cannot be added to another ViewGroup, so it is first
            // removed from wherever it sits, which also pulls it out of any dialog made by an
            // earlier create.
            if (customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            // A ListView replaces every child of the base layout; any other view replaces only the
            // scroll view's content.
            if (customView instanceof ListView) {
                dialogBaseLayout.removeAllViews();
                dialogBaseLayout.addView(customView);
            } else {
                scrollView.removeAllViews();
                scrollView.addView(customView);
            }
        }

        Typeface typeface = FontProvider.getTypeface(activity);
        TextView titleTextView = (TextView)dialogLayout.findViewById(themeConfig.dialogTitleId());
        // A null title keeps whatever text the layout already has; a missing title view is
        // tolerated here, unlike the icon, message and button views.
        if(titleTextView != null && title != null){
            titleTextView.setText(title);
            titleTextView.setTypeface(typeface);
        }

        ImageView iconView = (ImageView)dialogLayout.findViewById(themeConfig.dialogIconId());
        if(iconResource > -1){
            iconView.setImageResource(iconResource);
        }else{
            iconView.setVisibility(View.GONE);
        }
        
        // When Strings.isEmpty reports the message empty, both its container and its separator are
        // hidden, so neither leaves a gap.
        if(Strings.isEmpty(message)){
            dialogLayout.findViewById(themeConfig.dialogMessageContainerId()).setVisibility(View.GONE);
            dialogLayout.findViewById(themeConfig.dialogMessageSeparatorId()).setVisibility(View.GONE);
        }else{
            TextView messageTextView = (TextView)dialogLayout.findViewById(themeConfig.dialogMessageId());
            messageTextView.setText(message);
            messageTextView.setTypeface(typeface);
        }

        Button firstButton = (Button)dialogLayout.findViewById(themeConfig.dialogFirstButtonId());
        // Text, not the listener, decides visibility: a button with text and a null listener still
        // shows, and a click on it only hides the keyboard and dismisses the dialog.
        if(firstButtonText != null) {
            firstButton.setText(firstButtonText);
            firstButton.setTypeface(typeface);
            firstButton.setOnClickListener(new DialogFirstButtonClick(this, activity, dialog, firstButton));
        }
        else {
            firstButton.setVisibility(View.GONE);
        }
        
        Button secondButton = (Button)dialogLayout.findViewById(themeConfig.dialogSecondButtonId());
        if(secondButtonText != null) {
            secondButton.setText(secondButtonText);
            secondButton.setTypeface(typeface);
            secondButton.setOnClickListener(new DialogSecondButtonClick(this, activity, dialog, secondButton));
        }
        else {
            secondButton.setVisibility(View.GONE);
        }
        
        Button thirdButton = (Button)dialogLayout.findViewById(themeConfig.dialogThirdButtonId());
        if(thirdButtonText != null) {
            thirdButton.setText(thirdButtonText);
            thirdButton.setTypeface(typeface);
            thirdButton.setOnClickListener(new DialogThirdButtonClick(this, activity, dialog, thirdButton));
        }
        else {
            thirdButton.setVisibility(View.GONE);
        }

        // This runs after all three buttons are settled, so the bar is hidden only when every
        // button was hidden above.
        if((firstButton.getVisibility() == View.GONE) && (secondButton.getVisibility() == View.GONE) && (thirdButton.getVisibility() == View.GONE)){
          LinearLayout buttonsContainer = (LinearLayout)dialogLayout.findViewById(themeConfig.dialogButtonsContainerId());
          buttonsContainer.setVisibility(View.GONE);
        }

        // Sets zero spacing on all four sides around the themed layout.
        dialog.setView(dialogLayout,0,0,0,0);
        dialog.setCancelable(cancelable);
    }

    public AlertDialog create(){
        // Makes a new dialog on each call; all of its content comes from configureDialog and none
        // from AlertDialog.Builder setters.
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        configureDialog(dialog);
        return dialog;
    }

    /**
     * Returns nothing, so a caller that needs to dismiss the dialog itself must use create and
     * show the dialog.
     */
    public void show(){
        final AlertDialog dialog = create();
        dialog.show();
    }
    
}
