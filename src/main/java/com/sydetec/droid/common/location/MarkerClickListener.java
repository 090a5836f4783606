/*
 * Opens a details dialog when a marker's info window is tapped, with a button to navigate to that
 * marker.
 */
package com.sydetec.droid.common.location;

import com.sydetec.droid.common.widgets.DialogBuilder;

class MarkerClickListener implements com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener {

    final LocationSharingMap controller;
    MarkerClickListener(LocationSharingMap controller) {
        this.controller = controller;
    }

    @Override
    public void onInfoWindowClick(com.google.android.gms.maps.model.Marker marker) {
        // Markers without a snippet get no dialog.
        if(marker.getSnippet()!=null){

            String text;
            String title;
            // The snippet "Cafe (Open)" splits at indexes 5 and 10 into text "Cafe " and the
            // bracketed part "Open". The dialog title becomes "Cafe \nOpen" and the message is the
            // marker's title.
            if(!marker.getSnippet().contains("(")){
                title = "";
                text = marker.getSnippet();
            }else{
                int startPos = marker.getSnippet().indexOf('(');
                int endPos = marker.getSnippet().indexOf(')');
                title = marker.getSnippet().substring(startPos+1, endPos);
                text = marker.getSnippet().split("\\(")[0];
            }
            title = text + "\n" +title;
            text = marker.getTitle();

            new DialogBuilder(this.controller.host.getActivity())
                    .setMessage(text)
                    .setTitle(title)
                    .setFirstButton("OK", null)
                    .setThirdButton("NAVIGATE", new NavigateClickListener(this, marker))
                    .show();
        }

    }
}
