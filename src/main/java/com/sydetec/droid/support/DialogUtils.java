/*
 * Static helpers for dialogs and layout. They convert between dp and px, build single-button alert
 * dialogs, and search a view tree for the first EditText. They also build an FAQ list from an XML
 * raw resource, read a screen-size code from a themed layout, and run a task behind a progress
 * dialog. runWithProgress shows a non-cancelable dialog and hands it to DialogTask, which cancels
 * it once the task finishes.
 */
package com.sydetec.droid.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

import com.sydetec.util.Defaults;
import com.sydetec.util.IoUtils;
import com.sydetec.util.Strings;
import com.sydetec.core.util.XmlUtils;
import com.sydetec.droid.common.lists.FaqAdapter;
import com.sydetec.droid.common.model.FaqItem;
import com.sydetec.droid.common.providers.ThemeConfig;
import com.sydetec.droid.common.providers.ThemeProvider;
import com.sydetec.droid.common.widgets.SingleButtonDialogBuilder;

public class DialogUtils {

    public static int dpToPx(Context cx, int dp) {
        float d = cx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 3 dp at density
        // 1.5 gives 4.5 + 0.5 = 5 px instead of 4.
        int  px = (int) (dp * d + 0.5f);
        return px;
    }
    
    public static AlertDialog showAlertDialog(Activity ac, String message, boolean show){
        // Dialogs built here use cancelable false, so runWithProgress relies on DialogTask to
        // close them.
        return buildAlertDialog(ac, message, show, false);
    }
    
    public static AlertDialog buildAlertDialog(Activity ac, String message, boolean show, boolean cancelable){
        final SingleButtonDialogBuilder builder=new SingleButtonDialogBuilder(ac);
        builder.setCancelable(cancelable);
        // The message becomes the dialog title, not its body.
        AlertDialog rv=builder.setTitle(message).create();
        if(show){
            rv.show();
        }
        return rv;
    }
    
    public static EditText findEditText(Activity activity, ViewGroup container){
        if(container==null){
            // With no container given, the search starts at the window's content frame.
            container=(FrameLayout)activity.getWindow().getDecorView().findViewById(android.R.id.content);
        }
        // If the only child is a ViewGroup other than a Spinner, the search moves into it.
        if(container.getChildCount()==1 && container.getChildAt(0) instanceof ViewGroup && !(container.getChildAt(0) instanceof Spinner)) {
            container=(ViewGroup)container.getChildAt(0);
        }
        
        if(container == null) {
            return null;
        }else {
            // The search is depth-first in child order, so an EditText under an earlier child wins
            // over later siblings. Spinners are neither searched nor returned.
            for(int i=0;i<container.getChildCount();++i){
                final View child=container.getChildAt(i);
                if(child instanceof ViewGroup && !(child instanceof Spinner)){
                    final EditText ret=findEditText(activity, (ViewGroup)child);
                    if(ret!=null){
                        return ret;
                    }
                }else if(child!=null && (child instanceof EditText)) {
                    return (EditText)child;
                }
            }
        }
        // Returns null when the tree holds no EditText.
        return null;
    }
    
    public static ListView createFaqView(Activity activity, int resId) {
        List<FaqItem> list=new ArrayList<FaqItem>();
        // Any parse failure is printed and leaves the list empty, so the FAQ view still appears,
        // with no items.
        try{
            list=parseFaqItems(activity, resId);
        }catch(Throwable t){
            Defaults.printError(t);
        }
        ListView rv=FaqAdapter.createListView(activity);
        rv.setAdapter(new FaqAdapter(list));
        rv.setClickable(false);
        return rv;
    }
    
    private static List<FaqItem> parseFaqItems(Activity activity, int id) throws IOException, ParserConfigurationException, SAXException{
        String appName=AndroidUtils.getAppName(activity);
        List<FaqItem> rv=new ArrayList<FaqItem>();
        Document doc=IoUtils.parseXml(activity.getResources().openRawResource(id), true);
        // Each item element supplies a question attribute and an answer child. Any $appName in
        // either is replaced by the application name.
        for(Element e:(List<Element>)XmlUtils.getChildElements(doc.getDocumentElement(), "item")){
            String q=e.getAttribute("question").replace("$appName", appName);
            String ans=XmlUtils.getChildText(e, "answer").replace("$appName", appName);
            
            // The answer is read line by line and rejoined with single newline separators.
            String answer=Strings .join("\n", IoUtils .readLines(new StringReader(ans), true, true, false));
            rv.add(new FaqItem(q, answer));
        }
        return rv;
    }
    
    public static ScreenSize getTextSizeSetting(Context cx) {
        ThemeConfig tc=ThemeProvider.getThemeConfig();
        // Inflates the theme's screen-size layout and reads its label. The label's text picks the
        // size.
        View vw=AndroidUtils.inflateLayout(cx, tc.getScreenSizeLayoutId());
        
        CharSequence label=((TextView)vw.findViewById(tc.getScreenSizeLabelId())).getText();
        
        // n, s, l and xl map to Normal, Small, Large and XLarge. Any other text, including empty,
        // gives Undefined.
        return
               label.equals("n")?ScreenSize.Normal:
               label.equals("s")?ScreenSize.Small:
               label.equals("l")?ScreenSize.Large:
               label.equals("xl")?ScreenSize.XLarge:
                                  ScreenSize.Undefined
             ;
    }
    
    public static void runWithProgress(Activity ac, String message, Runnable task){
        AlertDialog dialog=showAlertDialog(ac, message, true);
        // The dialog is already showing when the task starts, and DialogTask cancels it when the
        // result arrives. Both tracker suppliers are null.
        new DialogTask(ac, null, null, task, dialog)
              .execute(new Void[0]);
    }
    
    public static int pxToDp(Context cx, int px) {
        float d = cx.getResources().getDisplayMetrics().density;
        // Subtracts 0.5 and then truncates. For example, 15 px at density 1.5 gives (15 - 0.5) /
        // 1.5 = 9.67, which becomes 9.
        int  dp = (int) (((float)px - 0.5)/d);
        return dp;
    }

}
