/*
 * Builds a themed AlertDialog with a title, an optional icon and message, and at most one button,
 * from fields stored on this builder. create inflates the theme's single-button layout, fills it,
 * and attaches a SingleButtonClick that reads buttonListener from this builder when the button is
 * clicked. The caller must show the returned dialog itself.
 */
package com.sydetec.droid.common.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydetec.util.Strings;
import com.sydetec.droid.common.font.FontProvider;
import com.sydetec.droid.common.providers.ThemeConfig;
import com.sydetec.droid.common.providers.ThemeProvider;
import com.sydetec.droid.support.AndroidUtils;

public class SingleButtonDialogBuilder {

    /**
     * Only title and cancelable have setters; message, buttonText, iconResource and buttonListener
     * are package-visible fields that are written directly.
     */
    Context context;
    String title;
    String message;
    String buttonText;
    /**
     * Defaults to 0, which passes the greater-than -1 test, so the icon view shows unless a
     * negative value is assigned.
     */
    int iconResource;
    boolean cancelable = true;
    View.OnClickListener buttonListener;

    public SingleButtonDialogBuilder(Context context) {
        this.context = context;
    }

    public SingleButtonDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public SingleButtonDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }
    
    private void configureDialog(final AlertDialog dialog){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ThemeConfig themeConfig = ThemeProvider.getThemeConfig();
        View dialogLayout = inflater.inflate(themeConfig.singleButtonDialogLayout(), null);
        
        // Read before the layout is filled because it sizes the button below.
        int screenWidth = AndroidUtils.getDisplayWidth(context);

        Typeface typeface = FontProvider.getTypeface(context);
        TextView titleTextView = (TextView)dialogLayout.findViewById(themeConfig.singleButtonDialogTitleId());
        // A missing title view or a null title leaves the layout's own title text in place.
        if(titleTextView != null && title != null){
            titleTextView.setText(title);
            titleTextView.setTypeface(typeface);
        }
        
        ImageView iconView = (ImageView)dialogLayout.findViewById(themeConfig.singleButtonDialogIconId());
        if(iconResource > -1){
            iconView.setImageResource(iconResource);
        }else{
            iconView.setVisibility(View.GONE);
        }

        if(Strings.isEmpty(message)){
            dialogLayout.findViewById(themeConfig.singleButtonDialogMessageContainerId()).setVisibility(View.GONE);
            dialogLayout.findViewById(themeConfig.singleButtonDialogMessageSeparatorId()).setVisibility(View.GONE);
        }else{
            TextView messageTextView = (TextView)dialogLayout.findViewById(themeConfig.singleButtonDialogMessageId());
            messageTextView.setText(message);
            messageTextView.setTypeface(typeface);
        }

        Button okButton = (Button)dialogLayout.findViewById(themeConfig.singleButtonDialogButtonId());
        // The cast requires the button's layout params to be LinearLayout params, which a
        // LinearLayout parent provides.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) okButton.getLayoutParams();
        // The button is 30% of the display width, truncated: a 1080px display gives 324px.
        lp.width = (int)(screenWidth* 0.30);
        okButton.setLayoutParams(lp);
        
        // A null buttonText hides the button and attaches no click handler, which also hides the
        // button bar below.
        if(buttonText != null){
            okButton.setText(buttonText);
            okButton.setTypeface(typeface);
            okButton.setOnClickListener(new SingleButtonClick(this, dialog, okButton));
        }
        else {
            okButton.setVisibility(View.GONE);
        }
        
        if(okButton.getVisibility() == View.GONE){
            LinearLayout buttonsContainer = (LinearLayout)dialogLayout.findViewById(themeConfig.singleButtonDialogButtonsContainerId());
            buttonsContainer.setVisibility(View.GONE);
        }

        // Sets zero spacing on all sides around the inflated layout; cancelable defaults to true.
        dialog.setView(dialogLayout,0,0,0,0);
        dialog.setCancelable(cancelable);
    }

    public AlertDialog create(){
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        configureDialog(dialog);
        return dialog;
    }
        
        
}
