/*
 * Opens a Trace Log dialog on each click, offering Upload, Cleanup and Cancel buttons whose
 * listeners are supplied at construction. TraceLog wires Upload to the progress-dialog upload,
 * wires Cleanup to deleting the file, and passes null for Cancel. A new dialog is built on every
 * click.
 */
package com.sydetec.droid.support;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

final class TraceMenuListener implements View.OnClickListener{

    final Activity activity;
    final DialogInterface.OnClickListener uploadListener;
    final DialogInterface.OnClickListener cleanupListener;
    /**
     * May be null, as TraceLog passes it, in which case the button simply closes the dialog.
     */
    final DialogInterface.OnClickListener cancelListener;
    
    TraceMenuListener(Activity ac
                   , DialogInterface.OnClickListener uploadListener
                   , DialogInterface.OnClickListener cleanupListener
                   , DialogInterface.OnClickListener cancelListener
    ) {
        this.activity = ac;
        this.uploadListener=uploadListener;
        this.cleanupListener=cleanupListener;
        this.cancelListener=cancelListener;
    }
    
    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        
        builder.setTitle("Trace Log")
               .setMessage("Cleanup at start of test.\r\nUpload at end of test.")
               
               .setPositiveButton("Upload", uploadListener)
               .setNeutralButton("Cleanup", cleanupListener)
               .setNegativeButton("Cancel", cancelListener)
        ;
        
        builder.create().show();
    }
    
}
